// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: a single background thread.
package com.getui.gs.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadPool() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
