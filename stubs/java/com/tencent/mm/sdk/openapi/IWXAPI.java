package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI (billing and sharing), not a rebuild of it; made by
 * WXAPIFactory.
 */
public interface IWXAPI {

    /** Whether the WeChat app is on this device. */
    boolean isWXAppInstalled();

    /** Registers appId with WeChat; false when that could not be done. */
    boolean registerApp(String appId);

    /** Hands req to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
