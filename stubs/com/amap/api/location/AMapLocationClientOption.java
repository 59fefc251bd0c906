/** Stand-in for AMap's AMapLocationClientOption (the location service can't be had here): records the settings. */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Records the settings, and each enum holds only one constant, unlike AMap's, which offer more
     * modes and purposes.
     */
    public enum AMapLocationMode {Battery_Saving}

    public enum AMapLocationPurpose {SignIn}

    private AMapLocationMode locationMode;
    private AMapLocationPurpose locationPurpose;
    private boolean onceLocationLatest;
    private long interval;
    private boolean needAddress;

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocationPurpose(AMapLocationPurpose locationPurpose) {
        this.locationPurpose = locationPurpose;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
