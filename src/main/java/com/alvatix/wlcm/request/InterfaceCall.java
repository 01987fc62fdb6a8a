/*
 * Wraps two GET calls to the server through MyHttpUtils and stores their parsed JSON results in
 * UserCache, so later code reads user info and app config from local storage. Responses are
 * checked on a code field, where "0" means success and anything else shows the server message as a
 * toast. getImageUrl then reads the image host from that stored app config.
 */
package com.alvatix.wlcm.request;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.HttpUtils.HttpMessage;
import com.alvatix.wlcm.request.HttpUtils.MyHttpCallBack;
import com.alvatix.wlcm.request.HttpUtils.MyHttpUtils;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;
import com.alvatix.wlcm.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InterfaceCall {

    /**
     * 获取app信息
     */
    public static void getappconfig(final Activity activity) {

        /**请求参数*/
        Map<String, String> mapParams = new HashMap<>();
        // Failures are ignored here, so whatever config was cached before stays as it was.
        MyHttpUtils.get( activity, "getappconfig", mapParams,false,new MyHttpCallBack() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onResponse(String str) throws IOException {

                AppConfigResp appConfigResp = new Gson().fromJson(str,AppConfigResp.class);
                if ("0".equals(appConfigResp.getCode())) {
                    UserCache.saveAppConfig(appConfigResp, activity);
                } else {
                    ToastUtils.show(activity, appConfigResp.getMsg());
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 获取用户信息
     */
    public static void Getuserinfo(final Activity activity) {

        /**请求参数*/
        Map<String, String> mapParams = new HashMap<>();
        // The token comes from UserCache, so saveToken must have run for the server to identify
        // the user.
        mapParams.put("userToken",UserCache.getToken(activity));
        MyHttpUtils.get( activity, "getuserinfo", mapParams,false,new MyHttpCallBack() {

            @Override
            public void onFailure() {
                ToastUtils.show(activity, HttpMessage.TIME_OUT);
            }

            @Override
            public void onResponse(String str) throws IOException {

                // Parses once with the common type just to check code and msg, then again into
                // UserInfoResp only on success.
                BaseCommonResp baseCommonResp = new Gson().fromJson(str,BaseCommonResp.class);
                if ("0".equals(baseCommonResp.getCode())) {
                    UserInfoResp userInfoResp = new Gson().fromJson(str,UserInfoResp.class);
                    UserCache.saveUserinfo(userInfoResp,activity);
                }else {
                    ToastUtils.show(activity, baseCommonResp.getMsg());
                }

            }

            @Override
            public void onFinish() {

            }
        });

    }

    public static String getImageUrl(Context activity){
        // Requires getappconfig to have saved a config first, since getAppConfig returns null when
        // nothing is stored.
        AppConfigResp appConfig = UserCache.getAppConfig(activity);
        return appConfig.getRows().getImagehttp();
    }




}
