/*
 * Edits the bedtime reminder: a switch, a time picker and a horizontal music list all act on one
 * SleepSettingInfo read lazily from MMKVConstant. Pressing back writes that object back to
 * MMKVConstant, mirrors its time into a calendar event and passes it to SleepAlarmVM, whose result
 * LiveData then finishes the screen. Whether the switch can turn on depends on the system
 * notification state, which onResume reads again after the user returns from settings. Calendar
 * access goes through a request for the read and write calendar permissions, with dialogs shown
 * before the request and after a denial, and the title bar's right text tracks the outcome.
 */
package com.fendato.hxsm.view.sleepalarm

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.SleepMusicAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.databinding.ActivityEditSleepAlarmBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentSleepAlarmCalendarOpenBinding
import com.fendato.hxsm.databinding.FragmentSleepAlarmCalendarOpenedBinding
import com.fendato.hxsm.model.entity.sleep.SleepMusic
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.utils.AudioHandler
import com.fendato.hxsm.utils.CalendarUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.permission.IMissPermissionListener
import com.fendato.hxsm.utils.permission.PermissionDialogs
import com.fendato.hxsm.view.MainActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap

class SleepAlarmActivity : BaseActivity<ActivityEditSleepAlarmBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_sleep_alarm
    }
    /**
     * Last notification state this screen acted on; onResume compares against it so the switch is
     * only changed when the system state actually flips.
     */
    private var mIsNotificationEnable = false
    private val mViewModel: SleepAlarmVM by lazyWithFirstAccessCheck {
        ViewModelProvider(
            this@SleepAlarmActivity
        ).get(SleepAlarmVM::class.java)
    }
    /**
     * Read once on first access and then cached, so switch and picker edits mutate this one
     * object; they are only persisted when onBackPressed assigns it back. Null means no stored
     * setting, in which case every edit below is dropped by the safe calls.
     */
    private val gotoBed: SleepSettingInfo? by lazy {
        MMKVConstant.getInstance().sleepGoToBed
    }

    /**
     * The same read and write pair is used for every calendar check and for the request, so both
     * must be held for the calendar branch to count as granted.
     */
    private val mPermission = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        mBinding.titlebar.titleBar.setTitle("就寝提醒")
        // updateCalendarPermission runs here with its default argument and sets the text of this
        // same view before the padding and background are applied.
        mBinding.titlebar.titleBar.rightTextView()?.apply {
            updateCalendarPermission()
            setPadding(
                DensityUtils.dp2px(mContext, 12.0f),
                DensityUtils.dp2px(mContext, 6.0f),
                DensityUtils.dp2px(mContext, 12.0f),
                DensityUtils.dp2px(mContext, 6.0f)
            )
            setBackgroundResource(R.drawable.shape_stroke_3c576d_solid_0dffffff_15_round)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin =
                DensityUtils.dp2px(mContext, 20.0f)
        }
        // The branch depends on XXPermissions.k for mPermission: a true result shows the
        // informational dialog; otherwise the dialog that can start the permission request is
        // shown.
        mBinding.titlebar.titleBar.setRightClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setRightClickListener
            if (XXPermissions.k(mContext, mPermission)) {
                showOpenedCalendarDialog()
            } else {
                showOpenCalendarDialog()
            }
        }

        mIsNotificationEnable = NotificationUtils.areNotificationsEnabled()
        // Checked only when both hold: for example, a stored remindSwitch of 1 with notifications
        // disabled still shows the switch off.
        mBinding.switchState.isChecked = gotoBed?.remindSwitch == 1 && mIsNotificationEnable
        mBinding.switchState.setOnCheckedChangeListener { _, b ->
            if (b) {
                // Turning on is refused while notifications are off. Resetting the switch to false
                // fires this listener again with false, so the off branch also runs, storing false
                // and posting false.
                if (!mIsNotificationEnable) {
                    showNotificationDialog()
                    mBinding.switchState.isChecked = false
                    return@setOnCheckedChangeListener
                }
                SleepEventReporter.trackBedtimeStatusSet(true)
                gotoBed?.setRemindSwitch(true)
                // Other observers of this LiveEventBus key learn the new state immediately, before
                // the setting is persisted on back.
                LiveEventBus.get<Boolean>("sleep_alarm_remind_switch").post(true)
            } else {
                SleepEventReporter.trackBedtimeStatusSet(false)
                gotoBed?.setRemindSwitch(false)
                LiveEventBus.get<Boolean>("sleep_alarm_remind_switch").post(false)
            }
        }
        // The picker starts at the stored time, and each change is written into the cached
        // setting, not to storage.
        mBinding.timePicker.initValue(gotoBed?.time)
        mBinding.timePicker.setListener {
            gotoBed?.time = it
        }
        mBinding.timePicker.setTextSize(33.09f, 41.63f)

        mBinding.clNotification.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            openNotificationSetting("顶部提示条")
        }

        // When XXPermissions.k returns false on entry, the open-calendar dialog appears without
        // any user action.
        if (!XXPermissions.k(mContext, mPermission)) {
            showOpenCalendarDialog()
        }

        val musicAdapter = SleepMusicAdapter(this)
        musicAdapter.setSecondaryMode(true)
        musicAdapter.setData(SleepMusic.getSleepGotoBed())
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = musicAdapter

        // This observer is the path that closes the screen after onBackPressed hands a non-null
        // setting to remind.
        mViewModel.observerResultResultLD().observe(this) { finish() }
    }

    /**
     * Reports the entry point under the from key before navigating, so the banner and the dialog
     * can be told apart in the events.
     */
    private fun openNotificationSetting(from: String) {
        val params = HashMap<String, String?>()
        params["from"] = from
        SleepEventReporter.trackEventWithParams("go_open_notification", params)
        SleepNavigator.openNotificationSettings(this)
    }


    /**
     * Stops any playback on MainActivity's shared AudioHandler so music started from this screen's
     * list does not outlive it; a null handler or one not playing is left alone.
     */
    override fun finish() {
        super.finish()
        val audioHandler: AudioHandler? = MainActivity.audioHandler
        if (audioHandler != null && audioHandler.isPlaying) {
            audioHandler.stop()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1025 is handled, and only when XXPermissions.k now returns true; the
        // result then matches the granted branch of checkCalendarPermission.
        if (requestCode == 1025 && XXPermissions.k(mContext, mPermission)) {
            updateCalendarPermission(true)
            addCalendarEvent()
            ToastHelper.showToastText(mContext, "已添加日历")
        }
    }

    /**
     * deleteEvent is called with the same title before addEvent. Any exception is reported and
     * swallowed, and since the put comes after both calls, a failed add leaves the previously
     * stored time in place.
     */
    private fun addCalendarEvent() {
        try {
            CalendarUtils.deleteEvent(mContext, "今日宜好眠")
            CalendarUtils.addEvent(
                mContext,
                "今日宜好眠",
                "拥着漫天星辰，早点睡吧。",
                gotoBed?.time
            )
            // Stores the time the event was created for, so addCalendarEventByBack can skip
            // recreating an unchanged event.
            MMKVUtils.put("sleep_alarm_calendar_time", gotoBed?.time)
        } catch (e: Exception) {
            ExceptionHandler.getInstance().report(e)
        }
    }

    /**
     * Recreates the event on leaving only when the time differs from the last one written. If the
     * stored string equals gotoBed's time, nothing is touched; after a picker change they differ
     * and addCalendarEvent runs.
     */
    private fun addCalendarEventByBack() {
        if (!XXPermissions.k(mContext, mPermission)) return
        val lastCalendarTime =
            MMKVUtils.getString("sleep_alarm_calendar_time")
        if (lastCalendarTime == gotoBed?.time) return
        addCalendarEvent()
    }

    /**
     * super is not called, so back does not close the screen itself. The screen is finished by
     * the observer on the view model result, or here when no setting is stored.
     */
    override fun onBackPressed() {
        addCalendarEventByBack()
        // With no stored setting, the elvis branch finishes directly because there is nothing to
        // save or schedule.
        gotoBed?.apply {
            // playPath is read again from storage rather than kept from the lazily cached copy, so
            // a value stored while this screen was open survives the write below.
            playPath = MMKVConstant.getInstance()
                .sleepGoToBed?.playPath
            SleepEventReporter.trackBedtimeSet(gotoBed?.time.orEmpty())

            // Persists the switch and time edits made on the cached object, then hands it to the
            // view model, whose result triggers finish.
            MMKVConstant.getInstance().sleepGoToBed = this
            mViewModel.remind(this)
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()
        // The banner visibility is refreshed on every resume, while the switch is only touched
        // when the state differs from the remembered one.
        val isNotificationEnable = NotificationUtils.areNotificationsEnabled()
        val clNotification: ShapeConstraintLayout = mBinding.clNotification
        clNotification.setVisible(!isNotificationEnable)
        if (isNotificationEnable == mIsNotificationEnable) return
        // Updated before setting the switch: the change listener reads this field, so a newly
        // enabled state passes its check instead of reopening the notification dialog.
        mIsNotificationEnable = isNotificationEnable
        mBinding.switchState.isChecked = isNotificationEnable
    }

    /**
     * A grant of only some permissions does nothing. A denial branches on doNotAskAgain into two
     * different dialogs, both of which can lead to PermissionDialogs.showDefaultDialog.
     */
    private fun checkCalendarPermission() {
        XXPermissions.with(this).permission(mPermission)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean,
                ) {
                    // Runs the same three steps as the 1025 result in onActivityResult.
                    if (allGranted) {
                        updateCalendarPermission(true)
                        addCalendarEvent()
                        ToastHelper.showToastText(
                            mContext,
                            "已添加日历"
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        PermissionDialogs.showMissDialog(
                            mContext,
                            permissions,
                            object : IMissPermissionListener {
                                override fun onConfirmListener() {
                                    PermissionDialogs.showDefaultDialog(mContext)
                                }

                                override fun onCancelListener() {
                                    ToastHelper.showToastText(
                                        mContext,
                                        "由于您未打开日历权限，无法提醒您准时就寝"
                                    )
                                }
                            })
                    } else {
                        PermissionDialogs.showConfirmDialog(mContext, permissions) {
                            PermissionDialogs.showDefaultDialog(mContext)
                        }
                    }
                }
            })
    }

    private fun showNotificationDialog() {
        // One source string tags the show, cancel and confirm events so all three can be grouped.
        val source = "个人中心就寝提醒页"
        SleepEventReporter.trackEventWithParams(
            "notification_permission_pop_view",
            mapOf("source" to source),
        )
        CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .gravity(gravity = Gravity.CENTER)
            .dialogWindowAnimation(dialogWindowAnimation = R.style.dialog_center_in_center_out)
            .doTransaction { binding, dialog ->
                binding.titleText.text = "请开启系统通知"
                binding.descText.text = "我们会准点提醒你就寝"
                binding.leftText.text = "暂时不要"
                binding.rightText.text = "开启"
                binding.leftText.setOnClickListener {
                    // Tracking runs before the throttle check, so every tap is reported even when
                    // the dismiss is skipped.
                    SleepEventReporter.trackEventWithParams(
                        "notification_permission_pop_cancel",
                        mapOf("source" to source),
                    )
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                }
                binding.rightText.setOnClickListener {
                    SleepEventReporter.trackEventWithParams(
                        "notification_permission_pop_click",
                        mapOf("source" to source),
                    )
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                    openNotificationSetting("弹窗")
                }
            }
            .build()
            .show(supportFragmentManager, "notification_setting")
    }

    private fun showOpenCalendarDialog() {
        // Touching outside does not close this dialog, so it ends only through the close icon or
        // the open button.
        CustomDialog.Builder<FragmentSleepAlarmCalendarOpenBinding>(R.layout.fragment_sleep_alarm_calendar_open)
            .canceledOnTouchOutside(canceledOnTouchOutside = false)
            .gravity(gravity = Gravity.CENTER)
            .dialogWindowAnimation(dialogWindowAnimation = R.style.dialog_center_in_center_out)
            .doTransaction { binding, dialog ->
                ExpandUtils.expandTouchArea(binding.ivClose, 60, 60)
                binding.ivClose.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                }
                binding.open.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    // The request is started before the dismiss, so the permission flow does not
                    // depend on the dialog still being shown.
                    checkCalendarPermission()
                    dialog.dismissAllowingStateLoss()
                }
            }
            .build()
            .show(supportFragmentManager, "open_calendar")
    }

    private fun showOpenedCalendarDialog() {
        CustomDialog.Builder<FragmentSleepAlarmCalendarOpenedBinding>(R.layout.fragment_sleep_alarm_calendar_opened)
            .canceledOnTouchOutside(canceledOnTouchOutside = false)
            .gravity(gravity = Gravity.CENTER)
            .dialogWindowAnimation(dialogWindowAnimation = R.style.dialog_center_in_center_out)
            .doTransaction { binding, dialog ->
                ExpandUtils.expandTouchArea(binding.ivClose, 60, 60)

                // The day count falls back to 0 when no user info or register days are stored, and
                // only that number is drawn in white.
                SpanUtils.with(binding.tvContent)
                    .append("您连续已使用")
                    .append((MMKVConstant.getInstance().userInfo?.registerDays ?: 0L).toString())
                    .setForegroundColor(Color.WHITE)
                    .append("天，睡眠质量正在逐步提升中。")
                    .create()

                binding.ivClose.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                }
                binding.tvOpen.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    dialog.dismissAllowingStateLoss()
                }
            }
            .build()
            .show(supportFragmentManager, "opened_calendar")
    }

    /**
     * The default argument is evaluated at each call, so a call without arguments reflects the
     * current XXPermissions.k result; callers that already know access was granted pass true.
     */
    private fun updateCalendarPermission(isGranted: Boolean = XXPermissions.k(mContext, mPermission)) {
        mBinding.titlebar.titleBar.rightTextView()
            ?.apply {
                text = if (isGranted) "已开启提醒" else "日历提醒"
            }
    }
}
