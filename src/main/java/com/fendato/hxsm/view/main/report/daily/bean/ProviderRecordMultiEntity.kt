package com.fendato.hxsm.view.main.report.daily.bean

/**
 * 每日报告
 */
open class ProviderRecordMultiEntity
