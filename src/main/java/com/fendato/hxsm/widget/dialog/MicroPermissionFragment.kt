/*
 * Shows a centered dialog that asks for the RECORD_AUDIO permission when its content area is
 * tapped. The showSleepTip argument decides two things: whether a permanently denied request opens
 * the missing-permission dialogs, and which LiveEventBus event next() posts. Every path through
 * the permission callback ends in next(), so the dialog closes and posts an event whether access
 * is granted or denied.
 */
package com.fendato.hxsm.widget.dialog

import android.os.Bundle
import android.view.Gravity
import aspect.ClickAspect
import com.blankj.utilcode.util.NotificationUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentMicroPermissionBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.permission.IMissPermissionListener
import com.fendato.hxsm.utils.permission.PermissionDialogs
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus

class MicroPermissionFragment : BaseDialogFragment<FragmentMicroPermissionBinding>() {

    private var mIsNotificationEnable = false

    /**
     * Holds the value read from arguments in doTransaction, and next() reads it later.
     */
    private var showSleepTip = false

    override fun getLayoutId(): Int = R.layout.fragment_micro_permission

    override fun dialogWindowAnimation(): Int = R.style.dialog_center_in_center_out

    override fun gravity(): Int = Gravity.CENTER

    override fun hasNavigationBar(): Boolean = false

    override fun canceledOnTouchOutside(): Boolean = false

    override fun doTransaction() {
        // If arguments are null, or the key is absent as with the no-argument newInstance, this
        // comes out false.
        showSleepTip = arguments?.getBoolean("showSleepTip", false) == true
        mIsNotificationEnable = NotificationUtils.areNotificationsEnabled()

        mBinding.rlContent.setOnClickListener {
            ClickAspect.onClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener

            XXPermissions.with(mContext)
                // 申请录音权限
                .permission("android.permission.RECORD_AUDIO")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        next()
                    }

                    // A missing-permission dialog is shown only when the denial is permanent and
                    // showSleepTip is true. In every other case the flow continues at once, so
                    // denial never blocks the next step.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never && showSleepTip) {
                            PermissionDialogs.showMissDialog(
                                activity,
                                permissions,
                                object : IMissPermissionListener {
                                    override fun onCancelListener() {
                                        next()
                                    }

                                    // Confirming opens the default permission dialog and still
                                    // calls next(), so the flow moves on without waiting for the
                                    // user to return from settings.
                                    override fun onConfirmListener() {
                                        PermissionDialogs.showDefaultDialog(activity)
                                        next()
                                    }
                                })
                        } else {
                            next()
                        }
                    }
                })
        }
    }

    /**
     * Dismisses first and then posts true on "nav_sleep" when showSleepTip is true, otherwise on
     * "start_scheme". Observers of these keys drive what happens after this dialog.
     */
    private fun next() {
        dismissAllowingStateLoss()
        if (showSleepTip) {
            LiveEventBus.get<Boolean>("nav_sleep").post(true)
        } else {
            LiveEventBus.get<Boolean>("start_scheme").post(true)
        }
    }

    companion object {
        fun newInstance(): MicroPermissionFragment {
            val fragment = MicroPermissionFragment()
            return fragment
        }

        /**
         * Besides storing the flag, this sets firstClickMainSleep to true as soon as the fragment
         * is created, even if it is never shown.
         */
        fun newInstance(showSleepTip: Boolean): MicroPermissionFragment {
            val fragment = MicroPermissionFragment()
            val bundle = Bundle()
            bundle.putBoolean("showSleepTip", showSleepTip)
            fragment.arguments = bundle
            MMKVConstant.getInstance().firstClickMainSleep = true
            return fragment
        }
    }
}
