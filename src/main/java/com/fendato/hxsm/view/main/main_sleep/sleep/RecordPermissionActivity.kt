/*
 * Shows a microphone permission prompt before sleep recording. It first records in MMKV that the
 * prompt has been shown, then reads the "source" and "type" extras from the launching intent. The
 * open button requests RECORD_AUDIO through XXPermissions with an interceptor that explains the
 * recording reason. Grant, deny and skip all post true on a LiveEventBus navigation key and then
 * finish the activity. The source flag only chooses the analytics label, new-user flow or
 * sleep-analysis flow, while type chooses which navigation key fires.
 */
package com.fendato.hxsm.view.main.main_sleep.sleep

import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityRecordPermissionBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.permission.HxPermissionInterceptor
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fendato.hxsm.utils.StatusBarUtils

class RecordPermissionActivity : BaseActivity<ActivityRecordPermissionBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_record_permission
    }
    /**
     * True when launched from the new-user flow. It is used only for the "source" value sent with
     * analytics events.
     */
    var source = false

    /**
     * Chooses the navigation event after a grant or skip: 2 posts nav_sleep_music, 3 posts
     * nav_sleep_daily, and any other value, including the default -1, posts nav_sleep.
     */
    var type: Int = -1

    override fun doTransaction() {
        // Stored before anything else, so the prompt counts as shown even if the user leaves
        // without tapping a button.
        MMKVConstant.instance.setRecordPermissionShown(true)
        StatusBarUtils.setFullScreen(this)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .keyboardEnable(true).init()
        source = intent.getBooleanExtra("source", false)
        type = intent.getIntExtra("type", -1)
        SleepEventReporter.trackEventWithParams("ope_microphone_view", mapOf("source" to if (source) "新用户流程" else "睡眠分析流程"))
        init()
    }

    fun init() {
        mBinding.btnOpen.setOnClickListener { view ->
            ClickAspect.onViewClicked(view)
            SleepEventReporter.trackEventWithParams("ope_microphone_pop_view", mapOf("source" to if (source) "新用户流程" else "睡眠分析流程"))
            // The pop_view event is tracked before this check, so only the permission request
            // itself is debounced.
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            XXPermissions
                .with(mContext)
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(HxPermissionInterceptor("幻休睡眠获取录音权限，从而分析您的睡眠质量"))
                .request(object : OnPermissionCallback {
                    // A denial always posts nav_sleep, whatever the type, and then closes the
                    // prompt.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        SleepEventReporter.trackEventWithParams("ope_microphone_pop_cancel", mapOf("source" to if (source) "新用户流程" else "睡眠分析流程"))
                        LiveEventBus.get<Boolean>("nav_sleep").post(true)
                        finish()
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        SleepEventReporter.trackEventWithParams("ope_microphone_pop_click", mapOf("source" to if (source) "新用户流程" else "睡眠分析流程"))
                        // Example: launched with type 3, a grant posts true on nav_sleep_daily.
                        // Launched without a type extra, type stays -1 and nav_sleep fires.
                        when (type) {
                            2 -> LiveEventBus.get<Boolean>("nav_sleep_music").post(true)
                            3 -> {
                                LiveEventBus.get<Boolean>("nav_sleep_daily").post(true)
                            }
                            else -> LiveEventBus.get<Boolean>("nav_sleep").post(true)
                        }
                        finish()
                    }
                })
        }

        // Skipping uses the same type-to-key mapping as a grant but logs no analytics event.
        mBinding.btnSkip.setOnClickListener { view ->
            ClickAspect.onViewClicked(view)
            when (type) {
                2 -> LiveEventBus.get<Boolean>("nav_sleep_music").post(true)
                3 -> {
                    LiveEventBus.get<Boolean>("nav_sleep_daily").post(true)
                }
                else -> LiveEventBus.get<Boolean>("nav_sleep").post(true)
            }
            finish()
        }
    }
}
