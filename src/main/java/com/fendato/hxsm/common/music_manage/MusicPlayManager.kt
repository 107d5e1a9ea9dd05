/*
 * Keeps one app-wide record of what is playing and drives PlayerManager from it. Two items share
 * the single player: playbackState.current, started by startPlayback with state STATE_PLAYING, and
 * the MutableLiveData liveMusic item, loaded by loadAndPlay with state STATE_PREPARING. Each start
 * path first sets the state and the play flags, then passes a SongInfo built from a MusicItemBean
 * to PlayerManager.playMusicByInfo. The query methods combine the recorded state with
 * PlayerManager.isPlaying(), so callers choose between the recorded state and the real player.
 * User remix items also pause, resume or stop MusicPlaybackController and play at remixVolume.
 */
package com.fendato.hxsm.common.music_manage

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.SleepEventReporter
import com.fendato.hxsm.App
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.SongInfo
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 音乐播放管理
 */
object MusicPlayManager {
    /**
     * Set to true by setBreakIfPlaying when either item is flagged as playing, or set directly by
     * setUserBreak; exposed through isUserBreak.
     */
    private var userBreak = false
    private var sleepPageShowing = false
    private var playlist: MutableList<MusicItemBean>? = mutableListOf()
    /**
     * Id of the item marked by markFree5Star; startPlayback copies the free5Star flag onto any
     * later bean object with this id, so the mark survives when the bean is rebuilt.
     */
    private var free5StarMusicId: Long? = null
    private const val remixVolume = 0.8f
    private const val STATE_IDLE = 0
    private const val STATE_PREPARING = 1
    private const val STATE_PLAYING = 2
    private const val STATE_PAUSED = 3
    /**
     * Has the same value as STATE_PREPARING, so a state equal to getStateCued() also equals
     * getStatePreparing().
     */
    private const val STATE_CUED = 1

    /**
     * 播放管理
     */
    class PlaybackState {
        var state: Int = STATE_IDLE
        var current: MusicItemBean? = null
        /**
         * Starts as a blank item with play already true; loadAndPlay replaces it with the passed
         * bean, and observers see every reassignment of value.
         */
        var liveMusic = MutableLiveData(MusicItemBean().apply { play = true })
        /**
         * Replaced by onSleepPageSelected and playFromSleepPage; isCurrentNeedVip and isPlayingId
         * read this item rather than current.
         */
        var placeholder = MusicItemBean()
    }

    private val playbackState = PlaybackState()
    fun getPlaybackState() = playbackState


    fun getStateIdle() = STATE_IDLE
    fun getStatePreparing() = STATE_PREPARING
    fun getStatePlaying() = STATE_PLAYING
    fun getStateCued() = STATE_CUED
    fun getStatePaused() = STATE_PAUSED
    fun getRemixVolume() = remixVolume

    /**
     * Tells the liveMusic item apart from current: true only while liveMusic is the loaded item
     * and the player is producing sound. The pause and progress methods branch on it.
     */
    fun isPreparingAndPlaying(): Boolean {
        return playbackState.state == STATE_PREPARING && PlayerManager.getInstance().isPlaying()
    }

    /**
     * 是否正在播放(是否有播放器正在播放)，当前需要vip
     */
    fun isCurrentNeedVip(isPlaying: Boolean) = if (isPlaying) playbackState.placeholder.needVip && PlayerManager.getInstance().isPlaying() else playbackState.placeholder.needVip

    /**
     * Returns false and opens the VIP page, if a context is given, when playback is not allowed
     * and the item has the same id as current. If both ids are null they also count as equal. Any
     * other case returns true.
     */
    fun checkVipAccess(
        context: Context?,
        musicItemBean: MusicItemBean? = playbackState.current,
    ) = if (!shouldBlockVip() && musicItemBean?.id == playbackState.current?.id) {
        // 当前音频不允许播放时打开会员页
        if (context != null) VipActivity.startActivity(context, "播放付费音乐", Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index)
        false
    } else {
        true
    }

