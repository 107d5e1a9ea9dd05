/*
 * Shows a centered dialog that can't be dismissed by touching outside it and, when doTransaction
 * runs, stores false under the "first_experience" key. Tapping the setting row closes it and hands
 * over to the microphone permission dialog.
 */
package com.fendato.hxsm.widget.dialog

import android.view.Gravity
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentExperienceBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class ExperienceFragment : BaseDialogFragment<FragmentExperienceBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_experience

    override fun dialogWindowAnimation(): Int = R.style.dialog_center_in_center_out

    override fun gravity(): Int = Gravity.CENTER

    override fun hasNavigationBar(): Boolean = false

    override fun canceledOnTouchOutside(): Boolean = false

    override fun doTransaction() {
        MMKVUtils.put("first_experience", false)
        mBinding.rvSetting.setOnClickListener {
            ClickAspect.onClick(it)
            // Taps that come too close together return here, so the dialog is dismissed only once
            // and only one permission dialog is shown.
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            dismissAllowingStateLoss()
            // The no-argument factory leaves showSleepTip false, so that dialog ends by posting
            // "start_scheme" rather than "nav_sleep".
            val microPermissionFragment = MicroPermissionFragment.newInstance()
            microPermissionFragment.show(parentFragmentManager, "micro_permission_fragment")
        }
    }

    companion object {
        fun newInstance(): ExperienceFragment {
            val fragment = ExperienceFragment()
            return fragment
        }
    }
}
