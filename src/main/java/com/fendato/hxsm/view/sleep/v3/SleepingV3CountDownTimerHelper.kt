/*
 * Handles the callbacks of SleepCountDownTimerHelperV3 by driving a SleepingV3Activity. It redraws
 * the alarm and snooze views, reports elapsed-sleep analytics events, cancels scheduled sleep
 * pushes and passes finish events to activity methods. It runs no timer itself, and its only state
 * is lastRecordMinute, which keeps a minute from being reported twice.
 */
package com.fendato.hxsm.view.sleep.v3

import app.analytics.SleepEventReporter
import android.view.View
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.view.push.PushMsgSetting
import com.calmeto.utils.TimeUtils

class SleepingV3CountDownTimerHelper(private val activity: SleepingV3Activity, isShowAlarmClock: Boolean) :
    SleepCountDownTimerHelperV3(isShowAlarmClock) {

    /**
     * Holds the last label sent with mrk_sleep_time; each tick compares its label against it so
     * that a minute is tracked only once, even when several ticks fall inside it.
     */
    var lastRecordMinute: String? = null
    override fun updateTimeListener() {
        activity.updateTimeUI()
        // Once the time UI is refreshed, an audioDb of zero stops the decibel line view.
        if (activity.audioDb == 0) {
            activity.stopDbLineView()
        }
    }

    /**
     * When isAlarm is true, the ringing layout is shown and the snooze text is hidden; when false,
     * the greeting and the snooze option appear instead.
     */
    override fun alarmingTickListener(isAlarm: Boolean) {
        val binding = activity.mBinding
        if (isAlarm) {
            binding.layoutSleepScroll.tvTitle.text =
                "音乐由轻到响，逐渐将你从浅睡中唤醒"
        } else {
            binding.layoutSleepScroll.tvTitle.text = "早上好！"
        }
        binding.layoutSleepScroll.layoutAlarmRinging.visibility =
            if (isAlarm) View.VISIBLE else View.GONE
        binding.layoutSleepScroll.tvSnooze.visibility =
            if (isAlarm) View.GONE else View.VISIBLE
        binding.layoutSleepScroll.tvCurrentTime.text =
            "${TimeUtils.getNowString("HH")}:${TimeUtils.getNowString("mm")}"
    }

    override fun sleepMusicTickListener(l: Long) {
    }

    override fun sleepMusicFinishListener() {
    }

    override fun sleepRespTickListener() {
        // A new SleepRespTickListenerV3 is built for every tick and handed to the sleep analysis
        // helper.
        activity.mSleepAnalysisHelper.checkSleepState(SleepRespTickListenerV3(activity))

        val nowTimeMillis = System.currentTimeMillis()
        // With no sleepUpload, the start time is 0, so the elapsed minutes fall far outside 1..10
        // and none of the exact-second branches below match.
        val startTimeMillis = activity.mViewModel.sleepUpload?.startTimeMillis ?: 0L
        val totalSecond = ((nowTimeMillis - startTimeMillis) / 1000).toInt()
        val minute = totalSecond / 60
        val currentRecordMinute = "${minute}min"
        // For example, 125 seconds gives minute 2 and the label "2min", which is sent once; only
        // minutes 1 through 10 are reported.
        if (minute in 1..10 && currentRecordMinute != lastRecordMinute) {
            lastRecordMinute = currentRecordMinute
            SleepEventReporter.instance.trackEventWithParams("mrk_sleep_time", mapOf("time" to currentRecordMinute))
        }
        // Each branch fires only on a tick whose elapsed seconds equal its value exactly. The
        // interrupt branches fire two minutes before the configured duration, so a 20-minute
        // duration triggers at 1080 seconds. A `when` expression takes the first match, so a
        // threshold equal to 300, 600, 1800 or 3600 seconds goes to that earlier branch.
        val reportSleep = when (totalSecond) {
            60 * 5 -> {
                SleepEventReporter.instance.trackEvent("mrk_sleep_time_gt_5min")
                null
            }
            60 * 10 -> {
                SleepEventReporter.instance.trackEvent("mrk_sleep_time_gt_10min")
                null
            }
            // The 30 and 60 minute marks yield 0.5 and 1, which are reported below as
            // sleep_timing; every other branch yields null.
            60 * 30 -> {
                0.5f
            }
            60 * 60 -> {
                1f
            }
            // 睡眠中断提醒
            (PushMsgSetting.SleepPush.firstInterruptDuration() - 2) * 60 -> {
                // 取消第一波推送
                activity.mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelFirstPushList())
                null
            }
            (PushMsgSetting.SleepPush.secondInterruptDuration() - 2) * 60 -> {
                // 取消第二波推送
                activity.mPushMsgVM.cancelPushByGlobal(PushMsgSetting.SleepPush.cancelSecondPushList())
                null
            }
            else -> {
                null
            }
        }
        if (null != reportSleep) {
            SleepEventReporter.instance.trackEventWithParams("sleep_timing",
                    mapOf("sleep_time" to reportSleep))
        }
    }

    override fun sleepRespFinishListener() {
        activity.initGetUp()
    }

    override fun takeNapTickListener(l: Long) {
        // For example, l = 125000 ms gives 2 minutes and 5 seconds, which are shown as "02:05".
        val minutes = (l / (60 * 1000)).toInt()
        val seconds = (l % (60 * 1000) / 1000).toInt()
        val binding = activity.mBinding
        binding.layoutSleepScroll.tvSnoozeHint.visibility = View.GONE
        binding.layoutSleepScroll.layoutSnoozeCountdown.visibility = View.VISIBLE
        binding.layoutSleepScroll.tvSnoozeCountdown.text =
            "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
    }

    override fun takeNapFinishListener() {
        // Clears the repeat flag before re-entering the get-up state, then restarts the get-up
        // music with true.
        activity.mClickListener.isAgain = false
        activity.initGetUpAgain()
        val binding = activity.mBinding
        binding.layoutSleepScroll.tvSnooze.text = "再小睡5分钟"
        activity.startGetUpMusic(true)
    }

    override fun updateBottomTextListener(l: Long) {
        // The counter rises by one on every call, and its new value is passed to updateLoopStates.
        activity.mViewModel.bottomCopyWritingTime++
        val isOpen = activity.mViewModel.isShowAlarmClock
                && activity.getUpSettingInfo?.openUp == true
        // isOpen is true only when the alarm clock is shown and openUp is true; a null
        // getUpSettingInfo gives false and a null time.
        activity.bottomCopyWriting.updateLoopStates(
            activity.mViewModel.bottomCopyWritingTime,
            activity.getUpSettingInfo?.time,
            l, isOpen, activity.audioDb
        )
    }

    override fun smartAlarmFinish() {
        // Skips againSmart once the activity is no longer alive.
        if (!activity.isActivityAlive()) return
        activity.againSmart()
    }

    override fun uploadSleepActive() {
    }

}
