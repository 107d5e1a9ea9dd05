package com.fendato.hxsm.model.bean

import java.io.Serializable

data class EvaluateInfo(
    val id: String?,
    val bio: String?,//"对自身的认同情况，清晰度如何"
    val dayFree: Int?,//是否每天免费
    val evaluate: Boolean?,//true-已看过 false-未看过
    val guide: String?,//指导语
    val pic: String?,//图片
    val title: String?,//自我评估名称
    val evaluateTime: String?,//评估时间
    val type: String?,//1-免费 2-付费
) : Serializable {
    /**
     * Only a dayFree of 2 counts as daily free; null or any other value returns false.
     */
    fun isDayFree() = dayFree == 2

    fun isFree() = type == "1"
}
