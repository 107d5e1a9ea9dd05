/*
 * Bottom dialog for choosing between two payment types and handing the choice to a caller.
 * newInstance stores the callback. doTransaction loads the last saved type from MMKV under
 * "pay_type" and wires both option rows to update selectedPayType and the check icons. The confirm
 * view reports the choice, saves it and dismisses.
 */
package com.fendato.hxsm.pay

import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants.BuyPayType
import com.fendato.hxsm.databinding.DialogPayBottomLayoutBinding
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import aspect.ClickAspect

/**
 *description : 支付底部弹框
 *
 */
class   PayBottomFragment : BaseDialogFragment<DialogPayBottomLayoutBinding>() {

    private var payTypeCallback: ((Int) -> Unit)? = null
   private val defaultPayType = BuyPayType.ZHIFUBAO.type
    /**
     * Any value other than WEIXIN, including null, shows ZHIFUBAO as checked.
     */
    private fun updatePayIcons(payType: Int?) {
        if (payType == BuyPayType.WEIXIN.type) {
            mBinding.zfbCheckIcon.setImageResource(R.drawable.icon_pay_bottom_normal)
            mBinding.wxCheckIcon.setImageResource(R.drawable.icon_pay_bottom_selected)
        } else {
            mBinding.zfbCheckIcon.setImageResource(R.drawable.icon_pay_bottom_selected)
            mBinding.wxCheckIcon.setImageResource(R.drawable.icon_pay_bottom_normal)
        }
    }

    override fun getLayoutId() = R.layout.dialog_pay_bottom_layout



    override fun gravity(): Int  = Gravity.BOTTOM

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out


    override fun doTransaction() {
        // If the stored read yields null, the ZHIFUBAO default is used.
        selectedPayType = MMKVUtils.getInt("pay_type",defaultPayType) ?: defaultPayType
        updatePayIcons(selectedPayType)
        mBinding.zfbLayout.setOnClickListener {
            ClickAspect.onViewClicked(it)
            // Skips redrawing the icons when this row is already selected.
            if (selectedPayType != BuyPayType.ZHIFUBAO.type) {
                selectedPayType = BuyPayType.ZHIFUBAO.type
                updatePayIcons(selectedPayType)
            }
        }

        // 微信支付选项点击事件
        mBinding.wxLayout.setOnClickListener {
            ClickAspect.onViewClicked(it)
            if (selectedPayType != BuyPayType.WEIXIN.type) {
                selectedPayType = BuyPayType.WEIXIN.type
                updatePayIcons(selectedPayType)
            }
        }

        // 确定按钮点击事件
        mBinding.bottomView.setOnClickListener {
            ClickAspect.onViewClicked(it)
            // The callback fires before the choice is saved and the dialog is dismissed; with no
            // callback set, only the save and dismiss happen.
            payTypeCallback?.invoke(selectedPayType ?: defaultPayType)
            MMKVUtils.put("pay_type",selectedPayType)
            dismissAllowingStateLoss()
        }

    }

    /**
     * Null until doTransaction runs; the click handlers set up there read and change it.
     */
    private var selectedPayType: Int? = null  // 记录当前选中的支付方式

    companion object {
        const val TAG = "pay_bottom"
        /**
         * Builds the dialog and stores func to receive the chosen type on confirm.
         */
        fun newInstance(func:(Int)->Unit):PayBottomFragment{
            return PayBottomFragment().apply {
                this.payTypeCallback = func
            }
        }
    }
}
