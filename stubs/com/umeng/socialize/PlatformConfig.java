/** Stand-in for Umeng share's PlatformConfig (WeChat and QQ can't be had here): the keys are not used. */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
