/*
 * Turns taps on the sleeping screen into dialogs, screen changes, playback changes and permission
 * requests, using the activity, its view model and its view binding passed in at construction.
 * Most handlers read current state from the activity, the view model or MusicPlayManager, then act
 * and report a tracking event. Three popup fields are shared: onAlarmClockClick and
 * onSleepAudioClick replace the stored dialog each time they run, and dismissDialog closes
 * whatever they last opened. The isAgain flag ties onSleepAgainClick calls together so that a
 * regular alarm is snoozed only once.
 */
package com.fendato.hxsm.view.sleep.v3

import android.content.Intent
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivitySleepingV3Binding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.model.bean.SleepPermissionsStatusV2
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.permission.IMissPermissionListener
import com.fendato.hxsm.utils.permission.PermissionDialogs
import com.fendato.hxsm.view.EditAlarmClockDialog
import com.fendato.hxsm.view.FeedbackActivity
import com.fendato.hxsm.view.music.dialog_bottom_music.DialogBottomMusic
import com.fendato.hxsm.view.music.select.SelectMusicActivity
import com.fendato.hxsm.view.optimization.OptimizationJumpUtils
import com.fendato.hxsm.view.sleep.SleepPermissionUtils
import com.fendato.hxsm.view.sleep.SleepingVM
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.dialog.SleepTimeBottomPopup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import app.analytics.SleepEventReporter

/**
 * @desc  : 点击逻辑集中处理
 */
