/*
 * Checks the device's location settings through LocationManager.
 */
package com.xs.enjoy.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * @desc 定位服务
 */
public class GpsUtils {

    /**
     * Whether GPS or network location is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough: with GPS off and network location on, the result is still
        // true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
