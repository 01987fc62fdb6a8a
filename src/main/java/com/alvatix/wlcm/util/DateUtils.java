package com.alvatix.wlcm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day dates as text and time stamps, in the device's time zone.
 */
public class DateUtils {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Today as "yyyy-MM-dd", e.g. "2024-05-01".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Milliseconds of midnight at the start of a "yyyy-MM-dd" day, or 0 when the text is no such
     * date.
     */
    public static long getStringToDate(String date) {
        try {
            return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Formats a time stamp in milliseconds with pattern, e.g. "yyyy-MM-dd".
     */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
