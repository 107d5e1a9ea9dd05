/*
 * Shows a centered VIP upsell dialog with a title and a per-day price. It closes itself after ten
 * seconds, or opens the VIP purchase screen when the price is tapped. newInstance puts price,
 * title, page source and an optional video index into the arguments. doTransaction reads them
 * back, schedules the auto-dismiss and wires both buttons, each guarded by ClickUtils.isFastClick
 * against rapid repeat taps.
 */
package com.fendato.hxsm.view.vipdialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentVipGuideBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.vip.VipActivity
import aspect.ClickAspect

class VipGuideFragment : BaseDialogFragment<FragmentVipGuideBinding>() {

    companion object {
        fun newInstance(price: String, title: String, pageSource:String, videoIndex: Int? = null): VipGuideFragment {
            val fragment = VipGuideFragment()
            val bundle = Bundle().apply {
                putString("price", price)
                putString("title", title)
                putString("page_source", pageSource)
                // The key is added only when a videoIndex is given.
                videoIndex?.let { putInt("video_index", it) }
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId() = R.layout.fragment_vip_guide

    @SuppressLint("SetTextI18n")
    override fun doTransaction() {
        val title = arguments?.getString("title")
        val price = arguments?.getString("price")
        val pageSource = arguments?.getString("page_source") ?: ""
        val videoIndex = arguments?.getInt("video_index", Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index) ?: Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index
        mBinding.tvTitle.text = title
        mBinding.tvVipPrice.text = "VIP仅${price}¥/天"

        // The delayed task is never cancelled, so the isAdded check keeps it from dismissing a
        // dialog that was already closed or detached within the 10000 ms window.
        ThreadUtils.runOnUiThreadDelayed({
            if (isAdded){
                dismissAllowingStateLoss()
            }
        },10000)

        mBinding.btnClose.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            dismissAllowingStateLoss()
        }
        mBinding.tvVipPrice.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // pageSource and videoIndex are passed through so the VIP screen knows where the user
            // came from, and the dialog closes right after the launch.
            VipActivity.startActivity(mContext, pageSource, videoIndex)
            dismissAllowingStateLoss()
        }

    }

    override fun dialogWindowAnimation(): Int{
        return R.style.dialog_center_in_center_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun onMultiWindowModeChanged(inMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(inMultiWindowMode)
    }

    /**
     * Uses the same price format as doTransaction, but touches mBinding, so call it only after the
     * view is bound.
     */
    fun setPrice(price: String) {
        mBinding.tvVipPrice.text = "VIP仅${price}¥/天"
    }
}