    /**
     * 当前播放位置
     */
    fun getPosition() = PlayerManager.getInstance().currentPosition


    /***
     * 是否允许播放当前音频
     */
    fun shouldBlockVip() = PlayerManager.getInstance().hasPlayPermission() || getCurrentNeedVip() != true

    /**
     * Returns 2 when the liveMusic item has this video's url and cover and is playing in
     * STATE_PREPARING, 1 when url and cover match but it is not playing, and 0 otherwise.
     */
    fun getVideoPlaybackState(item: MainRecommendVideoBean): Int {
        val isVideoMatched = playbackState.liveMusic.value?.videoUrl == item.videoUrl
        val isCoverMatched = isVideoMatched && playbackState.liveMusic.value?.cover == item.videoCover
        val result = if (isCoverMatched && isPreparingAndPlaying()) 2 else if (isCoverMatched) 1 else 0
        return result
    }

    fun isPlayingId(id: Long) = PlayerManager.getInstance().isPlaying() && playbackState.placeholder.id == id
    /**
     * The argument picks the test: false uses only the recorded state, while true also requires
     * the player to be playing. isPaused and isActive work the same way.
     */
    fun isPlaying(isPlaying: Boolean) = if (isPlaying) playbackState.state == STATE_PLAYING && PlayerManager.getInstance().isPlaying() else playbackState.state == STATE_PLAYING
    fun isPaused(isPlaying: Boolean) = if (isPlaying) playbackState.state == STATE_PAUSED && PlayerManager.getInstance().isPlaying() else playbackState.state == STATE_PAUSED
    fun isActive(isPlaying: Boolean) = if (isPlaying) (playbackState.state == STATE_PLAYING || playbackState.state == STATE_PAUSED) && PlayerManager.getInstance().isPlaying() else playbackState.state == STATE_PLAYING || playbackState.state == STATE_PAUSED
    /**
     * Needs all three to hold: the player is sounding, current has this id, and the state is
     * STATE_PLAYING.
     */
    fun isCurrentPlaying(id: Long) = PlayerManager.getInstance().isPlaying() && playbackState.current?.id == id && playbackState.state == STATE_PLAYING


    /**
     * An id of 0L counts as no song, the same as a missing current.
     */
    fun hasCurrentSong() = playbackState.current != null && playbackState.current?.id != 0L
    fun getCurrentNeedVip() = playbackState.current?.needVip
    fun isUserBreak() = userBreak
    fun getPlaylist() = playlist
    fun getFree5StarMusicId() = free5StarMusicId

    /**
     * With no current item, the flag is not set and free5StarMusicId is cleared to null.
     */
    fun markFree5Star() {
        playbackState.current?.free5Star = true
        free5StarMusicId = playbackState.current?.id
    }

    fun setBreakIfPlaying() {
        if (playbackState.liveMusic.value?.play == true || playbackState.current?.play == true) {
            userBreak = true
        }
    }

    /**
     * Whatever the argument, the state drops to STATE_IDLE.
     */
    fun setPlaying(isPlaying: Boolean) {
        playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { play = isPlaying }
        playbackState.state = STATE_IDLE
    }

    /**
     * setBreakIfPlaying must run first, while the play flags still show what was playing.
     * liveMusic always gets breakType 1; current gets 1 only if it is in STATE_PLAYING and the
     * player is sounding.
     */
    fun stop() {
        setBreakIfPlaying()
        playbackState.liveMusic.value = playbackState.liveMusic.value?.apply {
            play = false
            breakType = 1
        }
        playbackState.current?.breakType = if (isPlaying(true)) 1 else 0
        playbackState.current?.play = false
    }

    /**
     * Pauses only the liveMusic item while it is sounding, and clears its play flag so observers
     * update.
     */
    private fun pauseCurrent() {
        if (isPreparingAndPlaying() && playbackState.state != STATE_PAUSED) {
            PlayerManager.getInstance().pauseMusic()
            playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { play = false }
        }
    }

