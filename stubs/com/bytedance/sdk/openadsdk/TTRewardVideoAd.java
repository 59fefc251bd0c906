/** Stand-in for Pangle's TTRewardVideoAd (the ad service can't be had here; the app only names the type). */
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
