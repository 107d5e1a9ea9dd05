/*
 * Groups national comparison items with a show flag, false by default.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class DailyNationConvertBean(
    val show: Boolean = false,
    val data: List<DailyNationalItemBean>
)
