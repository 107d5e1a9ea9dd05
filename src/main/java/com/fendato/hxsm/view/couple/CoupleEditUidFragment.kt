/*
 * Dialog where the user types a matching code to bind with a partner through CoupleVM.bindCouple.
 * The view model's loading events drive the host activity's loading indicator. Each bind result
 * closes the dialog and runs the callback only when its code is 0, while any non-empty message is
 * shown as a custom toast near the top. The callback comes from newInstance and is held only in a
 * field, not in fragment arguments.
 */
package com.fendato.hxsm.view.couple

import app.analytics.SleepEventReporter
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.base.vm.check_thread.fragmentScope
import com.fendato.hxsm.databinding.FragmentCoupleEditUidBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ToastHelper

class CoupleEditUidFragment : BaseDialogFragment<FragmentCoupleEditUidBinding>() {

    companion object {
        /**
         * The callback runs only after a bind result with code 0.
         */
        fun newInstance(func: () -> Unit): CoupleEditUidFragment {
            return CoupleEditUidFragment().apply {
                this.func = func
            }
        }
    }

    private val mViewModel by fragmentScope<CoupleVM>()
    override fun getLayoutId() = R.layout.fragment_couple_edit_uid
    private var func: (() -> Unit)? = null

    override fun doTransaction() {
        KeyboardUtils.showSoftInput(mBinding.etCode)
        mBinding.tvConfirm.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // Trimming makes whitespace-only input count as empty, so it triggers the prompt toast
            // instead of a request.
            val code = mBinding.etCode.text.toString().trim()
            when {
                code.isNullOrEmpty() -> ToastHelper.showToastText(mContext, "请输入匹配码")
                else -> {
                    KeyboardUtils.hideSoftInput(mBinding.etCode)
                    mViewModel.bindCouple(code)
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            KeyboardUtils.hideSoftInput(mBinding.etCode)
            SleepEventReporter.trackEvent("cp_sleep_code_match_cancel_click")
            dismissAllowingStateLoss()
        }
        mViewModel.showLoadingEvent().observe(this) {
            if (it) (activity as? BaseActivity<*>)?.showLoading() else (activity as? BaseActivity<*>)?.dismissLoading()
        }
        // One result can do both things: a success with a message closes the dialog and shows the
        // toast, while a failure with an empty message shows nothing.
        mViewModel.bindCoupleLD.observe(this) { result ->
            if (result.first == 0) {
                dismissAllowingStateLoss()
                func?.invoke()
            }
            if (!result.second.isNullOrEmpty()) {
                val inflate =
                    LayoutInflater.from(mContext).inflate(R.layout.toast_couple_bind, null)
                val tvTips = inflate.findViewById<TextView>(R.id.tv_tips)
                tvTips.text = result.second
                ToastHelper.showViewAt(
                    inflate,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                    0, DensityUtils.dp2px(mContext, 50F) - BarUtils.getStatusBarHeight()
                )
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the binding is still in use.
        KeyboardUtils.hideSoftInput(mBinding.etCode)
        super.onDestroy()
    }


    /**
     * Touching outside does not close it, so the cancel button and a successful bind are the ways
     * out.
     */
    override fun canceledOnTouchOutside() = false
    override fun gravity() = Gravity.CENTER
    override fun dialogWindowAnimation(): Int = R.style.dialog_center_in_center_out
}
