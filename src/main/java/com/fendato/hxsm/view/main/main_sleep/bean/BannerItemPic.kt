package com.fendato.hxsm.view.main.main_sleep.bean

import java.io.Serializable

/**
 * 文件描述：出来bean,单独写一个对象，以备以后扩展
 */

data class BannerItemPic(
    val pic:String,
    val clickUrl:String? = null, // 点击行为 因为有联动 所以值可能为【跳转页面的id】
    val name:String? = null
):Serializable{
}
