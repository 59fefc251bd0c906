/** Stand-in for AMap's AMapLocation (the location service can't be had here): a result that has only an error code. */
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAdCode() {
        return "";
    }

    public String getCity() {
        return "";
    }
}
