/*
 * Shows a centered tip dialog that an outside touch cannot close, and that dismisses itself two
 * seconds after doTransaction runs.
 */
package com.fendato.hxsm.widget.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.ToastShortSleepTimeTipsBinding
import com.fendato.hxsm.utils.extension.getActivity
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.view.optimization.OptimizationJumpUtils

class SleepShortTimeTipFragment : BaseDialogFragment<ToastShortSleepTimeTipsBinding>() {

    override fun getLayoutId(): Int = R.layout.toast_short_sleep_time_tips

    override fun canceledOnTouchOutside() = false

    override fun doTransaction() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The delayed task can outlive the fragment, so it does nothing if the fragment has
            // already been removed. Otherwise dismissAllowingStateLoss closes the dialog even if
            // the host has already saved its state.
            if (!isAdded) return@postDelayed
            dismissAllowingStateLoss()
        }, 2000)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    companion object {
        fun newInstance() = SleepShortTimeTipFragment()
    }

    private fun gotoSetting() {
        val activity: Activity? = mContext.getActivity()
        if (activity?.isActivityAlive() == true) {
            OptimizationJumpUtils.jumpBackgroundOperation(activity)
        }
    }
}
