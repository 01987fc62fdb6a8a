package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's BaseReq (billing and sharing), not a rebuild of it: the common
 * part of the requests the app hands to IWXAPI.sendReq.
 */
public abstract class BaseReq {

    /** Caller's id for the request. */
    public String transaction;
}
