/*
 * Holds one recommended video's media URLs, covers, music identity, display flags and colour
 * strings, and implements Serializable. The androidTabColor and maskColor getters return tabColor
 * when their own value is empty. getCoverPicColor adds a fixed default on top of that, and
 * transFocusBean fills the entry from a focus scene.
 */
package com.fendato.hxsm.model.bean

import android.text.TextUtils
import java.io.Serializable

/**
 * 推荐视频bean
 */
class MainRecommendVideoBean : Serializable {
    /**
     * maskColor : 色调
     * musicCover : 音乐cover
     * musicId : 音乐id
     * musicName : 音乐名
     * musicUrl : 音乐url
     * videoCover : 视频封面图
     * videoUrl : 视频url
     */

    var id: Int? = null
    var musicCover = ""
    var videoCover = ""
    var musicId: Long = 0
    var isLocal = false
    var musicType: Int? = null
    var videoBlurCover = ""


    var showType: Int? = null
    var musicName = ""

    var tabColor = ""

    // 为空时回退到 tabColor
    var androidTabColor = ""
        get() = if (TextUtils.isEmpty(field)) {
            tabColor
        } else field


    // 为空时回退到 tabColor
    var maskColor: String = ""
        get() = if (TextUtils.isEmpty(field)) {
            tabColor
        } else field


    var videoName = ""//视频名称

    var select = false//选中状态

    var videoUrl: String? = null
    var musicUrl = ""

    /**
     * The androidTabColor getter already falls back to tabColor, so the fixed string is returned
     * only when androidTabColor and tabColor are both empty.
     */
    fun getCoverPicColor(): String = if (TextUtils.isEmpty(androidTabColor)) {
        "0x072454"
    } else androidTabColor


    val isVideo: Boolean
        get() = showType != null && showType == 1

    /**
     * Fields are copied only when sceneBO and its videoData exist, but id is always assigned, so a
     * null sceneBO sets it to null. videoBlurCover, showType and videoName are left untouched.
     */
    fun transFocusBean(sceneBO: SelectFocusScene?) {
        sceneBO?.videoData?.let { videoData ->
            musicUrl = videoData.musicUrl
            videoUrl = videoData.videoUrl
            videoCover = videoData.videoCover
            musicId = videoData.musicId
            musicType = videoData.musicType
            musicName = videoData.musicName
            tabColor = videoData.tabColor
            androidTabColor = videoData.androidTabColor
            maskColor = videoData.maskColor
            isLocal = videoData.isLocal
        }
        id = sceneBO?.id
    }
}
