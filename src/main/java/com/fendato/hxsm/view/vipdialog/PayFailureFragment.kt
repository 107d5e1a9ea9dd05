/*
 * Dialog shown after a purchase fails, asking whether the user wants to give up. It reports an
 * analytics event when it is set up and another for each button, and the right button reruns the
 * payment callback passed to newInstance before closing. The is_vip_alive argument only changes
 * one word in the title. The callback is kept in a field, so an instance that Android recreates
 * keeps its title but loses the callback.
 */
package com.fendato.hxsm.view.vipdialog

import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentPayFailureBinding
import com.fendato.hxsm.utils.SystemUtils
import aspect.ClickAspect
import app.analytics.SleepEventReporter

/**
 * 支付失败提示
 */
class PayFailureFragment : BaseDialogFragment<FragmentPayFailureBinding>() {

    override fun getLayoutId() = R.layout.fragment_pay_failure
    private var mPayAgainFunc: (() -> Unit)? = null

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun doTransaction() {
        SleepEventReporter.instance.trackEvent("purchase_failed")
        // Comparing with true turns missing arguments into false, which matches the default that
        // newInstance stores when it gets null.
        val isVipAlive = arguments?.getBoolean("is_vip_alive", false) == true
        val title = if (isVipAlive) "续费" else "成为"
        // Following SpanUtils rules, the 18sp size and the dark color apply only to the first span
        // (the chosen word plus a line break). The second span, which holds the app name, keeps
        // the TextView's own style.
        SpanUtils.with(mBinding.tvTitle)
            .append("真的要放弃${title+"\n"}").setFontSize(18, true).setForegroundColor(ColorUtils.getColor(R.color.color_2f2b28))
            .append("「${StringUtils.getString(R.string.app_name)}」会员吗？").create()

        mBinding.tvLeft.setOnClickListener {
            ClickAspect.onViewClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.instance.trackEvent("purchase_failed_refuse") // 拒绝
            dismissAllowingStateLoss()
        }
        mBinding.tvRight.setOnClickListener {
            ClickAspect.onViewClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener

            // If no callback was set, the tap still reports the continue event and dismisses the
            // dialog.
            mPayAgainFunc?.invoke()
            SleepEventReporter.instance.trackEvent("purchase_failed_continue") // 继续购买
            dismissAllowingStateLoss()
        }
    }

    override fun gravity() = Gravity.CENTER

    override fun canceledOnTouchOutside() = false

    companion object {
        const val TAG = "pay_failure"


        /**
         * A null isVipAlive is stored as false, so the title uses the become-member wording.
         */
        fun newInstance(isVipAlive: Boolean?, function: () -> Unit) =
            PayFailureFragment().apply {
                mPayAgainFunc = function
                arguments = Bundle().apply {
                    putBoolean("is_vip_alive", isVipAlive ?: false)
                }
            }
    }
}
