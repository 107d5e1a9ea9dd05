/*
 * Bottom dialog that asks for a permission before a sleep feature goes on. Building its content
 * records in MMKV that the prompt was shown. Tapping b requests the record audio permission through
 * XXPermissions, with an interceptor that carries an explanation text. The callback given to
 * newInstance then runs and the dialog dismisses. The callback runs after a full grant or after
 * any denial, so the caller goes on either way.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.view.Gravity
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentSleepPermissionBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.permission.HxPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class SleepPermissionFragment : BaseDialogFragment<FragmentSleepPermissionBinding>() {

    companion object {
        const val TAG = "sleep_permission"

        /**
         * The callback is kept in a plain field, not in arguments; the ?.invoke calls skip it when
         * it is null.
         */
        fun newInstance(function: () -> Unit) =
            SleepPermissionFragment().apply {
                this.function = function
            }
    }

    var function: (() -> Unit)? = null
    private val layoutId: Int = R.layout.fragment_sleep_permission

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun doTransaction() {
        // Recorded before the user answers, so the prompt counts as shown even if it is closed
        // without a tap.
        MMKVConstant.getInstance().setSleepPermissionShown(true)


        mBinding.b.setOnClickListener {
            ClickAspect.onViewClicked(it)
            if (SystemUtils.isClickTooFrequent()){
                return@setOnClickListener
            }

            XXPermissions.with(mContext)
                // 申请单个权限
                .permission(Permission.RECORD_AUDIO)
                .interceptor(HxPermissionInterceptor("幻休睡眠获取录音权限，从而分析您的睡眠质量"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        // A partial grant neither runs the callback nor dismisses, so the dialog
                        // stays open.
                        if (all) {
                            function?.invoke()
                            dismissAllowingStateLoss()
                        }
                    }

                    // Any denial, including a permanent one, still runs the callback and closes
                    // the dialog.
                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        super.onDenied(permissions, never)
                        function?.invoke()
                        dismissAllowingStateLoss()
                    }
                })
        }
    }

}
