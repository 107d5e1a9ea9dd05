package com.fendato.hxsm.view.main.report.daily.record

/**
 * 显示记录的tab
 */
data class ShowRecordTab(val isShow: Boolean, var sizeStr: String = "")
