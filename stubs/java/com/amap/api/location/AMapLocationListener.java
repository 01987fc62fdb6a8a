package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener (the device's position), not a rebuild of it: gets
 * each fix of an AMapLocationClient on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
