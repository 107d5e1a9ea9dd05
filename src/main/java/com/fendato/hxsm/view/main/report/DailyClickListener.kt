/*
 * Shows the daily report's explanation popups. Each click handler builds a new CommonConfirmDialog
 * with fixed title, body and confirm text, wraps it in XPopup.Builder and shows it at once. The
 * only shared state is the context given at construction, which is used both for the builder and
 * for the dialog.
 */
package com.fendato.hxsm.view.main.report

import android.content.Context

import com.fendato.hxsm.widget.dialog.CommonConfirmDialog
import com.lxj.xpopup.XPopup

/**
 * Open, so subclasses may add more handlers that use the same context.
 */
open class DailyClickListener(context:Context) {
    val context:Context
    init {
        this.context = context
    }


    //点击呼吸障碍弹窗
    fun onClickBreatheDesc() {
        // The body lists apnea-per-hour bands. For example, 20 pauses per hour falls in the
        // moderate band (15 to 30).
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmDialog(context)
                .setTitle("呼吸障碍")
                .setContent(
                    "睡觉时呼吸暂停10s及以上可能存在呼吸暂停风险：\n" +
                            "正常：每小时检测到呼吸暂停出现5次以内\n" +
                            "轻度：每小时5-14次\n" +
                            "中度：每小时15-30次\n" +
                            "重度：每小时超过30次"
                )
                .setConfirmText("知道了")
            )
            .show()
    }


    //点击睡眠周期弹窗
    fun onCycleMark() {
        // Builds a fresh dialog on every call, so nothing is kept between clicks.
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmDialog(context)
                    .setTitle("什么是睡眠周期？")
                    .setContent(
                        "一晚上的睡眠要经历4~5个周期。按照脑波状态，每一个睡眠周期分为“快速眼动”（做梦的睡眠）和“非快速眼动”（不做梦的睡眠）。正常情况下二者交替进行，一个晚上大约交替4~5次。成年人每个睡眠周期在90分钟左右，其中每一个周期里又分为入睡、浅睡、深睡和快速眼动四个阶段，一整个周期的长度平均下来是90分钟。"
                    )
                    .setConfirmText("知道了")
            )
            .show()
    }


    //点击睡眠评分弹窗
    fun onFractionMark() {
        XPopup.Builder(context)
            .asCustom(
                CommonConfirmDialog(context)
                    .setTitle("睡眠评分是如何得出的？")
                    .setContent(
                        "幻休睡眠通过睡眠算法机器学习，分析您的睡眠过程，入睡时长、浅睡眠、深睡眠、醒来时长、梦话与鼾声、环境噪音等数据，综合评估您的睡眠质量，持续使用幻休睡眠APP睡觉，我们会不断优化矫正您的睡眠评分。"
                    )
                    .setConfirmText("知道了")
            )
            .show()
    }
}
