package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Replacement for okhttputils' OkHttpUtils (own code, written from the app's calls in
 * MyHttpUtils): builds form or multipart POSTs and hands them to okhttp3.
 */
public class OkHttpUtils {

    /**
     * One client for the whole app, so connections and threads are shared between requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }
}
