/*
 * Shows the post-session breathing report in a full-height bottom dialog, built from a
 * BreathFeedbackBean passed in the arguments. init fills the texts and picks one of four image
 * tiers from the practice seconds, then captures a tall screenshot of the share card for later
 * sharing. Fields such as longPic, shortPic, bgPic, bgPicState, bitmap and canScroll are written
 * during init and the celebration animation, and read later by the image callbacks and click
 * handlers. The share button hands the captured image to BreathShareDialogFragment. The three
 * feedback buttons submit a rating through BreathFeedbackVM, and its LiveData swaps in a result
 * image.
 */
package com.fendato.hxsm.view.main.main_sleep.breath

import app.analytics.SleepEventReporter
import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentBreathShareBinding
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.miui.MiuiUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.extension.isContextActivityAlive
import com.fendato.hxsm.view.main.main_sleep.breath.bean.BreathFeedbackBean
import com.fendato.hxsm.view.user.share.FastBlurUtils
import com.fendato.hxsm.view.user.share.QRCodeUtil
import com.fendato.hxsm.view.user.share.SaveUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.roundToInt
import com.fendato.hxsm.utils.ClickThrottle

/**
 * @Description  呼吸-报告页面
 */
class BreathReportDialogFragment : BaseDialogFragment<FragmentBreathShareBinding>() {

    /**
     * Created on first access; init observes its mBreathFeedback and the feedback buttons call
     * submitBreathFeedback on the same instance.
     */
    val breathFeedbackVM: BreathFeedbackVM by lazy { BreathFeedbackVM() }
    var breathFeedbackBean: BreathFeedbackBean? = null
    /**
     * These three drawables start at tier 1 and are replaced in init by the tier matching
     * userPractiseTime. They are then loaded by Glide callbacks that run after init returns.
     */
    var longPic = R.drawable.breath_report_long_1
    var shortPic = R.drawable.breath_report_short_1
    var bgPic = R.drawable.breath_bg_1
    /**
     * Tier number 1 to 4, matching the chosen images, passed to
     * BreathShareDialogFragment.newInstance when sharing.
     */
    var bgPicState = 1
    /**
     * Screenshot of linPicShare taken while the tall long image is its background. It stays null
     * until that capture runs, which the share button depends on.
     */
    var bitmap: Bitmap? = null
    /**
     * Returned by the scroll view's touch listener; while true, touches are reported as handled
     * and the scroll view does not receive them.
     */
    var canScroll = true
    /**
     * Read once when the fragment object is constructed, so later profile changes do not show
     * until a new instance is made.
     */
    var userInfo: UserInfo? = MMKVConstant.instance.getUserInfo()

