/*
 * Shows a centered confirmation dialog whose two buttons both run the retry callback passed to
 * newInstance and then close the dialog. The callback is held only in a field, not in the
 * arguments, so an instance that Android recreates on its own has no callback, and its buttons
 * just dismiss.
 */
package com.fendato.hxsm.view.vip.retryverify

import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.utils.SystemUtils
import aspect.ClickAspect

class RetryVerifyFragment : BaseDialogFragment<DialogCommonTitleDescConfirmBinding>() {

    override fun getLayoutId() = R.layout.dialog_common_title_desc_confirm

    private var function: (() -> Unit)? = null

    override fun dialogWindowAnimation() = R.style.dialog_center_in_center_out

    override fun doTransaction() {

        mBinding.titleText.text = "支付提醒"
        mBinding.descText.text = "请确认支付是否完成"
        mBinding.leftText.text = "未完成支付"
        mBinding.rightText.text = "已支付完成"
        // Both buttons call the same onRetry, so either choice leads to the same follow-up.
        mBinding.leftText.setOnClickListener {
            ClickAspect.onViewClick(it)
            onRetry()
        }
        mBinding.rightText.setOnClickListener {
            ClickAspect.onViewClick(it)
            onRetry()
        }
    }

    override fun canceledOnTouchOutside() = false

    override fun gravity() = Gravity.CENTER

    private fun onRetry() {
        // If SystemUtils reports a too-frequent click, neither the callback nor the dismiss
        // happens, and the dialog stays open.
        if (SystemUtils.isClickTooFrequent()) return
        function?.invoke()
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(retry: () -> Unit): RetryVerifyFragment {
            val fragment = RetryVerifyFragment()
            fragment.function = retry
            return fragment
        }
    }
}
