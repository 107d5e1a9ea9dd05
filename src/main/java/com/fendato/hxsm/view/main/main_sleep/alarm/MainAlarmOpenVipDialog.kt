/*
 * Bottom-anchored dialog that loops a muted video preview of one alarm sound and sends the user to
 * the VIP purchase screen. newInstance stores the MusicItemBean in the arguments, and getAlarmBean
 * reads it back wherever the bean is needed. onResume rebuilds the preview each time the dialog
 * comes back and, once App reports VIP, sets isOpenVip and dismisses the dialog. onDismiss then
 * posts the bean through LiveEventBus, either on the success key or on the plain dismiss key, so
 * the screen that opened the dialog can tell whether VIP was obtained.
 */
package com.fendato.hxsm.view.main.main_sleep.alarm

import app.analytics.SleepEventReporter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import aspect.ClickAspect
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.DialogVipAlarmShowBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@SuppressLint("SetTextI18n")
class MainAlarmOpenVipDialog : BaseDialogFragment<DialogVipAlarmShowBinding>() {
    companion object {
        const val DIALOG_MAIN_ALARM_OPEN = "dialog_main_alarm_open"
        const val DIALOG_VIP_ALARM_DISMISS = "dialog_vip_alarm_dismiss"
        const val DIALOG_VIP_ALARM_DISMISS_OPEN_SUCCESS = "dialog_vip_alarm_dismiss_open_success"

        /**
         * The bean goes in through putSerializable, so it survives the fragment being recreated
         * from its arguments.
         */
        fun newInstance(bean: MusicItemBean) = MainAlarmOpenVipDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable("alarm_bean", bean)
            arguments = bundle
        }
    }

    /**
     * Yields null when there are no arguments or no stored bean; initVideo then returns early, and
     * onDismiss posts null.
     */
    private fun getAlarmBean() = arguments?.getSerializable("alarm_bean") as MusicItemBean?


    private fun initVideo() {
        val bean = getAlarmBean() ?: return
        mBinding.tvAlarmName.text = bean.name
        // Local beans play their videoUrl as it is, while remote ones get the OSS prefix added; a
        // null videoUrl stays null in both cases.
        val url = if (bean.isLocal) {
            bean.videoUrl
        } else {
            bean.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
        }
        // The loading indicator and cache-while-playing are enabled only for remote videos.
        mBinding.videoPlayer.setNeedLoading(!bean.isLocal)
        GSYVideoOptionBuilder().setLooping(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setUrl(url)
            .setCacheWithPlay(!bean.isLocal)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    // Mute is set once the video is prepared, so the preview plays without sound.
                    GSYVideoManager.instance().isNeedMute = true
                    super.onPrepared(url, *objects)
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            }
            .build(mBinding.videoPlayer)
        mBinding.videoPlayer.setBottomProgressBarDrawable(null)
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_alarm_show
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun doTransaction() {
        // app事件：闹钟音乐VIP开通弹窗查看
        SleepEventReporter.trackEvent("clock_music_vip_pop_view")
        mBinding.btnOpenVip.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            // app事件：闹钟音乐VIP开通弹窗单击
            SleepEventReporter.trackEvent("clock_music_vip_pop_click")
            VipActivity.startActivity(mContext, "闹铃试听")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // isOpenVip becomes true only in onResume after App.getIsVip(), so closing the dialog in
        // any other way posts to the plain dismiss key.
        if (!isOpenVip) {
            GSYVideoManager.g()
            LiveEventBus.get<MusicItemBean?>(DIALOG_VIP_ALARM_DISMISS).post(getAlarmBean())
        } else {
            LiveEventBus.get<MusicItemBean?>(DIALOG_VIP_ALARM_DISMISS_OPEN_SUCCESS).post(getAlarmBean())
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the preview while the fragment is paused; onResume then builds and starts it
        // again through initVideo.
        mBinding.videoPlayer.onVideoPause()
    }

    /**
     * Read by onDismiss to choose which key the bean is posted on.
     */
    var isOpenVip = false
    override fun onResume() {
        super.onResume()
        // Also runs when the user comes back from VipActivity, just before the VIP check.
        initVideo()
        if (App.getIsVip()) {
            isOpenVip = true
            dismiss()
        }
    }

    override fun hasNavigationBar(): Boolean {
        return false
    }
}
