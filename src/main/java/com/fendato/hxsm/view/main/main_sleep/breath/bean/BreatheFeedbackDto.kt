package com.fendato.hxsm.view.main.main_sleep.breath.bean

/**
 * 呼吸报告的用户反馈：报告 id 与反馈档位
 */
data class BreatheFeedbackDto(val id: Int, val userFeedback: Int)
