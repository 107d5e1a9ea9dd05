package com.fendato.hxsm.view.main.main_sleep.bean

import androidx.annotation.DrawableRes

/**
 * 文件描述：场景活跃
 */

data class SceneBean(
    var type:Int = 1, // 1 3 熊猫 宝贝 蕾恩 2 :场景界面
    @DrawableRes var leftIcon:Int = 0,
    var leftText:String = "",

    @DrawableRes var rightIcon:Int = 0,
    var rightText:String = "",
    var centerText:String = ""

)
