/*
 * Debounces clicks with static state shared by every caller: the last click time and the last
 * button id. Each call records its click, even one judged too fast, so a run of quick taps keeps
 * being rejected.
 */
package com.alvatix.wlcm.util;

import android.content.Context;
import android.util.Log;

/**
 * 防止按钮重复点击工具类
 */

public class ButtonUtils {
    private static long lastClickTime = 0;
    private static long DIFF = 1000;
    private static int lastButtonId = -1;

    /**
     * 判断两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(Context context) {
        return isFastDoubleClick(-1, DIFF, context);
    }

    /**
     * 判断同一按钮两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(int buttonId, Context context) {
        return isFastDoubleClick(buttonId, DIFF, context);
    }

    /**
     * 判断同一按钮两次点击的间隔，如果小于diff，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick(int buttonId, long diff, Context context) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click is fast only when it has the same id as the previous call, a previous call
        // exists, and less than diff ms has passed. For example, id 5 at t=1000 then id 5 at
        // t=1600 gives 600 < 1000, so true. Id 7 at t=1700 then gives false because the id
        // changed.
        boolean isFast = lastButtonId == buttonId && lastClickTime > 0 && timeD < diff;
        lastClickTime = time;
        lastButtonId = buttonId;
        Log.d(">>>>>", timeD + "");
        if (isFast) {
            Log.d(">>>>>", "true");
            return true;
        }
        return false;
    }
}
