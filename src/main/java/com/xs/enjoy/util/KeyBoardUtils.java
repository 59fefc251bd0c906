/*
 * Soft-keyboard and clipboard helpers over InputMethodManager and ClipboardManager. Hiding needs a
 * window token, taken from the activity's decor view or from the given view, and getKeyBoardState
 * infers the keyboard from how much of the window is hidden.
 */
package com.xs.enjoy.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @desc 软键盘与剪贴板
 */
public class KeyBoardUtils {

    /**
     * 复制到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null, and the new clip replaces whatever was on the clipboard.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * 隐藏当前页面的软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token belongs to the whole window, so this works whichever view has
        // focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void hideKeyBoardState(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and opens the keyboard on it.
     */
    public static void showKeyBoardState(Context context, View view) {
        // Focus comes first because the keyboard opens on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Whether the keyboard is open: it covers more than a quarter of the window.
     */
    public static boolean getKeyBoardState(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // For example, a 2000 px root whose visible frame ends at 1200 has 800 px hidden, more
        // than 500, so the result is true.
        return rootView.getHeight() - rect.bottom > rootView.getHeight() / 4;
    }
}
