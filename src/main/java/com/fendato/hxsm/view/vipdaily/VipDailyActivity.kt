/*
 * Shows a full-screen daily VIP offer for a product passed in the intent, with a looping
 * three-minute countdown and an animated button that creates a ZHIFUBAO order through the shared
 * VIP view model. Intent extras decide the background, which analytics events fire, and whether
 * going back may open MainActivity. Payment results arrive through the base class's paySuccess and
 * payFailure callbacks, which show result dialogs.
 */
package com.fendato.hxsm.view.vipdaily

import app.analytics.SleepEventReporter
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseVipActivity
import com.fendato.hxsm.base.BaseVipVM
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityVipDailyBinding
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setLayoutSize
import com.fendato.hxsm.utils.NetworkUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.vipdialog.PayFailureFragment
import com.fendato.hxsm.view.vipdialog.PaySuccessFragment
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode

class VipDailyActivity : BaseVipActivity<ActivityVipDailyBinding>() {
    private val mViewModel: VipDailyVM by activityScope()
    /**
     * Counts down 180 000 ms, ticking every 20 ms, and each tick redraws countDownView. Because
     * onFinish calls startTimer, the countdown repeats for as long as the page is open.
     */
    private val mCountDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimer2(180 * 1000L, 20L).apply {
            setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.countDownView.updateTime((millisUntilFinished / 1000).toInt())
                }

                override fun onFinish() {
                    startTimer()
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Selects the retention variant, which switches the tracking events and the header background
     * and lets back navigation open MainActivity.
     */
    private val mIsExtraFromRetent by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getBooleanExtra("extra_from_retent", false) ?: false
    }

