/*
 * Confirmation dialog for exchanging peas for a VIP product. newInstance stores the product id,
 * peas count and pay amount in the arguments. Confirm sends the exchange through PeasVM, and the
 * dialog stays open, showing the host's loading state, until peas2VipLD reports a result. Every
 * dismissal, including the close button, hands that result to the callback, which is false when no
 * result has arrived.
 */
package com.fendato.hxsm.view.peas

import app.analytics.SleepEventReporter
import android.content.DialogInterface
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentPeas2VipBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils
import aspect.ClickAspect
import kotlin.LazyThreadSafetyMode

class Peas2VipFragment : BaseDialogFragment<FragmentPeas2VipBinding>() {

    private var mFunc: ((Boolean) -> Unit)? = null

    /**
     * The ViewModel is created with this fragment as owner, and lazyWithFirstAccessCheck supplies
     * it on first access.
     */
    private val mPeasVM: PeasVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(
            PeasVM::class.java
        )
    }

    /**
     * Both values fall back to 0 when arguments are missing, and Bundle getters also return 0 for
     * an absent key.
     */
    private val mPeasNum by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("peas_num") ?: 0 }

    private val mPayAmount by lazy(LazyThreadSafetyMode.NONE) { arguments?.getFloat("pay_amount") ?: 0f  }

    override fun doTransaction() {
        SleepEventReporter.trackEventWithParams("member_peas_covert_view", trackAttribute())
        // Stays null if arguments are absent and is passed to peasToVip unchanged.
        val productId = arguments?.getInt("product_id")
        // Builds the question around the peas icon and count; a count of 100 reads "确定使用 [icon]100
        // 兑换以下好礼吗？".
        SpanUtils.with(mBinding.tvContent)
            .append("确定使用 ")
            .appendImage(R.drawable.peas_ic_peas, 2) // 豌豆
            .append("$mPeasNum 兑换以下好礼吗？")
            .create()

        ExpandUtils.expandTouchArea(mBinding.ivClose, 40, 40)
        mBinding.ivClose.setOnClickListener {
            ClickAspect.onClick(it)
            // Rapid repeat taps are dropped, so a double tap cannot dismiss or send the exchange
            // twice.
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
        }
        mBinding.btnConfirm.setOnClickListener {
            ClickAspect.onClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            // Confirm does not dismiss itself; closing waits for peas2VipLD.
            mPeasVM.peasToVip(productId)

            // The click is tracked as soon as the request starts, whatever its outcome.
            SleepEventReporter.trackEventWithParams("member_peas_covert_btn_click", trackAttribute())
        }

        mPeasVM.showLoadingEvent().observe(this) {
            when (it) {
                // A host that is not a BaseActivity gets no loading indicator.
                true -> (activity as? BaseActivity<*>)?.showLoading()
                false -> (activity as? BaseActivity<*>)?.dismissLoading()
            }
        }

        // The dialog closes on both true and false, but the success event is tracked only for
        // true.
        mPeasVM.peas2VipLD.observe(this) {
            if (it) {
                SleepEventReporter.trackEventWithParams("member_peas_covert_success", trackAttribute())
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads the latest result; a close before any result reports false.
        mFunc?.invoke(mPeasVM.peas2VipLD.value ?: false)
    }

    private fun trackAttribute(): Map<String, Any?> {
        return mapOf("peas_num" to mPeasNum, "pay_amount" to mPayAmount)
    }

    override fun dialogWindowAnimation() = R.style.dialog_center_in_center_out

    override fun getLayoutId() = R.layout.fragment_peas_2_vip

    override fun gravity() = Gravity.CENTER

    companion object {
        /**
         * The callback lives only in the field, while the three values go through the arguments
         * bundle.
         */
        fun newInstance(
            productId: Int,
            peasNum: Int,
            payAmount: Float,
            func: ((Boolean) -> Unit)
        ): Peas2VipFragment {
            val fragment = Peas2VipFragment()
            fragment.mFunc = func
            val bundle = Bundle()
            bundle.putInt("product_id", productId)
            bundle.putInt("peas_num", peasNum)
            bundle.putFloat("pay_amount", payAmount)
            fragment.arguments = bundle
            return fragment
        }
    }
}
