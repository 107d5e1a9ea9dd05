package com.fendato.hxsm.model.bean

//基类

open class MainContent {
    //主标题
    var title: String = ""

    //辅助文字
    var bio: String = ""
}
