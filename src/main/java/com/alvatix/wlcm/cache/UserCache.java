/*
 * Persists the login session and server data in MySharedPreference under fixed string keys: user
 * id, token, and Gson JSON of the user info and app config. Getters read back with an empty
 * fallback, and the JSON getters turn an empty string into null. clear blanks the token and user
 * info on logout, after which isLogin reports false and getUserinfo returns null. It also carries
 * a Bitmap-to-Base64 helper matching the one in SysCache.
 */
package com.alvatix.wlcm.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.alvatix.wlcm.request.responseBean.AppConfigResp;
import com.alvatix.wlcm.request.responseBean.UserInfoResp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UserCache {

    /**
     * 图片转base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Same JPEG quality-50 encoding as SysCache; a null bitmap skips the try body and returns
        // null.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 保存用户id
     */

    public static void saveUserId(String usertext,android.content.Context mContext){
        MySharedPreference.save( "userid",usertext,mContext );
    }

    /**
     * 获取用户id
     */
    public static String getUserId( Context mContext ){
        String userid=MySharedPreference.get("userid","",mContext);
        return  userid;
    }



    /**
     * 保存Token
     */

    public static void saveToken(String usertoken, android.content.Context mContext){
        MySharedPreference.save( "token",usertoken,mContext );
    }

    /**
     * 获取用户Token
     */
    public static String getToken( Context mContext ){
        String token=MySharedPreference.get("token","",mContext);
        return  token;
    }

    /**
     * Serializes the whole response with Gson so getUserinfo can rebuild it from the same key.
     */
    public static void saveUserinfo( UserInfoResp userInfoResp,android.content.Context mContext){
        MySharedPreference.save( "userinfo",new Gson().toJson(userInfoResp),mContext);
    }

    /**
     * 获取用户信息
     */
    public static UserInfoResp getUserinfo(android.content.Context mContext){
        String usertext= MySharedPreference.get("userinfo","",mContext);
        UserInfoResp userinfo = null;
        // An empty string means nothing was saved or clear has run, so null is returned instead of
        // parsing.
        if(!"".equals(usertext)) {
            userinfo = new Gson().fromJson(usertext, UserInfoResp.class);
        }
        return  userinfo;
    }

    /**
     * Stored the same way as user info, under the "appconfig" key.
     */
    public static void saveAppConfig( AppConfigResp appConfig,android.content.Context mContext){

        MySharedPreference.save( "appconfig",new Gson().toJson(appConfig),mContext);
    }

    public static AppConfigResp getAppConfig(android.content.Context mContext){
        String usertext= MySharedPreference.get("appconfig","",mContext);
        AppConfigResp appConfig = null;
        if(!"".equals(usertext)) {
            appConfig = new Gson().fromJson(usertext, AppConfigResp.class);
        }
        return  appConfig;
    }

    /**
     * 清空token和用户信息(在退出登录的时候调用)
     */
    public static void clear( android.content.Context mContext ){
        // Writes empty strings rather than removing keys; userid and appconfig are left untouched.
        MySharedPreference.save("token", "",mContext );
        MySharedPreference.save( "userinfo","",mContext);
    }

    public static boolean isLogin( android.content.Context mContext ){
          // TextUtils.isEmpty treats both null and "" as empty, so any non-empty token counts as
          // logged in.
          return !TextUtils.isEmpty(getToken(mContext));
    }
}
