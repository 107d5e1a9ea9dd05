// Stand-in for the calmeto base library (com.calmeto.utils.TimeUtils, not published).
package com.calmeto.utils;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The current time in milliseconds, as text (used in file names). */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getNowString(String pattern) {
        return DateUtils.formatNow(pattern);
    }
}
