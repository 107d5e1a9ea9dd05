/*
 * Shows a full-screen prompt asking the user to turn on system notifications. The open button
 * either brings up a confirmation dialog that leads to this app's notification settings, or closes
 * the screen when notifications are already enabled. The enabled flag is read once in
 * doTransaction and read again on every onResume. Because of that, coming back from the system
 * settings screen changes what the open button does. Analytics events are logged for the view, the
 * button tap and the jump to settings.
 */
package com.fendato.hxsm.view.main.main_sleep.sleep

import app.analytics.SleepEventReporter
import android.view.Gravity
import aspect.ClickAspect
import com.blankj.utilcode.util.NotificationUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.databinding.ActivityNoticePermissionBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.fendato.hxsm.utils.StatusBarUtils

class NoticePermissionActivity : BaseActivity<ActivityNoticePermissionBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_notice_permission
    }
    /**
     * Cached result of NotificationUtils.areNotificationsEnabled. It stays false until
     * doTransaction reads it and is refreshed in onResume.
     */
    private var mIsNotificationEnable = false

    /**
     * Hides the navigation bar over a transparent status bar, wires the buttons, logs the view
     * event and then takes the first reading of the notification flag.
     */
    override fun doTransaction() {
        StatusBarUtils.setFullScreen(this)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .keyboardEnable(true).init()
        init()
        SleepEventReporter.trackEvent("no_notice_permission_view")
        mIsNotificationEnable = NotificationUtils.areNotificationsEnabled()
    }

    fun init() {
        mBinding.btnOpen.setOnClickListener { view ->
            ClickAspect.onViewClicked(view)
            SleepEventReporter.trackEvent("no_notice_permission_set_click")
            // With notifications still off, the user gets a confirmation dialog. Once they are on,
            // the same button simply finishes the activity.
            if (!mIsNotificationEnable) {
                showNotificationDialog()
            } else {
                finish()
            }
        }
        mBinding.btnClose.setOnClickListener { view ->
            ClickAspect.onViewClicked(view)
            finish()
        }
    }

    private fun showNotificationDialog() {
        // The dialog is centred and says system notifications are needed for on-time wake-up
        // reminders. Both of its buttons ignore rapid repeat taps through ClickUtils.isFastClick
        // before acting.
        val dialog = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(
            R.layout.dialog_common_title_desc_confirm
        ).doTransaction { binding, dialog ->
                binding.titleText.text = "请开启系统通知"
                binding.descText.text = "我们会准点提醒你起床"
                binding.leftText.text = "暂时不要"
                binding.rightText.text = "开启"
                binding.leftText.setOnClickListener { view ->
                    ClickAspect.onViewClicked(view)
                    if (SystemUtils.isClickTooFrequent()) {
                        return@setOnClickListener
                    }
                    dialog.dismissAllowingStateLoss()
                }
                binding.rightText.setOnClickListener { view ->
                    ClickAspect.onViewClicked(view)
                    if (SystemUtils.isClickTooFrequent()) {
                        return@setOnClickListener
                    }
                    // Confirm dismisses the dialog first and then opens settings, passing the
                    // popup label as the tracking source.
                    dialog.dismissAllowingStateLoss()
                    openNotificationSetting("弹窗")
                }
            }.gravity(
            Gravity.CENTER
        ).dialogWindowAnimation(R.style.dialog_center_in_center_out).build()
        // The tag "notification_setting" names this dialog within supportFragmentManager.
        dialog.show(supportFragmentManager, "notification_setting")
    }

    /**
     * Logs go_open_notification with the caller's label under the "from" key, then asks
     * SleepNavigator to open this app's notification settings.
     */
    private fun openNotificationSetting(from: String) {
        HashMap<String, String>().let {
            it["from"] = from
            SleepEventReporter.trackEventWithParams("go_open_notification", it)
        }
        SleepNavigator.openNotificationSettings(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading here means that after the user enables notifications in settings and returns,
        // the next tap on the open button finishes instead of showing the dialog again.
        mIsNotificationEnable = NotificationUtils.areNotificationsEnabled()
    }

}
