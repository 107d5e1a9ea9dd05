/*
 * Handles a tap on the sleep-recording notification. It records a local_push_click analytics
 * event, then opens SleepingV3Activity in a new task when the app is reported as not running. If
 * anything in that sequence throws, the activity is opened anyway, so the tap still leads to it.
 */
package com.fendato.hxsm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.SleepEventReporter;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.view.sleep.v3.SleepingV3Activity;
import com.calmeto.utils.LogUtils;

import java.util.HashMap;

public class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * Raw map held per receiver instance; the source key is overwritten with the same value on
     * each call.
     */
    HashMap eventParams = new HashMap();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            boolean isRun = DensityUtils.isAppRunning(context, context.getPackageName());
            LogUtils.log("isRun === " + isRun);
            eventParams.put("source", "起床闹铃");
            SleepEventReporter.INSTANCE.trackEventWithParams("local_push_click", eventParams);
            if (!isRun) {
                Intent activityIntent = new Intent(context, SleepingV3Activity.class);
                // A broadcast receiver's context is not an activity, so NEW_TASK is needed to
                // start an activity from it.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(activityIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent activityIntent = new Intent(context, SleepingV3Activity.class);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
        }

    }

}
