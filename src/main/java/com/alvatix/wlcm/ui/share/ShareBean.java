package com.alvatix.wlcm.ui.share;

import android.graphics.Bitmap;

/**
 * What HYWXShareFunc.shareWX sends: the link, its title and text, and the thumbnail, either a
 * bitmap (shareLogo) or, when that is null, the drawable resource share_icon.
 */
public class ShareBean {

    private final String shareUrl;
    private final int share_icon;
    private final String title;
    private final String desc;
    private final Bitmap shareLogo;

    public ShareBean(String shareUrl, int share_icon, String title, String desc, Bitmap shareLogo) {
        this.shareUrl = shareUrl;
        this.share_icon = share_icon;
        this.title = title;
        this.desc = desc;
        this.shareLogo = shareLogo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShare_icon() {
        return share_icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Bitmap getShareLogo() {
        return shareLogo;
    }
}
