/*
 * Runs a timed guided-breathing session. A countdown intro with sound plays first; near its end an
 * APNG breathing animation fades in and a countdown timer for the requested minutes starts. Each
 * rendered APNG frame advances mCurFrameIndex, which drives the inhale and exhale background fades
 * and restarts the guide audio every cycle. When the timer finishes, or the user ends early after
 * at least 30 seconds, all playback stops and BreathVM.report is called. Its result, observed in
 * subscribeUI, shows a toast or posts an event and closes the screen. Push messages are scheduled
 * for sessions over two minutes and cancelled two minutes before the end or on close.
 */
package com.fendato.hxsm.view.breath

import app.analytics.SleepEventReporter
import android.animation.Animator
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityBreathBinding
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.utils.AudioHandler
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.push.PushMsgSetting
import com.fendato.hxsm.view.push.PushMsgVM
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.decode.FrameSeqDecoder
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

/**
 * 呼吸练习
 */
@Route(path = "/hx/breath")
class BreathActivity : BaseActivity<ActivityBreathBinding>() {


    /**
     * Holds the session state shared across this screen: breathTime in milliseconds, breathType,
     * soundType and startTime, plus the loading and report streams observed in subscribeUI.
     */
    private val mViewModel: BreathVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(BreathVM::class.java)
    }
    /**
     * Schedules and cancels the push messages tied to this session; see the end of doTransaction
     * and cancelPush.
     */
    private val mPushMsgVM: PushMsgVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(PushMsgVM::class.java)
    }
    /**
     * Count of APNG frames rendered in the current breathing cycle. It is only changed on the UI
     * thread inside mRenderListener, where it is reset to 0 after frameCount frames.
     */
    private var mCurFrameIndex = 0

    /**
     * Whether the control panel is currently shown; toggled by taps on viewClickArea and cleared
     * by the auto-hide message.
     */
    private var mIsShowControl: Boolean = false

    /**
     * Cancels every breath push known to PushMsgSetting.BreathPush and drops the stored id list,
     * so the check at the end of doTransaction finds nothing to cancel on the next launch.
     */
    private fun cancelPush() {
        mPushMsgVM.cancelPushByGlobal(PushMsgSetting.BreathPush.cancelAllPushList())
        MMKVUtils.remove("push_breath_msg_id")
    }

    /**
     * Created lazily with a one-second interval; the real total is set from breathTime in
     * startTimer before each start.
     */
    private val mCountDownTimer by lazy {
        CountDownTimer2(1000L, 1000L).apply {
            setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Elapsed time. Example: breathTime 300000 ms with 299000 ms left gives
                    // startTime 1000 and progress 1000*100/300000 = 0, which the next line lifts
                    // to 1 so the ring moves as soon as any time has passed.
                    val startTime = mViewModel.breathTime - millisUntilFinished
                    val progress = (startTime * 100 / mViewModel.breathTime).toInt()
                    val progressResult = if (startTime > 0L && progress == 0) 1 else progress
                    val countDown = DensityUtils.formatCountDown(startTime.toInt())
                    mBinding.tvCountDown.setText(countDown, progressResult.toInt())

                    // Fires only on a tick whose remaining time equals exactly 120000 ms; sessions
                    // of two minutes or less never schedule pushes.
                    if (millisUntilFinished == 2 * 60 * 1000L) {
                        cancelPush()
                    }
                }

                // Natural end: pins the ring at 100 with the full duration, hides the controls,
                // and stops audio, timer and APNG. It then shows lottieEnd and submits the full
                // breathTime once that animation ends.
                override fun onFinish() {
                    val endTime = mViewModel.breathTime
                    val countDown = DensityUtils.formatCountDown(endTime.toInt())
                    mBinding.tvCountDown.setText(countDown, 100)

                    mBinding.clControl.setVisible(false)
                    clearAllStatus()
                    mBinding.ivBreath.setVisible(false)
                    mBinding.lottieEnd.setVisible(true)
                    mBinding.lottieEnd.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // Reports the whole configured time rather than a measured elapsed
                            // value.
                            submitReport(mViewModel.breathTime)
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }
                    })
                    mBinding.lottieEnd.playAnimation()

                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Created on first use; it only carries the auto-hide message (what 0) posted from the tap
     * handler.
     */
    private val mHandler: CustomHandler by lazy { CustomHandler(this) }

    /**
     * Holds the activity through a WeakReference, so a pending delayed message does not keep a
     * destroyed activity reachable; if the activity has been collected, the message is ignored.
     */
    private class CustomHandler(activity: BreathActivity) : Handler() {

        private val mTarget = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mTarget.get()?.let {
                it.autoHideControlView()
            }
        }

    }


    private val mAudioHandler by lazy { AudioHandler(this) }


    /**
     * Stops everything that can still run after the session: the auto-hide message, the guide
     * audio, the countdown, and the APNG animation with its render listener. Called on natural
     * finish, on early end before reporting, and in onDestroy, so it can run more than once per
     * session.
     */
    private fun clearAllStatus() {
        mHandler.removeCallbacksAndMessages(null)
        mAudioHandler.stop()
        clearTimer()
        (mBinding.ivBreath.drawable as? APNGDrawable)?.let {
            it.getFrameSeqDecoder()?.removeRenderListener(mRenderListener)

        }
        (mBinding.ivBreath.drawable as? APNGDrawable)?.stop()

    }


    /**
     * Used by the report observer and by the short early-end path, so both cancel pending pushes
     * before finishing.
     */
    private fun closeActivity() {
        cancelPush()
        this.finish()
    }

    /**
     * Target of CustomHandler's delayed message, posted three seconds after the panel was shown.
     */
    private fun autoHideControlView() {
        mIsShowControl = false
        mBinding.clControl.setVisible(false)
    }


    /**
     * 启动引导音频和引导动效
     *
     * @see Companion
     */
    private val mRenderListener by lazy {
        // Runs once, on first access from showBreathAnim. breathType and soundType are read at
        // that moment, and the chosen audio path and timings stay fixed for the activity's life.
        val audioPath: String
        val inTime: Long
        val exTime: Long
        val frameCount: Int
        val inEndFrameIndex: Int
        // Per breathType, chooses the guide audio (the person-voice track when soundType is 1,
        // otherwise the other track) and the inhale and exhale lengths from the companion arrays.
        when (mViewModel.breathType) {
            Constants.BreathPracticeType.BREATH_MIDDLE.type -> {
                audioPath = if (mViewModel.soundType == 1)
                    "assets//breath/breath_person_voice_guide_57.mp3"
                else
                    "assets//breath/breath_voice_guide_57.mp3"
                inTime = IN_5_EX_7[0]
                exTime = IN_5_EX_7[1]
                //按每帧40ms计算帧数
                frameCount = ((IN_5_EX_7[0] + IN_5_EX_7[1]) / 40L).toInt()
                // For 5000/7000 this gives frameCount 300 and inEndFrameIndex 125.
                inEndFrameIndex = (IN_5_EX_7[0] / 40L).toInt()
            }
            Constants.BreathPracticeType.BREATH_HIGH.type -> {
                audioPath = if (mViewModel.soundType == 1)
                    "assets//breath/breath_person_voice_guide_68.mp3"
                else
                    "assets//breath/breath_voice_guide_68.mp3"
                inTime = IN_6_EX_8[0]
                exTime = IN_6_EX_8[1]
                //按每帧40ms计算帧数
                frameCount = ((IN_6_EX_8[0] + IN_6_EX_8[1]) / 40L).toInt()
                // With 6440 and 8560 ms: frameCount 15000/40 = 375 and inEndFrameIndex 6440/40 =
                // 161.
                inEndFrameIndex = (IN_6_EX_8[0] / 40L).toInt()
            }
            else -> {
                audioPath = if (mViewModel.soundType == 1)
                    "assets//breath/breath_person_voice_guide_46.mp3"
                else
                    "assets//breath/breath_voice_guide_46.mp3"
                inTime = IN_4_EX_6[0]
                exTime = IN_4_EX_6[1]
                //按每帧40ms计算帧数
                frameCount = ((IN_4_EX_6[0] + IN_4_EX_6[1]) / 40L).toInt()
                // Default pattern, used for any breathType other than middle or high: 4000/6000
                // gives frameCount 250 and inEndFrameIndex 100.
                inEndFrameIndex = (IN_4_EX_6[0] / 40L).toInt()
            }
        }
        (object : FrameSeqDecoder.RenderListener {
            override fun onStart() {

            }

            // Posts to the UI thread before touching views or mCurFrameIndex, and drops the frame
            // if the activity is no longer alive.
            override fun onRender(byteBuffer: ByteBuffer?) {
                ThreadUtils.runOnUiThread {
                    if (!isActivityAlive()) return@runOnUiThread
                    ++mCurFrameIndex
                    when (mCurFrameIndex) {
                        // First frame of a cycle: fades the guide background in over the inhale
                        // time and restarts the guide audio from the beginning, stopping the
                        // previous cycle's playback first.
                        1 -> {
                            mBinding.ivGuideBg.animate().cancel()
                            mBinding.ivGuideBg.animate().alpha(1f).setDuration(inTime)
                            //播放吸气音效
                            mAudioHandler.stop()
                            mAudioHandler.playFile(audioPath)
                            VibrateUtils.vibrate(30L * 2)


                        }
                        // Exhale start: cancels the fade-in if it is still running and fades out
                        // over the exhale time.
                        inEndFrameIndex -> {
                            //播放呼气动效

                            mBinding.ivGuideBg.animate().cancel()
                            mBinding.ivGuideBg.animate().alpha(0f).setDuration(exTime)
                            VibrateUtils.vibrate(30L * 2)
                        }
                        // Last frame of the cycle. Resetting to 0 makes the next rendered frame
                        // count as 1, which restarts the inhale branch. The cycle only matches
                        // inTime plus exTime if frames arrive every 40 ms.
                        frameCount -> {
                            //一个呼吸周期
                            //循环播放
                            mCurFrameIndex = 0
                        }


                    }
                }
            }

            override fun onEnd() {

            }
        })
    }


    /**
     * 显示呼吸动效并开始计时
     *
     * @param duration
     */
    private fun showBreathAnim(duration: Long) {
        // Fades the breathing view in over duration; the caller picks duration so the fade ends
        // together with the countdown intro.
        mBinding.ivBreath.animate().cancel()
        mBinding.ivBreath.animate().alpha(1f).setDuration(duration)
        // Session start timestamp, kept in BreathVM.
        mViewModel.startTime = DateTimeUtils.getNowString()

        val breathType = mViewModel.breathType
        // Same type mapping as in mRenderListener. The animation resource and the timings there
        // must match, or the inhale and exhale cues drift from the picture.
        val assetName = when (breathType) {
            Constants.BreathPracticeType.BREATH_HIGH.type -> {
                R.raw.breath_model_in_6_ex_8
            }
            Constants.BreathPracticeType.BREATH_MIDDLE.type -> {
                R.raw.breath_model_in_5_ex_7
            }

            else -> {
                R.raw.breath_model_in_4_ex_6
            }
        }
        val apngManualMode = APNGDrawable(
            ResourceStreamLoader(
                this,
                assetName

            )
        )
        apngManualMode.setAutoPlay(false)
        apngManualMode.setLoopLimit(0)
        // Attaches mRenderListener before start, so the very first frame advances mCurFrameIndex
        // to 1.
        apngManualMode.getFrameSeqDecoder().addRenderListener(mRenderListener)

        mBinding.ivBreath.setImageDrawable(apngManualMode)

        apngManualMode.start()
        // The countdown starts together with the animation, so the timer and the breathing cycles
        // share one origin.
        startTimer()
    }


    /**
     * Stops any running countdown before setting the total from breathTime and starting again.
     */
    private fun startTimer() {
        clearTimer()
        mCountDownTimer.setTotalTime(mViewModel.breathTime)
        mCountDownTimer.start()
    }

    private fun clearTimer() {
        mCountDownTimer.stop()

    }

    /**
     * Loading state toggles the progress UI. A report result with first == 0 posts
     * open_breath_report with an empty string. A result of -1 shows the network-error icon, and
     * any other nonzero value shows the short-time icon, with second as the text.
     */
    private fun subscribeUI() {
        mViewModel.showLoadingEvent().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        mViewModel.observerReportLD().observe(this) {
            if (it.first == 0) {
                LiveEventBus.get("open_breath_report", String::class.java)
                    .post("")
            } else {
                val icon = if (it.first == -1) {
                    R.drawable.breathe_icon_error_network
                } else {
                    R.drawable.breathe_icon_short_time
                }
                val toastView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.toast_short_breathe_time_tips, null)
                (toastView.findViewById<ImageView>(R.id.iv_icon)).setImageResource(icon)
                toastView.findViewById<TextView>(R.id.tv_tips).text = it.second
                ToastHelper.showViewAt(
                    toastView,
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP,
                    0,
                    DensityUtils.dp2px(mContext, 50F) - BarUtils.getStatusBarHeight()
                )
            }
            // Reached for success and failure alike, so every report result closes the screen.
            closeActivity()

        }
    }


    /**
     * Forwards the elapsed or full time in milliseconds to BreathVM.report; the answer arrives
     * through observerReportLD.
     */
    fun submitReport(breathTime: Long) {
        mViewModel.report(breathTime)
    }


    override fun getLayoutResId(): Int = R.layout.activity_breath


    /**
     * Empty string when the intent or the extra is missing, which the caller treats as absent.
     */
    private fun getVideoCoverExtra() = intent?.getStringExtra("videoCover") ?: ""


    override fun doTransaction() {
        ImmersionBar.with(this).transparentStatusBar()
            .keyboardEnable(true)
            .init()
        // Minutes from the intent, defaulting to 1; for example, 5 becomes 5*60*1000 = 300000 ms.
        val duration = intent?.getIntExtra("duration", 1) ?: 1
        mViewModel.breathTime = duration * 60 * 1000L
        // Uses the intent cover first, else the configured cover; if both are empty, the bundled
        // main_video_pic is loaded instead.
        val videoCover =
            if (!TextUtils.isEmpty(getVideoCoverExtra())) {
                getVideoCoverExtra()

            } else {

                MMKVConstant.getInstance().getScrollVideoBean().videoCover

            }
        if (!TextUtils.isEmpty(videoCover)) {
            Glide.with(mContext)
                .load(ExpandUtils.addOssPrefix(videoCover))
                .centerCrop()
                .into(mBinding.ivCover)
        } else {
            Glide.with(mContext)
                .load(R.drawable.main_video_pic)
                .centerCrop()
                .into(mBinding.ivCover)
        }

        // Countdown intro: when it starts, the guide background and mask jump to fully visible and
        // fade out over the intro's duration while the countdown sound plays.
        mBinding.lottieCountDown.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                val guideAnimTime = mBinding.lottieCountDown.duration
                mBinding.ivGuideBg.alpha = 1f
                mBinding.ivGuideMask.alpha = 1f
                mBinding.ivGuideBg.animate().cancel()
                mBinding.ivGuideBg.animate().alpha(0f).setDuration(guideAnimTime)

                mBinding.ivGuideMask.animate().cancel()
                mBinding.ivGuideMask.animate().alpha(0f).setDuration(guideAnimTime)

                mAudioHandler.playFile("assets//breath_count_down/breath_count_down.mp3")
                // Starts the breathing 800 ms before the intro ends, with an 800 ms fade, so both
                // finish together; for a 3000 ms intro, showBreathAnim runs at 2200 ms.
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        if (!isActivityAlive()) return@runOnUiThreadDelayed
                        showBreathAnim(800L)
                    },
                    guideAnimTime - 800L
                )

            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.lottieCountDown.setVisible(false)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })

        // Taps are ignored while the intro or end animation plays. Each tap toggles the panel and
        // clears any pending auto-hide; showing the panel schedules a new hide in three seconds.
        mBinding.viewClickArea.setOnClickListener {
            if (mBinding.lottieCountDown.isAnimating || mBinding.lottieEnd.isAnimating) {
                return@setOnClickListener
            }
            mIsShowControl = !mIsShowControl
            mBinding.clControl.setVisible(mIsShowControl)

            mHandler.removeCallbacksAndMessages(null)
            if (mIsShowControl) {
                mHandler.sendEmptyMessageDelayed(0, 3 * 1000L)
            }

            // Elapsed milliseconds, sent to analytics as whole seconds.
            val breathTime = mViewModel.breathTime - mCountDownTimer.getMillisLeft()
            SleepEventReporter.trackEventWithParams(
                "breath_screen_click",
                mapOf("breath_time" to (breathTime / 1000).toInt())
            )
        }


        // Early end. With under 30 seconds elapsed, no report is requested: a toast is shown and
        // the screen closes. Otherwise playback stops and the elapsed time, not the full duration,
        // is reported.
        mBinding.btnEndEarly.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            val breathTime = mViewModel.breathTime - mCountDownTimer.getMillisLeft()
            SleepEventReporter.trackEventWithParams(
                "early_end_breath_click",
                mapOf("breath_time" to (breathTime / 1000).toInt())
            )
            if (breathTime < 30 * 1000L) {
                val toastView =
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.toast_short_breathe_time_tips, null)
                (toastView.findViewById<ImageView>(R.id.iv_icon))
                    .setImageResource(R.drawable.breathe_icon_short_time)
                toastView.findViewById<TextView>(R.id.tv_tips).text =
                    "本次呼吸时间过短，呼吸报告未能生成"
                ToastHelper.showViewAt(
                    toastView,
                    Gravity.CENTER_HORIZONTAL or Gravity.TOP,
                    0,
                    DensityUtils.dp2px(mContext, 50F) - BarUtils.getStatusBarHeight()
                )
                closeActivity()
            } else {
                clearAllStatus()
                submitReport(breathTime)
            }

        }


        // Cancels pushes left from an earlier session: reads the stored JSON array of ids, removes
        // the key, and cancels those ids.
        MMKVUtils.getString("push_breath_msg_id").let {
            if (it.isNullOrEmpty()) {
                return@let
            }
            MMKVUtils.remove("push_breath_msg_id")
            val breathList = JsonUtils.fromJson(it, Array<String>::class.java)?.toList()
            mPushMsgVM.cancelPush(breathList)
        }
        // Only sessions longer than two minutes schedule pushes. The returned ids are stored as
        // JSON so cancelPush or a later launch can cancel them.
        if (duration > 2) {
            mPushMsgVM.pushLazyMsg(
                PushMsgSetting.BreathPush.pushMsgList(duration),
                "sampleapp://www.sample.example?route=breathHome"
            ) {
                MMKVUtils.put("push_breath_msg_id", JsonUtils.toJson(it))
            }
        }
        subscribeUI()
    }


    /**
     * Every finish, including the one in closeActivity, leaves with the fade-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out_center)
    }


    /**
     * While the breathing animation runs or the end animation plays, back opens a confirm dialog.
     * Confirming calls super.onBackPressed directly, so the dialog is not shown again; cancelling
     * just dismisses it. Otherwise back leaves at once.
     */
    override fun onBackPressed() {
        if ((mBinding.ivBreath.drawable as? APNGDrawable)?.isRunning == true
            || mBinding.lottieEnd.isAnimating
        ) {
            val fragment =
                CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                    .doTransaction { binding, dialogFragment ->
                        binding.titleText.text = "确认退出"
                        binding.descText.text = "现在退出无法生成呼吸报告哦"
                        binding.rightText.setText("退出")

                        binding.rightText.setOnClickListener {
                            if (SystemUtils.isClickTooFrequent()) {
                                return@setOnClickListener
                            }
                            dialogFragment.dismissAllowingStateLoss()
                            cancelPush()
                            super.onBackPressed()
                        }
                        binding.leftText.setText("继续呼吸")
                        binding.leftText.setOnClickListener {
                            if (SystemUtils.isClickTooFrequent()) {
                                return@setOnClickListener
                            }
                            dialogFragment.dismissAllowingStateLoss()
                        }
                    }
                    .gravity(Gravity.CENTER)
                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                    .build()
            fragment.show(supportFragmentManager, "exit_confirm")
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enters with a fade-in, matching the fade-out in finish.
        overridePendingTransition(R.anim.fade_in_center, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the handler, audio, timer and animation so nothing keeps running after the screen
        // is gone.
        clearAllStatus()

    }

    companion object {
        const val MIN_BREATH_TIME = 30
        /**
         * Each pair is inhale then exhale in milliseconds, read as index 0 and index 1 by
         * mRenderListener.
         */
        val IN_4_EX_6 = longArrayOf(4000L, 6000L)
        val IN_5_EX_7 = longArrayOf(5000L, 7000L)
        val IN_6_EX_8 = longArrayOf(6440L, 8560L)

    }


}
