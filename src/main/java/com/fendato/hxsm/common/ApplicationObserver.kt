/*
 * Reports a logout once the observed lifecycle has stayed stopped for five minutes, and resets the
 * app's boot time when it comes back. onStop starts a 300000 ms countdown, and onResume stops it,
 * so a quick return cancels the report. If the countdown finishes first, its listener reports and
 * sets inBackground. The next onResume uses that flag to set App's bootTimeSeconds to the current
 * epoch seconds and then clears it.
 */
package com.fendato.hxsm.common

import app.analytics.SleepEventReporter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fendato.hxsm.App
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener

class ApplicationObserver : DefaultLifecycleObserver {
    var timedOut = false

    //在后台超过指定时间后置为 true，回到前台时重置
    var inBackground = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        currentOwner = owner
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        countDownTimer.stop()
        if (inBackground) {
            App.getInstance()?.apply {
                bootTimeSeconds = System.currentTimeMillis() / 1000
            }
            inBackground = false
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        countDownTimer.setTotalTime((300 * 1000).toLong())
        countDownTimer.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    private var countDownTimer: CountDownTimer2

    init {
        // 6*50*1000 is 300000 ms, the same total that onStop sets again before each start.
        countDownTimer = CountDownTimer2(6 * 50 * 1000.toLong(), (20 * 1000).toLong())
        countDownTimer.setListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                SleepEventReporter.trackLogout()
                inBackground = true
            }

            override fun onTick(millisUntilFinished: Long) {}
            override fun onCancel() {}
        })
    }

    companion object {
        //当前的 LifecycleOwner
        var currentOwner: LifecycleOwner? = null
    }
}
