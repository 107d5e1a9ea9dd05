// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: logging through android.util.Log.
package com.getui.gs.util;

public final class Log {
    private static final String TAG = "GetuiGs";

    public static final class Logger {
        public void d(String msg) {
            android.util.Log.d(TAG, msg);
        }

        public void e(Throwable throwable) {
            android.util.Log.e(TAG, String.valueOf(throwable), throwable);
        }
    }

    public static final class LogHolder {
        private static final Log INSTANCE = new Log();

        public static Log getInstance() {
            return INSTANCE;
        }
    }

    public final Logger logger = new Logger();

    public static void error(String msg, Throwable throwable) {
        android.util.Log.e(TAG, msg, throwable);
    }
}
