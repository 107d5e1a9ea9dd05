/*
 * Guide item data: id, name and picture are set at construction, while drawable, color and flag
 * are set later.
 */
package com.fendato.hxsm.model.bean

import android.annotation.SuppressLint
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class GuideBean(
    val id: Long = 0,
    val name: String = "",
    val pic: String = ""
) {
    /**
     * Reads always return name.
     */
    var title: String = "" // 标题
        get() = name

    @DrawableRes
    var resource: Int = 0

    @ColorRes
    var color: Int = 0

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    var flag: Boolean = false

}
