package com.alvatix.wlcm.wxapi.func;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for building WeChat messages.
 */
public class Util {

    private Util() {
    }

    /**
     * The bitmap as PNG bytes, for WXMediaMessage.thumbData. needRecycle frees the bitmap after.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
