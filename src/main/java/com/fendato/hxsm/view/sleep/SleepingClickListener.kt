/*
 * Handles the taps on the sleep-monitoring screen and turns them into navigation, dialogs,
 * permission requests and playback calls on the owning activity. The activity, view model and view
 * binding it is given are shared by every handler. Many handlers first read a control's alpha: at
 * 0 the immersive screen is hiding the controls, so the tap goes to onResetScreen instead.
 * onResetScreen fades the controls back in and has the activity clear the screen again after 3
 * seconds. onResetScreen and onMusicPlayClick(Boolean) can call each other, and the Boolean stops
 * that from looping; analytics events go to SleepEventReporter throughout.
 */
package com.fendato.hxsm.view.sleep

import app.analytics.SleepEventReporter
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivitySleepingV2Binding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.extension.setVisibilityValue
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.permission.IMissPermissionListener
import com.fendato.hxsm.utils.permission.PermissionDialogs
import com.fendato.hxsm.view.EditAlarmClockDialog
import com.fendato.hxsm.view.FeedbackActivity
import com.fendato.hxsm.view.music.dialog_bottom_music.DialogBottomMusic
import com.fendato.hxsm.view.optimization.OptimizationJumpUtils
import com.fendato.hxsm.view.sleep.alarm.AlarmSettingActivity
import com.fendato.hxsm.widget.dialog.SleepTimeBottomPopup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import aspect.ClickAspect
import androidx.core.content.ContextCompat

