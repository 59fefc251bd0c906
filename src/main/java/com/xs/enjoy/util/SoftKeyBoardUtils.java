/*
 * Detects the soft keyboard by re-measuring the window's visible frame on every global layout. A
 * drop in visible height of more than 200 px counts as a show, and a rise of more than 200 px
 * counts as a hide. Each is reported with the size of the change.
 */
package com.xs.enjoy.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * @desc 软键盘弹出/收起监听: watches the window's visible height
 */
public class SoftKeyBoardUtils {
    /**
     * A change of the visible height larger than this is the keyboard.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        // This is a one-element array so that the lambda can update the last seen height; 0 means
        // no layout has been measured yet.
        int[] visibleHeight = {0};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first layout only records the baseline and reports nothing.
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
            } else if (visibleHeight[0] - height > KEYBOARD_MIN_HEIGHT) {
                // Example: with 1800 visible before and 1100 now, the difference is 700, which is
                // more than 200, so keyBoardShow(700) is called and 1100 becomes the new baseline.
                listener.keyBoardShow(visibleHeight[0] - height);
                visibleHeight[0] = height;
            } else if (height - visibleHeight[0] > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardHide(height - visibleHeight[0]);
                visibleHeight[0] = height;
            }
        });
    }
}
