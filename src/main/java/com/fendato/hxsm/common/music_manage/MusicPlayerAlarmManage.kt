/*
 * Plays an alarm track through one shared Playback created with the alarm type, and cuts it off
 * early when the track is flagged as VIP. playAlarm builds the player on first use, routes its
 * state and error events to resetAlarmPlayback, and starts a TimerTaskManager whose ticks check
 * the stream position. Later calls reuse both objects and only restart the timer. stopAlarm marks
 * the session stopped, stops playback and drops both objects, so the next playAlarm builds a fresh
 * player and timer.
 */
package com.fendato.hxsm.common.music_manage

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.exoplayer.manager.playbackStateToString
import com.fendato.hxsm.exoplayer.playback.FocusStateInfo
import com.fendato.hxsm.exoplayer.playback.Playback
import com.fendato.hxsm.exoplayer.utils.TimerTaskManager
import com.fendato.hxsm.model.bean.MusicItemBean

object MusicPlayerAlarmManage {
    var timerTaskManager:TimerTaskManager?=null
    var playback:Playback?=null
    var stopped = false

    /**
     * 播放闹钟音乐，需要vip的歌曲播放29s后自动关停
     */
    fun playAlarm(data:MusicItemBean,callback:(()->Unit)?=null){
        // Only the first call after creation or after stopAlarm installs the callbacks and the
        // tick listener, so the listener keeps the data and callback of that call.
        if (playback==null){
            playback=PlayerManager.createPlayback(MusicPlayerConstants.ALARM_PLAYBACK_TYPE)
            playback?.setCallback(object : Playback.Callback{
                override fun onPlayerStateChanged(
                    playInfo: SongInfo?,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    // Here playback is the object's field, read when the event arrives, so once
                    // stopAlarm has set it to null no reset is done.
                    resetAlarmPlayback(
                        playInfo,
                        null,
                        playbackState,
                        playback
                    )
                }

                override fun onPlaybackError(playInfo: SongInfo?, msg: String) {
                    resetAlarmPlayback(
                        playInfo,
                        msg,
                        6,
                        playback
                    )
                }

                override fun skipToPrevious() {
                }

                override fun skipToNext() {
                }

                override fun onFocusStateChange(focusState: FocusStateInfo) {
                }

            })

            timerTaskManager=TimerTaskManager()
            timerTaskManager?.startTimer()
            timerTaskManager?.setTickListener{
                if (data.needVip){
                    // The threshold is 1000 * (30 - 1) = 29000, which matches the 29 s in the doc
                    // comment; the callback runs before playback is stopped.
                    if ((playback?.currentStreamPosition()?:0)>=(1000 * (MusicPlayerConstants.ALARM_PLAYBACK_TYPE - 1)).toLong()){
                        callback?.invoke()
                        playback?.stop()
                    }
                }
            }
        }else{
            timerTaskManager?.stopTimer()
            timerTaskManager?.startTimer()
        }
        val songInfo=SongInfo().apply {
            // The same URL always yields the same id.
            songId = data.musicUrl.hashCode().toString()
            songUrl = data.musicUrl
            songName = data.name
        }
        // Cleared before play so that state events for the new track are not reported as stopped.
        stopped = false
        playback?.play(songInfo , true)
    }
    /**
     * 停止监听
     */
    fun stopAlarm(){
        // Set before stop() so that any state event reported from then on carries isStopped =
        // true.
        stopped=true
        playback?.stop()
        timerTaskManager?.stopTimer()
        timerTaskManager=null
        playback=null
    }

    private fun resetAlarmPlayback(
        playInfo: SongInfo?,
        msg: String?,
        playState: Int,
        playback: Playback?
    ){
        val currentStage = playState.playbackStateToString()
        val playStage = MusicPlayStage()
        playStage.playErrorState = msg
        playStage.songInfo = playInfo
        playStage.currPlayState = currentStage
        playStage.isStopped = stopped
        LogUtils.d("播放60s后vip歌曲的状态=${playStage.isCompleted()}")
        // Rewinds only when the stage reports completion and the player still holds a current
        // song.
        if (playStage.isCompleted() && playback != null && playback.getCurrPlayInfo() != null) {
            playback.setCurrentMediaId("")
            playback.seekTo(0)
        }
    }

}
