/** Stand-in for the panel switch helper's PanelView (the library is not served): one panel, hidden until the view named by app:panel_trigger is clicked. */
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.xs.enjoy.R;

public class PanelView extends FrameLayout {

    private final int triggerViewId;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PanelView);
        triggerViewId = a.getResourceId(R.styleable.PanelView_panel_trigger, View.NO_ID);
        a.recycle();
        setVisibility(GONE);
    }

    public int getTriggerViewId() {
        return triggerViewId;
    }
}
