package com.alvatix.wlcm.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept across runs in the app's one preference file: the login token and user, the
 * cached app config, search history and the half-filled verification forms.
 */
public class MySharedPreference {

    private static final String FILE_NAME = "wlcm_preference";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key; an empty value is stored as it is (that is how the app clears one).
     */
    public static void save(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The value stored under key, or defValue when there is none.
     */
    public static String get(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }
}