    /**
     * Same check as pauseCurrent, but leaves the liveMusic play flag set.
     */
    fun pauseIfPreparing() {
        if (isPreparingAndPlaying() && playbackState.state != STATE_PAUSED) {
            PlayerManager.getInstance().pauseMusic()
        }
    }

    /**
     * Pauses the player whenever current is missing or not flagged as playing.
     */
    fun pauseIfNotPlaying() {
        if (playbackState.current?.play != true) {
            PlayerManager.getInstance().pauseMusic()
            playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { play = false }
        }
    }

    /**
     * Pauses the remix controller only when the bean held by the player's SongInfo equals current.
     * The player itself is paused in every case.
     */
    fun stopRemixPlayback() {
        if (PlayerManager.getInstance().isPlaying() && playbackState.current?.isUserRemix == true) {
            val remixItem = PlayerManager.getInstance().getCurrentSongInfo()?.musicOriginInfo
            if (remixItem == playbackState.current) {
                MusicPlaybackController.pauseAll()
            }
        }
        PlayerManager.getInstance().pauseMusic()
    }

    /**
     * Acts only while current is in STATE_PLAYING and sounding; the remix controller is paused
     * before the player.
     */
    fun pauseCurrentRemix() {
        if (isPlaying(true)) {
            if (playbackState.current?.isUserRemix == true) {
                MusicPlaybackController.pauseAll()
            }
            PlayerManager.getInstance().pauseMusic()
        }
    }

    /**
     * Stops the remix controller and resets the player; playIfChanged calls it before loading a
     * new item.
     */
    fun stopRemixAndResume() {
        MusicPlaybackController.stopAll()
        PlayerManager.getInstance().resetPlayer()
    }

    fun setSleepPageShowing(showing: Boolean) {
        sleepPageShowing = showing
    }

    fun setUserBreak(userBreak: Boolean) {
        this.userBreak = userBreak
    }

    fun onRemixEnded() {
        if (playbackState.current?.isUserRemix == true) {
            MusicPlaybackController.pauseAll()
        }
    }

    fun setVolume(volume: Float) {
        PlayerManager.getInstance().setVolume(volume)
    }

    /**
     * Stores the position on whichever item is sounding, liveMusic first. When neither is sounding
     * the value is dropped.
     */
    fun setProgress(progress: Long) {
        if (isPreparingAndPlaying()) {
            playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { this.progress = progress }
        } else if (isPlaying(true)) {
            playbackState.current?.progress = progress
        }
    }

    /**
     * Stores the passed list itself, so later changes the caller makes to the list show up here;
     * setPlaylist does the same.
     */
    fun replacePlaylist(list: MutableList<MusicItemBean>?) {
        this.playlist = list
    }

    fun setPlaylist(list: MutableList<MusicItemBean>?) {
        this.playlist = list
    }

    /**
     * Type 1 rewinds the liveMusic progress to 0. The placeholder is replaced whenever the bean
     * carries a music item.
     */
    fun onSleepPageSelected(entreSleepPageBean: EntreSleepPageBean) {
        if (entreSleepPageBean.type == 1) {
            playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { progress = 0L }
            isPlaying(false)
        }
        entreSleepPageBean.musicBean?.let { playbackState.placeholder = it }
    }

    fun setFree5StarMusicId(id: Long?) {
        free5StarMusicId = id
    }

    fun stopMusic() {
        PlayerManager.getInstance().stopMusic()
    }

    /**
     * Stops the player only in STATE_PLAYING; the two methods below do the same for STATE_PAUSED
     * and STATE_PREPARING.
     */
    fun resumeIfPlaying() {
        if (playbackState.state == STATE_PLAYING) {
            PlayerManager.getInstance().stopMusic()
        }
    }

    fun resumeIfPaused() {
        if (playbackState.state == STATE_PAUSED) {
            PlayerManager.getInstance().stopMusic()
        }
    }

    fun resumeIfCued() {
        if (playbackState.state == STATE_PREPARING) {
            PlayerManager.getInstance().stopMusic()
        }
    }

    fun resetProgress() {
        playbackState.current?.progress = 0L
    }

