/*
 * Carries sleep, wake and duration comparisons against city and country ratios, and derives
 * Chinese labels from integer type codes.
 */
package com.fendato.hxsm.view.main.report.daily.bean

class DailyNationalDataBean {
    var sleepType = 0
        private set
    var sleepTime = 0
        private set
    /**
     * Only code 1 selects the early wording; the default 0 or any other code selects the late one,
     * and the other type codes follow the same rule.
     */
    val sleepTypeTitle: String
        get() = if (sleepType == 1) "早睡" else "晚睡"
    val sleepTypeDesc: String
        get() = if (sleepType == 1) "超过" else "晚于"
    val startTime: String = ""
    val sleepCityRatio: String = ""
    val sleepCountryRatio: String = ""
    var awakeType = 0
        private set
    val getUpTypeTitle: String
        get() = if (awakeType == 1) "早起" else "晚起"
    val getUpTypeDesc: String
        get() = if (awakeType == 1) "超过" else "晚于"
    val city: String = ""
    val endTime: String = ""
    val awakeCityRatio: String = ""
    val awakeCountryRatio: String = ""
    var timeType = 0
        private set
    val timeTypeDesc: String
        get() = if (timeType == 1) "超过" else "少于"
    val timeCityRatio: String = ""
    val timeCountryRatio: String = ""
    val country:String = ""
}
