/*
 * Receives callbacks from the Getui push SDK. The client id it assigns is saved in MMKV through
 * setGtId. A pass-through message whose payload is JSON with a url field opens that address via
 * WebLauncher. A click on a notification that has text records a bedtime_reminder_push_click event
 * carrying that text. The PID, online-state, command-result and arrival callbacks only log or do
 * nothing.
 */
package com.fendato.hxsm.service;

import android.content.Context;

import app.analytics.SleepEventReporter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fendato.hxsm.utils.ExceptionHandler;
import com.fendato.hxsm.utils.JsonUtils;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import route.WebLauncher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        MMKVConstant mmkv = MMKVConstant.Companion.getInstance();
        // Overwrites any stored id, so MMKV keeps only the latest one the SDK reported.
        mmkv.setGtId(s);
        LogUtils.d(TAG, "onReceiveClientId -> clientid = " + s);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        LogUtils.d(TAG, "处理透传消息" + JsonUtils.toJson(msg));
        byte[] payload = msg.getPayload();
        // Decodes with the platform default charset; an empty payload ends handling here.
        String pushInfo = new String(payload);
        if (StringUtils.isEmpty(pushInfo)) {
            return;
        }
        try {
            JSONObject payloadJson = new JSONObject(pushInfo);
            // Payloads without a url key are ignored. Text that is not valid JSON is passed to the
            // exception reporter instead of being thrown out of the service.
            if (payloadJson.has("url")) {
                WebLauncher.open(context, payloadJson.getString("url"));
            }
        } catch (JSONException e) {
            ExceptionHandler.getInstance().report(e);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.d("通知到达=" + JsonUtils.toJson(gtNotificationMessage));
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.d(TAG, "点击通知=" + JsonUtils.toJson(gtNotificationMessage));
        if (gtNotificationMessage != null && !StringUtils.isEmpty(gtNotificationMessage.getContent())) {
            Map words = new HashMap();
            // The notification text is sent under the words key, so the event records which
            // reminder was tapped.
            words.put("words", gtNotificationMessage.getContent());
            SleepEventReporter.INSTANCE.trackEventWithParams("bedtime_reminder_push_click", words);
        }

    }
}
