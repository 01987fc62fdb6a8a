package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Replacement for okhttputils' StringCallback (own code). Both methods run on the main thread.
 * onResponse gets the body of a 2xx answer; a network error or any other status goes to onError.
 * id is the request id, always 0 here because the app sets none.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
