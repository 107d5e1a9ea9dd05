/*
 * Holds one music track from the server, plus many properties computed on each read rather than
 * stored. Some getters read global state: type checks the MMKV config's musicStatus, needVip asks
 * App, and curPlayingProgress asks the player. So two reads can differ with no setter called.
 * Derived flags such as isVipMusic, needVip and isShowNameTag build on these getters. The
 * companion finds a track's index by id and builds a track from a MainRecommendVideoBean.
 */
package com.fendato.hxsm.model.bean

import android.text.TextUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity
import java.io.Serializable

/**
 * 音乐
 */
class MusicItemBean : ExpandMusicProperties(), Serializable, ProviderHistoryMusicEntity {
    var id: Long = 0
    var progress: Long = 0
    var isSourceSleep = false
    var duration = 0 //时长
    var newMusic = false //新
    var type = 0 //1=普通用户, 2=vip用户
        get() {
            var type1 = field
            val bean = MMKVConstant.getInstance().configDataBean
            val musicStatus: Int = bean?.musicStatus ?: 1
            when (musicStatus) {
                1 -> type1 = field
                2 -> type1 = VIP_USER
                3 -> type1 = GENERAL_USER
            }
            return type1
        }

    var asmSound: Int = 0  // 1=非ASMR，2=ASMR

    var isAsmr: Boolean = false
        get() = asmSound == 2

    /**
     * 需要评分
     */
    val androidEvaluate: Int? = null

    var isNeedEvaluate: Boolean = false
        get() = androidEvaluate == 2

    // 音乐音频url
    var url = ""

    /**
     * Reads fall back to url while the stored value is empty.
     */
    var serverUrl = ""
        get() = if (field.isEmpty()) url else field

    var cover = ""

    /**
     * Reads ignore the stored value and return coverMid, or cover when coverMid is empty.
     */
    var coverUrl = ""
        get() = if (coverMid.isEmpty()) cover else coverMid

    var videoCover = ""

    var play = false //是否正在播放

    var isSelect = false

    var shareTitle: String = ""

    var shareContent: String = ""

    var shareCover: String = ""

    var videoUrl: String? = ""

    /**
     * True only when the overridden type is VIP_USER and App reports auth unsupported.
     */
    var needVip = false
        get() = isVipMusic && !App.isAuthSupported()

    var coverMid: String = ""

    var name: String = ""

    var coverColor: String = ""
        get() = if (TextUtils.isEmpty(field)) "#fc22314F" else field  //封面取色 格式:#fc22314F

    var isLocal = false

    var bio: String = ""

    var love: Boolean = false

    var entreChannel: EntreChannel? = null

    var hasVideo: Boolean = false

    var free5Star: Boolean = false

    // 展示进度
    var curPlayingProgress: Long = 0
        get() = if (MusicPlayManager.isPlaying(false)) {
            PlayerManager.getInstance().currentPosition
        } else 0L

    var pinkNoise: Int = 0 // 1=无 2=有
    var mixType: Int = 0 // 1=无 2=有
    var mixBack: Int = 0 // 1=无 2=有
    var playType: Int = 0 // 1=场景 2=打卡音乐
    var breakType: Int = 0 // 1=打断闹钟

    var isShowNameTag: Boolean = false
        get() = isOfficialRemix || isPink

    var isOfficialRemix: Boolean = false
        get() = mixType == 2
    var isUserRemix: Boolean = false
        get() = mixBack == 2
    var isPink: Boolean = false
        get() = pinkNoise == 2
    var isVipMusic: Boolean = false
        get() = type == VIP_USER

    @JvmName("getCoverPicColor")
    fun getCoverPicColor(): String {
        return if (coverColor.isEmpty()) {
            "0x072454"
        } else {
            coverColor
        }
    }

    companion object {
        const val BREAK_ALARM = 1 //打断闹钟
        const val SCENE = 1 //1=场景

        const val LOVE_MUSIC = 2 //我在听
        const val GENERAL_USER = 1
        const val VIP_USER = 2 //vip用户可以听的歌曲

        /**
         * 当前歌曲在list中角标
         */
        fun indexId(id: String, list: ArrayList<MusicItemBean>): Int {
            // Linear scan comparing each id's decimal text with the argument: id "42" finds a bean
            // with id 42. Returns the first match, or -1 when none matches.
            for (index in list.indices) {
                val musicBean = list[index]
                if (musicBean.id.toString() == id) {
                    return index
                }
            }
            return -1
        }

        fun transMain(bean: MainRecommendVideoBean): MusicItemBean {
            val itemBean = MusicItemBean()
            itemBean.id = bean.musicId
            itemBean.videoUrl = bean.videoUrl
            itemBean.cover = bean.videoCover
            itemBean.coverUrl = bean.videoCover
            itemBean.url = bean.musicUrl
            itemBean.name = bean.musicName
            // musicUrl gets the OSS prefix from ExpandUtils, while url keeps the raw value.
            itemBean.musicUrl = ExpandUtils.addOssPrefix(bean.musicUrl)
            itemBean.isLocal = bean.isLocal
            // Prefers maskColor and falls back to androidTabColor when maskColor is null or empty.
            itemBean.coverColor = if (TextUtils.isEmpty(bean.maskColor)) bean.androidTabColor else bean.maskColor
            return itemBean
        }
    }
}
