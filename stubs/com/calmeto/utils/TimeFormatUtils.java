// Stand-in for the calmeto base library (com.calmeto.utils.TimeFormatUtils, not published).
package com.calmeto.utils;

public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String formatCurrentTime(String pattern) {
        return DateUtils.formatNow(pattern);
    }
}
