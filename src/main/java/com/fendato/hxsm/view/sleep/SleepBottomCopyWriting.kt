/*
 * Produces the rotating hint text shown at the bottom of the detection screen. It works from the
 * elapsed time, the expected end time, a seconds counter and the current decibel reading.
 * loopStates and copyWriting persist between calls, so each call advances one step of the rotation
 * and returns the text, which stays the same between steps.
 */
package com.fendato.hxsm.view.sleep

import com.fendato.hxsm.utils.TimeUtils
import com.calmeto.utils.DateUtils
import kotlin.math.ceil

/**
 * 文件名称 : SleepBottomCopyWriting
 * 描述 : 底部文案处理
 * param totalTime 开始检测总时间
 * param endTime 预计结束时间
 * <p>开始检测底部的文案展示</p>
 *  <p>当检测时长小于30分钟，展示等待报告生成</p>
 *  <p>当检测时长大于30分钟，不再展示等待报告生成；isShowGetUpTime为false时不展示【可以继续休息多久】</p>
 *  <p>当前环境分贝为0时不展示环境噪音</p>
 */
class SleepBottomCopyWriting {

    // 用于控制状态变化的变量
    var loopStates = 0
    // 文案
    var copyWriting: String = ""

    // 30分钟 = 1800秒
    var time30Min: Long = 60 * 30

    /**
     * 更新状态并生成对应文案
     * @param totalTime 当前检测时长（秒）
     * @param endTime 预计结束时间
     * @param curTimeSecond 当前计时（秒），每3秒切换一次文案
     * @param isShowGetUpTime 是否展示可以继续休息多久
     * @param db 当前环境分贝
     */
    fun updateLoopStates(
        totalTime: Long,
        endTime: String?,
        curTimeSecond: Long,
        isShowGetUpTime: Boolean,
        db: Int
    ): String {
        // The rotation moves only on seconds divisible by 3 with a known endTime; any other call
        // returns the previous text unchanged.
        if (curTimeSecond % 3 == 0L && endTime != null) {
            if (totalTime < time30Min) {
                // 检测时长小于30分钟的处理逻辑
                loopStates = if (loopStates == 4) 1 else loopStates + 1
                if (!isShowGetUpTime && loopStates == 2) {
                    loopStates = 3
                }
                if (db == 0 && loopStates == 4) {
                    loopStates = 1
                }
                when(loopStates) {
                    1 -> {
                        // For example, totalTime 1000 leaves 800 s, or 13.33 minutes, shown
                        // rounded up as 14.
                        val minute = (time30Min - totalTime) / 60f
                        val countdown = ceil(minute) // 向上取整，使用浮点数
                        copyWriting = "${countdown.toInt()}分钟后可生成报告"
                    }
                    2 -> copyWriting = "还能休息：${TimeUtils.formatDurationShort(DateUtils.formatNow("HH:mm"), endTime)}"
                    3 -> copyWriting = "检测可在锁屏下进行"
                    4 -> copyWriting = " 当前环境噪音：${if (db < 0) 0 else db}db"
                }
            } else {
                // 检测时长大于30分钟的处理逻辑
                loopStates = if (loopStates == 4) 2 else loopStates + 1
                if (!isShowGetUpTime && loopStates == 2) {
                    loopStates = 3
                }
                if (db == 0 && loopStates == 4) {
                    loopStates = 1
                }
                when(loopStates) {
                    2 -> copyWriting = "还能休息：${TimeUtils.formatDurationShort(DateUtils.formatNow("HH:mm"), endTime)}"
                    3 -> copyWriting = "检测可在锁屏下进行"
                    4 -> copyWriting = " 当前环境噪音：${if (db < 0) 0 else db}db"
                }
            }
        }
        return copyWriting
    }
}
