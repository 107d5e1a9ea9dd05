/*
 * Mutable per-day holder that pairs date text and a Date with data, selection and today flags and
 * a score.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import java.util.Date

class SelectDailyDateBean {
    var dateStr: String = ""
    var date: Date = Date()
    var haveData: Boolean = false
    var select: Boolean = false
    var today: Boolean = false
    var score: Int = 0

    // 当月的最后一天的日期
    var monthLastDayDateStr: String = ""
}
