package com.fendato.hxsm.view.main.main_sleep.bean

// 当前在线人数
data class ActiveBean(
    var activeCount:Int = 0
)
