/*
 * Describes a song for the player: where to fetch it, how to show it, whether it is local or
 * decoded, its request headers and optional metadata. Only constructor fields are parcelled, so
 * after unparcelling, bitmap and tag are null and lock is a fresh object. clone gives a shallow
 * copy, and equality compares most fields, with lock compared by identity.
 */
package com.fendato.hxsm.exoplayer

import android.graphics.Bitmap
import android.os.Parcelable
import com.fendato.hxsm.model.bean.MusicItemBean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SongInfo(
    /**
     * 歌曲id
     */
    var songId: String = "",
    /**
     * 歌曲地址
     */
    var songUrl: String = "",
    /**
     * 歌曲名字
     */
    var songName: String = "",
    /**
     * 歌曲歌手
     */
    var artist: String = "",
    /**
     * 歌曲图标
     */
    var songCover: String = "",
    /**
     * 歌曲时长
     */
    var duration: Long = -1L,
    /**
     * 是否是本地歌曲
     */
    var isLocal: Boolean = false,
    /**
     * 歌曲是否解密
     */
    var isDecode: Boolean = false,
    /**
     * 播放头
     */

    var headData: HashMap<String, String>? = HashMap(),

    //是不是需要vip继续播放歌曲
    var isNeedVipContinuePlay: Boolean = false,

    //音乐元数据
    var musicOriginInfo: MusicItemBean? = null
) : Parcelable, Cloneable {
    //歌曲bitmap
    @IgnoredOnParcel
    var bitmap: Bitmap? = null


    /**
     * Each new instance gets its own object. Because equals and hashCode include it by identity,
     * only instances that share this object can compare equal, such as a clone and its source.
     */
    @IgnoredOnParcel
    var lock: Any = Any()
    var tag: Any? = null


    @Override
    public override fun clone(): Any {
        var song: SongInfo? = null
        try {
            // This is a shallow copy, so headData, musicOriginInfo, bitmap, lock and tag are the
            // same objects in both instances.
            song = super.clone() as SongInfo?
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // If cloning throws, a default SongInfo with empty fields is returned instead of the
        // source's data.
        return song ?: SongInfo()
    }

    @Override
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (this::class.java != other?.javaClass) {
                false
            } else {
                val song = other as SongInfo
                if (this.songId != song.songId) {
                    false
                } else if (this.songUrl != song.songUrl) {
                    false
                } else if (this.songName != song.songName) {
                    false
                } else if (this.artist != song.artist) {
                    false
                } else if (this.songCover != song.songCover) {
                    false
                } else if (this.duration != song.duration) {
                    false
                } else if (this.isDecode != song.isDecode) {
                    false
                } else if (this.headData != song.headData) {
                    false
                } else if (this.lock != song.lock) {
                    false
                } else this.isLocal == song.isLocal
            }
        }
    }

    @Override
    override fun hashCode(): Int {
        // The hash covers the same fields that equals compares, so equal songs hash alike;
        // musicOriginInfo, isNeedVipContinuePlay, tag and bitmap affect neither.
        var result = this.songId?.hashCode() ?: 0
        result = 31 * result + (this.songUrl?.hashCode() ?: 0)
        result = 31 * result + (this.songName?.hashCode() ?: 0)
        result = 31 * result + (this.artist?.hashCode() ?: 0)
        result = 31 * result + (this.songCover?.hashCode() ?: 0)
        result = 31 * result + this.duration.hashCode()
        result = 31 * result + this.isDecode.hashCode()
        result = 31 * result + (this.headData?.hashCode() ?: 0)
        result = 31 * result + this.lock?.hashCode()!!
        result = 31 * result + this.isLocal.hashCode()
        return result
    }
}
