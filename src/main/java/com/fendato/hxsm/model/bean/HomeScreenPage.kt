package com.fendato.hxsm.model.bean

//首页底部弹窗实体类
class HomeScreenPage {
    // 页面类型  原生/Web
    val type: Int? = null

    //跳转页面  (类型为原生时的枚举值/Web跳转地址)
    val url: String? = null
}
