/*
 * Opens driving routes in the AMap or Baidu Map app. Each launcher builds a route URI from
 * coordinates, place names or the user's own position, parses it into an Intent and starts it.
 * Every launcher first checks the target package with isInstallByread and shows a toast instead of
 * launching when it is missing. A URISyntaxException from parsing is printed and nothing starts.
 * Only setUpGaodeAppByMine and isInstallByread are static, so the other launchers need an
 * instance.
 */
package com.alvatix.wlcm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.net.URISyntaxException;

/**
 * Description: <调用第三方导航工具类><br>
 */
public class NavigationUtils {
    private static final String TAG = "NavigationUtils";

    // 调用高德地图
    public void setUpGaodeAppByLoca(Activity activity,
                                    final double Latitude, final double Longitude,
                                    final double endLatitude,final double endLongitude,
                                    String address,String endaddress) {
        Intent intent = null;
        try {
            // Intent.getIntent parses the string like Intent.parseUri with no flags, so a plain
            // URI without an #Intent part becomes a VIEW intent whose data is this URI.
            // Coordinates are appended with Double.toString: 39.9 gives "39.9", while magnitudes
            // below 0.001 print in E notation. address and endaddress are inserted as given, with
            // no encoding.
            intent = Intent
                    .getIntent("androidamap://route?sourceApplication=softname" +
                            "&slat="+Latitude+
                            "&slon="+Longitude+
                            "&sname="+address+"" +
                            "&dlat="+endLatitude+
                            "&dlon="+endLongitude+
                            "&dname="+endaddress+""+
                            "&dev=0&m=0&t=1");
            // The install check runs after parsing, so a parse failure skips the toast as well as
            // the launch.
            boolean isInstall = isInstallByread(activity, "com.autonavi.minimap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "高德地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"请先安装高德地图");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    // 调用高德地图
    public void setUpGaodeAppByName(Activity activity,String address,String endaddress) {
        Intent intent = null;
        try {
            // Names only: sname and dname carry the addresses, and no coordinates are sent.
            intent = Intent
                    .getIntent("androidamap://route?sourceApplication=softname" +
                            "&sname="+address+"" +
                            "&dname="+endaddress+""+
                            "&dev=0&m=0&t=1");
            boolean isInstall = isInstallByread(activity, "com.autonavi.minimap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "高德地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"请先安装高德地图");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    // 调用高德地图
    public static void setUpGaodeAppByMine(Activity activity,final double endLatitude,final double endLongitude,String address) {
        Intent intent = null;
        try {
            // The start name is the fixed text for my location with no start coordinates; only the
            // destination carries latitude and longitude.
            intent = Intent
                    .getIntent("androidamap://route?sourceApplication=softname" +
                            "&sname=我的位置"+
                            "&dlat="+endLatitude+
                            "&dlon="+endLongitude+
                            "&dname="+address+""+
                            "&dev=0&m=0&t=1");
            boolean isInstall = isInstallByread(activity, "com.autonavi.minimap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "高德地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"请先安装高德地图");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void setUpBaiduAPPByLoca(Activity activity,
                                    final double Latitude, final double Longitude,
                                    final double endLatitude,final double endLongitude
                                    ,String address) {
        Intent intent = null;
        try {
            intent = Intent.getIntent("intent://map/direction?" +
                    "origin=" +
                    "latlng:"+Latitude+","+Longitude+
                    "|name:我的位置Mall" +
                    "&destination=" +
                    "latlng:"+endLatitude+","+endLongitude+
                    "|name:"+address+
                    "&mode=driving&" +
                    "src=示例公司|示例应用#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            boolean isInstall = isInstallByread(activity, "com.baidu.BaiduMap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "百度地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"没有安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    public void setUpBaiduAPPByName(Activity activity,String address,String endaddress
                                    ) {
        Intent intent = null;
        try {
            // Here origin and destination are the raw address strings, with no latlng part.
            intent = Intent.getIntent("intent://map/direction?" +
                    "origin=" +address+
                    "&destination="+endaddress+
                    "&mode=driving&" +
                    "src=示例公司|物联车盟#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            boolean isInstall = isInstallByread(activity, "com.baidu.BaiduMap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "百度地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"没有安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void setUpBaiduAPPByMine(Activity activity,final double endLatitude,final double endLongitude,
                                    String address) {
        Intent intent = null;
        try {
            // Origin is the fixed my-location text; only the destination uses the
            // latlng:lat,lng|name:label form.
            intent = Intent.getIntent("intent://map/direction?" +
                    "origin=我的位置"+
                    "&destination=latlng:"+endLatitude+","+endLongitude+"|name:"+address+
                    "&mode=driving&" +
                    "src=示例公司|物联车盟#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            boolean isInstall = isInstallByread(activity, "com.baidu.BaiduMap");
            if (isInstall) {
                activity.startActivity(intent);
                Log.e(TAG, "百度地图客户端已经安装");
            } else {
                ToastUtils.show(activity,"没有安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public static boolean isInstallByread(Context context, String packageName) {
        // Install is detected by asking the package manager, since other apps' data directories
        // are not visible to this app.
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
            // is turned into false; any package it finds gives true.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
