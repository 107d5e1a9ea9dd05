/*
 * Shows a bottom retention offer for a VIP product, which tapping outside cannot dismiss.
 * newInstance puts the product, source and description into arguments and keeps the callbacks in
 * fields. doTransaction reads them to fill the price texts, wire both buttons and start a
 * repeating countdown. The action button opens PayBottomFragment and passes its result to the
 * result callback before dismissing. Close runs its callback, reports an event and dismisses.
 * onDestroy stops the countdown.
 */
package com.fendato.hxsm.view.customizedscheme.retent

import app.analytics.SleepEventReporter
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentRetentBinding
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.pay.PayBottomFragment
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import aspect.ClickAspect

class RetentFragment : BaseDialogFragment<FragmentRetentBinding>() {

    private val layoutId = R.layout.fragment_retent
    private var func: ((result: Int) -> Unit)? = null
    private var closeFunc: (() -> Unit)? = null

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun doTransaction() {
        SleepEventReporter.trackEventWithParams(
            "vip_retain_pop_view",
            mapOf(
                "source" to mArgSource
            )
        )
        ExpandUtils.expandTouchArea(mBinding.ivClose, 50, 50)
        // Without a VipProductInfo argument the method returns here, after the view event was
        // reported. Both buttons then have no listeners and the countdown never starts.
        val productInfo =
            arguments?.getSerializable("vip_product_info") as? VipProductInfo ?: return

        val fp = productInfo.covertAmount()
        mBinding.titleText.text = mLeftDesc
        mBinding.timeText.text = productInfo.productDesc
        mBinding.descText.text = "¥${productInfo.covertDiscountAmount()}"
        // The currency sign is 12sp and the amount is bold. A null amount shows only the sign.
        SpanUtils.with(mBinding.subtitleText)
            .append("¥ ")
            .setFontSize(12, true)
            .append(fp ?: "")
            .setBold()
            .create()
        SpanUtils.with(mBinding.hintText)
            .append("¥ ")
            .setFontSize(20, true)
            .append(productInfo.covertUnitPriceV2() ?: "")
            .create()

        mBinding.actionButton.setOnClickListener {
            // click tracking hook
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            val discountPrice = productInfo.covertDiscountAmount()
            SleepEventReporter.trackPurchasePremiumClick(
                mArgSource, "", "", discountPrice
            )
            // The payment sheet is shown through childFragmentManager. Any result runs the result
            // callback first and then dismisses this dialog.
            val childFragment = PayBottomFragment.newInstance { result ->
                func?.invoke(result)
                this.dismissAllowingStateLoss()
            }
            childFragment.show(childFragmentManager, "pay_bottom")
        }
        mBinding.ivClose.setOnClickListener {
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            closeFunc?.invoke()
            SleepEventReporter.trackEventWithParams(
                "vip_retain_pop_close_click",
                mapOf(
                    "source" to mArgSource
                )
            )
            this.dismissAllowingStateLoss()
        }
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearTimer()
    }


    /**
     * Created on first use, which is the clearTimer call inside startTimer. onTick turns the
     * remaining milliseconds into whole seconds, so 7,199,000 shows 7199.
     */
    private val mCountDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimer2(1000, 1000).apply {
            this.setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    mBinding.countDownView.updateTime((millisUntilFinished / 1000).toInt())
                }

                // restart the countdown once it runs out
                override fun onFinish() {
                    startTimer()
                }

                override fun onCancel() {

                }

            })
        }
    }


    private fun clearTimer() {
        mCountDownTimer.stop()
    }

    /**
     * Stops the current run, resets the total to MAX_COUNT_DOWN_TIME and starts again. onFinish
     * calls this, so the countdown repeats.
     */
    fun startTimer() {
        clearTimer()
        mCountDownTimer.setTotalTime(MAX_COUNT_DOWN_TIME)
        mCountDownTimer.start()
    }


    companion object {
        /**
         * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
         */
        const val MAX_COUNT_DOWN_TIME: Long = 2 * 60 * 60 * 1000

        fun newInstance(
            productInfo: VipProductInfo,
            source: String,
            leftDesc: String?,
            function: (result: Int) -> Unit,
            closeFunction: () -> Unit
        ): RetentFragment {

            // Callbacks are set as fields, not put in the bundle.
            val f = RetentFragment()
            f.func = function
            f.closeFunc = closeFunction
            val b = Bundle()
            b.putSerializable("vip_product_info", productInfo)
            b.putString("arg_source", source)
            b.putString("left_desc", leftDesc)
            f.arguments = b
            return f
        }
    }

    /**
     * A missing source falls back to a fixed default label, and a missing description gives an
     * empty title.
     */
    private val mArgSource by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("arg_source") ?: "新用户流程" }
    private val mLeftDesc by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("left_desc") ?: "" }
}
