/*
 * Turns a stream of periodic checks into summaries. Each checkSleepState call casts one asleep or
 * awake vote, and each savaDb call stores one noise reading. Every 300 votes or readings, a
 * SleepList or NoiseList is built and passed to the caller's callback. An awake vote comes from
 * device movement reported by SensorTracker or from curRecordSleep, which is cleared once read.
 */
package com.fendato.hxsm.view.sleep

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.model.entity.sleep_upload.NoiseList
import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.utils.SensorTracker
import com.calmeto.utils.DateUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 文件名称 : SleepAnalysisHelper
 * 描述 : 睡眠分析助手
 * 用于统计睡眠和清醒次数，判断睡眠状态
 */

class SleepAnalysisHelper {
    //声音分析认定醒着的标记，下次检查时计为清醒
    var curRecordSleep = false

    //每300次检查得出一次结论
    private var sleepTime = 0
    private var sleepGotoBedCount = 0
    private var sleepGetUpCount = 0

    private var noiseTime = 0
    //待取平均值的噪音分贝
    private val noiseList = CopyOnWriteArrayList<Double>()

    /** 检查睡眠状态 */
    fun checkSleepState(function: (sleepList: SleepList) -> Unit) {
        if (SensorTracker.getInstance().isDeviceMoving()) {
            // 检测中设备有大幅度运动 - 清醒
            sleepGetUpCount++
        } else if (curRecordSleep) {
            LogUtils.d("AudioRecorder", "checkSleepState recordType 声音分析认定醒着")
            curRecordSleep = false
            sleepGetUpCount++
        } else {
            sleepGotoBedCount++
        }
        sleepTime++

        if (sleepTime >= 300) {
            val sleepList = SleepList()
            sleepList.time = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
            // sleepTime is 300 here and equals the vote sum, so the test is sleep votes >= 150:
            // 150 gives type 2, and 149 gives type 1.
            if (sleepGotoBedCount >= (sleepGetUpCount + sleepGotoBedCount) / 2) {
                sleepList.type = 2
            } else {
                sleepList.type = 1
            }
            function.invoke(sleepList)
            // 重置状态
            sleepTime = 0
            sleepGetUpCount = 0
            sleepGotoBedCount = 0
        }
    }

    /**
     * 定时存db：每300次的数据取平均值
     */
    fun savaDb(value: Int, function: (noiseList: NoiseList) -> Unit) {
        // The call that emits the average records its own value as the first of the next cycle.
        if (noiseTime < 300) {
            noiseTime++

            // 添加每次的杂音分贝
            noiseList.add(value.toDouble())
        } else {
            var sum = 0.0
            for (value in noiseList) {
                sum += value
            }
            var average = if (noiseList.isEmpty()) 0.0 else sum / noiseList.size
            if (average < 0) {
                average = 20.0
            }
            noiseTime = 1
            noiseList.clear()
            noiseList.add(value.toDouble())

            // From here on, noiseList names the new NoiseList and shadows the field; the clear and
            // add above act on the stored readings.
            val noiseList = NoiseList()
            noiseList.time = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss")
            noiseList.value = average.toInt()
            function.invoke(noiseList)
        }
    }
}
