/*
 * Shows a top-aligned toast-like dialog that displays a message for two seconds, then dismisses
 * itself and runs a callback. newInstance stores the message in the arguments bundle but keeps the
 * callback only in a field. A fragment rebuilt from saved state therefore still shows the message
 * but has a null mFunc. Touches outside the dialog do not dismiss it.
 */
package com.fendato.hxsm.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentFocusOnToastBinding
import com.blankj.utilcode.util.ActivityUtils

class FocusToastFragment : BaseDialogFragment<FragmentFocusOnToastBinding>() {
    private val layoutId = R.layout.fragment_focus_on_toast
    private var mFunc: (() -> Unit)? = null


    override fun getLayoutId(): Int = layoutId

    override fun doTransaction() {

        // The message is written with putString and read back as Serializable, which works because
        // String is Serializable. A missing argument yields null, which toString shows as "null".
        val message = arguments?.getSerializable("toastMessage")
        mBinding.tvMessage.text = message.toString()
        // The callback fires only if the activity is still alive after 2000 ms.
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws once state has
        // been saved.
        Handler(Looper.getMainLooper()).postDelayed({
            if (ActivityUtils.isActivityAlive(activity)) {
                dismissAllowingStateLoss()
                mFunc?.invoke()
            }
        }, 2000)
    }

    /**
     * Uses CompatDialog with DimenDialogTheme instead of the default dialog built by
     * DialogFragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompatDialog(
            requireActivity(),
            R.style.DimenDialogTheme
        )
    }

    override fun canceledOnTouchOutside() = false

    override fun dialogWindowAnimation() = R.style.dialog_slide_in

    override fun gravity() = Gravity.TOP

    companion object {
        fun newInstance(message: String, func: () -> Unit): FocusToastFragment {
            val args = FocusToastFragment()
            args.mFunc = func
            val bundle = Bundle().apply {
                putString("toastMessage", message)
            }
            args.arguments = bundle
            return args
        }
    }
}
