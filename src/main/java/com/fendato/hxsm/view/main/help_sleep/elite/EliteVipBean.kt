/*
 * Holds one music section: its id, its name and its tracks, plus the inherited bottom-line flag.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.model.bean.MusicItemBean

import java.util.ArrayList

class EliteVipBean : ProviderBaseMultiEntity() {

	var musicZoneId:Long = 0L//栏目id

	var musicZoneName:String = ""// 栏目名称

	var musicList:List<MusicItemBean> = ArrayList()

}
