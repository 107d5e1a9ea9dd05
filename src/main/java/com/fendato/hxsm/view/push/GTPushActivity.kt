/*
 * Handles a tap on a push notification without showing a screen of its own. onCreate first reports
 * the click to the push SDK through pushClick, and opens the default web route when MainActivity
 * is not in the activity stack. It then parses the payload extra as JSON: a url key is opened, and
 * type 1 with a pushBatchId stores the batch id in AbTestConfig and reports the open through
 * GTPushVM. The activity finishes at the end of onCreate.
 */
package com.fendato.hxsm.view.push

import android.os.Bundle
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.view.MainActivity
import com.igexin.sdk.PushManager
import abtest.AbTestConfig
import route.WebLauncher
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class GTPushActivity : AppCompatActivity() {
    private val mViewModel: GTPushVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(GTPushVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the app a default screen when MainActivity is absent; the payload url, if any, is
        // opened after it.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            WebLauncher.openDefault(this)
        }
        pushClick()
        val payload = intent?.getStringExtra("payload")
        LogUtils.d("payload=$payload, gtaction=${intent?.getStringExtra("gtaction")}")

        if (!payload.isNullOrEmpty()) {
            try {
                val json = JSONObject(payload)
                if (json.has("url")) {
                    val url = json.getString("url")
                    WebLauncher.open(this, url)
                }
                // Both keys are required; a non-numeric type makes getInt throw JSONException,
                // which is reported below instead of ending onCreate early.
                if (json.has("type") && json.has("pushBatchId")) {
                    val type = json.getInt("type")
                    val pushBatchId = json.getString("pushBatchId")
                    if (type == 1) {
                        AbTestConfig.put("hx_push_batch_id", pushBatchId)
                        mViewModel.pushOpen(pushBatchId)
                    }
                }
            } catch (e: JSONException) {
                ExceptionHandler.getInstance().report(e)
            }
        }

        finish()
    }

    /**
     * 点击通知调用SDK反馈接口，上报行为。
     */
    private fun pushClick(): Boolean {
        if (intent == null) {
            return false
        }
        var result = false
        var actionid = 0
        var taskid: String? = null
        var messageid = ""
        try {
            taskid = intent.getStringExtra("gttask")
            val gtaction = intent.getStringExtra("gtaction")

            val appId: String? = PushManager.getInstance().getClientid(this@GTPushActivity)
            // The message id is the MD5 of the task id, client id and a dashless random UUID,
            // written in hex from a positive BigInteger. Leading zero bytes are dropped, so it can
            // be shorter than 32 characters, and a null task id is concatenated as the text null.
            val uuid: String = UUID.randomUUID().toString().replace("-", "")
            val md5Str = "" + taskid + appId + uuid

            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            val digest: ByteArray = md5.digest(md5Str.toByteArray(StandardCharsets.UTF_8))
            messageid = BigInteger(1, digest).toString(16)
            if (gtaction == null) {
                return result
            }
            // A non-numeric gtaction throws NumberFormatException, which the outer catch absorbs,
            // so the method returns false.
            actionid = gtaction.toInt()
            result = PushManager.getInstance()
                .sendFeedbackMessage(this@GTPushActivity, taskid, messageid, actionid)
            try {
                LogUtils.d("result=$result,actionid=$actionid,taskid=$taskid,messageid=$messageid")
            } catch (ignored: Exception) {
            }
        } catch (e: Exception) {
        }

        return result
    }
}
