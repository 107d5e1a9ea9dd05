/*
 * Pairs date text with day-of-week text; equality and copy use both.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class SelectDateBean(var dateStr: String, var dayOfWeek: String)
