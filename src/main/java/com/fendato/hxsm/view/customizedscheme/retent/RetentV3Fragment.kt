/*
 * Shows a bottom-anchored retention dialog for one product that cannot be dismissed by tapping
 * outside it. newInstance puts the product and source into the arguments and keeps the purchase
 * callback in a field. doTransaction fills in the price texts, starts the animated buy button, and
 * wires the close and buy taps, each of which logs and dismisses. It then starts a countdown that
 * restarts itself on finish, and onDestroy stops it.
 */
package com.fendato.hxsm.view.customizedscheme.retent

import app.analytics.SleepEventReporter
import android.os.Bundle
import android.view.Gravity
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentRetentV3Binding
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.utils.extension.setVisible
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

/**
 * 挽留弹窗
 */
class RetentV3Fragment : BaseDialogFragment<FragmentRetentV3Binding>() {

    companion object {

        fun newInstance(
            productInfo: VipProductInfo,
            source: String,
            function: (Int) -> Unit,
        ): RetentV3Fragment = RetentV3Fragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_data", productInfo)
                putString("arg_source", source)
            }
            this.func = function
        }
    }

    private var func: ((Int) -> Unit)? = null
    /**
     * This is built once from the arguments, using a default label when no source was given, and a
     * suffix is always appended. Every event from this dialog reports it.
     */
    private val mArgSource: String by lazy(LazyThreadSafetyMode.NONE) {
        "${arguments?.getString("arg_source") ?: "新用户流程"}-挽留1"
    }
    private val mCountDownTimer: CountDownTimer2 by lazy(LazyThreadSafetyMode.NONE) {
        // Each tick passes the remaining seconds to countDownView, so the view shows the countdown
        // from 03:00 down.
        CountDownTimer2(180000, 20).apply {
            setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.countDownView.updateTime((millisUntilFinished / 1000).toInt())
                }

                override fun onCancel() {}

                // Restart the countdown whenever it runs out
                override fun onFinish() {
                    startTimer()
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.fragment_retent_v3

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun doTransaction() {
        SleepEventReporter.trackEventWithParams("vip_retain_pop_view", mapOf("source" to (mArgSource)))
        SleepEventReporter.trackEvent("detainment_first_pop_view")
        // With no product in the arguments this returns before the listeners are wired and before
        // the timer starts.
        val result = arguments?.getSerializable("arg_data") as? VipProductInfo ?: return
        // Both descriptions are needed for the short form. For example, "9.9" and "/mo" give
        // "仅¥9.9/mo". If either is missing, the converted discount amount is shown instead.
        mBinding.subtitleText.text = if (!result.discountAmountDesc.isNullOrEmpty() && !result.unitDesc.isNullOrEmpty()) {
            "仅¥${result.discountAmountDesc}${result.unitDesc}"
        } else {
            "¥${result.covertDiscountAmount()}"
        }
        if (!result.businessDesc.isNullOrEmpty()) {
            mBinding.tvBusinessDesc.setVisible(true)
            mBinding.tvBusinessDesc.text = result.businessDesc
        } else {
            mBinding.tvBusinessDesc.setVisible(false)
        }
        val drawable = APNGDrawable(ResourceStreamLoader(mContext, R.raw.newer_vip_next)).apply {
            setAutoPlay(true)
            setLoopLimit(-1)
        }
        mBinding.iconSecond.setImageDrawable(drawable)
        ExpandUtils.expandTouchArea(mBinding.ivClose, 40, 40)
        mBinding.ivClose.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackEventWithParams("vip_retain_pop_close_click", mapOf("source" to (mArgSource)))
            dismissAllowingStateLoss()
        }
        mBinding.iconSecond.setOnClickListener { view ->
            ClickAspect.trackClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            SleepEventReporter.trackPurchasePremiumClick(mArgSource, "", "", result.covertDiscountAmount())
            SleepEventReporter.trackEvent("detainment_first_pop_member_click")
            // The dialog always hands the ZHIFUBAO type to the caller's callback and leaves the
            // payment itself to the caller.
            func?.invoke(Constants.BuyPayType.ZHIFUBAO.type)
            dismissAllowingStateLoss()
        }
        startTimer()
    }

    private fun startTimer() {
        // Stopping first means a restart from onFinish or a repeat call never leaves two
        // countdowns running.
        clearTimer()
        mCountDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep restarting after the dialog is gone, because onFinish
        // calls startTimer.
        clearTimer()
    }

    private fun clearTimer() {
        mCountDownTimer.stop()
    }
}
