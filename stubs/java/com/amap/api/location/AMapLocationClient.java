package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient (the device's position), not a rebuild of it: there is
 * no AMap service. After startLocation the listener gets, on the main thread, the position given
 * by the system properties wlcm.lat and wlcm.lon (decimal degrees; defaults 30.274085 and
 * 120.15507, in Hangzhou). A value that is not a number gives a fix with error code 1 instead.
 */
public class AMapLocationClient {

    public static final String PROPERTY_LAT = "wlcm.lat";
    public static final String PROPERTY_LON = "wlcm.lon";

    private static final String DEFAULT_LAT = "30.274085";
    private static final String DEFAULT_LON = "120.15507";
    private static final long INTERVAL_MS = 2000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(readLocation());
            }
            if (!option.isOnceLocation()) {
                mainHandler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readLocation() {
        String lat = System.getProperty(PROPERTY_LAT, DEFAULT_LAT);
        String lon = System.getProperty(PROPERTY_LON, DEFAULT_LON);
        try {
            return new AMapLocation(Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim()));
        } catch (NumberFormatException e) {
            return new AMapLocation(1, "定位设置无效: " + PROPERTY_LAT + "=" + lat + ", " + PROPERTY_LON + "=" + lon);
        }
    }
}