class SleepClickListenerV3(
    val activity: SleepingV3Activity,
    val viewModel: SleepingVM,
    val binding: ActivitySleepingV3Binding,
) {
    /**
     * Built on first access, so the first call to dismissDialog constructs this popup only to
     * dismiss it.
     */
    private val sleepTimeBottomPopup: SleepTimeBottomPopup by lazy { SleepTimeBottomPopup(activity) }
    /**
     * Set to true when a regular alarm is snoozed, after which onSleepAgainClick returns at once;
     * this class never sets it back to false, but it is public.
     */
    var isAgain = false
    /**
     * Null until the first onAlarmClockClick; each click replaces it, so only the latest dialog
     * can be dismissed through it.
     */
    private var editAlarmClockDialog: EditAlarmClockDialog? = null
    private var dialogBottomMusic: DialogBottomMusic? = null

    /**
     * 关闭Dialog窗口
     */
    fun dismissDialog() {
        // Null-safe calls skip dialogs that were never opened; the lazy popup has no such check
        // and is always created here.
        sleepTimeBottomPopup.dismiss()
        dialogBottomMusic?.dismiss()
        editAlarmClockDialog?.dismiss()
    }

    /**
     * 编辑闹钟弹窗
     *
     */
    fun onAlarmClockClick() {
        // If getUpSettingInfo is null, the safe call passes a null time to the dialog instead of
        // failing.
        editAlarmClockDialog = EditAlarmClockDialog(activity, activity.getUpSettingInfo?.time)
        XPopup.Builder(activity).asCustom(editAlarmClockDialog!!).show()
    }

    /**
     * 跳转选择音乐
     *
     */
    fun onClickTopMusicView() {
        activity.startActivity(Intent(activity, SelectMusicActivity::class.java))
    }

    /**
     * 顶部音乐播放
     */
    fun onClickTopPlayMusicView() {
        // Three cases: with no current track the user picks music; a paid track opens the VIP page
        // with the music index; any other track toggles between pause and resume.
        if (MusicPlayManager.getPlaybackState().current == null) {
            activity.startActivity(
                Intent(
                    activity,
                    SelectMusicActivity::class.java
                )
            )
        } else {
            if (MusicPlayManager.getPlaybackState().current?.needVip == true) {
                VipActivity.startActivity(
                    activity,
                    "播放付费音乐",
                    Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
                )
            } else {
                // A playing track is stopped and a paused one is resumed, so repeated taps
                // alternate between the two.
                if (MusicPlayManager.isPlaying(true)) {
                    activity.stopAudio(true)
                } else {
                    activity.resumeAudio()
                }
            }
        }
    }

    /**
     * 关闭权限面板点击
     */
    fun onClosePermissionClick() {
        SleepEventReporter.trackEvent("open_permission_close_click")
        // Only hides the panel; the permission state itself is unchanged.
        binding.layoutSleepScroll.llPermission.setVisible(false)
    }

    fun onMusicPlayClick() {
        activity.musicPlay()
    }


    @Suppress("DEPRECATION")
    fun onOpenPermissionClick() {
        // A non-empty list goes to XXPermissions; when it is empty, only the notification check
        // below can run, and if notifications are already granted the tap does nothing.
        val grantedList: List<String> = SleepPermissionUtils.getGrantedList()
        SleepEventReporter.trackEvent("open_permission_click")
        if (grantedList.isNotEmpty()) {
            // Cleared here and set to true in the notification branch, so the view model can tell
            // which path the last tap took.
            viewModel.isShowNotificationView = false
            XXPermissions.with(activity).permission(grantedList)
                .request(object : OnPermissionCallback { // 权限请求接口
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Refreshes the panel from the current status: status 0 hides it, and any
                        // other value shows it with that status text.
                        if (permissions.isNotEmpty()) {
                            val permissionStatus: SleepPermissionsStatusV2 =
                                SleepPermissionUtils.getPermissionStatus()
                            binding.layoutSleepScroll.llPermission.setVisible(permissionStatus.status != 0)
                            binding.layoutSleepScroll.tvPermission.text = permissionStatus.text
                        }
                        // The audio classifier restarts only when every requested permission was
                        // granted and restorePlay is set; a partial grant leaves it stopped.
                        if (activity.restorePlay && all) {
                            activity.startAudioClassifier()
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // never means the system will no longer prompt, so the user is sent toward
                        // settings through a dialog; cancelling shows a toast about the recording
                        // permission.
                        if (never) {
                            PermissionDialogs.showMissDialog(
                                activity,
                                permissions,
                                object : IMissPermissionListener {
                                    override fun onCancelListener() {
                                        ToastHelper.showToastText(
                                            activity,
                                            "由于您未打开录音权限，无法分析你的睡眠质量"
                                        )
                                    }

                                    override fun onConfirmListener() {
                                        PermissionDialogs.showDefaultDialog(activity)
                                    }
                                })
                        } else {
                            // For a plain denial, confirming the dialog leads to the same default
                            // dialog as the permanent case.
                            PermissionDialogs.showConfirmDialog(activity, permissions) {
                                PermissionDialogs.showDefaultDialog(activity)
                            }
                        }
                    }
                })
        } else if (!SleepPermissionUtils.isNotificationGranted()) {
            //提示打开通知栏权限
            viewModel.isShowNotificationView = true
            // Opens the system notification settings; nothing is requested in the app itself.
            SleepNavigator.openNotificationSettings(activity)
        }
    }

    /**
     * 系统后台运行设置
     */
    fun onOptimizationClick() {
        // Taps arriving too close together are dropped, both here and inside each dialog button.
        if (SystemUtils.isClickTooFrequent()) return
        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_click")
        val dialog = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { dialogBinding, customDialog -> with(dialogBinding) {
                titleText.text = "后台运行"
                descText.text = "未设置【允许后台运行】，睡眠分析过程可能被中断，是否已设置？"
                leftText.text = "已设置"
                rightText.text = "去设置"

                // Sends the user to the background-run settings and hides the guide icon, but
                // records no flag, unlike the left button.
                rightText.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    // 跳转火箭助手
                    SleepEventReporter.trackEvent(
                        "sleep_analysis_rocket_set_click"
                    )
                    OptimizationJumpUtils.jumpBackgroundOperation(activity)
                    binding.layoutSleepScroll.ivOptimizationGuide.setVisible(false) // 隐藏优化图标
                    // dismissAllowingStateLoss lets the DialogFragment close even if the activity
                    // state was already saved, where dismiss would throw.
                    customDialog.dismissAllowingStateLoss()
                }
                leftText.setOnClickListener {
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    // 已完成设置
                    SleepEventReporter.trackEvent(
                        "sleep_analysis_rocket_complete_set_click"
                    )
                    binding.layoutSleepScroll.ivOptimizationGuide.setVisible(false) // 隐藏优化图标
                    // Stores the user's confirmation in MMKV under this key.
                    MMKVUtils.put("user_setted_optimization_background", true)
                    customDialog.dismissAllowingStateLoss()
                }
            } }
            .gravity(Gravity.CENTER)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
        // The tag names the fragment in the activity's fragment manager.
        dialog.show(activity.supportFragmentManager, "optimization_guide")
    }

    /**
     * 道晚安
     */
    fun onSayGoodNight() {
        if (SystemUtils.isClickTooFrequent()) return
        SleepEventReporter.trackEvent("sleep_evening_click")
        val dialog = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
            .doTransaction { dialogBinding, customDialog -> with(dialogBinding) {
                titleText.text = "道晚安"
                descText.text = "该功能在征集您的意见过程中，喜欢这个功能可以提出您的想法哦，期待与您共建星语App"
                leftText.text = "不感兴趣"
                rightText.text = "功能建议"
                backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_green)
                // Unlike the right button, this one has no repeat-tap guard, because it only
                // reports and closes.
                leftText.setOnClickListener { // 不感兴趣
                    SleepEventReporter.trackEvent("sleep_evening_uninterested_click")
                    customDialog.dismissAllowingStateLoss()
                }
                rightText.setOnClickListener { // 功能建议
                    if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                    val intent = Intent(activity, FeedbackActivity::class.java)
                    // The type extra tells FeedbackActivity that this feedback comes from the
                    // sleep survey.
                    intent.putExtra("type", Constants.FeedbackType.TYPE_SLEEP_SURVEY.type)
                    activity.startActivity(intent)
                    SleepEventReporter.trackEvent("sleep_evening_suggest_click")
                    customDialog.dismissAllowingStateLoss()
                }
            } }
            .gravity(Gravity.CENTER)
            .dialogWindowAnimation(R.style.dialog_center_in_center_out)
            .build()
        dialog.show(activity.supportFragmentManager, "say_good_night")
    }

    /**
     * 再睡一会儿
     */
    fun onSleepAgainClick() {
        // Once a regular alarm has been snoozed, further taps are ignored.
        if (isAgain) return
        // 智能闹钟响铃时，点击稍后再叫醒
        if (activity.sleepCountDownTimerHelper.isPlayingSmart()) {
            // The smart alarm is cleared before againSmart runs, and isAgain stays false, so this
            // branch can be taken again at the next smart alarm.
            activity.sleepCountDownTimerHelper.clearSmartAlarm()
            SleepEventReporter.trackEvent("wait_clock_click")
            activity.againSmart()
        } else {
            // Regular alarm path: stop the alarm sound, pause the alarm video, mark the snooze,
            // stop the sleep audio, then start the nap countdown.
            MusicPlayerAlarmManage.stopAlarm()
            SleepEventReporter.trackSnoozeClick("闹钟唤醒")
            binding.detailPlayerAlarm.onVideoPause()
            // Set before the timer starts, so a second tap in the meantime returns at the guard
            // above.
            isAgain = true
            activity.stopAudio(true)
            activity.sleepCountDownTimerHelper.startTakeNapTimer()
        }
    }

    /**
     * 底部播放框按钮点击
     */
    fun onSleepAudioClick() {
        // Without tab data the bottom dialog has nothing to show, so no dialog is created.
        if (viewModel.dialogTabList.isEmpty()) return
        // A new dialog is built on every tap; setCountDownStop receives the activity's restorePlay
        // value at that moment.
        dialogBottomMusic = DialogBottomMusic(activity)
            .setCountDownStop(activity.restorePlay)
        dialogBottomMusic!!.tabData = viewModel.dialogTabList
        XPopup.Builder(activity)
            .u0(ContextCompat.getColor(activity, R.color.color_0f000000))
            .asCustom(dialogBottomMusic!!)
            .show()
    }

}
