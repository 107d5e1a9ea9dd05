/*
 * Plays one fixed bundled audio asset on its own Playback created with the audition type.
 * playAuditionEnd builds the player on first use at full volume and routes its state and error
 * events to resetAuditionPlayback. Each call then plays the same asset again. stopAuditionEnd
 * flags the session as stopped and drops the player, so the next call creates a new one.
 */
package com.fendato.hxsm.common.music_manage

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.exoplayer.manager.playbackStateToString
import com.fendato.hxsm.exoplayer.playback.FocusStateInfo
import com.fendato.hxsm.exoplayer.playback.Playback

object VipAuditionEndManage {
    var playback:Playback?=null
    var stopped = false

    fun playAuditionEnd(){
        if (playback==null){
            playback= PlayerManager.createPlayback(MusicPlayerConstants.AUDITION_PLAYBACK_TYPE)
            // Volume is set only when the player is created; a reused player keeps whatever volume
            // it has.
            playback?.setVolume(1.0f)
            playback?.setCallback(object : Playback.Callback{
                override fun onPlayerStateChanged(
                    playInfo: SongInfo?,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    resetAuditionPlayback(
                        playInfo,
                        null,
                        playbackState,
                        playback
                    )
                }

                override fun onPlaybackError(playInfo: SongInfo?, msg: String) {
                    // Errors are forwarded with the fixed state code 6 together with the error
                    // message.
                    resetAuditionPlayback(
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
        }
        val songInfo=SongInfo().apply {
            // The id and the URL are the same asset path, so every call plays the same song id.
            songId = "file:///android_asset/vip_audition_end_0630.mp3"
            songUrl = "file:///android_asset/vip_audition_end_0630.mp3"
            songName = "播放助眠音乐完毕后-开通vip音乐"
        }
        stopped = false
        playback?.play(songInfo,true)
    }
    /**
     * 停止试听播放结束音频
     */
    fun stopAuditionEnd(){
        // Set before stop() so that events reported while stopping carry isStopped = true.
        stopped=true
        playback?.stop()
        playback=null
    }

    private fun resetAuditionPlayback(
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
        // Unlike the other managers, this one only resets the media id and does not seek back to
        // the start.
        if (playStage.isCompleted() && playback != null && playback.getCurrPlayInfo() != null) {
            playback.setCurrentMediaId("")
        }
    }
}
