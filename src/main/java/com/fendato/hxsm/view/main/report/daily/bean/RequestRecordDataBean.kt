/*
 * Request body carrying the start and end times of a record query.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class RequestRecordDataBean(
    var startTimeWithDate: String,//开始时间
    var endTimeWithDate: String,//结束时间
)
