package com.fendato.hxsm.view.main.main_sleep.bean

/**
 * 文件描述：main_activity 中 rcv中的子项item
 */
data class MainTopFunChildItem(
    val icon:String = "",// 用于显示
    val id:Int? = null //用于跳转
)
