/*
 * Routes MainActivity's permission requests. Each ...WithCheck method calls the matching
 * MainActivity method at once when every listed permission is already held; otherwise it asks the
 * system, passing a request code. When the answer reaches MainActivity.onRequestPermissionsResult,
 * it is forwarded here, where the code selects the case. The activity is called back only if the
 * permissions were granted. Request codes and permission arrays are paired by name and must stay
 * in step between the check methods and the result switch.
 */
package com.alvatix.wlcm.ui;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * Request codes 0 to 3 must all differ, because the result switch uses the code alone to tell
     * which request an answer belongs to.
     */
    private static final int REQUEST_INITPERMISSIONLOCATION = 0;

    private static final String[] PERMISSION_INITPERMISSIONLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    private static final int REQUEST_INITPERMISSIONCAMERA = 1;

    private static final String[] PERMISSION_INITPERMISSIONCAMERA = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_INITPERMISSIONSTORAGE = 2;

    /**
     * Storage asks for read and write together, and the request counts as granted only if both
     * are.
     */
    private static final String[] PERMISSION_INITPERMISSIONSTORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_INITPERMISSIONCALL = 3;

    private static final String[] PERMISSION_INITPERMISSIONCALL = new String[]{"android.permission.CALL_PHONE"};


    /**
     * The class offers static helpers only; the private constructor stops instances.
     */
    private MainActivityPermissionsDispatcher() {
    }

    //获取位置
    static void initPermissionLocationWithCheck(MainActivity target) {
        // hasSelfPermissions requires every entry of the array to be held. Otherwise the system
        // dialog is shown and control returns at once, with the outcome arriving later through
        // onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONLOCATION)) {
            target.initPermissionLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSIONLOCATION, REQUEST_INITPERMISSIONLOCATION);
        }
    }

    //拍照
    static void initPermissionCameraWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONCAMERA)) {
            target.initPermissionCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSIONCAMERA, REQUEST_INITPERMISSIONCAMERA);
        }
    }

    //存储
    static void initPermissionStorageWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONSTORAGE)) {
            target.initPermissionStorage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSIONSTORAGE, REQUEST_INITPERMISSIONSTORAGE);
        }
    }

    //打电话
    static void initPermissionCallWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONCALL)) {
            target.initPermissionStorage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSIONCALL, REQUEST_INITPERMISSIONCALL);
        }
    }

    /**
     * An unknown request code matches no case and is ignored.
     */
    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITPERMISSIONLOCATION:
                // For apps targeting below API 23, the permission is rechecked with
                // hasSelfPermissions and the callback is skipped if it is still missing, instead
                // of relying on grantResults alone.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONLOCATION)) {
                    return;
                }

                // verifyPermissions needs every entry of grantResults to be granted. On a denial
                // the activity method is not called and nothing else happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initPermissionLocation();
                }
                break;
            case REQUEST_INITPERMISSIONCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONCAMERA)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initPermissionCamera();
                }
                break;
            case REQUEST_INITPERMISSIONSTORAGE:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONSTORAGE)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // initPermissionStorage has an empty body, so a granted storage request ends
                    // here.
                    target.initPermissionStorage();
                }
                break;
            case REQUEST_INITPERMISSIONCALL:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSIONCALL)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initPermissionLocation();
                }
                break;
        }
    }
}
