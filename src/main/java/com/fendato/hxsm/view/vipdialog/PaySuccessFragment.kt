/*
 * Dialog confirming a successful purchase. It builds its title and description from the expiry
 * string and the VipProductInfo passed in the arguments. Whenever it is dismissed, by the confirm
 * button or any other way, it runs the optional callback. The arguments survive recreation, but
 * the callback field does not.
 */
package com.fendato.hxsm.view.vipdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentPaySuccessBinding
import com.fendato.hxsm.model.bean.VipProductInfo
import aspect.ClickAspect

/**
 * 支付成功提示
 */
class PaySuccessFragment : BaseDialogFragment<FragmentPaySuccessBinding>() {

    private var function: (() -> Unit)? = null
    override fun getLayoutId() = R.layout.fragment_pay_success

    override fun dialogWindowAnimation() = R.style.dialog_center_in_center_out

    override fun doTransaction() {
        // If either argument is missing or has the wrong type, setup stops here. The layout's
        // default texts then stay, and the confirm button gets no click handler.
        val expireTime = arguments?.getString("expire_time") ?: return
        val vipProductInfo =
            arguments?.getSerializable("vip_product_info") as? VipProductInfo ?: return

        mBinding.tvTitle.text = "开通${vipProductInfo.productDesc}会员成功"

        val desc = StringBuilder()
        desc.append("会员有效期至${expireTime}，")
        // The auto-renew clause is added only for auto-renewing products, between the expiry
        // sentence and the closing sentence.
        if (vipProductInfo.isAutoRenew) {
            desc.append("到期自动续费，")
        }
        desc.append("开始享受会员特权价吧")
        mBinding.tvDesc.text = desc.toString()

        mBinding.tvConfirm.setOnClickListener {
            ClickAspect.onViewClick(it)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Calling super first lets the base class finish its dismiss handling before the callback
     * runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        function?.invoke()
    }

    override fun gravity() = Gravity.CENTER

    companion object {
        const val TAG = "pay_success"

        fun newInstance(
            expireTime: String?,
            productInfo: VipProductInfo,
            function: (() -> Unit)?
        ): PaySuccessFragment {
            return PaySuccessFragment().apply {
                this.function = function
                arguments = Bundle().apply {
                    // A null expireTime is stored as null, which makes doTransaction return early.
                    putString("expire_time", expireTime)
                    putSerializable("vip_product_info", productInfo)
                }
            }
        }
    }
}
