package com.fendato.hxsm.exoplayer.playback;

import com.fendato.hxsm.exoplayer.SongInfo;

/**
 * One player. play() with the song already loaded resumes it; a different song id, or a media id
 * cleared with setCurrentMediaId(""), loads it from the start.
 */
public interface Playback {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_PLAYING = 3;
    int STATE_PAUSED = 4;
    /**
     * Callers report errors with this value.
     */
    int STATE_ERROR = 6;

    void play(SongInfo songInfo, boolean isPlayWhenReady);

    void pause();

    void stop();

    void seekTo(long position);

    long currentStreamPosition();

    boolean isPlaying();

    float getVolume();

    void setVolume(float volume);

    Callback getCallback();

    void setCallback(Callback callback);

    SongInfo getCurrPlayInfo();

    String getCurrentMediaId();

    void setCurrentMediaId(String mediaId);

    interface Callback {
        void onPlayerStateChanged(SongInfo songInfo, boolean playWhenReady, int playbackState);

        void onPlaybackError(SongInfo songInfo, String error);

        void skipToPrevious();

        void skipToNext();

        void onFocusStateChange(FocusStateInfo info);
    }
}
