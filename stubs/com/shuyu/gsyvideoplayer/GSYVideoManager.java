// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager, not served): the shared manager
// of the stand-in players: mute flag, and pause/resume/release of every player that is set up.
// g() is the obfuscated name the code calls for releaseAllVideos().
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Raw-resource playback needs nothing extra in the stand-in. */
    public void enableRawPlay(Context context) {
    }

    public static void register(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) players.add(player);
    }

    public static void unregister(StandardGSYVideoPlayer player) {
        players.remove(player);
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) player.onVideoPause();
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) player.onVideoResume();
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) player.release();
    }

    public static void g() {
        releaseAllVideos();
    }
}
