package com.fendato.hxsm.model.bean

import java.io.Serializable

//音乐临时属性，联播类，合成类特有属性
open class ExpandMusicProperties : Serializable {
    /**
     * Zero means not yet played; any nonzero timestamp marks the item as played.
     */
    var playTime: Long = 0      //是否已播放 时间戳作为标识

    var musicUrl: String = "" //正在播放的url，可能本地可能网络

    var sourceType: String = "" //音乐来源，分歌单和个人 sheet and person 方便反馈

    var musicSubEnter: String = "" //音乐来源，分频道或首页 mainFrame and Main 方便统计反馈

    var musicType: String = "" //播放的类型，分联播合成 play and mix 方便统计反馈

    var timestamp: Long = 0 //时间戳 用来给历史记录排序

    var isAddMix: Boolean = false // 是否添加了人工智能音轨

    var recommendFromHistoryTop: Boolean = false //是否来段历史记录置顶的推荐

    var itemLeft: Boolean = false //这个条目是否向左划过
}
