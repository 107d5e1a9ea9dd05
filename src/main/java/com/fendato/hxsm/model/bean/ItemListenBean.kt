package com.fendato.hxsm.model.bean

/**
 * description ：每首歌听歌时长
 * 续播需要
 */
class ItemListenBean {

    // 听歌时长
    var listenTime: Long = 0

    // 歌ID
    var musicId: Long = 0
}
