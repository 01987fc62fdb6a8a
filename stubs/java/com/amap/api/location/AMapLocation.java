package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (the device's position), not a rebuild of it: a position with
 * an error code, 0 when the position is good.
 */
public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude) {
        super("amap-stand-in");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("amap-stand-in");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
