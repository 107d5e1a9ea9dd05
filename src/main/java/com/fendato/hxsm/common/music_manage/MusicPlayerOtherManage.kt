/*
 * Plays a background track on a shared Playback created with the alarm type, and notifies the
 * caller once the stream position passes 30000. playBackgroundMusic builds the player and a
 * TimerTaskManager on first use and afterwards only restarts the timer. The last song played is
 * kept in songInfo so that resumePlayback can replay it after pausePlayback. stopPlayback drops
 * the player and the timer, after which resumePlayback does nothing until playBackgroundMusic runs
 * again.
 */
package com.fendato.hxsm.common.music_manage

import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.exoplayer.manager.playbackStateToString
import com.fendato.hxsm.exoplayer.playback.FocusStateInfo
import com.fendato.hxsm.exoplayer.playback.Playback
import com.fendato.hxsm.exoplayer.utils.TimerTaskManager
import com.fendato.hxsm.model.bean.MusicItemBean

object MusicPlayerOtherManage {
    var playback:Playback?=null
    var songInfo: SongInfo?=null
    var timerTaskManager:TimerTaskManager?=null
    var stopped = false

    /**
     * 播放音乐，播放30s后回调
     */
    fun playBackgroundMusic(data: MusicItemBean,callback:(()->Unit)?=null){
        // The tick listener set here captures the callback of this first call, and later calls do
        // not replace it.
        if (playback==null){
            playback=PlayerManager.createPlayback(MusicPlayerConstants.ALARM_PLAYBACK_TYPE)
            playback?.setCallback(object : Playback.Callback{
                override fun onPlayerStateChanged(
                    playInfo: SongInfo?,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    resetPlayback(
                        playInfo,
                        null,
                        playbackState,
                        playback
                    )
                }

                override fun onPlaybackError(playInfo: SongInfo?, msg: String) {
                    resetPlayback(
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
                // The threshold is 1000 * 30 = 30000. Nothing stops playback here, unlike the
                // alarm player, so the callback runs again on every tick while the position stays
                // at or past it.
                if ((playback?.currentStreamPosition()?:0)>=(1000 * MusicPlayerConstants.ALARM_PLAYBACK_TYPE).toLong()){
                    callback?.invoke()
                }
            }
        }else{
            timerTaskManager?.stopTimer()
            timerTaskManager?.startTimer()
        }
        songInfo=SongInfo().apply {
            songId = data.musicUrl.hashCode().toString()
            songUrl = data.musicUrl
            songName = data.name
        }
        stopped = false
        playback?.play(songInfo!!, true)
    }

    fun pausePlayback(){
        playback?.pause()
    }

    fun resumePlayback(){
        // Replays the stored song with playWhenReady set to true; does nothing if no song was
        // played or the player was dropped.
        songInfo?.let {
            playback?.play(it, true)
        }
    }
    /**
     * 停止监听
     */
    fun stopPlayback(){
        // Set before stopping so that state events from the stop see isStopped = true; songInfo is
        // left in place.
        stopped=true
        playback?.stop()
        playback=null
        timerTaskManager?.stopTimer()
        timerTaskManager=null
    }

    private fun resetPlayback(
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
        // Rewinds to the start only when the stage reports completion and a current song is still
        // held.
        if (playStage.isCompleted() && playback != null && playback.getCurrPlayInfo() != null) {
            playback.setCurrentMediaId("")
            playback.seekTo(0)
        }
    }
}
