/*
 * Shows a centered dialog over a blurred background where the user picks a focus duration, in
 * minutes, from a fixed list with a number picker. The picker opens on the value last saved under
 * the MMKV key "focus_time". Confirm saves the chosen string under that key, passes it to mFunc
 * and dismisses. Close runs mCloseFunc, if any, and dismisses. Callbacks and blurStr are set only
 * through newInstance fields, not arguments.
 */
package com.fendato.hxsm.widget.dialog

import android.graphics.Typeface
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentUpdateFocusTimeBinding
import com.fendato.hxsm.utils.ExpandUtils.loadBlurredCover
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class UpdateFocusTimeFragment : BaseDialogFragment<FragmentUpdateFocusTimeBinding>() {
    private val layoutId = R.layout.fragment_update_focus_time
    private var mFunc: ((String) -> Unit)? = null
    private var mCloseFunc: (() -> Unit)? = null
    private var blurStr: String? = null

    /**
     * Minute values are kept as strings, so they can serve as the picker's displayed values and be
     * stored as they are; the picker works on indices 0 to 12.
     */
    var minList = arrayOf("3", "5", "10", "15", "20", "25", "30", "45", "60", "75", "90", "120" ,"180")


    override fun getLayoutId(): Int = layoutId

    /**
     * Maps the saved string to its index in minList. For example, "15" gives 3, while an absent or
     * unlisted value such as "7" falls back to 0, which shows "3".
     */
    private fun getMin() = run {
        MMKVUtils.getString("focus_time").let { min ->
            minList.forEachIndexed { index, s ->
                if (s == min) {
                    return@run index
                }
            }
            return@run 0
        }
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false, R.color.transparent, R.color.transparent, false)
        mBinding.ivBg.loadBlurredCover(mContext, blurStr)
        mBinding.numberPicker.apply {
            minValue = 0
            // The range must span exactly the indices of displayedValues (0 to 12 for 13 entries),
            // or the picker rejects the array.
            maxValue = minList.size - 1
            displayedValues = minList
            value = getMin()
            setTypeface(Typeface.DEFAULT_BOLD)
            setSelectedTypeface(Typeface.DEFAULT_BOLD)
        }

        mBinding.btnConfirm.setOnClickListener {
            // The picker value is an index, so index 7 is turned back into "45" before saving.
            val value = minList[mBinding.numberPicker.value]
            MMKVUtils.putString("focus_time", value)
            mFunc?.invoke(value)
            dialog?.dismiss()
        }

        mBinding.btnClose.setOnClickListener {
            mCloseFunc?.invoke()
            dialog?.dismiss()
        }
    }

    override fun canceledOnTouchOutside() = false

    override fun dialogWindowAnimation() = R.style.dialog_center_in_center_out

    override fun gravity() = Gravity.CENTER

    override fun hasNavigationBar(): Boolean {
        return false
    }

    companion object {
        /**
         * This overload leaves mCloseFunc null, so the close button only dismisses.
         */
        fun newInstance(blurStr: String?, func: (String) -> Unit): UpdateFocusTimeFragment {
            val args = UpdateFocusTimeFragment()
            args.mFunc = func
            args.blurStr = blurStr
            return args
        }

        fun newInstance(
            blurStr: String?,
            func: (String) -> Unit,
            closeFunc: () -> Unit
        ): UpdateFocusTimeFragment {
            val args = UpdateFocusTimeFragment()
            args.mFunc = func
            args.blurStr = blurStr
            args.mCloseFunc = closeFunc
            return args
        }
    }
}
