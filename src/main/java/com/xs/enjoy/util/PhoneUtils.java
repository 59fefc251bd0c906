/*
 * Reads a device identifier and the app's version code and name, using the application instance as
 * context. getUUID picks the identifier source by API level and returns "unknown" if the chosen
 * lookup throws. The version getters return 0 or an empty string when the package lookup fails.
 */
package com.xs.enjoy.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.xs.enjoy.base.EnjoyApplication;

import java.lang.reflect.Method;

/**
 * @desc 手机帮助类
 */
public class PhoneUtils {

    /**
     * 获取UUID
     */
    public static String getUUID() {
        String uuid;
        try {
            // Above API 28 (P) the Android ID is used; on 28 and below the IMEI path runs, so API
            // 29 calls getAndroidId.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                uuid = getAndroidId();
            } else {
                uuid = getIMEI();
            }
        } catch (Exception e) {
            uuid = "unknown";
        }
        return uuid;
    }

    /**
     * 获取手机唯一标识IMEI
     */
    @SuppressLint("MissingPermission")
    private static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) EnjoyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getImei(int) is found by reflection and called for slots 0 and 1. If both results
            // are non-empty, the lexicographically smaller one is returned, so the result does not
            // depend on slot order; "A1" and "B2" give "A1".
            Method method = tm.getClass().getMethod("getImei", int.class);
            String imei1 = (String) method.invoke(tm, 0);
            String imei2 = (String) method.invoke(tm, 1);
            // When the second slot is empty, the first slot's value is returned as it is, even if
            // it is null or empty too.
            if (TextUtils.isEmpty(imei2)) {
                return imei1;
            } else {
                if (!TextUtils.isEmpty(imei1)) {
                    return imei1.compareTo(imei2) <= 0 ? imei1 : imei2;
                } else {
                    return imei2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in reflection or invocation falls back to getDeviceId. An exception
            // thrown there reaches getUUID, which turns it into "unknown".
            return tm.getDeviceId();
        }
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId() {
        return Settings.System.getString(EnjoyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取app version code
     */
    public static long getAppVersionCode() {
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = EnjoyApplication.getInstance().getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(EnjoyApplication.getInstance().getPackageName(), 0);
            // getLongVersionCode exists from API 28 on, so older versions read the int field
            // instead; both fit in the long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A result of 0 means the package lookup failed.
        return appVersionCode;
    }

    /**
     * 获取app version name
     */
    public static String getAppVersionName() {
        String appVersionName = "";
        try {
            appVersionName = EnjoyApplication.getInstance().getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(EnjoyApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appVersionName;
    }
}
