/*
 * Posts a notification on one fixed channel, and tapping it sends a broadcast to the given
 * receiver class. On Android 8.0 and later the channel is created before each post. The pending
 * intent and the notification id both come from the receiver class.
 */
package com.fendato.hxsm.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 本地通知：点击后发广播给 receiver
 */
object LocalNotificationUtils {

    private const val CHANNEL_ID = "local_notice"

    /**
     * Each receiver class posts under its own id, so a later notice of the same kind replaces
     * the earlier one.
     */
    fun showNotification(title: String, content: String, context: Context, receiver: Class<out BroadcastReceiver>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this again with an existing channel id does not reset that channel's
            // importance, so repeating it on every post leaves the channel as it was.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "提醒", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // With request code 0 and the same component, a repeat call matches the earlier pending
        // intent, and FLAG_UPDATE_CURRENT refreshes it instead of adding a new one. FLAG_IMMUTABLE
        // is required on Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, receiver), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(receiver.name.hashCode(), notification)
    }
}
