/*
 * Filters uncaught exceptions process-wide once the class initializes: a TimeoutException on the
 * FinalizerWatchdogDaemon thread is dropped, and everything else goes to the default handler that
 * was installed before.
 */
package com.fendato.hxsm.utils;

import java.util.concurrent.TimeoutException;

/**
 * 功能说明：拦截异常退出处理
 */
public class CrashHandler {
    // 保存异常处理器引用
    static final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    static {
        // This block must follow the field initializer above; otherwise the saved handler would be
        // this filter itself, and it would then call itself.
        installCrashFilter();
    }

    private static final void installCrashFilter() {
        Thread.setDefaultUncaughtExceptionHandler(
                CrashHandler::filterUncaughtException);
    }
    // 拦截特定异常的代码
    private static void filterUncaughtException(Thread t, Throwable e) {
        if(t.getName().equals("FinalizerWatchdogDaemon") &&
                e instanceof TimeoutException) {
            // 过滤掉 FinalizerWatchdogDaemon 的超时异常
        } else {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
