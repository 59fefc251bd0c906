package com.xs.enjoy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * Collapses the AppBarLayout when flinging ends at the bar's zero offset, and lets a new scroll
 * stop a running fling by sharing one OverScroller with the base behavior.
 */
public class CustomBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    /**
     * This constructor installs no shared scroller, so mScroller stays null and the fling abort
     * below is skipped.
     */
    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    private void getParentScroller(Context context) {
        // Installs the scroller once per instance.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // Replaces the field named mScroller two classes up. If that field is missing, the
            // exception is swallowed and the base class keeps its own scroller, so aborting ours
            // stops nothing.
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception ignored) {
        }
    }


    /**
     * @param coordinatorLayout the ViewGroup that this
     *                          behavior is associated with
     * @param abl               the {@link AppBarLayout} that this behavior is bound to
     * @param target            the descendant view of the CoordinatorLayout that initiated
     *                          the nested scroll
     * @param dx                the raw horizontal number of pixels that the user attempted to move
     * @param dy                the raw vertical number of pixels that the user attempted to move
     * @param consumed          out parameter. consumed[0] should be set to the distance of dx that
     *                          was consumed, consumed[1] should be set to the distance of dy that
     *                          was consumed
     * @param type              the type of input which cause this scroll event
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // A new nested scroll ends any fling still running, so the two do not move the bar at
        // once.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        // A non-touch (fling) scroll that reaches offset 0 is stopped here instead of being passed
        // on.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }


    /**
     * @param parent  使用此Behavior的{@link CoordinatorLayout}
     * @param child   一般是使用此Behavior的直接子View
     * @param ev      事件本身
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
