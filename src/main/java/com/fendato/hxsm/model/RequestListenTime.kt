package com.fendato.hxsm.model

import com.fendato.hxsm.model.bean.ItemListenBean

/**
 * Sends several listen records together as one ItemListenBean list.
 */
class RequestListenTime(
    /*
        listenAt  时间戳
        musicId
        duration 监听时长
        category 1本地2在线
    */
    var logMusicListenTimeList: List<ItemListenBean>
)
