/*
 * Runs as a foreground service while sleep is being recorded, showing a silent notification the
 * user cannot swipe away. Tapping the notification sends a broadcast to NotificationClickReceiver
 * rather than opening an activity directly. Binding is not supported.
 */
package com.fendato.hxsm.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.fendato.hxsm.R;
import com.fendato.hxsm.receiver.NotificationClickReceiver;

public class SleepingService extends Service {

    @SuppressLint("NotificationTrampoline")
    private Notification createNotification() {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "com.fendato.hxsm.service")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(StringUtils.getString(R.string.app_name))
                        .setSound(null)
                        .setContentText("正在记录你的睡眠");

        Intent intent = new Intent(this, NotificationClickReceiver.class);
        // Request code 0 with no extras makes every call resolve to the same PendingIntent.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setSound(null);
        builder.setVibrate(null);
        Notification notification = builder.build();
        // Adding these flags to the built notification keeps it in place when the user clears all
        // notifications.
        notification.flags
                = notification.flags | Notification.FLAG_ONGOING_EVENT |
                Notification.FLAG_NO_CLEAR;
        notification.sound = null;
        return notification;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command reposts with id 1, replacing the previous notification rather than
        // adding another. START_STICKY asks the system to recreate the service after it is killed.
        // The intent is not read, so a restart with a null intent still works.
        startForeground(1, createNotification());
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
