package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (billing and sharing), not a rebuild of it. The
 * IWXAPI it makes cannot reach WeChat: isWXAppInstalled tells truly whether WeChat
 * (com.tencent.mm) is installed, but registerApp and sendReq always answer false, so a WeChat pay
 * stays unpaid and a share is not sent.
 */
public class WXAPIFactory {

    private static final String TAG = "WXAPIFactory";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.w(TAG, "WeChat stand-in: request " + req.getClass().getSimpleName() + " not sent");
            return false;
        }
    }
}
