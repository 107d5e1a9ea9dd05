/*
 * Keeps two separate players as shared, lazily created singletons: one for a music track and one
 * for a remix source given as a plain string. The play methods build a SongInfo, clear the
 * matching stopped flag and start playback. They then either call
 * MusicPlayManager.resumeOrStop(false) or, when shouldBlockVip() is true, go through
 * ensureServiceRunning. Each player's callback sends its state changes and errors through
 * dispatchPlaybackState, which posts a MusicPlayStage on LiveEventBus. The stop methods set the
 * stopped flag before stopping the player and nulling it, and later dispatches read that flag.
 */
package com.fendato.hxsm.common.music_manage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.exoplayer.manager.playbackStateToString
import com.fendato.hxsm.exoplayer.playback.FocusStateInfo
import com.fendato.hxsm.exoplayer.playback.Playback
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.roundToInt

object MusicPlaybackController {

    var playbacks: MutableList<Playback>? = null
    var musicPlayback: Playback? = null
    var remixPlayback: Playback? = null

    /**
     * 混音播放状态变化的key
     */
    const val remixStatusKey = "REMIX_STATUS"

    /**
     * 伴奏播放状态变化的key
     */
    const val otherRemixStatusKey = "OTHER_REMIX_STATUS"


    /**
     * 音乐音量大小
     */
    var volume: Float = getMusicBaseVolume()

    /**
     * Set true by stopAll or stopMusic and false just before playMusic plays;
     * dispatchPlaybackState reads it to mark music stages as stopped.
     */
    var isMusicStopped = false

    var isRemixStopped = false

    /**
     * 改变播放音量
     */
    fun setVolumePercent(value: Int) {
        // Maps 0..100 to 0..1, so 75 gives 0.75. The value is not clamped, and only the music
        // player receives it.
        volume = value / 100F
        musicPlayback?.setVolume(volume)
    }

    /**
     * 停止所有的播放
     */
    fun stopAll() {
        // Both flags are raised before the players stop, so any state dispatched afterward reports
        // them as stopped.
        isMusicStopped = true
        isRemixStopped = true
        musicPlayback?.stop()
        musicPlayback = null
        remixPlayback?.stop()
        remixPlayback = null
    }

    /**
     * 停止混音播放
     */
    fun stopRemix() {
        isRemixStopped = true
        remixPlayback?.stop()
        remixPlayback = null
    }

    /**
     * 停止音乐播放
     */
    fun stopMusic() {
        isMusicStopped = true
        musicPlayback?.stop()
        musicPlayback = null
    }

    /**
     * 播放混音
     */
    fun playRemix(remixData: String) {
        if (remixPlayback == null) {
            remixPlayback = PlayerManager.createPlayback(0)
            LogUtils.d("defaultHzVolume${getRemixBaseVolume()}")
            remixPlayback?.volume = getRemixBaseVolume()
            // The callback is built after remixPlayback is assigned because RemixPlaybackCallback
            // captures remixPlayback when it is constructed.
            remixPlayback?.callback = RemixPlaybackCallback()
        }
        val songinfo = SongInfo().apply {
            // The same string always yields the same id, and both the URL and the name are the raw
            // string; isRemixPlaying matches on that URL.
            songId = remixData.hashCode().toString()
            songUrl = remixData
            songName = remixData
        }
        // Cleared before play so states dispatched for this playback are not reported as stopped.
        isRemixStopped = false
        remixPlayback?.play(songinfo, true)
        if (!MusicPlayManager.shouldBlockVip()) {
            MusicPlayManager.resumeOrStop(false)
        } else {
            ensureServiceRunning()
        }
    }

    /**
     * 播放音乐
     */
    fun playMusic(value: MusicItemBean?) {
        // A null item skips all player work, but the VIP branch below still runs.
        value?.let {
            if (musicPlayback == null) {
                musicPlayback = PlayerManager.createPlayback(1)
                LogUtils.d("defaultMusicVolume${getMusicBaseVolume()}")
                volume = getMusicBaseVolume()
                musicPlayback?.volume = getMusicBaseVolume()
                musicPlayback?.callback = MusicPlaybackCallback()
            }
            val songinfo = SongInfo().apply {
                songId = value.id.toString()
                songUrl = value.url.addOssPrefix()
                songName = value.name
                musicOriginInfo = value
            }

            LogUtils.d("播放混音=${GsonUtils.toJson(songinfo)}")
            isMusicStopped = false
            // Volume resets to the base only when the item differs from the current one. For
            // example, after setVolumePercent(40), replaying the same item keeps 0.4.
            if (musicPlayback?.currPlayInfo?.songId != value.id.toString()) {
                musicPlayback?.volume = getMusicBaseVolume()
                volume = getMusicBaseVolume()

            }


            musicPlayback?.play(songinfo, true)
        }
        if (!MusicPlayManager.shouldBlockVip()) {
            LogUtils.d("getNoVipIsResumePlaying")
            MusicPlayManager.resumeOrStop(false)
        } else {
            ensureServiceRunning()
        }
    }

    /**
     * Remix 默认音量大小
     */
    fun getRemixBaseVolume(): Float {
        // Uses the configured base plus MusicPlayManager.getRemixVolume(), or 0.5 when no config is
        // loaded.
        return MMKVConstant.instance?.configDataBean?.let {
            it.mixMindMusicBase + MusicPlayManager.getRemixVolume()
        } ?: 0.5f
    }

