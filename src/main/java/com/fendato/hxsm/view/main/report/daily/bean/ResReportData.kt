/*
 * Report response saying whether a daily report exists, with its times and scores.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class ResReportData(
     var hasReport: Boolean,//是否有日睡眠报告
     var reportTimeList: List<ResReportTime>)
