/*
 * Wraps one MediaPlayer at a time to play audio from an http or https address, a packaged asset, a
 * file path or a raw resource. It mirrors the player's state in the isPlaying and isCompleted
 * flags, which the methods check before acting. A start call builds a player and registers this
 * object as its prepared listener; onPrepared then attaches the completion listener and starts
 * playback if isPlaying is still set. onCompletion or stop releases the player and marks it
 * completed. For non-URL paths, playFile also runs a Timer that pushes the playback percentage
 * into an AudioProgressView, and caller listeners are notified on prepare, completion and pause.
 */
package com.fendato.hxsm.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.fendato.hxsm.widget.audiowave.AudioProgressView;

import java.util.Timer;
import java.util.TimerTask;

public class AudioHandler implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Needed for asset paths and raw resources; the no-argument constructor leaves it null.
     */
    private Context context;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    /**
     * True once the current player has finished or been stopped, which also means it has been
     * released.
     */
    public boolean isCompleted = false;
    /**
     * Last path passed to a start method, kept even if setting up that source failed.
     */
    public String currentPath = "";

    private MediaPlayer.OnPreparedListener preparedListener = null;
    private MediaPlayer.OnCompletionListener completionListener = null;

    public OnPauseListener pauseListener;
    private int mode = 0;

    private CurrentPositionAudioListener positionListener;

    private Timer progressTimer;
    private TimerTask progressTask;
    private AudioProgressView progressView;

    public AudioHandler() {

    }

    public void setProgressView(AudioProgressView progressView) {
        if (this.progressView != null) {
            // The previous view is reset to 0 so it does not keep showing stale progress.
            this.progressView.setProcess(0);
        }
        this.progressView = progressView;
    }

    /**
     * @param context 上下文
     */
    public AudioHandler(Context context) {
        this.context = context;
    }

    /**
     * 开始/恢复播放
     */
    public void play() {
        // A completed player has been released and cannot restart, so resuming is refused; a new
        // playFile or playFromPosition call is needed.
        if (isCompleted) {
            return;
        }
        isPlaying = true;
        isCompleted = false;
        try {
            if (null != mediaPlayer) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
        }
    }

    public long getCurrentPosition() {
        if (isPlaying) {
            // Returns -1 while paused or stopped, 0 if no player exists yet, and otherwise the
            // position in milliseconds.
            return null == mediaPlayer ? 0 : mediaPlayer.getCurrentPosition();
        } else {
            return -1;
        }
    }

    public int getMode() {
        return mode;
    }

    public boolean isUrl(String path) {
        // Matches the scheme anywhere in the string, not only at the start.
        return path.contains("http://") || path.contains("https://");
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Only a playing handler pauses and notifies the pause listener, so repeated calls notify
        // once.
        if (isPlaying) {
            isPlaying = false;

            try {
                if (null != mediaPlayer) {
                    mediaPlayer.pause();
                }
            } catch (Exception e) {

            }

            if (null != pauseListener) {
                pauseListener.onPause();
            }
        }
    }

    /**
     * 从指定位置开始播放
     *
     * @param path 音频地址
     * @param msec 当前位置
     */
    public void playFromPosition(String path, int msec) {
        // With a live, unfinished player, the path is ignored and the existing source is seeked
        // and resumed.
        if (null != mediaPlayer && !isCompleted) {
            try {
                mediaPlayer.seekTo(msec);
                mediaPlayer.start();
            } catch (Exception e) {
            }

        } else {
            // A new player is built only when nothing is playing; otherwise the call falls through
            // to setting isPlaying.
            if (!isPlaying) {
                try {
                    this.currentPath = path;
                    mediaPlayer = new MediaPlayer();
                    isPlaying = true;
                    isCompleted = false;

                    if (isUrl(path)) {
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.seekTo(msec);
                    } else {
                        LogUtils.d("AudioStartPlaying", "File");
                        if (path.startsWith("assets")) {
                            // An asset path is expected in the form assets//dir/file.mp3.
                            // Splitting on // yields dir/file.mp3 at index 1, which is opened as
                            // the asset name.
                            String[] result = path.split("//");
                            AssetManager assetManager = context.getAssets();
                            try {
                                AssetFileDescriptor afd = assetManager.openFd(result[1].toString());
                                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                mediaPlayer.prepare();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            LogUtils.d("AudioStartPlaying", "File");
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepare();
                        }
                        mediaPlayer.seekTo(msec);
                    }
                    mediaPlayer.setOnPreparedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs on every path, including after setup threw, so callers see isPlaying true
        // afterwards.
        isPlaying = true;
    }

    /**
     * 监听暂停事件
     */
    public void setOnPauseListener(OnPauseListener listener) {
        // This setter and the prepared and completion setters ignore null, so a registered
        // listener cannot be cleared through them.
        if (listener != null)
            pauseListener = listener;
    }

    public void setOnPreparedListener2(MediaPlayer.OnPreparedListener preparedListener) {
        if (preparedListener != null) {
            this.preparedListener = preparedListener;
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        if (completionListener != null) {
            this.completionListener = completionListener;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    // 暂停
    public interface OnPauseListener {
        void onPause();
    }


    public void setPositionListener(CurrentPositionAudioListener positionListener) {
        this.positionListener = positionListener;
    }

    // 当前位置
    public interface CurrentPositionAudioListener {
        void setProgress(int process);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Flags are updated first so the listeners called below see the finished state.
        isPlaying = false;
        isCompleted = true;

        try {
            // After this release, mediaPlayer still references the released player until the next
            // start method replaces it.
            mp.stop();
            mp.release();
        } catch (Exception e) {
        }

        if (null != completionListener) {
            completionListener.onCompletion(mp);
        }
        LogUtils.d("播放完成");

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTask.cancel();
            if (progressView != null) {
                // The bar is forced to 100 because the timer's last tick may have landed below the
                // end.
                progressView.setProcess(100D);
            }
        }

        if (null != pauseListener) {
            pauseListener.onPause();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // If pause or stop ran while the player was preparing, isPlaying is false and the prepared
        // player is left unstarted.
        if (isPlaying) {
            try {
                // The completion listener is attached only here, so onCompletion fires only for
                // players that reached onPrepared with isPlaying set.
                mp.setOnCompletionListener(this);
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {

                    }
                });

                mp.start();
            } catch (Exception e) {

            }
        }

        // The caller's prepared listener runs whether or not playback was started.
        if (null != preparedListener) {
            preparedListener.onPrepared(mp);
        }
    }

    /**
     * 播放音频
     *
     * @param path 音频地址
     */
    public void playFile(final String path) {
        LogUtils.d("file === " + path);
        // Ignored while something is playing; call pause or stop first to switch sources.
        if (!isPlaying) {
            try {
                currentPath = path;
                // A completed player was already released in onCompletion or stop, so it is
                // released here only when it is still live.
                if (mediaPlayer != null && !isCompleted) {
                    mediaPlayer.release();
                }
                if (progressTimer != null) {
                    // Stops the previous clip's progress updates before a new timer is created.
                    progressTimer.cancel();
                    progressTask.cancel();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(this);
                isPlaying = true;
                isCompleted = false;

                if (isUrl(path)) {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // URL sources prepare asynchronously and get no progress timer; local sources
                    // prepare synchronously below.
                    mediaPlayer.prepareAsync();
                } else {
                    if (path.startsWith("assets")) {
                        String[] result = path.split("//");
                        AssetManager assetManager = context.getAssets();
                        try {
                            AssetFileDescriptor afd = assetManager.openFd(result[1].toString());
                            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                    afd.getLength());
                            mediaPlayer.prepare();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        LogUtils.d("AudioStartPlaying", "File");
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepare();
                    }
                    if (progressView != null) {
                        progressTimer = new Timer();
                        progressTask = new TimerTask() {
                            @Override
                            public void run() {
                                try {
                                    if (!isPlaying) return;
                                    // Converts to seconds and takes the percentage, clamped to
                                    // 0..100: a 200000 ms clip at 50000 ms gives 25.
                                    double max = mediaPlayer.getDuration() / 1d / 1000d;
                                    double current = getCurrentPosition() / 1d / 1000d;
                                    double p = current * 100D / max;
                                    p = p < 0 ? 0 : p;
                                    p = p > 100 ? 100 : p;
                                    // The bar only moves forward, so seeking backwards does not
                                    // lower it.
                                    if (p > progressView.getProcess()) {
                                        progressView.setProcess(p);
                                    } else {
                                        progressView.getProcess();
                                    }
                                } catch (Exception e) {
                                    // Any error resets the bar to 0 and stops the timer for good.
                                    LogUtils.d(e);
                                    if (progressView != null) {
                                        progressView.setProcess(0);
                                    }
                                    progressTimer.cancel();
                                    progressTask.cancel();
                                }
                            }
                        };
                        // Ticks every 16 ms starting immediately, on the Timer's own background
                        // thread, so progressView is updated off the main thread.
                        progressTimer.schedule(progressTask, 0, 16);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A setup failure clears isPlaying so a later playFile call is not blocked.
                isPlaying = false;
            }
        }
    }

    /**
     * 播放本地音频
     *
     * @param path 音频地址
     */
    public void playResource(final String path, int raw) {
        LogUtils.d("file === " + path);
        if (!isPlaying) {
            try {
                currentPath = path;
                // create() returns a player already prepared from the raw resource id, or null if
                // it cannot build one; the path is only recorded in currentPath.
                mediaPlayer = MediaPlayer.create(context, raw);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(this);
                isPlaying = true;
                isCompleted = false;
                LogUtils.d("AudioStartPlaying", "File");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts while playing or paused. It releases the player, so the next play builds a new one.
     */
    public void stop() {
        // Setting isCompleted keeps play() a no-op afterwards and stops playFile from releasing
        // this player a second time.
        if (isPlaying || (mediaPlayer != null && !isCompleted)) {
            isPlaying = false;
            isCompleted = true;
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            } catch (Exception ignored) {

            }

            if (progressTimer != null) {
                progressTimer.cancel();
                progressTask.cancel();
            }

            if (null != pauseListener) {
                pauseListener.onPause();
            }
        }
    }

    /**
     * Identifies the list item whose clip this handler holds (callers pass the item's hashCode),
     * so a list can tell its playing row from the others.
     */
    private int currentId;

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }
}
