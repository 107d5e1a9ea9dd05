/*
 * Attendance state: the joined flag, the punch items, checkDay and isShow.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class GetDailyAttendance(
	val joined: Boolean,
	val list: List<DailyPunchItemBean>,
	var checkDay: Int = 0,
	var isShow:Boolean = false

)
