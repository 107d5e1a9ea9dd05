// Stand-in for the calmeto base library (com.calmeto.utils.TimeFormat, not published).
package com.calmeto.utils;

public final class TimeFormat {
    private TimeFormat() {
    }

    public static String format(long millis, String pattern) {
        return DateUtils.formatMillis(millis, pattern);
    }

    public static String formatNow(String pattern) {
        return DateUtils.formatNow(pattern);
    }
}
