package com.fendato.hxsm.view.music.play_count_down

import android.os.CountDownTimer

/**
 * Counts down millisInFuture ms in countDownInterval ms steps and reports to its listener;
 * isRunning is true from start until it finishes or is cancelled.
 */
class FixedCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    interface Listener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    private var listener: Listener? = null
    private var timer: CountDownTimer? = null
    var isRunning = false
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start() {
        timer?.cancel()
        isRunning = true
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                isRunning = false
                listener?.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        isRunning = false
    }
}
