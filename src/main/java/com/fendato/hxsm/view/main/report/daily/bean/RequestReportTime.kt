/*
 * Report request by time; getScoreChange defaults to false but also accepts null.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class RequestReportTime(
    var time: String,//时间
    var getScoreChange: Boolean? = false//true表示获取得分的比对情况
)
