/*
 * Passes the sleep countdown timer's callbacks on to SleepingV2Activity. Each override turns a
 * timer event into UI changes on the activity's binding, LiveEventBus posts, analytics events or
 * push cancellations. Music countdown ticks format the remaining time as mm:ss, show it and post
 * it on "count_down". When the music countdown finishes, playback state is reset and false is
 * posted on "count_down_status". The respiration tick derives the elapsed sleep seconds from the
 * view model's upload start time, and those seconds drive the duration events. All shared state
 * lives on the activity, except lastRecordMinute.
 */
package com.fendato.hxsm.view.sleep

import app.analytics.SleepEventReporter
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.view.push.PushMsgSetting
import com.calmeto.utils.TimeFormatUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Applies each SleepCountDownTimerHelper callback to the activity it holds.
 */
class SleepingV2CountDownListener(private val activity:SleepingV2Activity) :SleepCountDownTimerHelper(){
    //记录上次的分钟
    var lastRecordMinute: String? = null
    override fun updateTimeListener() {
        activity.updateTimeUI()
        // An audio level of exactly 0 stops the decibel line view on each time update.
        if (activity.audioDb == 0) activity.stopDbLineView()
    }

    override fun sleepMusicFinishListener() {
        activity.countAlready = 0
        activity.restorePlay=true
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvMusicCountDown.text = "00:00"
        activity.stopAudio(false)
        LogUtils.d("sleepMusicFinishListener0")
        // notify that the music count down has finished
        LiveEventBus.get<Boolean>("count_down_status").post(false)
    }

    override fun sleepMusicTickListener(millisUntilFinished: Long) {
        // Splits the remaining time into whole minutes and seconds. For example, 125000 ms gives 2
        // and 5, shown as "02:05". Minutes are not capped, so 6000000 ms shows "100:00".
        val minuteStr = (millisUntilFinished / 60000).toInt()
        val secondStr = (millisUntilFinished % 60000 / 1000).toInt()
        // Treats countMax as seconds: with countMax 1800 and 1200000 ms left, the elapsed count is
        // 1800 - 1200 = 600.
        activity.countAlready = (activity.countMax - millisUntilFinished / 1000).toInt()
        val countDown = ((if (minuteStr < 10) "0$minuteStr" else "$minuteStr") + ":"
                + if (secondStr < 10) "0$secondStr" else "$secondStr")
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvMusicCountDown.text = countDown
        LiveEventBus.get<String>("count_down").post(countDown)
        activity.musicCountDownStr = countDown
        // notify that the music count down is running
        LiveEventBus.get<Boolean>("count_down_status").post(true)
    }

