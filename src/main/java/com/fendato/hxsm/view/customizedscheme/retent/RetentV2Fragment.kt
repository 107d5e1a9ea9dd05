/*
 * Shows a bottom retention dialog with confirm and cancel, which tapping outside cannot dismiss.
 * Its arguments carry only a source label, and the two callbacks are kept in fields. Opening it
 * reports a view event. Confirm runs its callback and dismisses. Cancel runs its callback, reports
 * a close event and dismisses. Both buttons drop taps that SystemUtils.isClickTooFrequent flags.
 */
package com.fendato.hxsm.view.customizedscheme.retent

import app.analytics.SleepEventReporter
import android.os.Bundle
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentRetentV2Binding
import com.fendato.hxsm.utils.SystemUtils
import aspect.ClickAspect

class RetentV2Fragment : BaseDialogFragment<FragmentRetentV2Binding>() {

    private val layoutId = R.layout.fragment_retent_v2
    private var mConfirmFun: (() -> Unit)? = null
    private var mCancelFun: (() -> Unit)? = null

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun dialogWindowAnimation(): Int? {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun doTransaction() {
        SleepEventReporter.trackEventWithParams(
            "vip_retain_pop_view",
            mapOf(
                "source" to mArgSource
            )
        )
        mBinding.confirm.setOnClickListener {
            // click tracking hook
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // The callback runs before dismissal, and confirm reports no tracking event of its
            // own.
            mConfirmFun?.invoke()
            this.dismissAllowingStateLoss()
        }
        mBinding.cancel.setOnClickListener {
            ClickAspect.trackClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            mCancelFun?.invoke()
            SleepEventReporter.trackEventWithParams(
                "vip_retain_pop_close_click",
                mapOf(
                    "source" to mArgSource
                )
            )
            this.dismissAllowingStateLoss()
        }
    }

    companion object {

        fun newInstance(
            source: String,
            confirmFun: () -> Unit,
            cancelFun: () -> Unit,
        ): RetentV2Fragment {
            // Callbacks are assigned directly to fields, and only the source goes into the
            // arguments bundle.
            val f = RetentV2Fragment()
            val b = Bundle()
            b.putString("arg_source", source)
            f.arguments = b
            f.mConfirmFun = confirmFun
            f.mCancelFun = cancelFun
            return f
        }
    }

    /**
     * Read once on first use. Without a source argument, both tracking events use a fixed default
     * label.
     */
    private val mArgSource by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("arg_source") ?: "新用户流程" }
}
