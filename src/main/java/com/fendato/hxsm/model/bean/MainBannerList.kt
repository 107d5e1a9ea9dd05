/*
 * Banner item whose resHeight scales the picture to a width of 335, e.g. 670x400 gives 200.
 */
package com.fendato.hxsm.model.bean

data class MainBannerList(
    val clickType: Int,
    val clickUrl: String,
    val pic: String,
    val vipShow: Int,
    val picHeight: Int,
    val picWidth: Int
) {
    // 按 335 的显示宽度等比换算出的高度
    var resHeight: Int = 0
        get() = (picHeight / (picWidth / 335.0)).toInt()
}
