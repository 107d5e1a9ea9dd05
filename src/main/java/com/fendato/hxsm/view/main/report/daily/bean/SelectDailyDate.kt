/*
 * Date selection state: a scroll flag and an optional list of date entries.
 */
package com.fendato.hxsm.view.main.report.daily.bean

class SelectDailyDate {
    /**
     * 是否滚动
     */
    var scroll: Boolean = false

    /**
     * 日期列表
     */
    var dateList: List<SelectDailyDateBean>? = null


}
