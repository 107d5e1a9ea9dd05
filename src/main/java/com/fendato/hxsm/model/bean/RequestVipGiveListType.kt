package com.fendato.hxsm.model.bean

/**
 * type 类型，默认 5
 */
data class RequestVipGiveListType(
    val type: Int = 5
)
