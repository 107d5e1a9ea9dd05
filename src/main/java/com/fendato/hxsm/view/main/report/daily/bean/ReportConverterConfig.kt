/*
 * Immutable holder of four nullable strings with data class equality and copy.
 */
package com.fendato.hxsm.view.main.report.daily.bean

data class ReportConverterConfig(val title: String?, val bio: String?, val content: String?, val pic: String?)