    /**
     * 暂停状态时切回播放状态并重置播放器，返回是否处理
     */
    fun leavePausedState(): Boolean {
        // Moves the state from paused to STATE_PLAYING and resets the player; returns false and
        // changes nothing in any other state.
        if (playbackState.state == STATE_PAUSED) {
            playbackState.state = STATE_PLAYING
            PlayerManager.getInstance().resetPlayer()
            return true
        }
        return false
    }

    /**
     * 重新播放 liveMusic 中的音频
     */
    fun resumeLiveMusic(force: Boolean) {
        // A paused state reloads liveMusic from its start. Otherwise, if the player is silent but
        // liveMusic is flagged as playing, STATE_PREPARING just resumes the loaded player, and any
        // other state reloads the url and seeks 400 ms past the saved progress, so 12000 becomes
        // 12400. If neither case applies, a reload happens only when force is true.
        if (playbackState.state == STATE_PAUSED) {
            playbackState.state = STATE_PREPARING
            loadAndPlay(playbackState.liveMusic.value)
        } else {
            if (!PlayerManager.getInstance().isPlaying() && playbackState.liveMusic.value?.play == true) {
                if (playbackState.state == STATE_PREPARING) {
                    PlayerManager.getInstance().resumeMusic()
                    playbackState.state = STATE_PREPARING
                    return
                }
                // loadAndPlay keeps the same bean in liveMusic, so the progress read afterwards is
                // the one saved before the reload.
                if (!playbackState.liveMusic.value?.url.isNullOrEmpty()) {
                    loadAndPlay(playbackState.liveMusic.value)
                    playbackState.state = STATE_PREPARING
                    val value = playbackState.liveMusic.value ?: return
                    PlayerManager.getInstance().seekTo(value.progress + 400)
                }
                return
            }
            if (!playbackState.liveMusic.value?.url.isNullOrEmpty() && force) {
                loadAndPlay(playbackState.liveMusic.value)
                playbackState.state = STATE_PREPARING
                playbackState.liveMusic.value?.let { PlayerManager.getInstance().seekTo(it.progress + 400) }
            }
        }
    }

    /**
     * While the player is silent, stop=true stops it, and otherwise the remix controller resumes
     * first when the player holds current's bean, then the player resumes. While sounding, the
     * player is stopped if it has no play permission.
     */
    fun resumeOrStop(stop: Boolean) {
        if (!PlayerManager.getInstance().isPlaying()) {
            if (stop) {
                PlayerManager.getInstance().stopMusic()
            } else {
                if (playbackState.current?.isUserRemix == true) {
                    if (PlayerManager.getInstance().getCurrentSongInfo()?.musicOriginInfo == playbackState.current) {
                        MusicPlaybackController.resumeAll()
                    }
                }
                PlayerManager.getInstance().resumeMusic()
            }
        } else if (!PlayerManager.getInstance().hasPlayPermission()) {
            PlayerManager.getInstance().stopMusic()
        }
    }