    /**
     * Defaults to -1 when the extra is absent; either start value below zero drops the common
     * tracking attributes.
     */
    private val mStartDays by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getIntExtra("start_days", -1) ?: -1
    }

    private val mStartCount by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getIntExtra("start_count", -1) ?: -1
    }

    // region 通用TRACK
    private fun commonTrackAttr(): Map<String, String> {
        // For example, start_days 3 with start_count 1 gives "第3日" and "首次启动", while 0 with 2
        // gives "首日" and "第2次启动".
        if (mStartDays < 0 || mStartCount < 0) {
            return emptyMap()
        }
        val startDays = when (mStartDays) {
            0 -> "首日"
            1 -> "次日"
            else -> "第${mStartDays}日"
        }
        val startCount = if (mStartCount == 1) "首次启动" else "第${mStartCount}次启动"
        return mapOf(
            "startDays" to startDays,
            "startCount" to startCount
        )
    }

    /**
     * 弹窗关闭点击
     */
    private fun viewCloseTrack() {
        val attrMap = HashMap<String, String>()
        // Retention pages send detainment events without the start attributes, and other pages
        // send day_pay events with them; the exposure and open-click trackers below follow the
        // same split.
        val event = if (mIsExtraFromRetent) {
            "detainment_second_pop_close_click"
        } else {
            attrMap.putAll(commonTrackAttr())
            "day_pay_pop_close_click"
        }
        SleepEventReporter.trackEventWithParams(event, attrMap)
    }

    /**
     * 弹窗曝光
     */
    private fun viewExposureTrack() {
        val attrMap = HashMap<String, String>()
        val event = if (mIsExtraFromRetent) {
            "detainment_second_pop_view"
        } else {
            attrMap.putAll(commonTrackAttr())
            "day_pay_pop_view"
        }
        SleepEventReporter.trackEventWithParams(event, attrMap)
    }

    /**
     * 弹窗点击开通
     */
    private fun viewNextTrack() {
        val attrMap = HashMap<String, String>()
        val event = if (mIsExtraFromRetent) {
            "detainment_second_pop_member_click"
        } else {
            attrMap.putAll(commonTrackAttr())
            "day_pay_pop_member_click"
        }
        SleepEventReporter.trackEventWithParams(event, attrMap)
    }
    // endregion

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_daily
    }

    override val viewModel: BaseVipVM
        get() = mViewModel

    override fun doTransaction() {
        super.doTransaction()
        StatusBarUtils.applyBarStyle(
            this,
            false,
            R.color.transparent,
            R.color.color_111111,
            false
        )
        // The product and page source must be stored before the click handlers and paySuccess read
        // them. A missing or wrongly typed extra leaves the product null, and the buy click then
        // does nothing.
        mViewModel.vipProductInfo = intent?.getSerializableExtra("extra_data") as? VipProductInfo
        mViewModel.pageSource = intent?.getStringExtra("page_source")
        viewExposureTrack()
        updateUserStatus()

        /** 显示底部栏并调整底部边距 */
        mBinding.clBottom.post {
            mBinding.clBottom.setVisible(true)
            if (BarUtils.isNavBarVisible(this)) {
                val params = mBinding.clBottom.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    params.bottomMargin = DensityUtils.dp2px(this, 10f)
                }
            }
        }

        /** 背景 */
        mBinding.ivHeadBg.setImageResource(if (mIsExtraFromRetent) R.drawable.vip_daily_head_retent_bg else R.drawable.vip_daily_head_bg)

        Glide.with(this)
            .load(mViewModel.vipProductInfo?.cover?.let { ExpandUtils.addOssPrefix(it) })
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(mBinding.ivCover)

        val drawableIconView: ImageView = mBinding.ivWelfare
        val frameAnimationDrawable = APNGDrawable(
            ResourceStreamLoader(
                mContext,
                R.raw.newer_vip_receive_welfare
            )
        )
        frameAnimationDrawable.setAutoPlay(true)
        frameAnimationDrawable.setLoopLimit(-1)
        drawableIconView.setImageDrawable(frameAnimationDrawable)
        mBinding.ivClose.setLayoutSize(40, 40)
        mBinding.ivClose.setOnClickListener {
            // isFastClick drops rapid repeat taps, so the close event and the back press fire only
            // once.
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            viewCloseTrack()
            onBackPressed()
        }
        mBinding.ivWelfare.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            val vipProductInfo = mViewModel.vipProductInfo ?: return@setOnClickListener
            SleepEventReporter.trackPurchasePremiumClick(
                mViewModel.pageSource,
                "",
                "",
                vipProductInfo.covertDiscountAmount()
            )
            viewNextTrack()
            // An offline tap is still tracked as a pay click but only triggers silentLogin, and no
            // order is created.
            if (!NetworkUtils.isNetworkConnected(this)) {
                mViewModel.silentLogin()
                return@setOnClickListener
            }
            mViewModel.createOrder(
                mViewModel.vipProductInfo?.id,
                Constants.BuyPayType.ZHIFUBAO.type
            )
        }
        // Re-evaluates the tips bar after each login, since userInfo may have changed.
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this) {
            updateUserStatus()
        }
        startTimer()
    }

    private fun updateUserStatus() {
        // Tips are shown to a newer-VIP user and also when userInfo is null, because the Elvis
        // default is true.
        mBinding.clBottomTips.setVisible(
            mViewModel.userInfo?.isVipNewer ?: true
        )
    }

    internal fun startTimer() {
        // Stops any current run first, so every call restarts the countdown from 180 seconds.
        clearTimer()
        mCountDownTimer.start()
    }

    protected override fun initView() {
        super.initView()
        // 屏蔽动画效果
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After normal back handling, a retention-flow page starts MainActivity when
        // ActivityUtils.isActivityExistsInStack(MainActivity::class.java) returns false.
        if (mIsExtraFromRetent && !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun finish() {
        super.finish()
        // 屏蔽动画效果
        overridePendingTransition(0, 0)
    }

    override fun paySuccess(expireTime: String) {
        // This guard makes the later !! hold, so a success with no product shows nothing.
        if (mViewModel.vipProductInfo == null) {
            return
        }
        // Broadcasts the purchase before showing the dialog, and the dialog's callback reuses
        // onBackPressed, so the retention navigation rule still applies.
        LiveEventBus.get<Any>("open_vip_success").post(Any())
        val dialogFragment =
            PaySuccessFragment.newInstance(expireTime, mViewModel.vipProductInfo!!) {
                onBackPressed()
            }
        dialogFragment.show(supportFragmentManager, "pay_success")
    }

    override fun payFailure() {
        val dialogFragment = PayFailureFragment.newInstance(
            mViewModel.userInfo?.isVipActive
        ) {
            // The retry pays again with the order info currently in orderInfoLD, or an empty value
            // when none is stored.
            pay(mViewModel.orderInfoLD.value.orEmpty())
        }
        dialogFragment.show(supportFragmentManager, "pay_failure")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown never ends by itself because onFinish restarts it, so it is stopped here.
        clearTimer()
    }

    private fun clearTimer() {
        mCountDownTimer.stop()
    }
}
