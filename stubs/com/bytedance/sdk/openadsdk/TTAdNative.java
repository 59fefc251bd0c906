/** Stand-in for Pangle's TTAdNative (the ad service can't be had here): every load answers the
 * listener's onError with "no ad", later on the main thread, so the app's own no-ad path runs.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    private static final int NO_AD = 20001;

    TTAdNative() {
    }

    public interface SplashAdListener {

        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {

        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {

        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
        noAd(() -> listener.onError(NO_AD, noAdMessage(adSlot)));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noAd(() -> listener.onError(NO_AD, noAdMessage(adSlot)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        noAd(() -> listener.onError(NO_AD, noAdMessage(adSlot)));
    }

    private static void noAd(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static String noAdMessage(AdSlot adSlot) {
        return "no ad for " + adSlot.getCodeId();
    }
}
