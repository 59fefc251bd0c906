/*
 * Builds a custom confirm dialog from dialog_confirm, with a title, a message, an optional cancel
 * button and an OK button. Each button hands the AlertDialog to the listener, so the listener is
 * where dismiss must be called. dialogOpenVip opens the same dialog over whichever activity
 * AppManager reports as current.
 */
package com.xs.enjoy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xs.enjoy.R;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * @desc 确认弹窗; the buttons only call the listener, which decides whether the dialog closes
 */
public class ConfirmDialogUtils {

    public interface ConfirmDialogUtilsListener {
        void onOK(AlertDialog alertDialog);

        void onCancel(AlertDialog alertDialog);
    }

    /**
     * A null title hides the title; a null cancel text hides the cancel button.
     */
    public static void dialogConfirm(Context context, String title, String msg, String cancel, String ok, final ConfirmDialogUtilsListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        builder.setView(view);
        // The back key and outside taps do nothing, so the dialog closes only when a listener
        // callback dismisses it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();

        TextView titleTextView = view.findViewById(R.id.tv_title);
        TextView cancelTextView = view.findViewById(R.id.tv_cancel);
        TextView okTextView = view.findViewById(R.id.tv_ok);
        titleTextView.setText(title);
        // GONE rather than INVISIBLE, so a missing title frees its space.
        titleTextView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
        cancelTextView.setText(cancel);
        cancelTextView.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
        okTextView.setText(ok);
        // Both callbacks receive the dialog itself, which is how they can dismiss it.
        cancelTextView.setOnClickListener(v -> listener.onCancel(dialog));
        okTextView.setOnClickListener(v -> listener.onOK(dialog));

        dialog.show();
        // Set after show(); the transparent window lets only the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The same dialog over the current activity.
     */
    public static void dialogOpenVip(String title, String msg, String cancel, String ok, final ConfirmDialogUtilsListener listener) {
        // Uses AppManager's current activity as the context, so an activity must be on its stack.
        dialogConfirm(AppManager.getAppManager().currentActivity(), title, msg, cancel, ok, listener);
    }
}
