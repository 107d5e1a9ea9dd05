/*
 * Runs a block once per burst of calls. debounce cancels any pending Timer and schedules the block
 * on a fresh one, so only the last call inside the delay runs. The fired task clears the shared
 * timer field only if that field still holds its own Timer. throttle runs the block at once unless
 * the last run was within delayMs.
 */
package com.fendato.hxsm.utils

import java.util.Timer
import java.util.TimerTask

object Debouncer {
    var timer: Timer? = null

    private const val DEFAULT_DELAY_MS: Long = 500

    var lastRunTime = 0L

    /**
     * 防抖函数：在指定的延迟时间内只执行最后一次调用
     * @param delayMs 延迟时间（毫秒），默认 500ms
     * @param doThing 要执行的代码块
     */
    @Synchronized
    fun debounce(delayMs: Long = DEFAULT_DELAY_MS, doThing: () -> Unit) {
        // 取消之前的定时任务
        timer?.cancel()
        val newTimer = Timer()
        // The task keeps its own Timer so that, after running, it can stop that Timer's thread
        // without touching a newer one set by a later call.
        newTimer.schedule(DebounceTask(doThing).also { it.owner = newTimer }, delayMs)
        timer = newTimer
    }


    /**
     * 节流函数：在指定的延迟时间内保证代码执行一次
     * @param delayMs 延迟时间（毫秒），默认 500ms
     * @param onSkipped 本次未执行时的回调
     * @param doThing 要执行的代码块
     */
    fun throttle(delayMs: Long = DEFAULT_DELAY_MS, onSkipped: (() -> Unit)? = null, doThing: () -> Unit) {
        if (System.currentTimeMillis() - lastRunTime > delayMs) {
            doThing()
            lastRunTime = System.currentTimeMillis()
        } else {
            onSkipped?.invoke()
        }
    }

    class DebounceTask(private val doThing: () -> Unit) : TimerTask() {
        @Volatile
        var owner: Timer? = null

        override fun run() {
            doThing()
            synchronized(Debouncer) {
                if (timer === owner) timer = null
            }
            owner?.cancel()
        }
    }

}
