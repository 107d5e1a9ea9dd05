/*
 * Mutable holder for one month entry's flags and date.
 */
package com.fendato.hxsm.view.main.report.month.bean

import java.util.Date

class SelectMonthBean {
    var haveData : Boolean = false
    var select : Boolean = false
    var dateStr = ""
    /**
     * Defaults to the moment the bean is created.
     */
    var date = Date()
}
