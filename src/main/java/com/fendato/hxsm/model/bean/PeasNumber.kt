package com.fendato.hxsm.model.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description 用于获取豆数量
 */
data class PeasNumber(
    @SerializedName("peasNum")
    val peasNum: Int?
)