    /**
     * 基础音乐的默认值
     */
    fun getMusicBaseVolume(): Float {
        // Uses the configured base plus MusicPlayManager.getRemixVolume(), or 1 when no config is
        // loaded.
        return MMKVConstant.instance?.configDataBean?.let {
            it.mixMixMusicBase + MusicPlayManager.getRemixVolume()
        } ?: 1f
    }

    fun getVolumePercent(): Int {
        // Rounds to the nearest integer, so a volume of 0.336 gives 33.6, which returns 34.
        return (volume * 100).roundToInt()
    }

    /**
     * 混音是否正在播放
     */
    fun isRemixPlaying(music: String): Boolean {
        val isCurrent = remixPlayback?.currPlayInfo?.songUrl == music
        return isCurrent && remixPlayback?.isPlaying == true
    }

    /**
     * 音乐是否正在播放
     */
    fun isMusicPlaying(music: MusicItemBean): Boolean {
        // Music is matched by item id, while remix is matched by URL.
        val isCurrent = musicPlayback?.currPlayInfo?.songId == music.id.toString()
        return isCurrent && musicPlayback?.isPlaying == true
    }

    /**
     * 音乐或混音是否正在播放
     */
    fun isAnyPlaying(): Boolean {
        return musicPlayback?.isPlaying == true || remixPlayback?.isPlaying == true
    }

    /**
     * 是否激活
     */
    fun isMusicActive(): Boolean {
        // Ignores the remix player; use isAnyPlaying to include it.
        return musicPlayback?.isPlaying == true;
    }


    /**
     * 音乐和混音打开暂停
     */
    fun pauseAll() {
        musicPlayback?.pause()
        remixPlayback?.pause()
    }

    /**
     * 准备混音
     */
    fun prepareRemix(remixData: List<MusicItemBean>) {

    }

    /**
     * 继续播放
     */
    fun resumeRemix() {
        // After stopRemix the player is null, so this does nothing; it only replays a paused or
        // still-held remix.
        remixPlayback?.currPlayInfo?.let {
            remixPlayback?.play(it, true)
        }
    }

    /**
     * 混音的播放Callback
     */
    class RemixPlaybackCallback : Playback.Callback {
        /**
         * Holds the player that existed when the callback was created, not whatever remixPlayback
         * later points to.
         */
        private val player: Playback? = remixPlayback

        override fun onPlaybackError(info: SongInfo?, error: String) {
            // Errors are reported with the fixed state code 6, which playbackStateToString
            // converts.
            dispatchPlaybackState(
                info, error, 6, player
            )
        }

        override fun onPlayerStateChanged(
            info: SongInfo?, playWhenReady: Boolean, state: Int
        ) {
            dispatchPlaybackState(
                info, null, state, player
            )

        }

        override fun skipToPrevious() {

        }

        override fun skipToNext() {

        }

        override fun onFocusStateChange(info: FocusStateInfo) {

        }


    }

    /**
     * 发送播放状态，已停止时把播放器重置到开头
     */
    private fun dispatchPlaybackState(
        info: SongInfo?, errorInfo: String?, state: Int, playback: Playback?
    ) {
        val music = MusicPlayStage()
        music.playErrorState = errorInfo
        music.setSongInfo(info)
        music.currPlayState = state.playbackStateToString()
        // Picks the flag by comparing the player identity. If stopMusic has nulled musicPlayback
        // and a null player is passed, the comparison is true, so the music flag is used.
        music.setStopped(if (playback == musicPlayback) isMusicStopped else isRemixStopped)
        LogUtils.d("混音播放器播放的状态=${music.isStopped()}")
        // A stopped player that still holds a song has its media id cleared and is rewound to 0,
        // so the next play starts from the beginning.
        if (music.isStopped() && playback?.currPlayInfo != null) {
            playback.currentMediaId = ""
            playback.seekTo(0)
        }
        // Music stages go to both keys, while remix stages go only to remixStatusKey.
        if (playback == musicPlayback) {
            LiveEventBus.get<Any>(otherRemixStatusKey).post(music)
        }
        LiveEventBus.get<Any>(remixStatusKey).post(music)

    }

    /**
     * 音乐的的播放Callback
     */
    class MusicPlaybackCallback : Playback.Callback {
        override fun onPlaybackError(info: SongInfo?, error: String) {
            // Reads musicPlayback at event time rather than capturing it, so after stopMusic this
            // passes null.
            dispatchPlaybackState(
                info, error, 6, musicPlayback
            )

        }

        override fun onPlayerStateChanged(
            info: SongInfo?, playWhenReady: Boolean, state: Int
        ) {
            dispatchPlaybackState(
                info, null, state, musicPlayback
            )

        }

        override fun skipToPrevious() {

        }

        override fun skipToNext() {

        }

        override fun onFocusStateChange(info: FocusStateInfo) {

        }

    }


    /**
     * Resumes music first, then remix; each step is a no-op when its player or current song is
     * missing.
     */
    fun resumeAll() {
        resumeMusic()
        resumeRemix()

    }

    fun resumeMusic() {
       musicPlayback?.currPlayInfo?.let {
           musicPlayback?.play(it, true)
       }
    }

    /**
     * 真正恢复唱歌
     */
     fun ensureServiceRunning() {
        // Playback resumes through playCurrentOrPause(false, false) only when checkVipAccess
        // passes for the current top activity.
        if (MusicPlayManager.checkVipAccess(ActivityUtils.getTopActivity())) {
            MusicPlayManager.playCurrentOrPause(false, false)
        }
    }
}
