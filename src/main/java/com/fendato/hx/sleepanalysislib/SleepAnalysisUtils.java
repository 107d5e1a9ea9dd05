/*
 * Static bridge to a native library that is loaded when the class initializes. Each analysis
 * method is implemented natively, infer may return null, and the class cannot be instantiated.
 */
package com.fendato.hx.sleepanalysislib;

import androidx.annotation.Nullable;

public class SleepAnalysisUtils {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and class
        // initialization fails.
        System.loadLibrary("sleepanalysislib");
    }

    public static native void test();

    public static native int init();

    public static native int infeCount();

    public static native void close();

    @Nullable
    public static native ClassifyBean infer(short[] data, boolean isInferClassifyResult);

    public static native SleepBean sleepReportUpdate(int status, int t);

    private SleepAnalysisUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
