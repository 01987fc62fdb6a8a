/*
 * Callback that MyHttpUtils drives with a request's raw response text, a failure signal and a
 * completion signal.
 */
package com.alvatix.wlcm.request.HttpUtils;

import java.io.IOException;

import org.json.JSONException;

public interface MyHttpCallBack<T> {
    void onResponse(String response) throws IOException, JSONException;
    void onFailure();
    void onFinish();
}
