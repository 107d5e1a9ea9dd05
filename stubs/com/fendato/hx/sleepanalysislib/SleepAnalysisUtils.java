// Stand-in for the JNI wrapper of the project's native sleep-analysis library (libsleepanalysislib,
// src/main/java/com/fendato/hx/sleepanalysislib/SleepAnalysisUtils.java, left out of the build): the
// native library cannot be loaded by the host. A plain stand-in with the same API: it analyses
// nothing, so no sound is ever classified (infer gives null) and no night report is made
// (sleepReportUpdate gives null); it only counts the inferences asked for since init, and says so at init.
package com.fendato.hx.sleepanalysislib;

import androidx.annotation.Nullable;

public class SleepAnalysisUtils {
    private static int inferCount;

    public static void test() {
    }

    public static int init() {
        inferCount = 0;
        System.out.println("[sleep analysis stand-in] no native analysis here: no sound is classified");
        return 0;
    }

    public static int infeCount() {
        return inferCount;
    }

    public static void close() {
    }

    @Nullable
    public static ClassifyBean infer(short[] data, boolean isInferClassifyResult) {
        inferCount++;
        return null;
    }

    @Nullable
    public static SleepBean sleepReportUpdate(int status, int t) {
        return null;
    }

    private SleepAnalysisUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}
