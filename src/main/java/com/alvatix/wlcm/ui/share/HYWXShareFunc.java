/*
 * Shares a web page to WeChat. Fields from a ShareBean fill a WXWebpageObject and a
 * WXMediaMessage, a thumbnail is attached, and the request goes to the chat, timeline or
 * favourites scene chosen by ShareType. Each call creates a new IWXAPI and stores it in the static
 * api field before using it. When WeChat is not installed, only a toast is shown and nothing is
 * sent.
 */
package com.alvatix.wlcm.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.alvatix.wlcm.wxapi.func.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

@SuppressWarnings("WeakerAccess")
public class HYWXShareFunc{

    private static IWXAPI api;
    private static final int THUMB_SIZE = 80;

    /**
     * The id is the type followed by the current millisecond time, or the digits alone for a null
     * type. Requests made in different milliseconds therefore get different ids.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


/*
     * 图文内容分享
     */
    public static void shareWX(Activity ac, final ShareType shareType, ShareBean shareBean) {
        api= WXAPIFactory.createWXAPI(ac, "YOUR_WECHAT_APP_ID", true);//注意appid要填自己的值
        if(!api.isWXAppInstalled()){
            Toast.makeText(ac, "您尚未安装微信，请安装之后再分享！", Toast.LENGTH_SHORT).show();
        }else{
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = shareBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObj);

        msg.title = shareBean.getTitle();
        msg.description = shareBean.getDesc();

        Bitmap thumb;
        // A supplied logo bitmap wins; the resource id from getShare_icon is decoded only when
        // getShareLogo returns null.
        if (shareBean.getShareLogo() == null) {
            thumb = BitmapFactory.decodeResource(ac.getResources(), shareBean.getShare_icon());//R.drawable.bitmap是图片资源文件（如每个分享页面的小图片）
        }else {
            thumb = shareBean.getShareLogo();
        }
        // The thumbnail is scaled to exactly 80 by 80 pixels whatever the source aspect ratio, so
        // a non-square image is stretched.
        Bitmap thumb2 = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        if(thumb2 != null && !thumb2.isRecycled()){
            System.out.println(">>>thumb2>>>>"+thumb2);
            msg.thumbData = Util.bmpToByteArray(thumb2, true);
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        /**
         * scene   0：分享到好友的会话， 1： 分享到朋友圈   2：分享到微信收藏
         */
        switch (shareType) {
            case shareTimeLine:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case shareWechat:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case shareFavorite:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            // A ShareType with no case here returns before sendReq, so no request is sent.
            default:
                return;
        }

        //调用api接口发送数据到微信
        api.sendReq(req);
        }
    }
}
