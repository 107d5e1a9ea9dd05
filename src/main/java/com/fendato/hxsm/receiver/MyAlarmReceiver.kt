/*
 * Broadcast receiver that, on every delivery, logs a line and posts true on the "hibernate"
 * LiveEventBus channel, which the class doc names as the key to use.
 */
package com.fendato.hxsm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 使用LiveEventBus.get(HIBERNATE_EVENT_KEY)
 */
@Deprecated("去掉看看效果")
class MyAlarmReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Observers must subscribe with this same key to get the posts.
         */
        const val HIBERNATE_EVENT_KEY = "hibernate"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        LogUtils.a("18s一次防止休眠")
        LiveEventBus.get<Boolean>(HIBERNATE_EVENT_KEY).post(true)
    }
}
