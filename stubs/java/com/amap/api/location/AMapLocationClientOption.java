package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (the device's position), not a rebuild of it.
 * Purpose and mode are kept for the record; they change nothing, since the stand-in's position
 * comes from a setting. Once-location decides whether one fix or repeated fixes are given.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        SignIn
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationPurpose locationPurpose;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    public void setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
    }

    /** true gives one fix per startLocation; false a fix every two seconds until stopLocation. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
