package com.fendato.hxsm.view.main.report.daily.bean

/**
 * description 底部默认显示的条目
 */
data class BottomDefaultRecordBean(
    /**
     * 默认类型是否显示
     * */
    var isShow: Boolean
) : ProviderRecordMultiEntity()
