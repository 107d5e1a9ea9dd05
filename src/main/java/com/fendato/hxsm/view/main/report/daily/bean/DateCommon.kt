package com.fendato.hxsm.view.main.report.daily.bean

/**
 * 星期文案，下标是 Calendar.DAY_OF_WEEK（1 = 周日 … 7 = 周六），下标 0 不用
 */
object DateCommon {
    val dayOfWeekList = listOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** 日报告日期条上的短写 */
    val dayOfWeekDailyList = listOf("", "周日", "周一", "周二", "周三", "周四", "周五", "周六")
}
