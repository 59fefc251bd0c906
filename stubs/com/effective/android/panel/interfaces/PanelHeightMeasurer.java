/** Stand-in for the panel switch helper's PanelHeightMeasurer (the library is not served): the height a panel opens at. */
package com.effective.android.panel.interfaces;

public interface PanelHeightMeasurer {

    int getTargetPanelDefaultHeight();

    /** Id of the panel (or of its trigger view) this height is for. */
    int getPanelTriggerId();
}
