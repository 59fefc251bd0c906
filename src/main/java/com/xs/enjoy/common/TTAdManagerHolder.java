/*
 * Wraps the ad SDK's static entry points: init starts the SDK with a config carrying only an app
 * id, and get returns the SDK's ad manager.
 */
package com.xs.enjoy.common;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告sdk
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_AD_APP_ID")
                .build());
    }
}
