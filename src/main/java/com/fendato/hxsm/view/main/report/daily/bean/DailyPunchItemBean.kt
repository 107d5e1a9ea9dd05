package com.fendato.hxsm.view.main.report.daily.bean

/**
 * Description ：日报打卡对象
 */

data class DailyPunchItemBean(
	val attendance: Boolean = false,
	var isShowGift: Boolean,
	val sort: Int = 0,
	val time: String = ""
)