    @SuppressLint("CheckResult")
    override fun doTransaction() {
        // The transparent status bar setup runs only on non-MIUI devices.
        if (!MiuiUtils.isMiui()) {
            //隐藏顶部
            StatusBarUtils.applyBarStyle(
                this,
                false,
                R.color.transparent,
                R.color.transparent,
                false
            )
        }
        //统计页面跳转
        SleepEventReporter.trackPageView("呼吸报告页")
        init()
        initFont()
        initClick()
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun init() {
        mBinding.tvNickname.text = userInfo?.nickname
        Glide.with(this).load(userInfo?.avatar?.let { ExpandUtils.addOssPrefix(it) })
            .placeholder(R.drawable.ic_mine_un_login).transform(CircleCrop())
            .into(mBinding.ivAvatar)
        // Assumes the arguments hold the bean under the key newInstance uses; without it the
        // non-null cast throws.
        breathFeedbackBean = arguments?.getSerializable("breathFeedback") as BreathFeedbackBean

        //生成二维码
        val bitmap = QRCodeUtil.createQRCodeBitmap(
            Constants.QR_CODE_CONTENT,
            dp2px(60),
            dp2px(60),
            5
        )
        mBinding.ivQrCode.setImageBitmap(bitmap)
        // Returning canScroll from onTouch decides whether each touch is consumed before the
        // scroll view sees it.
        mBinding.scrollContent.setOnTouchListener { _, _ -> canScroll }

        //文字背后的绿色
        mBinding.tvBreatheTarget.text =
            "安定身心" + (breathFeedbackBean?.targetPractiseTime?.div(60) ?: 1).toString() + "分钟"
        //判断是否开启表扬动画 生成图片
        val targetTime = breathFeedbackBean?.userPractiseTime ?: 0
        // Exactly 300 seconds counts here, so a 300 s session shows the praise view and still
        // falls into tier 2 below.
        if (targetTime >= 300) {
            mBinding.viewPraise.visibility = View.VISIBLE
            startAnim()
        } else {
            // Short sessions skip the animation, so canScroll is cleared here instead of in the
            // animation's end callback.
            mBinding.viewPraise.visibility = View.INVISIBLE
            canScroll = false
        }

        // Tier bounds are inclusive upper limits in seconds: 0–120 gives tier 1, 121–300 tier 2,
        // 301–600 tier 3, above 600 tier 4. For example, 200 s selects the tier 2 images. The
        // chosen keyword string becomes state and is sent with the analytics event.
        val state = if (targetTime <= 120) {
            mBinding.tvBreatheDesc.text = "「轻快平缓」"
            longPic = R.drawable.breath_report_long_1
            shortPic = R.drawable.breath_report_short_1
            bgPic = R.drawable.breath_bg_1
            bgPicState = 1
            mBinding.btnShare.background =
                resources.getDrawable(R.drawable.breath_share_bg_1)
            "轻快平缓"
        } else if (targetTime <= 300) {
            mBinding.tvBreatheDesc.text = "「渐入佳境」"
            longPic = R.drawable.breath_report_long_2
            shortPic = R.drawable.breath_report_short_2
            bgPic = R.drawable.breath_bg_2
            bgPicState = 2
            mBinding.btnShare.background =
                resources.getDrawable(R.drawable.breath_share_bg_2)
            "渐入佳境"
        } else if (targetTime <= 600) {
            mBinding.tvBreatheDesc.text = "「舒缓悠长」"
            longPic = R.drawable.breath_report_long_3
            shortPic = R.drawable.breath_report_short_3
            bgPic = R.drawable.breath_bg_3
            bgPicState = 3
            mBinding.btnShare.background =
                resources.getDrawable(R.drawable.breath_share_bg_3)
            "舒缓悠长"
        } else {
            mBinding.tvBreatheDesc.text = "「内观心河」"
            longPic = R.drawable.breath_report_long_4
            shortPic = R.drawable.breath_report_short_4
            bgPic = R.drawable.breath_bg_4
            bgPicState = 4
            mBinding.btnShare.background =
                resources.getDrawable(R.drawable.breath_share_bg_4)
            "内观心河"
        }
        //获取高斯模糊图片
        Glide.with(mContext).asBitmap().load(bgPic).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                val blurBitmap: Bitmap = FastBlurUtils.getBlurBitmap(resource)
                mBinding.ivBlurBg.setImageBitmap(blurBitmap)
            }
        })

        // A null totalReportCount is interpolated as the text "null".
        mBinding.tvBreatheCount.text = "第 ${breathFeedbackBean?.totalReportCount} 次"
        // Integer division truncates, so 90 s shows as 1 minute and 59 s stays in seconds.
        if (targetTime < 60) {
            mBinding.tvBreatheTime.text = "$targetTime 秒"
        } else {
            mBinding.tvBreatheTime.text = "${(targetTime / 60)} 分钟"
        }
        // Total time is shown in seconds below one minute, in minutes below 9999, otherwise in
        // whole hours. For example, 45 s shows "45 秒", 7200 s shows "120 分钟", and 600000 s gives
        // 10000 minutes, which shows "166 小时".
        val turnMinutes = (breathFeedbackBean?.totalUserPractiseTime ?: 0) / 60
        mBinding.tvBreatheAllTime.text = when {
            turnMinutes < 1 -> {
                "${breathFeedbackBean?.totalUserPractiseTime} 秒"
            }

            turnMinutes in 1..< 9999 -> {
                "$turnMinutes 分钟"
            }

            else -> {
                "${(turnMinutes / 60)} 小时"
            }
        }
        // Deferred until after layout so the text's measured width is known; the green bar is made
        // 4dp wider than the text.
        mBinding.tvBreatheTarget.post {
            val wordBackGreenLp = mBinding.viewWordBackGreen.layoutParams
            wordBackGreenLp.width = DensityUtils.dp2px(mContext, 4f) + mBinding.tvBreatheTarget.width
            mBinding.viewWordBackGreen.layoutParams = wordBackGreenLp
        }

        mBinding.tvDate.text =
            DateTimeUtils.reformatDate(breathFeedbackBean?.endTime, "M月d日")
        val startAndEndTime =
            DateTimeUtils.reformatDate(breathFeedbackBean?.startTime, "HH:mm") + "-" + DateTimeUtils.reformatDate(
                breathFeedbackBean?.endTime, "HH:mm"
            )
        mBinding.tvStartEndTime.text = startAndEndTime

        // The card is first set to 470dp so the screenshot taken below includes its full height.
        val adjustLp = mBinding.linPicShare.layoutParams
        adjustLp.height = DensityUtils.dp2px(mContext, 470f)
        mBinding.linPicShare.layoutParams = adjustLp

        Glide.with(mContext).asDrawable().load(longPic).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The long image is applied only if the dialog is still showing when Glide
                // delivers it; otherwise nothing is captured and bitmap stays null.
                val canLive = dialog != null && dialog?.isShowing == true
                if (canLive) {
                    mBinding.linPicShare.background = resource as Drawable
                    // Posted so the capture happens after the new background has been laid out,
                    // and skipped when the context is no longer alive.
                    mBinding.linPicShare.post {
                        if (!mContext.isContextActivityAlive()) return@post
                        //更换上方截图图片
                        this@BreathReportDialogFragment.bitmap =
                            SaveUtils.loadBitmapFromViewByCanvas(mBinding.linPicShare)
                        // After capture the on-screen card is shrunk to 420dp and switched to the
                        // short image with 12dp rounded corners. The saved bitmap keeps the tall
                        // version.
                        val layoutParams = mBinding.linPicShare.layoutParams
                        layoutParams.height = DensityUtils.dp2px(mContext, 420f)
                        mBinding.linPicShare.layoutParams = layoutParams

                        //给当前图片设置圆角属性 测量后再设置
                        val requestOptions =
                            RequestOptions.bitmapTransform(RoundedCorners(dp2px(12)))
                        Glide.with(mContext).asBitmap().load(shortPic).apply(requestOptions)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The bottom share strip and button group are hidden only once
                                    // the short image has arrived, so they appear in the
                                    // screenshot but not in the final on-screen card.
                                    mBinding.linPicShare.background =
                                        BitmapDrawable(mContext.resources, resource)
                                    //关闭下方截图图片和按钮
                                    mBinding.viewShareBottom.visibility = View.INVISIBLE
                                    mBinding.layoutShareButton.visibility = View.GONE
                                }
                            })
                    }

                }

            }

        })

        //关闭
        LiveEventBus.get<Any>("breath_close").observe(this) { dismiss() }

        //反馈
        breathFeedbackVM.mBreathFeedback.observe(this) {
            // Any positive result hides the options and shows the result area; only values 1, 2
            // and 3 load an image, matching the too easy, not bad and too hard buttons.
            if (it > 0) {
                mBinding.layoutFeedbackOptions.visibility = View.GONE
                mBinding.layoutFeedbackResult.visibility = View.VISIBLE
            }
            if (it == 1) {
                Glide.with(mContext).load(R.drawable.daily_full_of_energy)
                    .into(mBinding.ivFeedbackResult)
            } else if (it == 2) {
                Glide.with(mContext).load(R.drawable.daily_quite_peaceful)
                    .into(mBinding.ivFeedbackResult)
            } else if (it == 3) {
                Glide.with(mContext).load(R.drawable.daily_fatigue)
                    .into(mBinding.ivFeedbackResult)
            }
        }
        // Runs with the time range and tier keyword computed above, once per init.
        breathReport(startAndEndTime, state)
    }

    /**
     * @Description 初始化字体
     */
    private fun initFont() {
        ClickThrottle.setFont(mBinding.tvBreatheDesc)
        ClickThrottle.setFont(mBinding.tvBreatheCount)
        ClickThrottle.setFont(mBinding.tvBreatheTime)
        ClickThrottle.setFont(mBinding.tvBreatheAllTime)
    }

    private fun initClick() {
        //分享
        mBinding.btnShare.setOnClickListener {
            // The encoded string is stored under "breath_share_base64" even when it is null, but
            // the share dialog opens only for a non-null value. The share event is tracked on
            // every click.
            val base64 = SaveUtils.bitmapToBase64(bitmap)
            MMKVUtils.putString("breath_share_base64", base64)
            if (base64 != null) {
                val breathShareDialogFragment = BreathShareDialogFragment.newInstance(bgPicState)
                breathShareDialogFragment.repetitionShow(childFragmentManager, "breath_share")
            }
            SleepEventReporter.trackEvent("breath_share")
        }
        //关闭
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        //太简单了
        mBinding.tvTooEasy.setOnClickListener {
            // Submits rating 1 only when the bean and its id are present; the id is narrowed with
            // toInt.
            breathFeedbackBean?.id?.toInt()?.let { feedbackId ->
                breathFeedbackVM.submitBreathFeedback(
                    feedbackId,
                    1
                )
                SleepEventReporter.trackEventWithParams("breath_feel", mapOf("feel" to "太简单了"))
            }

        }
        //还不错
        mBinding.tvNotBad.setOnClickListener {
            // Same flow with rating 2.
            breathFeedbackBean?.id?.toInt()?.let { feedbackId ->
                breathFeedbackVM.submitBreathFeedback(
                    feedbackId,
                    2
                )
                SleepEventReporter.trackEventWithParams("breath_feel", mapOf("feel" to "还不错"))
            }

        }
        //太难了
        mBinding.tvTooHard.setOnClickListener {
            // Same flow with rating 3.
            breathFeedbackBean?.id?.toInt()?.let { feedbackId ->
                breathFeedbackVM.submitBreathFeedback(
                    feedbackId,
                    3
                )
                SleepEventReporter.trackEventWithParams("breath_feel", mapOf("feel" to "太难了"))
            }

        }
    }

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out

    /**
     * Converts dp to pixels using the display density and truncates; for example, 60dp at density
     * 3.0 gives 180px.
     */
    private fun dp2px(dpValue: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            mContext.resources.displayMetrics
        ).toInt()
    }

    /**
     * @Description 开启庆祝动画
     */
    private fun startAnim() {
        // Plays the applause APNG in ivApplause. When it ends, the image is hidden, canScroll is
        // cleared and the callbacks are removed so the end handler does not run again.
        val loader = ResourceStreamLoader(mContext, R.raw.breath_applause)
        val apngDrawable = loader.let { APNGDrawable(it) }
        var animationCallback: Animatable2Compat.AnimationCallback? = null
        apngDrawable.apply {
            setLoopLimit(1)
            animationCallback = object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    mBinding.ivApplause.visibility = View.INVISIBLE
                    canScroll = false
                    clearAnimationCallbacks()
                }

                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                    // When playback starts, the pattern array is passed with -1, and a fade of the
                    // praise view is scheduled 2800ms later on the current thread's Handler.
                    VibrateUtils.vibrate(longArrayOf(1100, 100, 200, 100, 200, 100, 200, 100), -1)
                    Handler().postDelayed({
                        showViewWithAnim()
                    }, 2800)
                }
            }

            registerAnimationCallback(animationCallback)
        }
        mBinding.ivApplause.setImageDrawable(apngDrawable)
    }

    /**
     * @Description 开启透明度动画
     */
    private fun showViewWithAnim() {
        // 创建一个ObjectAnimator对象
        val alphaAnimator = ObjectAnimator.ofFloat(
            mBinding.viewPraise, "alpha", 1f, 0f
        )
        alphaAnimator.setDuration(1200)
        alphaAnimator.start()
    }

    override fun getLayoutId() = R.layout.fragment_breath_share

    /**
     * @Description 获取对话框的高度
     */
    override fun height(): Int {
        // Multiplying by 1.0f and rounding leaves the value as is, only converting it back to an
        // Int.
        val height = ScreenUtils.getScreenHeight()
        return (height * 1.0f).roundToInt()
    }

    /**
     * @Description 获取对话框的位置
     */
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * @Description 是否有虚拟按键
     */
    override fun hasNavigationBar(): Boolean {
        return false
    }

    /**
     * @Description 呼吸打点
     */
    private fun breathReport(period_time: String, breath_keyword: String) {
        // Nullable bean fields become the string "null" through toString; every value is sent as a
        // string.
        val dataMap = HashMap<String, String>()
        dataMap["breath_time"] = breathFeedbackBean?.userPractiseTime.toString()
        dataMap["breath_period_time"] = period_time
        dataMap["breath_keyword"] = breath_keyword
        dataMap["times"] = breathFeedbackBean?.totalReportCount.toString()
        dataMap["total_breath_time"] = breathFeedbackBean?.totalUserPractiseTime.toString()
        SleepEventReporter.trackEventWithParams("breath_report", dataMap)
    }


    companion object {
        const val TAG = "breath"
        /**
         * Stores the bean under "breathFeedback", the key init reads back; the bean must be
         * Serializable to go into the Bundle.
         */
        fun newInstance(breathFeedbackBean: BreathFeedbackBean): BreathReportDialogFragment {
            val args = Bundle()
            val fragment = BreathReportDialogFragment()
            args.putSerializable("breathFeedback", breathFeedbackBean)
            fragment.arguments = args
            return fragment
        }
    }
}
