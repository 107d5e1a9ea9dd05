package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.model.bean.MusicItemBean

/**
 * Holds one music zone's id, name and track list, which the adapter shows as NORMAL_ELITE rows.
 */
class EliteItemBean() : ProviderBaseMultiEntity() {
    var musicZoneId  = 0L
    var musicZoneName = ""
    var musicList :List<MusicItemBean> = arrayListOf()
}
