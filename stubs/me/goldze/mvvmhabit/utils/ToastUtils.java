package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Stand-in for MVVMHabit's ToastUtils (the library is not served): short toasts from any thread
 * (shown on the main thread).
 */
public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> showShort(text));
        }
    }

    public static void showShort(int resId) {
        showShort(BaseApplication.getInstance().getString(resId));
    }
}
