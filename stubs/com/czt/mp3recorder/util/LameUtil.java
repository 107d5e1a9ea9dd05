// Stand-in for mp3recorder's LAME binding (com.czt.mp3recorder.util.LameUtil, not served; the native
// encoder is not here). A plain stand-in: it keeps the settings and encodes nothing, so every call
// reports 0 bytes written.
package com.czt.mp3recorder.util;

public final class LameUtil {
    private static boolean initialized;

    private LameUtil() {
    }

    public static void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality) {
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
