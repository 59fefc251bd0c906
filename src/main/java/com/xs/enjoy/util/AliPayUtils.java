package com.xs.enjoy.util;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * @desc 支付宝支付
 */
public class AliPayUtils {

    /**
     * Pays off the main thread and posts the result map to the handler as Message(what, map).
     */
    public static void pay(String orderInfo, Handler handler, Activity activity, int what) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            handler.sendMessage(handler.obtainMessage(what, result));
        }).start();
    }
}