class SleepingClickListener(
    val activity: SleepingV2Activity,
    val viewModel: SleepingVM,
    val binding: ActivitySleepingV2Binding,
) {

    /**
     * Replaced by a new instance on each onSleepAudioClick that opens the dialog, so dismissDialog
     * can reach only the most recent one.
     */
    private var dialogBottomMusic: DialogBottomMusic? = null
    private var editAlarmClockDialog: EditAlarmClockDialog? = null

    /**
     * Set to true by the snooze path of onSleepAgainClick, after which that method returns at
     * once; it is public and mutable, so other code can read or change it.
     */
    var isAgain = false

    /**
     * Built on first access; because dismissDialog touches it, calling dismissDialog creates the
     * popup even if it was never shown.
     */
    private val sleepTimeBottomPopup by lazy {
        SleepTimeBottomPopup(activity)
    }


    /**
     * Fades the hidden monitoring controls back to full alpha and the dim bars to 0.3, but does
     * nothing while the smart alarm is playing.
     */
    private fun showScreenView() {
        if (activity.sleepCountDownTimerHelper.isPlayingSmart) return
        // The hint fades out over 500 ms while the controls return over 200 ms.
        binding.layoutSleepScroll.tvScreenHint.animate().alpha(0f).setDuration(500)
        binding.layoutSleepScroll.layoutContent.animate().alpha(1f).setDuration(200)
        binding.layoutSleepScroll.layoutHeader.animate().alpha(1f).setDuration(200)
        binding.layoutSleepScroll.layoutFooter.animate().alpha(1f).setDuration(200)
        binding.layoutSleepScroll.llAlarmClock.animate().alpha(1f).setDuration(200)
        binding.layoutSleepScroll.llSleepAudio.animate().alpha(1f).setDuration(200)
        binding.layoutSleepScroll.llPermission.animate().alpha(1f).setDuration(200)
        activity.cancelTouchEndSleepAnim()
        binding.layoutSleepScroll.tvDimTop.animate().alpha(0.3f).setDuration(200)
        binding.layoutSleepScroll.tvDimBottom.animate().alpha(0.3f).setDuration(200)
        binding.layoutSleepScroll.ivMusicPlay.animate().alpha(1f).setDuration(200)
    }

    fun dismissDialog() {
        sleepTimeBottomPopup.dismiss()
        dialogBottomMusic?.dismiss()
        editAlarmClockDialog?.dismiss()
    }

    fun onAlarmClockClick() {
        // Alpha 0 means immersive mode has hidden this control, so a tap on it only wakes the
        // screen instead of opening alarm settings.
        if (binding.layoutSleepScroll.llAlarmClock.alpha != 0f) {
            val currentMusic = MusicPlayManager.getPlaybackState().current
            // A track with video passes its video URL and any other track its cover URL, each
            // through addOssPrefix; with no current track the extra is null.
            val bgUrl = if (currentMusic?.hasVideo == true) {
                currentMusic.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
            } else {
                currentMusic?.coverUrl?.let { ExpandUtils.addOssPrefix(it) }
            }
            activity.startActivity(Intent(activity, AlarmSettingActivity::class.java).putExtra("music_bg_url",bgUrl))
        } else {
            onResetScreen()
        }
    }

    fun onClosePermissionClick() {
        SleepEventReporter.instance.trackEvent("open_permission_close_click")
        // Only hides the banner; nothing is stored, so it can appear again when the screen is
        // rebuilt.
        binding.layoutSleepScroll.llPermission.setVisible(false)
    }

    fun onMusicPlayClick() {
        if (binding.layoutSleepScroll.ivMusicPlay.alpha != 0f) {
            activity.musicPlay()
        } else {
            onResetScreen()
        }
    }

    fun onOpenPermissionClick() {
        val permissionUtils = SleepPermissionUtils
        // Whatever this list holds is what gets requested below; an empty list skips the runtime
        // request and falls through to the notification check.
        val permissions = permissionUtils.getGrantedList()
        SleepEventReporter.instance.trackEvent("open_permission_click")

        if (permissions.isNotEmpty()) {
            // Records which route was taken: false for a runtime request, true when the user is
            // sent to the notification settings.
            viewModel.isShowNotificationView = false
            XXPermissions.with(activity)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // With doNotAskAgain the system will not prompt again, so the user is
                        // offered the settings dialog, and cancelling shows a toast saying that
                        // recording permission is needed for sleep analysis.
                        if (doNotAskAgain) {
                            PermissionDialogs.showMissDialog(
                                activity, permissions,
                                object : IMissPermissionListener {
                                    override fun onConfirmListener() {
                                        PermissionDialogs.showDefaultDialog(activity)
                                    }

                                    override fun onCancelListener() {
                                        ToastHelper.showToastText(
                                            activity,
                                            "由于您未打开录音权限，无法分析你的睡眠质量"
                                        )
                                    }
                                }
                            )
                        } else {
                            PermissionDialogs.showConfirmDialog(activity, permissions) {
                                PermissionDialogs.showDefaultDialog(activity)
                            }
                        }
                    }

                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // Refreshes the banner from the current status: status 0 hides it, and any
                        // other value shows it with the new text.
                        if (permissions.isNotEmpty()) {
                            val permissionStatus = permissionUtils.getPermissionStatus()
                            binding.layoutSleepScroll.llPermission.setVisible(permissionStatus.status != 0)
                            binding.layoutSleepScroll.tvPermission.text = permissionStatus.text
                        }
                        // The audio classifier restarts only when the activity had restorePlay set
                        // and every requested permission was granted.
                        if (activity.restorePlay && allGranted) {
                            activity.startAudioClassifier()
                        }
                    }
                })
        } else if (!permissionUtils.isNotificationGranted()) {
            viewModel.isShowNotificationView = true
            SleepNavigator.openNotificationSettings(activity)
        }
    }

    fun onOptimizationClick() {
        // Throttles repeat taps; the same check guards both dialog buttons.
        if (SystemUtils.instance.isClickTooFrequent()) return

        SleepEventReporter.instance.trackEvent("sleep_analysis_allow_Backgrounder_click")
        CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { binding1, dialog ->
                binding1.titleText.text = "后台运行"
                binding1.descText.text = "未设置【允许后台运行】，睡眠分析过程可能被中断，是否已设置？"
                binding1.leftText.text = "已设置"
                binding1.rightText.text = "去设置"
                // The lambda parameter is named binding1, so the outer binding still refers to the
                // sleep screen, and both buttons hide its ivOptimizationGuide.
                binding1.rightText.setOnClickListener { view ->
                    ClickAspect.onViewClick(view)
                    if (SystemUtils.instance.isClickTooFrequent()) return@setOnClickListener
                    SleepEventReporter.instance.trackEvent("sleep_analysis_rocket_set_click")
                    OptimizationJumpUtils.jumpBackgroundOperation(activity)
                    binding.layoutSleepScroll.ivOptimizationGuide.setVisible(false)
                    dialog.dismissAllowingStateLoss()
                }
                binding1.leftText.setOnClickListener { view ->
                    ClickAspect.onViewClick(view)
                    if (SystemUtils.instance.isClickTooFrequent()) return@setOnClickListener
                    SleepEventReporter.instance.trackEvent("sleep_analysis_rocket_complete_set_click")
                    binding.layoutSleepScroll.ivOptimizationGuide.setVisible(false)
                    // Only the "already set" button stores this flag; the "go set" button hides
                    // the guide without storing anything.
                    MMKVUtils.put("user_setted_optimization_background", true)
                    dialog.dismissAllowingStateLoss()
                }
            }
            .gravity(Gravity.CENTER)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
            .show(activity.supportFragmentManager, "optimization_guide")
    }


    // 根据内容布局透明度判断当前是否为沉浸式监测
    fun onResetScreen() {
        // The comparisons are exact, so an alpha in the middle of a fade matches neither 1 nor 0
        // and the tap is only logged.
        when (binding.layoutSleepScroll.layoutContent.alpha) {
            1f -> {
                // Passing true means that if ivMusicPlay is hidden, onMusicPlayClick does nothing
                // rather than calling back into this method. For example, content at alpha 1 and
                // ivMusicPlay at alpha 0 only log the event.
                onMusicPlayClick(true)
                SleepEventReporter.instance.trackEventWithParams(
                    "sleep_monitoring_screen_click",
                    mapOf("status" to "非沉浸式监测")
                )
            }

            0f -> {
                showScreenView()
                // After 3000 ms the activity clears the screen again; each tap at alpha 0 posts
                // another callback, and none of them is cancelled here.
                binding.layoutSleepScroll.layoutContent.postDelayed(
                    {
                        activity.clearScreen()
                    },
                    3000
                )
                SleepEventReporter.instance.trackEventWithParams(
                    "sleep_monitoring_screen_click",
                    mapOf("status" to "沉浸式监测")
                )
            }

            else -> {
                SleepEventReporter.instance.trackEventWithParams(
                    "sleep_monitoring_screen_click",
                    mapOf("status" to "非沉浸式监测")
                )
            }
        }
    }

    fun onSayGoodNight() {
        // Throttled like the optimization dialog, although the left button inside skips the check.
        if (SystemUtils.instance.isClickTooFrequent()) return

        SleepEventReporter.instance.trackEvent("sleep_evening_click")
        CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { binding, dialog ->
                binding.titleText.text = "道晚安"
                binding.descText.text =
                    "该功能在征集您的意见过程中，喜欢这个功能可以提出您的想法哦，期待与您共建幻休睡眠"
                binding.leftText.text = ("不感兴趣")
                binding.rightText.text = ("功能建议")
                binding.backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_green)
                binding.leftText.setOnClickListener { view ->
                    ClickAspect.onViewClick(view)
                    SleepEventReporter.instance.trackEvent("sleep_evening_uninterested_click")
                    dialog.dismissAllowingStateLoss()
                }
                binding.rightText.setOnClickListener { view ->
                    ClickAspect.onViewClick(view)
                    if (SystemUtils.instance.isClickTooFrequent()) return@setOnClickListener
                    // Opens feedback with the sleep-survey type so FeedbackActivity can tell where
                    // the request came from.
                    activity.startActivity(
                        Intent(
                            activity,
                            FeedbackActivity::class.java
                        ).putExtra("type", Constants.FeedbackType.TYPE_SLEEP_SURVEY.type))
                    SleepEventReporter.instance.trackEvent("sleep_evening_suggest_click")
                    dialog.dismissAllowingStateLoss()
                }
            }
            .gravity(Gravity.CENTER)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
            .show(activity.supportFragmentManager, "say_good_night")
    }

    fun onSleepAgainClick() {
        // After a snooze has started, further taps are ignored until isAgain is cleared.
        if (isAgain) return
        // The smart-alarm path clears the alarm and calls againSmart without setting isAgain, so
        // it can run more than once.
        if (activity.sleepCountDownTimerHelper.isPlayingSmart) {
            activity.sleepCountDownTimerHelper.clearSmartAlarm()
            //等待叫醒统计
            SleepEventReporter.instance.trackEvent("wait_clock_click")
            activity.againSmart()
        } else {
            //睡眠页贪睡点击统计
            SleepEventReporter.instance.trackSnoozeClick("闹钟唤醒")
            // The snooze path releases the player and hides it, then shows a still frame of
            // activity.videoUrl in ivBg instead; Glide's frame takes microseconds, so 1000000L
            // asks for the frame one second in.
            binding.detailPlayer.release()
            binding.detailPlayer.setVisibilityValue(View.GONE)
            Glide.with(activity)
                .load(activity.videoUrl)
                .apply(
                    RequestOptions()
                        .frame(1000000L)
                        .centerCrop()
                )
                .into(binding.ivBg)
            // Set before audio stops and the nap timer starts, so a second tap during that work is
            // already blocked.
            isAgain = true
            activity.stopAudio(true)
            activity.sleepCountDownTimerHelper.startTakeNapTimer()
        }
    }

    fun onSleepAudioClick() {
        if (binding.layoutSleepScroll.llSleepAudio.alpha != 0f) {
            // With no tab data the dialog is not opened at all.
            if (viewModel.dialogTabList.isEmpty()) return
            // The countdown state is read from the activity at the moment of the tap and handed to
            // the new dialog.
            dialogBottomMusic = DialogBottomMusic(activity)
                .setCountDownStop(activity.restorePlay)
                .setCountDownStr(activity.musicCountDownStr)
            dialogBottomMusic?.tabData = viewModel.dialogTabList

            // Shown through XPopup with a translucent color resource passed to the builder.
            XPopup.Builder(activity)
                .u0(ContextCompat.getColor(activity, R.color.color_0f000000))
                .asCustom(dialogBottomMusic!!)
                .show()
        } else {
            onResetScreen()
        }
    }
    /**
     * The flag is true only when onResetScreen is the caller; with a hidden play button, a direct
     * tap wakes the screen and a call from onResetScreen stops here.
     */
    fun onMusicPlayClick(isResetScreen :Boolean) {
        if (binding.layoutSleepScroll.ivMusicPlay.alpha != 0f) {
            activity.musicPlay()
        } else {
            if (!isResetScreen){
                onResetScreen()
            }
        }
    }
}
