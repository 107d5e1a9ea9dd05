package com.fendato.hxsm.exoplayer.utils

import android.os.Handler
import android.os.Looper

/**
 * Calls the tick listener on the main thread once a second between startTimer and stopTimer.
 */
class TimerTaskManager {
    private val handler = Handler(Looper.getMainLooper())
    private var tickListener: (() -> Unit)? = null
    private val tick = object : Runnable {
        override fun run() {
            tickListener?.invoke()
            handler.postDelayed(this, 1000L)
        }
    }

    fun setTickListener(listener: () -> Unit) {
        tickListener = listener
    }

    fun startTimer() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000L)
    }

    fun stopTimer() {
        handler.removeCallbacks(tick)
    }
}
