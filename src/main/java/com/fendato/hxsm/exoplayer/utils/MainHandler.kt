/*
 * Handler bound to the main looper, shared as one instance, to test the calling thread and run
 * work on the main thread immediately or later.
 */
package com.fendato.hxsm.exoplayer.utils

import android.os.Handler
import android.os.Looper

internal class MainHandler private constructor(looper: Looper) : Handler(looper) {

    companion object{
        @JvmStatic
        val instance = MainHandler(Looper.getMainLooper())
    }

    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    fun runOnMainThread(runnable: Runnable) {
        // Already on the main thread: runs synchronously, without queuing.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
        } else {
            instance.post(runnable)
        }
    }

    fun runDelayed(runnable: Runnable, delay: Long) {
        instance.postDelayed(runnable, delay)
    }

}
