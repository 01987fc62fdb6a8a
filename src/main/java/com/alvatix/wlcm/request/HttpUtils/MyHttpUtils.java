/*
 * Sends form requests to paths appended to InterfaceConstants.getBaseHttpUrl() and hands the
 * response text to a MyHttpCallBack once the asynchronous call completes. post goes through
 * AsyncHttpClient and can send the cached user token as a header. get and get2 both POST through
 * OkHttpUtils and first parse the body as BaseCommonResp, sending two server result codes to the
 * login or information screen instead of to the caller. RequsetImg uploads one image file as a
 * multipart form.
 */
package com.alvatix.wlcm.request.HttpUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.alvatix.wlcm.cache.UserCache;
import com.alvatix.wlcm.request.InterfaceConstants;
import com.alvatix.wlcm.request.responseBean.BaseCommonResp;
import com.alvatix.wlcm.ui.activity.login.LoginActivity;
import com.alvatix.wlcm.ui.activity.login.SetInforActivity;
import com.alvatix.wlcm.util.ToastUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public abstract class MyHttpUtils {


    /**
     * Header name under which post sends UserCache's token when isNeedToken is true.
     */
    public static final String TOKEN_KEY = "token";

    /**
     * The request URL is a plain concatenation of the base URL and relRequestUrl, so any slash
     * between them must already be on one side. mapParams must not be null, because its entries
     * are iterated for logging as well as wrapped in RequestParams.
     */
    public static void post(final Activity activity, String relRequestUrl, Map<String, String> mapParams, boolean isNeedToken, final MyHttpCallBack myHttpCallBack) {
        String requestUrl =  InterfaceConstants.getBaseHttpUrl() + relRequestUrl;
        String logUrl = requestUrl + "?";
        RequestParams params = new RequestParams(mapParams);
        final AsyncHttpClient client = new AsyncHttpClient();
        // The token is read from UserCache at call time; with isNeedToken false no token header is
        // sent.
        if (isNeedToken)
            client.addHeader(TOKEN_KEY, UserCache.getToken(activity));
        // Builds a readable URL for the log only: for {a=1, b=2} it yields "?a = 1&b = 2&", with
        // spaces and a trailing ampersand, in the map's iteration order. The request itself
        // carries the parameters as a form body.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            Log.v("yuanku_request_url", entry.getKey() + "--->" + entry.getValue());
            logUrl += entry.getKey() + " = " + entry.getValue() + "&";
        }
        Log.v("yuanku_request_url", logUrl);
        client.post(requestUrl, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // IOException and JSONException from the caller's onResponse are printed and
                // swallowed; the finally block still calls onFinish once after it.
                try {
                    // The body bytes are decoded with the platform default charset, once for the
                    // log and again for the callback.
                    Log.v("yuanku_response", new String(responseBody));
                    myHttpCallBack.onResponse(new String(responseBody));

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    myHttpCallBack.onFinish();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Non-success statuses and network errors both land here: onFailure, then
                // onFinish, so a caller of post sees onFinish on both paths.
                myHttpCallBack.onFailure();
                myHttpCallBack.onFinish();
            }
        });

    }

    /**
     * Logs the full URL in "?a=1&b=2&" form, without the spaces post uses; the parameters
     * themselves go through OkHttpUtils.
     */
    public static void get(final Context activity, String relRequestUrl, Map<String, String> mapParams, boolean isNeedToken, final MyHttpCallBack myHttpCallBack) {
        String requestUrl =  InterfaceConstants.getBaseHttpUrl() + relRequestUrl;
        String logUrl = requestUrl ;
        RequestParams params = new RequestParams(mapParams);
        final AsyncHttpClient client = new AsyncHttpClient();
        logUrl += "?";
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            Log.v("yuanku_request_url", entry.getKey() + "--->" + entry.getValue());
            logUrl += entry.getKey() + "=" + entry.getValue() + "&";
        }
        Log.v("yuanku_request_url", logUrl);


        // Sent as a form POST despite the method name
        OkHttpUtils
                .post()
                .url(requestUrl)
                .params(mapParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures print the exception, then call onFailure and onFinish
                        // in that order.
                        e.printStackTrace();
                        myHttpCallBack.onFailure();
                        myHttpCallBack.onFinish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.v("yuanku_response", new String(response));
                            // The body is parsed only to read its code and message; the caller
                            // still receives the raw text, so it must parse the body again into
                            // its own type.
                            BaseCommonResp baseCommonResp = new Gson().fromJson(new String(response), BaseCommonResp.class);
                            // Clear the cached user, show the server message and open LoginActivity.
                            if(HttpMessage.ResultCode.Ligout.equals(baseCommonResp.getCode())){
                                UserCache.clear(activity);
                                ToastUtils.show(activity,  baseCommonResp.getMsg());
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // NEW_TASK lets a plain Context start the screen, and CLEAR_TASK
                                // removes the existing task so back navigation cannot return to
                                // screens of the cleared session.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                            }else if(HttpMessage.ResultCode.Authentication.equals(baseCommonResp.getCode())){
                                ToastUtils.show(activity,  baseCommonResp.getMsg());
                                Intent intent = new Intent(activity, SetInforActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }else {
                                myHttpCallBack.onResponse(new String(response));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // onFinish runs after all three branches, so the caller's
                            // end-of-request work happens even when the response was sent to
                            // another screen.
                            myHttpCallBack.onFinish();
                        }
                    }
                });
    }

    /**
     * Same flow as get without the isNeedToken argument: form POST through OkHttpUtils, the same
     * two intercepted result codes, and onFinish after every parsed response.
     */
    public static void get2(final Context activity, String relRequestUrl, Map<String, String> mapParams,  final MyHttpCallBack myHttpCallBack) {
        String requestUrl =  InterfaceConstants.getBaseHttpUrl() + relRequestUrl;
        String logUrl = requestUrl ;
        RequestParams params = new RequestParams(mapParams);
        final AsyncHttpClient client = new AsyncHttpClient();
        logUrl += "?";
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            Log.v("yuanku_request_url", entry.getKey() + "--->" + entry.getValue());
            logUrl += entry.getKey() + "=" + entry.getValue() + "&";
        }
        Log.v("yuanku_request_url", logUrl);
        OkHttpUtils
                .post()
                .url(requestUrl)
                .params(mapParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        myHttpCallBack.onFailure();
                        myHttpCallBack.onFinish();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.v("yuanku_response", new String(response));
                            BaseCommonResp baseCommonResp = new Gson().fromJson(new String(response), BaseCommonResp.class);
                            if(HttpMessage.ResultCode.Ligout.equals(baseCommonResp.getCode())){
                                UserCache.clear(activity);
                                ToastUtils.show(activity,  baseCommonResp.getMsg());
                                Intent intent = new Intent(activity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                            }else if(HttpMessage.ResultCode.Authentication.equals(baseCommonResp.getCode())){
                                ToastUtils.show(activity,  baseCommonResp.getMsg());
                                Intent intent = new Intent(activity, SetInforActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }else {
                                myHttpCallBack.onResponse(new String(response));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            myHttpCallBack.onFinish();
                        }
                    }
                });
    }


    /**
     * Uploads the image at local path file to the base URL plus op, sending userToken and
     * imageType as form fields alongside it.
     */
    public static void RequsetImg(String op, String userToken, String imageType, String file, final MyHttpCallBack myHttpCallBack){
        String requestUrl =  InterfaceConstants.getBaseHttpUrl() + op;
        // The path is wrapped as given; nothing here checks that the file exists.
        File imgPaths =new File(file);

        Log.e("wfy", "RequsetImg: "+requestUrl );
        // The multipart part is named "file" and always carries the upload name "te.jpg", whatever
        // the local file is called.
        OkHttpUtils.post()
                .url(requestUrl)
                .addParams("userToken",userToken)
                .addParams("imageType",imageType)
                .addFile("file", "te.jpg",imgPaths)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures call onFailure and then onFinish.
                        myHttpCallBack.onFailure();
                        myHttpCallBack.onFinish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.v("yuanku_response", new String(response));
                            // The body goes to the caller with no result-code handling as in get;
                            // exceptions from onResponse are printed, and in this method onFinish
                            // is called only on the error path.
                            myHttpCallBack.onResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }
}
