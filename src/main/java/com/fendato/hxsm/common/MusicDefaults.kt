package com.fendato.hxsm.common

import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.AppPaths

/**
 * 音乐相关默认数据与公共缓存
 */
object MusicDefaults {

    /**
     * 首页默认音乐
     */
    const val MAIN_FIRST_VIDEO_MUSIC_URL: String = "file:///android_asset/main_first_video_music_1214.mp3"

    /**
     * 主页视频对应的音乐
     */
    const val DEFAULT_MAIN_VIDEO_MUSIC_URL: String = "file:///android_asset/main_first_video_music_1214.mp3"

    /**
     * Colour string in #RRGGBB hex form.
     */
    const val DEFAULT_THEME_COLOR: String = "#50705F"

    /**
     * 当前选中的音乐
     */
    var selectedMusic: MusicItemBean? = null

    /**
     * 试听结束音乐
     */
    const val VIP_AUDITION_END_MUSIC_URL: String = "file:///android_asset/vip_audition_end_0630.mp3"

    /**
     * assets 目录下的 remix 频率音频
     */
    private val REMIX_HZ_URLS: List<String> = listOf(
        "file:///android_asset/remix_hz/remix_2hz.mp3",
        "file:///android_asset/remix_hz/remix_4hz.mp3",
        "file:///android_asset/remix_hz/remix_8hz.mp3"
    )

    /**
     * Returns the same private list on every read, typed as a read-only List.
     */
    val remixHzUrls: List<String> get() = REMIX_HZ_URLS

    /**
     * 创建默认的起床音乐
     */
    fun createWakeUpMusic(): MusicItemBean? {
        // The return type is nullable, but this always returns a new, non-null bean.
        return MusicItemBean().apply {
            isLocal = true
            name = "快乐清晨"
            // The id comes from the name's hashCode, so it stays the same across calls while the
            // name is unchanged.
            id = name.hashCode().toLong()
            musicUrl = "file:///android_asset/music/sleep_getup_1.mp3"
            type = 1
            // Plain concatenation, so videoDir must already end with a path separator.
            videoUrl = AppPaths.videoDir + "sleep_getup_1.mp4"
        }
    }
}