    override fun sleepRespTickListener() {
        activity.mSleepAnalysisHelper.checkSleepState(SleepRespTickListener(activity))

        //睡眠时长埋点
        val currentTime = System.currentTimeMillis()
        // A missing sleepUpload falls back to 0 as the start time.
        val startTime = activity.mViewModel.sleepUpload?.startTimeMillis ?: 0L
        //睡眠持续时间（秒数）
        val sleepDuration = ((currentTime - startTime) / 1000).toInt()
        //埋点睡眠时长（分钟）
        val sleepMinuteDuration = sleepDuration / 60
        val sleepMinuteDurationStr = sleepMinuteDuration.toString() + "min"
        // Only minutes 1 through 10 are reported, each once. At 125 s the label is "2min", and it
        // is not sent again until the minute changes.
        if (sleepMinuteDuration in 1..10 && sleepMinuteDurationStr != lastRecordMinute) {
            lastRecordMinute = sleepMinuteDurationStr
            SleepEventReporter.instance.trackEventWithParams(
                "mrk_sleep_time", mapOf("time" to sleepMinuteDurationStr)
            )
        }
        var sleepTimingParams: Float? = null
        // Branches match only when the elapsed seconds equal the value exactly, and the first
        // matching branch wins. An interrupt offset that works out to 300, 600, 1800 or 3600
        // seconds therefore runs the earlier branch, not the push cancel.
        when (sleepDuration) {
            300 -> {//5min
                SleepEventReporter.instance.trackEvent("mrk_sleep_time_gt_5min")
            }

            600 -> {//10min
                SleepEventReporter.instance.trackEvent("mrk_sleep_time_gt_10min")
            }

            1800 -> {//30min
                sleepTimingParams = 0.5f
            }

            3600 -> {//60min
                sleepTimingParams = 1f
            }

            //提前两分钟
            (PushMsgSetting.SleepPush.firstInterruptDuration() - 2) * 60 -> {//唤醒一次打断
                activity.mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelFirstPushList())
            }

            (PushMsgSetting.SleepPush.secondInterruptDuration() - 2) * 60 -> {//唤醒二次打断
                activity.mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelSecondPushList())
            }
        }
        // sleep_timing is sent only at 30 and 60 minutes, with the value in hours.
        sleepTimingParams?.let {
            SleepEventReporter.instance.trackEventWithParams(
                "sleep_timing", mapOf("sleep_time" to it)
            )
        }

    }

    override fun sleepRespFinishListener() {
        activity.initGetUp()
    }

    override fun alarmingTickListener(isAlarm: Boolean) {
        if (isAlarm) {
            activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvAlarmTip.text = "音乐由轻到响，逐渐将你从浅睡中唤醒"
        } else {
            activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvAlarmTip.text = "新的一天开始了"
        }
        // The alarm layout and the nap button are mutually exclusive, and the hour and minute
        // digits are refreshed on every call.
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.layoutAlarming.visibility = if (isAlarm) View.VISIBLE else View.GONE
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvTakeNap.visibility = if (isAlarm) View.GONE else View.VISIBLE
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvHour.text = TimeFormatUtils.formatCurrentTime("HH")
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvMinute.text = TimeFormatUtils.formatCurrentTime("mm")
    }

    override fun takeNapFinishListener() {
        // Clears the click listener's isAgain flag before re-initialising the get-up state, then
        // restarts the wake-up music.
        activity.mClickListener.isAgain = false
        activity.initGetUpAgain()
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvTakeNap.text = "再小睡5分钟"
        activity.startGetUpMusic(true)
    }

    override fun takeNapTickListener(millisUntilFinished: Long) {
        val minuteStr = (millisUntilFinished / 60000).toInt()
        val secondStr = (millisUntilFinished % 60000 / 1000).toInt()
        // Each nap tick hides the pre-nap layout and shows the nap countdown, formatted as mm:ss
        // in the same way as the music countdown.
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.layoutBeforeNap.visibility = View.GONE
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.layoutNapCountDown.visibility = View.VISIBLE
        val countDown = ((if (minuteStr < 10) "0$minuteStr" else "$minuteStr") + ":"
                + if (secondStr < 10) "0$secondStr" else "$secondStr")
        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvNapCountDown.text = countDown
    }

    override fun updateBottomTextListener(
        millisUntilFinished: Long
    ) {

        // This counter advances once per call and is passed to updateLoopStates together with the
        // alarm time, remaining millis and audio level.
        activity.mViewModel.bottomCopyWritingTime++

        val isShowAlarmClock = if (activity.mViewModel.isShowAlarmClock) {
            val getUpSettingInfo = activity.getUpSettingInfo//获取起床信息
            getUpSettingInfo != null && getUpSettingInfo.openUp
        } else false

        val bottomText = activity.bottomCopyWriting.updateLoopStates(
            activity.mViewModel.bottomCopyWritingTime,
            activity.getUpSettingInfo?.time,
            millisUntilFinished,
            isShowAlarmClock,
            activity.audioDb
        )

        activity.mBinding.layoutSleepScroll.includeSleepingCenter.tvBottomText.text = bottomText
    }

    override fun uploadSleepActive() {
    }

    override fun smartAlarmFinish() {
        // Returns early when isActivityAlive reports false, so againSmart never runs on an
        // activity that is no longer alive.
        if (activity.isActivityAlive().not()) return
        activity.againSmart()
    }
}
