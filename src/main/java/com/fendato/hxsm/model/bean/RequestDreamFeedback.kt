/*
 * Holds feedback text, a type defaulting to 1, and a required id.
 */
package com.fendato.hxsm.model.bean

data class RequestDreamFeedback(
    var feedback: String = "",//反馈内容
    var feedbackType: Int = 1,//反馈类型
    var id: Long
)
