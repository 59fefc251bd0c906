/*
 * Shows a bottom sheet with two payment rows and reports which row was tapped through
 * PayTypeListener. The sheet closes after the callback returns. The sheet is cancelable, so a user
 * can close it with back and neither callback fires.
 */
package com.xs.enjoy.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.xs.enjoy.R;

/**
 * @desc 支付方式选择
 */
public class PayTypeDialogUtils {

    public interface PayTypeListener {
        void onWXPay();

        void onAliPay();
    }

    public static void dialogPayType(Context context, final PayTypeListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.bottom_dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        view.findViewById(R.id.ll_wx_pay).setOnClickListener(v -> {
            // The listener is called without a null check, so a null listener throws when a row is
            // tapped, not when the sheet opens.
            listener.onWXPay();
            dialog.dismiss();
        });
        view.findViewById(R.id.ll_ali_pay).setOnClickListener(v -> {
            listener.onAliPay();
            dialog.dismiss();
        });

        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
