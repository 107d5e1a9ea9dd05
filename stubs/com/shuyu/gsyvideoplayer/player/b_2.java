// Stand-in for GSYVideoPlayer: com.shuyu.gsyvideoplayer.player.b_2 is the obfuscated name of
// IjkPlayerManager that one file calls; m(level) = setLogLevel(level).
package com.shuyu.gsyvideoplayer.player;

public final class b_2 {
    private b_2() {
    }

    public static void m(int level) {
        IjkPlayerManager.setLogLevel(level);
    }
}
