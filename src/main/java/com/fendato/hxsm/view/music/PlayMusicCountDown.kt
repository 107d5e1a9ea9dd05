/*
 * Runs a single process-wide countdown that broadcasts its remaining time over LiveEventBus for
 * music screens to show. buildTimer cancels and replaces the shared timer; updateCountDown builds
 * and starts one; initCountDown starts one only when none is running. Each tick posts formatted
 * text, and finishing posts "00:00" and then a finish flag.
 */
package com.fendato.hxsm.view.music

import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.music.play_count_down.FixedCountDownTimer
import com.jeremyliao.liveeventbus.LiveEventBus

object PlayMusicCountDown {
     var countDownTimer: FixedCountDownTimer? = null
    private var isLoopPlayMusic = false

    fun buildTimer(countDownSeconds: Long): FixedCountDownTimer? {
        // Cancelling first means only one timer, with one listener, posts to these keys at a time.
        countDownTimer?.cancel()
        countDownTimer = FixedCountDownTimer(countDownSeconds, 1000L)
        countDownTimer?.setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                LiveEventBus.get<String>("PLAY_MUSIC_CLOSE_COUNT_DOWN")
                    .post(DensityUtils.formatTime(millisUntilFinished.toInt()))
            }

            override fun onFinish() {
                LiveEventBus.get<String>("PLAY_MUSIC_CLOSE_COUNT_DOWN")
                    .post("00:00")
                LiveEventBus.get<Boolean>("PLAY_MUSIC_CLOSE_COUNT_DOWN_FINISH")
                    .post(true)
            }
        })
        return countDownTimer
    }


    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    fun initCountDown(countDownTime: Long) {
        // An already running timer is left alone, so repeated calls do not restart the countdown.
        if (countDownTimer == null) {
            updateCountDown(countDownTime)
        } else {
            if (countDownTimer?.isRunning == false) {
                updateCountDown(countDownTime)
            }
        }
    }

    fun isLoopPlayMusic(): Boolean {
        countDownTimer?.run {
            return isRunning
        }
        return false
    }

    fun setLoopPlayMusic(isLoopPlayMusic: Boolean) {
        this.isLoopPlayMusic = isLoopPlayMusic
    }

    fun updateCountDown(countDownTime: Long) {
        // Zero is ignored, leaving any existing timer untouched.
        if (countDownTime == 0L) {
            return
        }
        countDownTimer = buildTimer(countDownTime)
        countDownTimer?.start()
    }
}
