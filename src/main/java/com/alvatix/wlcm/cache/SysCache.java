/*
 * Encodes a Bitmap as a Base64 string of its JPEG bytes, and returns null when the bitmap is null
 * or encoding throws.
 */
package com.alvatix.wlcm.cache;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SysCache {


    /**
     * 图片转base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;

          if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                // Quality 50 of 100 trades image detail for a smaller payload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

                baos.flush();
                baos.close();

                // A ByteArrayOutputStream keeps its buffer after close, so the bytes can still be
                // read here.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The stream was already closed above; closing a ByteArrayOutputStream again
                    // has no effect.
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

}