    /**
     * Makes item the current song and starts it from the beginning; callers that need the old
     * position seek afterwards.
     */
    fun startPlayback(item: MusicItemBean) {
        val sameId = free5StarMusicId == item.id && free5StarMusicId != null
        if (sameId) item.free5Star = true
        if (!App.isPrivacyNotAgreed()) {
            LiveEventBus.get<Any>("close_bottom_guide_remix").post(Any())
            if (!item.isUserRemix) MMKVConstant.getInstance().setFirstOpenRemixPop(true)
        }

        // Reads the stored listen record, updates it, writes it back and reads it again. The
        // evaluation dialog event is posted only when isShow() was true and the record read back
        // still has hasShow false.
        val listenMusic30Min = MMKVConstant.getInstance().listenMusic30Min
        listenMusic30Min.updateHasShow()
        val show = listenMusic30Min.isShow()
        MMKVConstant.getInstance().listenMusic30Min = listenMusic30Min
        if (show && !MMKVConstant.getInstance().listenMusic30Min.hasShow) {
            LiveEventBus.get<Any>("show_evaluation_dialog").post(Any())
        }
        PlayerManager.getInstance().setFadeTime(200, false)


        playbackState.apply {
            // Stops the remix controller only when leaving a remix for a different id; restarting
            // the same remix keeps it.
            if (playbackState.current?.isUserRemix == true && item.id != playbackState.current?.id) {
                MusicPlaybackController.stopAll()
            }
            current = item
            state = STATE_PLAYING
            // Clears the liveMusic flag so that only current is marked as playing.
            liveMusic.value = liveMusic.value?.apply { play = false }
            current?.play = true

            if (item.isUserRemix) {
                PlayerManager.getInstance().setVolume(remixVolume)
            } else {
                PlayerManager.getInstance().setVolume(1.0f)
            }
        }

        try {
            PlayerManager.getInstance().playMusicByInfo(SongInfo().apply {
                songId = item.id.toString()
                songName = item.name
                songCover = ExpandUtils.addOssPrefix(item.coverUrl)
                // Local files keep their raw path; remote urls get the prefix from addOssPrefix.
                songUrl = if (item.isLocal) item.url else ExpandUtils.addOssPrefix(item.url)
                isLocal = item.isLocal
                isNeedVipContinuePlay = item.needVip
                musicOriginInfo = item
            })
            MMKVConstant.getInstance().addToTabPlayList(item)
        } catch (e: Exception) {
            ExceptionHandler.getInstance().report(Exception("播放器-播放音乐异常" + KtUtils.getInstance().getStackTraceText(e)))
            e.printStackTrace()
        }
    }

    /**
     * The passed bean itself becomes liveMusic.value and is mutated to play=true. The volume is
     * always 1.0 here, even for remix items.
     */
    fun loadAndPlay(item: MusicItemBean?) {
        PlayerManager.getInstance().setFadeTime(200, false)
        playbackState.apply {
            state = STATE_PREPARING
            liveMusic.value = item?.apply { play = true }
            current?.play = false

            PlayerManager.getInstance().setVolume(1.0f)
            PlayerManager.getInstance().playMusicByInfo(SongInfo().apply {
                songId = item?.id.toString()
                songName = item?.name ?: ""
                songCover = item?.coverUrl?.let { ExpandUtils.addOssPrefix(it) } ?: ""
                songUrl = if (item?.isLocal == true) {
                    item?.url.toString()
                } else {
                    item?.url?.let { ExpandUtils.addOssPrefix(it) }.toString()
                }
                isLocal = item?.isLocal == true
                musicOriginInfo = item
            })
        }
    }

    // 在视频推荐列表点击视频，触发音频播放
    fun playFromVideoRecommend(item: MainRecommendVideoBean?) {
        // Does nothing while paused or for a null item.
        if (playbackState.state == STATE_PAUSED || item == null) return
        // 把一些内容赋值给播放器要播放的音频
        val musicItemBean = MusicItemBean().apply {
            url = item.musicUrl
            id = item.musicId
            name = item.musicName
            cover = item.videoCover
            coverUrl = item.videoCover
        }
        loadAndPlay(musicItemBean)
    }

    // 睡眠分析页播放
    fun playFromSleepPage(musicBean: MusicItemBean) {
        // The volume is set before the VIP check, so it changes even when the check returns early.
        if (playbackState.current?.isUserRemix == true && musicBean.id != playbackState.current?.id) {
            MusicPlaybackController.stopAll()
        }
        if (musicBean.isUserRemix) {
            PlayerManager.getInstance().setVolume(remixVolume)
        } else {
            PlayerManager.getInstance().setVolume(1.0f)
        }
        // A VIP item returns without playing unless isMusicStatusTwo is true and
        // App.isAuthSupported() is false.
        if (!MMKVConstant.getInstance().isMusicStatusTwo || App.isAuthSupported()) {
            if (musicBean.needVip) return
        }
        musicBean.sourceType = "睡眠分析页"
        // 记载当前音频
        playbackState.placeholder = musicBean
        // 设置播放器参数
        PlayerManager.getInstance().playMusicByInfo(SongInfo().apply {
            songId = musicBean.id.toString()
            songName = musicBean.name
            songCover = ExpandUtils.addOssPrefix(musicBean.coverUrl)
            songUrl = if (musicBean.isLocal) musicBean.url else ExpandUtils.addOssPrefix(musicBean.url).toString()
            isNeedVipContinuePlay = musicBean.needVip
            isLocal = musicBean.isLocal
            musicOriginInfo = musicBean
        })
    }

