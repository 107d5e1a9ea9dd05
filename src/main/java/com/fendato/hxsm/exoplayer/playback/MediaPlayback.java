/*
 * Plays one song at a time on an android.media.MediaPlayer and reports each state change to the
 * Callback. play loads a new song asynchronously; once prepared, the song applies any pending
 * seek, then starts or waits as PAUSED. Fades are delayed posts on a main-thread Handler, and
 * release cancels all of them, so a ramp posted for a replaced player never touches the new one.
 * currentMediaId is cleared on stop, completion and error, so the next play of that song rebuilds
 * the player.
 */
package com.fendato.hxsm.exoplayer.playback;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.fendato.hxsm.exoplayer.SongInfo;

/**
 * A Playback on android.media.MediaPlayer. The song url may be an http(s) address, a local path or
 * file:///android_asset/…; the player is built again for each new song.
 */
public class MediaPlayback implements Playback {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final int FADE_STEPS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private SongInfo currPlayInfo;
    private String currentMediaId = "";
    private float volume = 1f;
    private Callback callback;
    private int state = STATE_IDLE;
    private int fadeTime;
    private long pendingSeek = -1;
    private boolean fadeOnPause;

    @Override
    public void play(SongInfo songInfo, boolean isPlayWhenReady) {
        playWhenReady = isPlayWhenReady;
        currPlayInfo = songInfo;
        // A live player with the same song id is reused rather than loaded again.
        if (mediaPlayer != null && songInfo.getSongId().equals(currentMediaId)) {
            // Same song: start it when it is loaded, else it starts once prepared.
            if (prepared && isPlayWhenReady && (!mediaPlayer.isPlaying() || state == STATE_PAUSED)) start();
            return;
        }
        currentMediaId = songInfo.getSongId();
        // A seek saved for the previous song must not carry over to this one.
        pendingSeek = -1;
        // Frees the old player and cancels its pending fades before the new one is built.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            // The seek is cast to int because MediaPlayer.seekTo takes milliseconds as an int.
            if (pendingSeek >= 0) mp.seekTo((int) pendingSeek);
            pendingSeek = -1;
            if (playWhenReady) start();
            else setState(STATE_PAUSED);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Clearing the id makes the next play of this song rebuild the player; IDLE without
            // the stop flag is what MusicPlayStage.isCompleted treats as finished.
            currentMediaId = "";
            setState(STATE_IDLE);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError("MediaPlayer error " + what + "/" + extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            String url = songInfo.getSongUrl();
            if (url.startsWith(ASSET_PREFIX)) {
                AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(url.substring(ASSET_PREFIX.length()));
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor may be closed once setDataSource has returned.
                fd.close();
            } else {
                mediaPlayer.setDataSource(Utils.getApp(), Uri.parse(url), songInfo.getHeadData());
            }
            // Carries the stored volume over to the newly built player.
            applyVolume(volume);
            setState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure to open the source reports ERROR through onError; a null message becomes
            // the text "null".
            onError(String.valueOf(e.getMessage()));
        }
    }

    private void start() {
        // Cancels a pause fade still running, so it cannot pause the player that has just been
        // started.
        handler.removeCallbacksAndMessages(null);
        // With fading on, the volume ramps from 0 up to the set volume over fadeTime ms.
        if (fadeTime > 0) fade(0f, volume, null);
        else applyVolume(volume);
        mediaPlayer.start();
        setState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        playWhenReady = false;
        // playWhenReady is cleared first, so a song still loading stays PAUSED once prepared, even
        // though nothing is paused here.
        if (mediaPlayer == null || !prepared || !mediaPlayer.isPlaying()) return;
        if (fadeOnPause && fadeTime > 0) {
            // Captured so that the delayed pause acts only on the player that was fading, never on
            // one built by a later play.
            MediaPlayer player = mediaPlayer;
            fade(volume, 0f, () -> {
                if (player == mediaPlayer && player.isPlaying()) player.pause();
            });
        } else {
            mediaPlayer.pause();
        }
        // The state turns PAUSED at once, while the fade-out may still be playing.
        setState(STATE_PAUSED);
    }

    @Override
    public void stop() {
        release();
        currentMediaId = "";
        setState(STATE_IDLE);
    }

    /**
     * A seek made while the song is still loading is applied once it is prepared.
     */
    @Override
    public void seekTo(long position) {
        // Before prepare, only the last seek is kept; the prepared listener applies it and then
        // resets it.
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) position);
        else pendingSeek = position;
    }

    @Override
    public long currentStreamPosition() {
        // Reads 0 while no player is prepared, for example during BUFFERING.
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0L;
    }

    public boolean isPrepared() {
        return mediaPlayer != null && prepared;
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume(volume);
    }

    /**
     * Start (and, with fadeOnPause, pause) ramps the volume over fadeTime ms.
     */
    public void setFadeTime(int fadeTime, boolean fadeOnPause) {
        this.fadeTime = fadeTime;
        this.fadeOnPause = fadeOnPause;
    }

    @Override
    public Callback getCallback() {
        return callback;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public SongInfo getCurrPlayInfo() {
        return currPlayInfo;
    }

    @Override
    public String getCurrentMediaId() {
        return currentMediaId;
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        currentMediaId = mediaId;
    }

    private void fade(float from, float to, Runnable end) {
        handler.removeCallbacksAndMessages(null);
        // The fade is split into 10 steps: fadeTime 500 gives 50 ms steps posted at 0, 50, … 500
        // ms. The step is at least 1 ms, e.g. fadeTime 5 still gives 1 ms steps.
        long step = Math.max(1, fadeTime / FADE_STEPS);
        for (int i = 0; i <= FADE_STEPS; i++) {
            // A linear ramp: with from 0, to 1 and i 3 the volume is 0.3.
            float v = from + (to - from) * i / FADE_STEPS;
            boolean last = i == FADE_STEPS;
            handler.postDelayed(() -> {
                applyVolume(v);
                // end runs only after the final volume is applied, e.g. the pause once the volume
                // reaches 0.
                if (last && end != null) end.run();
            }, step * i);
        }
    }

    private void applyVolume(float v) {
        if (mediaPlayer != null) mediaPlayer.setVolume(v, v);
    }

    private void release() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // prepared is reset with the player, so isPlaying, position and duration read false or 0
        // until the next prepare.
        prepared = false;
    }

    private void onError(String error) {
        release();
        currentMediaId = "";
        // The state is set directly rather than through setState, so only onPlaybackError is
        // called and onPlayerStateChanged is not.
        state = STATE_ERROR;
        if (callback != null) callback.onPlaybackError(currPlayInfo, error);
    }

    private void setState(int state) {
        this.state = state;
        // Each change is passed on with the current song and playWhenReady.
        if (callback != null) callback.onPlayerStateChanged(currPlayInfo, playWhenReady, state);
    }
}
