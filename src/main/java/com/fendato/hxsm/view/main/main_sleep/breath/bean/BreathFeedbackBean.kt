package com.fendato.hxsm.view.main.main_sleep.breath.bean

import java.io.Serializable

/**
 * 呼吸练习报告：本次练习与累计练习的时长（秒）、次数和起止时间
 */
data class BreathFeedbackBean(
    val id: Long?,
    val targetPractiseTime: Int?,
    val userPractiseTime: Int?,
    val totalReportCount: Int?,
    val totalUserPractiseTime: Int?,
    val startTime: String?,
    val endTime: String?
) : Serializable