    // 启动播放
    fun playCurrentOrPause(isPause: Boolean, hasMusic: Boolean = true) {
        // Returns at once if the player is already sounding. In STATE_PLAYING with isPause false,
        // the loaded player resumes. Otherwise current is restarted through startPlayback and
        // seeks to its progress plus 400 ms; an empty url leaves it stopped.
        if (PlayerManager.getInstance().isPlaying()) return
        if (hasMusic) {
            MusicPlaybackController.resumeAll()
        }

        playbackState.liveMusic.value = playbackState.liveMusic.value?.apply { play = false }
        if (playbackState.state == STATE_PLAYING && !isPause) {
            PlayerManager.getInstance().resumeMusic()
            playbackState.state = STATE_PLAYING
            return
        }


        playbackState.current?.let {
            if (TextUtils.isEmpty(it.url)) return@let
            startPlayback(it)
            playbackState.state = STATE_PLAYING
            PlayerManager.getInstance().seekTo(it.progress + 400)
        }
    }


    fun playIfChanged(item: MusicItemBean?, autoPlay: Boolean = false) {
        // A different id, a silent player or autoPlay=true leads to a reload. For example, the
        // same id while sounding with autoPlay false changes nothing.
        val isSameAndPlaying = item?.id == playbackState.liveMusic.value?.id && PlayerManager.getInstance().isPlaying() && !autoPlay
        if (!isSameAndPlaying) {
            if (PlayerManager.getInstance().isPlaying()) stopRemixAndResume()
             loadAndPlay(item)
        }
    }

    /**
     * Returns false only when the same item was playing and has just been paused; every other path
     * starts or resumes playback and returns true.
     */
    fun togglePlay(index: MusicItemBean): Boolean {
        val sameId = index.id == playbackState.current?.id
        val isPlaying = playbackState.state == STATE_PLAYING
        if (PlayerManager.getInstance().isPlaying()) {
            return if (sameId && isPlaying) {
                pauseCurrentRemix()
                false
            } else {
                SleepEventReporter.trackMusicPlayPv(index)
                startPlayback(index)
                true
            }
        } else {
            if (sameId) {
                playCurrentOrPause(false, hasMusic = true)
            } else {
                SleepEventReporter.trackMusicPlayPv(index)
                startPlayback(index)
            }
            return true
        }
    }

    fun playMusic(music: MusicItemBean) {
        // The analytics calls run only when switching away from what is playing. The play time is
        // reported for the previous current, before startPlayback replaces it.
        if (!isCurrentPlaying(music.id)){
//             先统计
            SleepEventReporter.trackMusicPlayPv(music)
//            然后再发送播放上一首的音乐时长
            SleepEventReporter.trackMusicPlayTime(playbackState.current)
        }

        when {
            // The same id in STATE_PREPARING restarts current at its saved progress plus 400 ms. A
            // different id starts the new item. The same id in any other state restarts only when
            // shouldBlockVip() is true; otherwise nothing happens.
            music.id == playbackState.current?.id && playbackState.state == STATE_PREPARING -> {
                MusicPlaybackController.resumeAll()
                playbackState.current?.let { current ->
                    if (!current.url.isNullOrEmpty()) {
                     startPlayback(current)

                        playbackState.state = STATE_PLAYING
                        PlayerManager.getInstance().seekTo(current.progress + 400)
                    }
                }
            }

            music.id != playbackState.current?.id -> startPlayback(music)  // 不是当前的歌
            shouldBlockVip() -> {
                MusicPlaybackController.resumeAll()
                startPlayback(music)
            }
        }
    }
}
