/*
 * One report time with its score, which may be null.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class ResReportTime(var time: String, val score: Int?)
