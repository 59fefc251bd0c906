/** Stand-in for the panel switch helper's PanelSwitchHelper (the library is not served): a click on a panel's trigger shows that panel, the input shows the keyboard, back closes both. */
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public class PanelSwitchHelper {

    private final List<OnKeyboardStateListener> keyboardStateListeners;
    private final List<OnViewClickListener> viewClickListeners;
    private final List<PanelView> panels = new ArrayList<>();
    private final InputMethodManager inputMethodManager;
    private final EditText input;
    private PanelView shownPanel;
    private boolean keyboardState;

    private PanelSwitchHelper(Builder builder) {
        keyboardStateListeners = builder.keyboardStateListeners;
        viewClickListeners = builder.viewClickListeners;
        inputMethodManager = (InputMethodManager) builder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        PanelSwitchLayout switchLayout = find(builder.activity.getWindow().getDecorView(), PanelSwitchLayout.class);
        input = find(find(switchLayout, LinearContentContainer.class), EditText.class);
        PanelContainer container = find(switchLayout, PanelContainer.class);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof PanelView) {
                panels.add((PanelView) container.getChildAt(i));
            }
        }
        for (PanelView panel : panels) {
            for (PanelHeightMeasurer measurer : builder.panelHeightMeasurers) {
                if (measurer.getPanelTriggerId() == panel.getId() || measurer.getPanelTriggerId() == panel.getTriggerViewId()) {
                    ViewGroup.LayoutParams lp = panel.getLayoutParams();
                    lp.height = measurer.getTargetPanelDefaultHeight();
                    panel.setLayoutParams(lp);
                }
            }
            View trigger = switchLayout.findViewById(panel.getTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    notifyClick(v);
                    if (shownPanel == panel) {
                        showKeyboard();
                    } else {
                        showPanel(panel);
                    }
                });
            }
        }
        // A touch on the input (focused yet or not) brings the keyboard in place of a panel.
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                notifyClick(v);
                showKeyboard();
            }
            return false;
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void notifyClick(View view) {
        for (OnViewClickListener listener : viewClickListeners) {
            listener.onClickBefore(view);
        }
    }

    /**
     * keyboardState follows only this helper's own show and hide calls, so a keyboard the user
     * closes some other way leaves it true; the library watches the window to see the keyboard
     * come and go.
     */
    private void setKeyboardState(boolean visible) {
        if (keyboardState != visible) {
            keyboardState = visible;
            for (OnKeyboardStateListener listener : keyboardStateListeners) {
                // Always reports a height of 0, where the library passes the measured keyboard
                // height.
                listener.onKeyboardChange(visible, 0);
            }
        }
    }

    private void showPanel(PanelView panel) {
        hideKeyboard();
        for (PanelView p : panels) {
            p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        }
        shownPanel = panel;
    }

    private void hidePanels() {
        for (PanelView p : panels) {
            p.setVisibility(View.GONE);
        }
        shownPanel = null;
    }

    private void showKeyboard() {
        hidePanels();
        input.requestFocus();
        inputMethodManager.showSoftInput(input, 0);
        setKeyboardState(true);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        setKeyboardState(false);
    }

    public boolean isKeyboardState() {
        return keyboardState;
    }

    public boolean isPanelState() {
        return shownPanel != null;
    }

    /** Closes the shown panel and the keyboard. */
    public void resetState() {
        hidePanels();
        hideKeyboard();
    }

    /** Back: closes an open panel or keyboard and answers true, or answers false when nothing was open. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (isPanelState() || isKeyboardState()) {
            resetState();
            return true;
        }
        return false;
    }

    public static class Builder {

        private final Activity activity;
        private final List<OnKeyboardStateListener> keyboardStateListeners = new ArrayList<>();
        private final List<OnViewClickListener> viewClickListeners = new ArrayList<>();
        private final List<PanelHeightMeasurer> panelHeightMeasurers = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardStateListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            viewClickListeners.add(listener);
            return this;
        }

        public Builder addPanelHeightMeasurer(PanelHeightMeasurer measurer) {
            panelHeightMeasurers.add(measurer);
            return this;
        }

        /** The content never scrolls with the panel here, so there is nothing to switch. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        /** No log is kept. */
        public Builder logTrack(boolean enable) {
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
