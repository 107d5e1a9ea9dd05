/*
 * Serializable data holder for an evaluation topic banner; isFree is true only when the type code
 * is "1".
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class EvaluateTopicInfo(
    val bannerUrl: String?,//"static/xxxx.jpg"
    val clickUrl: String?,//点击添加跳转链接
    val evaluateId: String?,
    val type: String?,//1-免费 2-付费
    val evaluate: Boolean?//是否已评测过
) : Serializable {
    fun isFree() = type == "1"
}
