// Stand-in for GSYVideoPlayer: com.shuyu.gsyvideoplayer.c_2 is the obfuscated name of GSYVideoManager
// that some files call: c() = instance(), d() = onPause(), e() = onResume().
package com.shuyu.gsyvideoplayer;

public final class c_2 {
    private c_2() {
    }

    public static GSYVideoManager c() {
        return GSYVideoManager.instance();
    }

    public static void d() {
        GSYVideoManager.onPause();
    }

    public static void e() {
        GSYVideoManager.onResume();
    }
}
