package com.fendato.hxsm.exoplayer.manager;

import com.fendato.hxsm.exoplayer.SongInfo;

/**
 * One stage of a player: its state name, song, error text and whether the stage comes from a stop
 * that was asked for. A song that plays to its end goes back to IDLE without the stop flag.
 */
public class MusicPlayStage {
    public static final String IDLE = "IDLE";
    public static final String BUFFERING = "BUFFERING";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String ERROR = "ERROR";

    private String currPlayState = IDLE;
    private String playErrorState;
    private SongInfo songInfo;
    private boolean stopped;

    public String getCurrPlayState() {
        return currPlayState;
    }

    public void setCurrPlayState(String currPlayState) {
        this.currPlayState = currPlayState;
    }

    public String getPlayErrorState() {
        return playErrorState;
    }

    public void setPlayErrorState(String playErrorState) {
        this.playErrorState = playErrorState;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isCompleted() {
        return IDLE.equals(currPlayState) && !stopped;
    }

    public boolean isPlayingStage() {
        return PLAYING.equals(currPlayState);
    }

    public boolean isPreparing() {
        return BUFFERING.equals(currPlayState);
    }

    /**
     * Brings this stage up to the main player's present song and play state, for a stage read some
     * time after it was posted.
     */
    public void update() {
        com.fendato.hxsm.exoplayer.PlayerManager player = com.fendato.hxsm.exoplayer.PlayerManager.getInstance();
        songInfo = player.getCurrentSongInfo();
        if (player.isPlaying()) currPlayState = PLAYING;
        else if (player.isPaused()) currPlayState = PAUSE;
    }
}
