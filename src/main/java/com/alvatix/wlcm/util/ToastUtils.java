package com.alvatix.wlcm.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts for the whole app, short unless asked otherwise. A new message replaces the one still on screen instead of
 * queueing behind it.
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * Shows msg briefly. A null context (a fragment no longer attached) or an empty message shows
     * nothing.
     */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Shows msg for duration, Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
