package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's SendMessageToWX (sharing), not a rebuild of it.
 */
public class SendMessageToWX {

    private SendMessageToWX() {
    }

    /** A share request: the message and where in WeChat it goes. */
    public static class Req extends BaseReq {
        /** To a chat. */
        public static final int WXSceneSession = 0;
        /** To the moments timeline. */
        public static final int WXSceneTimeline = 1;
        /** To the favourites. */
        public static final int WXSceneFavorite = 2;

        public WXMediaMessage message;
        public int scene;
    }
}
