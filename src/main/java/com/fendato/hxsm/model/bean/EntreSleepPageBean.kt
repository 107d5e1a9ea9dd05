/*
 * Serializable payload naming a first-level page target; its type takes one of the companion's
 * page codes.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

class EntreSleepPageBean:Serializable {
    /**
     * The default of 1 equals MAIN_PAGE.
     */
    var type = 1 // 一级页面，1为MainActivity，2为MusicDetailActivity 3为ReportDailyResultActivity
    var musicBean:MusicItemBean? = null
    @Deprecated("去掉了")
    var alarmTime: String? = null

    companion object {
        const val INTENT_TAG = "ENTRE_SLEEP_TAG"
        const val MAIN_PAGE = 1
        const val MUSIC_DETAIL_PAGE = 2
        const val REPORT_DAILY_PAGE = 3
    }
}
