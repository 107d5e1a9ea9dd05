// Stand-in for the calmeto base library (com.calmeto.utils.LogUtils, not published): logs through
// android.util.Log. The short names (a, d, l, o) are the ones the code calls.
package com.calmeto.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "calmeto";

    private LogUtils() {
    }

    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(o);
        }
        return sb.toString();
    }

    public static void a(Object... msg) { Log.d(TAG, join(msg)); }

    public static void d(Object... msg) { Log.d(TAG, join(msg)); }

    public static void l(Object... msg) { Log.d(TAG, join(msg)); }

    public static void o(Object... msg) { Log.d(TAG, join(msg)); }

    public static void log(Object... msg) { Log.d(TAG, join(msg)); }

    public static void debug(Object... msg) { Log.d(TAG, join(msg)); }

    public static void info(Object... msg) { Log.i(TAG, join(msg)); }

    public static void print(Object... msg) { Log.v(TAG, join(msg)); }
}
