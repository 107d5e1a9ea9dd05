// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: logging through android.util.Log.
package com.getui.gs.util;

public final class LogUtil {
    private static final String TAG = "GetuiGs";

    private LogUtil() {
    }

    public static void info(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void error(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
