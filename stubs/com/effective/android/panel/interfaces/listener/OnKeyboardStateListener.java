/** Stand-in for the panel switch helper's OnKeyboardStateListener (the library is not served). */
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {

    void onKeyboardChange(boolean visible, int height);
}
