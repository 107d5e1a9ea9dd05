/*
 * Shows a bottom-anchored dialog that asks the user to accept the membership agreement and the
 * auto-renewal agreement before going on. newInstance puts the price and optional VIP type into
 * the arguments and stores the confirm callback on the instance rather than in the arguments.
 * doTransaction then builds the agreement text, with a tappable web link for each agreement, and
 * wires the two buttons. Confirming runs the callback and then dismisses, while closing only
 * dismisses.
 */
package com.fendato.hxsm.view.vip

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import aspect.ClickAspect
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentAutoRenewalCheckBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.CommonWebViewActivity

class AutoRenewalCheckFragment : BaseDialogFragment<FragmentAutoRenewalCheckBinding>() {

    companion object {
        fun newInstance(price: String? = null, vipType: Int? = null, func: () -> Unit): AutoRenewalCheckFragment {
            val fragment = AutoRenewalCheckFragment()
            val bundle = Bundle()
            bundle.putString("price", price)
            // The vip_type key is written only when a type is given, so readers must handle it
            // being absent, whereas price is always written even when null.
            vipType?.let {
                bundle.putInt("vip_type", it)
            }
            fragment.arguments = bundle
            fragment.func = func
            return fragment
        }
    }

    private val layoutId: Int = R.layout.fragment_auto_renewal_check

    /**
     * Stays null unless set by newInstance; the confirm button calls it through ?.invoke, so an
     * unset callback just dismisses the dialog.
     */
    private var func: (() -> Unit)? = null

    override fun doTransaction() {

        // Segments render in the order they are appended, and each setClickSpan applies to the
        // segment appended just before it; create() puts the finished text into tvDesc.
        SpanUtils.with(mBinding.tvDesc)
            .append("我已阅读并同意")
            .append("《会员协议》").setClickSpan(ColorUtils.getColor(R.color.color_ff333333), false) {
                ClickAspect.onViewClick(it)
                // The fast-click guard drops quick repeat taps, so one tap opens the agreement
                // page only once.
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                startActivity(Intent(mContext, CommonWebViewActivity::class.java).apply {
                    putExtra("title", "会员协议")
                    putExtra("url", "https://oss.example/hxsm/hxsm-desc/memberService.html")
                })
            }
            .append("和")
            .append("《自动续费协议》").setClickSpan(ColorUtils.getColor(R.color.color_ff333333), false) {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                startActivity(Intent(mContext, CommonWebViewActivity::class.java).apply {
                    putExtra("title", "自动续费协议")
                    putExtra("url", "https://oss.example/hxsm/hxsm-desc/autorenewal.html")
                })
            }
            .append("，确认开通")
            .create()


        with(mBinding.tvRight) {
            text = "同意并继续"
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                // The callback runs before the dismiss, so the caller's action starts while this
                // dialog is still attached.
                func?.invoke()
                dismissAllowingStateLoss()

            }
        }
        with(mBinding.ivClose) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                dismissAllowingStateLoss()
            }
        }
    }

    override fun dialogWindowAnimation(): Int = R.style.dialog_center_in_center_out

    override fun getLayoutId(): Int = layoutId

    override fun gravity(): Int = Gravity.BOTTOM

}
