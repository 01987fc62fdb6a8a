package com.alvatix.wlcm.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alvatix.wlcm.cache.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers shared by the screens: sizes, dates, paging, images, the phone dialer, the app
 * version and the saved search history.
 */
public class Tools {

    /**
     * Longest side, in pixels, of an image compressed for upload.
     */
    private static final int UPLOAD_MAX_SIDE = 1280;

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether a list may have another page, from the total row count the server sends with each
     * page ("0", empty or not a number: no). The adapter asks for a page once per list size, so a
     * last page that brings nothing ends the paging.
     */
    public static boolean getHasNext(String total) {
        if (TextUtils.isEmpty(total)) {
            return false;
        }
        try {
            return Long.parseLong(total.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Time stamp in milliseconds as a day, "yyyy-MM-dd".
     */
    public static String stampToDate(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * Time stamp in milliseconds, given as text, as "yyyy-MM-dd HH:mm". Text that is not a number
     * (a date the server already formatted) is returned as it is.
     */
    public static String toTime(String milliseconds) {
        if (TextUtils.isEmpty(milliseconds)) {
            return "";
        }
        try {
            long time = Long.parseLong(milliseconds.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
        } catch (NumberFormatException e) {
            return milliseconds;
        }
    }

    /**
     * Opens the dialer with phone filled in; with no number a toast says so.
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, "没有获取到电话，无法拨打");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Callers pass the application context as well, which needs a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Directory for temporary image copies: the external cache, or the internal one when there is
     * no external storage. It exists when this returns.
     */
    public static String getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Writes a JPEG copy of the image at srcPath to destPath with the given quality (0-100),
     * scaled down so its longer side is at most 1280 px, and returns destPath. When the image
     * cannot be read or the copy cannot be written, srcPath is returned and the original is used.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > UPLOAD_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return destPath;
        } catch (IOException e) {
            return srcPath;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The drawable as a bitmap: its own bitmap when it has one, otherwise drawn at its size (1x1
     * when it has none).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * An image resource, such as the launcher icon, as a bitmap (vector and adaptive icons are
     * drawn).
     */
    public static Bitmap readBitMap(Context context, int resId) {
        return drawableToBitmap(ContextCompat.getDrawable(context, resId));
    }

    /**
     * The app's version name from its manifest, e.g. "2.0.9".
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The saved search history (the JSON list that SearchListActivity stores under
     * "seacherlist"), oldest first; empty when nothing is saved.
     */
    public static List<String> getSeacherList(Context context) {
        String json = MySharedPreference.get("seacherlist", "", context);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list != null ? list : new ArrayList<String>();
    }
}
