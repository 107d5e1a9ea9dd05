package com.fendato.hxsm.view.main.report.daily.bean

/**
 * 助眠记录保存
 * feel = 保存的文字
 */
data class SleepSaveFeelDto(val feel: String, val feelType: Int, val time: String?)
