package com.fendato.hxsm.view.main.main_sleep.focus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.SleepEventReporter

/**
 * Taps on the focus timer's local notifications (FocusTimeActivity posts them through
 * LocalNotificationUtils): the tap is reported with the notification's source, and the app comes back
 * to the front where it was left. This one is the "come back" notice posted when the running timer
 * is left.
 */
open class NotificationReceiver(private val source: String = "专注状态面临中断") : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SleepEventReporter.trackEventWithParams("local_push_click", mapOf("source" to source))
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(it)
        }
    }
}
