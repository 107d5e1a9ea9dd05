/*
 * Shows a centered dialog that can't be dismissed by touching outside it and prompts for
 * notification access. Tapping the setting layout closes it, then opens the system notification
 * settings through SleepNavigator. Taps that come too close together are ignored.
 */
package com.fendato.hxsm.widget.dialog

import android.view.Gravity
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentNoticePermissionBinding
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils

class NoticePermissionFragment : BaseDialogFragment<FragmentNoticePermissionBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_notice_permission

    override fun dialogWindowAnimation(): Int = R.style.dialog_center_in_center_out

    override fun gravity(): Int = Gravity.CENTER

    override fun hasNavigationBar(): Boolean = false

    override fun canceledOnTouchOutside(): Boolean = false

    override fun doTransaction() {
        mBinding.settingLayout.setOnClickListener {
            ClickAspect.onClick(it)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            // The dialog is dismissed before settings open, so it is not still showing when the
            // user comes back.
            dismissAllowingStateLoss()
            openNotificationSetting("弹窗")
        }
    }

    private fun openNotificationSetting(from: String) {
        val eventParam: MutableMap<String, String> = HashMap()
        eventParam["from"] = from
        // Settings open only while the fragment still has a context. If it has none, the call is
        // skipped silently.
        context?.let { SleepNavigator.openNotificationSettings(it) }
    }

    companion object {
        fun newInstance(): NoticePermissionFragment {
            val fragment = NoticePermissionFragment()
            return fragment
        }
    }

}
