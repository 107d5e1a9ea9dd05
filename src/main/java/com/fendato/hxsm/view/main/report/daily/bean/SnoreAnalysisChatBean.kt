/*
 * Snore summary whose count, duration and audio list may each be null, plus a non-null tip flag.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.fendato.hxsm.model.entity.sleep.SleepAudio

data class SnoreAnalysisChatBean(
    val snoreInferCount: Int?,//疑似鼾声次数
    val snoreInferTimeLength: Float?,//疑似鼾声时长
    val wholeSnoreAudioList: MutableList<SleepAudio>?,//多段鼾声音频
    val showTip: Boolean,//是否显示提示
)
