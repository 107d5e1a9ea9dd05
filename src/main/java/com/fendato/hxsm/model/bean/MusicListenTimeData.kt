/*
 * Wraps a mutable list of per-track listening records, starting empty.
 */
package com.fendato.hxsm.model.bean

class MusicListenTimeData {
    var logMusicListenTimeList: MutableList<ItemListenBean> = ArrayList()
}
