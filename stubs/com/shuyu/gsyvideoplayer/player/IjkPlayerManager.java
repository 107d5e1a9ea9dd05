// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.IjkPlayerManager, not served): there is
// no ijkplayer behind the stand-in, so the log level is only kept.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
