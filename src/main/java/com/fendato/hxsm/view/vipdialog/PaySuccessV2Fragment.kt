/*
 * Shows a centered payment-success dialog that reports how many extra keys were granted, then runs
 * an optional callback once it closes. newInstance puts the key count in the arguments and the
 * callback in a field. doTransaction reads the count back and makes the confirm button dismiss the
 * dialog. Touching outside the dialog does not close it, so the button is the usual way out.
 */
package com.fendato.hxsm.view.vipdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentPaySuccessV2Binding
import aspect.ClickAspect

class PaySuccessV2Fragment : BaseDialogFragment<FragmentPaySuccessV2Binding>(){
    /**
     * Kept only in memory, not in the arguments, so if the system recreates this fragment,
     * onDismiss has no callback to run.
     */
    private var function: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.fragment_pay_success_v2

    companion object {
        const val TAG = "pay_success_v2"

        fun newInstance(num: Int, function: (() -> Unit)?): PaySuccessV2Fragment {
            val fragment = PaySuccessV2Fragment()
            val bundle = Bundle()
            fragment.function = function
            bundle.putInt("key_num", num)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun doTransaction() {
        val num = arguments?.getInt("key_num") ?: 0
        mBinding.tvContent.text = "成交只是起点，惊喜始终在线。\n恭喜您额外获得${num}把钥匙！"
        mBinding.btnConfirm.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            dismissAllowingStateLoss()
        }
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, not just after the confirm button is tapped.
        function?.invoke()
    }
}
