/*
 * Scroll item whose maskColorRes returns maskColor unless it is empty or "#", in which case it
 * returns bottomTabColor.
 */
package com.fendato.hxsm.model.bean

import android.text.TextUtils

/**
 * The generated equals, hashCode and copy use only the constructor parameters, so id, icon and
 * videoName are neither compared nor copied.
 */
data class MainScrollVideoBean(
    var index: Int,
    var bottomTabColor: String,
    val videoCover: String = "",//场景封面图
    val maskColor: String = "",
    val focusSceneId: Int? = -1 //条目id
) {

    // 遮罩色无效时回退到底部 tab 颜色
    var maskColorRes: String = ""
        get() = if (maskColor != "#" && !TextUtils.isEmpty(maskColor)) maskColor else bottomTabColor

    // 首页固定标签的推荐项
    var id: Int? = null
    var icon: String? = null
    var videoName = ""
}
