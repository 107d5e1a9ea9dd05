/*
 * Shows a bottom sheet with two confirm views and one cancel view. Both confirm paths call the
 * listener set through setListener and then dismiss. One of them first stores true under
 * "app_start_tip" in MMKV. The dialog is a CompatDialog themed with DimenDialogTheme, and its
 * views are looked up on that dialog, so doTransaction needs the dialog to exist already.
 */
package com.fendato.hxsm.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.LayoutSheetStartTipBinding
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class SleepStartTipFragment : BaseDialogFragment<LayoutSheetStartTipBinding>() {

    /**
     * Null means confirm taps only close the sheet.
     */
    var mListener: SureClickListener? = null

    override fun canceledOnTouchOutside() = true

    override fun getLayoutId(): Int = R.layout.layout_sheet_start_tip

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun hasNavigationBar(): Boolean {
        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mActivity = requireActivity()
        return CompatDialog(mActivity, R.style.DimenDialogTheme)
    }

    override fun doTransaction() {
        // The non-null assertion throws if doTransaction runs before onCreateDialog has produced
        // the dialog.
        dialog!!.findViewById<LinearLayout>(com.fendato.hxsm.R.id.ll_fragment_first_sleep).setOnClickListener {
            ClickAspect.onViewClick(it)
            mListener?.clickSure()
            dismissAllowingStateLoss()
        }

        dialog!!.findViewById<TextView>(com.fendato.hxsm.R.id.tv_layout_sheet_start_tip_check).setOnClickListener {
            ClickAspect.onViewClick(it)
            // The flag is written before the listener runs, so a listener that reads it already
            // sees true.
            MMKVUtils.put("app_start_tip", true)
            mListener?.clickSure()
            dismissAllowingStateLoss()
        }

        dialog!!.findViewById<TextView>(com.fendato.hxsm.R.id.tv_tips_cancel).setOnClickListener {
            ClickAspect.onViewClick(it)
            dismissAllowingStateLoss()
        }
    }


    /**
     * Returns this so the call can be chained after newInstance().
     */
    fun setListener(listener: SureClickListener): SleepStartTipFragment {
        mListener = listener
        return this
    }

    interface SureClickListener {
        fun clickSure()
    }

    companion object {
        /**
         * Arguments are attached only for a non-empty url; for null or "" the fragment's arguments
         * stay null.
         */
        fun newInstance(url: String? = null): SleepStartTipFragment {
            val args = Bundle()

            val fragment = SleepStartTipFragment()
            if (!(url.isNullOrEmpty())) {
                args.putString("url", url)
                fragment.arguments = args
            }
            return fragment
        }
    }

}
