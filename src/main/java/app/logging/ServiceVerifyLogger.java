/*
 * Routes error, info and warning messages to the shared ServiceVerifyLogAdaptor, but only when the
 * LogAdaptor class can be loaded. The check runs once in the private constructor of the single
 * instance, and every method silently drops its message when the check failed.
 */
package app.logging;

/**
 * 仅在 LogAdaptor 类可用时输出日志
 */
public class ServiceVerifyLogger {

    public static final ServiceVerifyLogger INSTANCE = new ServiceVerifyLogger();

    private boolean logAvailable;

    private ServiceVerifyLogger() {
        try {
            // Looking the class up by name avoids touching ServiceVerifyLogAdaptor, whose loading
            // would fail when its superclass is absent.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAvailable = true;
        } catch (ClassNotFoundException ignored) {
            logAvailable = false;
        }
    }

    public void error(String tag, String msg) {
        if (logAvailable) {
            ServiceVerifyLogAdaptor.INSTANCE.e(tag, msg);
        }
    }

    public void info(String tag, String msg) {
        if (logAvailable) {
            ServiceVerifyLogAdaptor.INSTANCE.i(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (logAvailable) {
            ServiceVerifyLogAdaptor.INSTANCE.w(tag, msg);
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable e) {
        if (logAvailable) {
            ServiceVerifyLogAdaptor.INSTANCE.e(tag, msg, e);
        }
    }
}
