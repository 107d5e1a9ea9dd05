package com.fendato.hxsm.exoplayer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.fendato.hxsm.exoplayer.control.PlayerControlListener;
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage;
import com.fendato.hxsm.exoplayer.manager.PlaybackStatesKt;
import com.fendato.hxsm.exoplayer.playback.FocusStateInfo;
import com.fendato.hxsm.exoplayer.playback.MediaPlayback;
import com.fendato.hxsm.exoplayer.playback.Playback;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.fendato.hxsm.model.bean.ItemListenBean;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.view.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's main music player. Each stage change is set on getPlayStageLD() and posted as
 * "music_play_stage"; while a song plays, progress listeners get its position once a second.
 * Listeners added with a tag (an activity's toString()) are dropped when that activity is destroyed. The seconds
 * listened are kept per song for /log/musicListenTime.
 */
public class PlayerManager {
    /**
     * Null until initialize() or getInstance() runs.
     */
    public static PlayerManager instance;

    /**
     * A song that needs VIP to go on plays this long as an audition.
     */
    private static final long AUDITION_MS = 60_000L;
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    private final MediaPlayback playback = new MediaPlayback();
    private final MutableLiveData<MusicPlayStage> playStageLD = new MutableLiveData<>();
    private final Map<OnPlayProgressListener, String> progressListeners = new LinkedHashMap<>();
    private final Map<PlayerControlListener, String> controlListeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;
    private String punchDay;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long position = getCurrentPosition();
            long duration = getDuration();
            for (OnPlayProgressListener listener : progressListeners.keySet().toArray(new OnPlayProgressListener[0])) {
                listener.onPlayProgress(position, duration);
            }
            recordListening();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private PlayerManager() {
        playback.setCallback(new Playback.Callback() {
            @Override
            public void onPlayerStateChanged(SongInfo songInfo, boolean playWhenReady, int playbackState) {
                dispatchStage(songInfo, null, playbackState);
            }

            @Override
            public void onPlaybackError(SongInfo songInfo, String error) {
                dispatchStage(songInfo, error, Playback.STATE_ERROR);
            }

            @Override
            public void skipToPrevious() {
            }

            @Override
            public void skipToNext() {
            }

            @Override
            public void onFocusStateChange(FocusStateInfo info) {
            }
        });
    }

    public static void initialize() {
        if (instance == null) instance = new PlayerManager();
    }

    public static PlayerManager getInstance() {
        initialize();
        return instance;
    }

    /**
     * A separate player for remix layers (0), music layers (1), alarms and auditions; every type
     * plays on its own MediaPlayer.
     */
    public static Playback createPlayback(int type) {
        return new MediaPlayback();
    }

    private void dispatchStage(SongInfo songInfo, String error, int state) {
        MusicPlayStage stage = new MusicPlayStage();
        stage.setSongInfo(songInfo);
        stage.setPlayErrorState(error);
        stage.setCurrPlayState(PlaybackStatesKt.playbackStateToString(state));
        stage.setStopped(stopped);
        handler.removeCallbacks(progressTask);
        if (state == Playback.STATE_PLAYING) handler.post(progressTask);
        playStageLD.setValue(stage);
        LiveEventBus.get("music_play_stage").post(stage);
    }

    /**
     * Adds a second of listening to the song's record (sent by GetCacheInfoVm.uploadMusicListenTime) and, on the
     * first second of a day, posts that day's music check-in (MainActivity.PUNCH_MUSIC).
     */
    private void recordListening() {
        SongInfo songInfo = getCurrentSongInfo();
        long musicId;
        try {
            musicId = Long.parseLong(songInfo.getSongId());
        } catch (Exception e) {
            return;
        }
        List<ItemListenBean> list = MMKVConstant.Companion.getInstance().getListenTimeList();
        ItemListenBean item = null;
        long total = 0;
        for (ItemListenBean bean : list) {
            if (bean.getMusicId() == musicId) item = bean;
        }
        if (item == null) {
            item = new ItemListenBean();
            item.setMusicId(musicId);
            list.add(item);
        }
        item.setListenTime(item.getListenTime() + PROGRESS_INTERVAL_MS / 1000);
        for (ItemListenBean bean : list) total += bean.getListenTime();
        MMKVConstant.Companion.getInstance().setListenTimeList(list);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (!today.equals(punchDay)) {
            punchDay = today;
            LiveEventBus.get(MainActivity.PUNCH_MUSIC).post(new PunchMusic(today, true, total));
        }
    }

    public MutableLiveData<MusicPlayStage> getPlayStageLD() {
        return playStageLD;
    }

    public void playMusicByInfo(SongInfo songInfo) {
        stopped = false;
        playback.play(songInfo, true);
    }

    public void pauseMusic() {
        playback.pause();
    }

    /**
     * Plays the current song on from where it stopped, or again from the start after a stop.
     */
    public void resumeMusic() {
        SongInfo songInfo = playback.getCurrPlayInfo();
        if (songInfo == null) return;
        stopped = false;
        playback.play(songInfo, true);
    }

    public void stopMusic() {
        stopped = true;
        playback.stop();
    }

    /**
     * Stops and forgets the current song, so nothing is left to resume.
     */
    public void resetPlayer() {
        stopMusic();
        playback.setCurrentMediaId("");
    }

    public void seekTo(long position) {
        playback.seekTo(position);
    }

    /**
     * Seeks and, with play, starts a paused song.
     */
    public void seekTo(long position, boolean play) {
        playback.seekTo(position);
        if (play && !playback.isPlaying()) resumeMusic();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public boolean isPaused() {
        return playback.getState() == Playback.STATE_PAUSED;
    }

    /**
     * A song is loaded, playing or paused.
     */
    public boolean isPrepared() {
        return playback.isPrepared();
    }

    public long getCurrentPosition() {
        return playback.currentStreamPosition();
    }

    public long getDuration() {
        return playback.getDuration();
    }

    public SongInfo getCurrentSongInfo() {
        return playback.getCurrPlayInfo();
    }

    public float getVolume() {
        return playback.getVolume();
    }

    public void setVolume(float volume) {
        playback.setVolume(volume);
    }

    public void setFadeTime(int fadeTime, boolean fadeOnPause) {
        playback.setFadeTime(fadeTime, fadeOnPause);
    }

    /**
     * False once a song that needs VIP to go on (set from MusicItemBean.needVip, which already
     * holds the user's VIP state) has played past its audition, unless a five-star rating freed
     * this song (MusicPlayManager.markFree5Star).
     */
    public boolean hasPlayPermission() {
        SongInfo songInfo = playback.getCurrPlayInfo();
        if (songInfo != null && songInfo.getMusicOriginInfo() != null && songInfo.getMusicOriginInfo().getFree5Star()) return true;
        return songInfo == null || !songInfo.isNeedVipContinuePlay() || getCurrentPosition() < AUDITION_MS;
    }

    public void addPlayProgressListener(OnPlayProgressListener listener) {
        addPlayProgressListener(listener, null);
    }

    public void addPlayProgressListener(OnPlayProgressListener listener, String tag) {
        progressListeners.put(listener, tag);
    }

    public void addPlayerControlListener(PlayerControlListener listener) {
        addPlayerControlListener(listener, null);
    }

    public void addPlayerControlListener(PlayerControlListener listener, String tag) {
        controlListeners.put(listener, tag);
    }

    /**
     * Drops the progress listeners added under this activity.
     */
    public void removeActivity(Activity activity) {
        removeTagged(progressListeners, activity.toString());
    }

    /**
     * Drops the control listeners added under this activity.
     */
    public void clearActivity(Activity activity) {
        removeTagged(controlListeners, activity.toString());
    }

    private static void removeTagged(Map<?, String> listeners, String tag) {
        Iterator<? extends Map.Entry<?, String>> it = listeners.entrySet().iterator();
        while (it.hasNext()) {
            if (tag.equals(it.next().getValue())) it.remove();
        }
    }
}
