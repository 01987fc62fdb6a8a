package com.alvatix.wlcm.ui.share;

/**
 * Read by HYWXShareFunc.shareWX to choose the WeChat scene for a share.
 */
public enum ShareType {
    shareWechat,    //分享到微信好友
    shareTimeLine,  //分享到微信朋友圈
    shareFavorite   //收藏到微信收藏
}
