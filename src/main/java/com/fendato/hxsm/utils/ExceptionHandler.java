/*
 * A process-wide singleton, created lazily through the nested Holder class, that forwards reported
 * throwables to one replaceable callback. Null throwables are dropped, and so are reports made
 * while no callback is set.
 */
package com.fendato.hxsm.utils;

import androidx.annotation.Nullable;

public final class ExceptionHandler {
    public static ExceptionHandler getInstance() {
        return ExceptionHandler.Holder.INSTANCE;
    }

    private ErrorCallback callback;

    /**
     * Replaces any earlier callback; passing null stops reports from being forwarded.
     */
    public void setCallback(ErrorCallback callback) {
        this.callback = callback;
    }

    public void report(@Nullable Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    private ExceptionHandler() {

    }

    public static abstract class ErrorCallback {
        public abstract void onError(Throwable throwable);
    }

    private static class Holder {
        private static final ExceptionHandler INSTANCE = new ExceptionHandler();
    }
}
