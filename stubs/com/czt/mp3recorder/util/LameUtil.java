// Stand-in for mp3recorder's LAME binding (com.czt.mp3recorder.util.LameUtil, not served; the native
// encoder is not here). A plain stand-in: it keeps the settings and encodes nothing, so every call
// reports 0 bytes written (it says so when first set up).
package com.czt.mp3recorder.util;

public final class LameUtil {
    private static boolean initialized;

    private LameUtil() {
    }

    public static void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality) {
        if (!initialized) System.out.println("[LAME stand-in] no mp3 encoder here: clips are written with 0 bytes");
        initialized = true;
    }

    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        return 0;
    }

    public static int flush(byte[] mp3buf) {
        return 0;
    }

    public static void close() {
        initialized = false;
    }
}
