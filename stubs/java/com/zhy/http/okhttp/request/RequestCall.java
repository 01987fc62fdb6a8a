package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replacement for okhttputils' RequestCall (own code): sends the built request on okhttp's own
 * threads and hands the answer to the callback on the main thread.
 */
public class RequestCall {

    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Unlike okhttputils, this version never calls onBefore or onAfter and has no fallback for a
     * null callback, which here throws on the main thread once an answer arrives. Only onResponse
     * or onError is called.
     */
    public void execute(final StringCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, ID);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final String body;
                final int code = response.code();
                try {
                    body = response.body() != null ? response.body().string() : "";
                } catch (final IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onResponse(body, ID);
                        } else {
                            callback.onError(call, new IOException("request failed, response code is " + code), ID);
                        }
                    }
                });
            }
        });
    }
}
