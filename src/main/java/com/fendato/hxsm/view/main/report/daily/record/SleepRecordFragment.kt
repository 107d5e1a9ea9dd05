/*
 * Bottom-sheet dialog for writing a dream or sleep note. newInstance puts an optional starting
 * text in the arguments and keeps the callback in a field. doTransaction then wires the clicks and
 * the editor, and the submit button passes the non-empty text to the callback before dismissing.
 * The submit button's enabled state and colors follow whether the editor holds any text.
 */
package com.fendato.hxsm.view.main.report.daily.record

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.LayoutSheetSleepRecordBinding
import com.fendato.hxsm.utils.extension.setVisible
import aspect.ClickAspect

class SleepRecordFragment: BaseDialogFragment<LayoutSheetSleepRecordBinding>()  {

    /**
     * Receives the submitted text. It is set only by newInstance and never put in the arguments,
     * so a fragment built another way never reports a result.
     */
    private var mFunc: ((String) -> Unit)? = null

    /**
     * Starts true. Each tap loads the icon for the value it is about to flip to: when it is true,
     * the unselect icon is loaded and the value becomes false.
     */
    var isSelect = true

    companion object {

        fun newInstance(
            editDreamStr:String,
            func: ((String) -> Unit)
        ): SleepRecordFragment {
            val fragment = SleepRecordFragment()
            // An empty string adds no arguments, so initEdiText reads null and starts with an
            // empty editor.
            if (editDreamStr.isNotEmpty()){
                val args = Bundle()
                args.putString("editDreamStr",editDreamStr)
                fragment.arguments = args
            }
            fragment.mFunc = func
            return fragment
        }
    }

    override fun doTransaction() {
        initClick()
        initEdiText()
    }

    private fun initClick(){
        mBinding.ivClose.setOnClickListener {
            ClickAspect.onClick(it)
            dismissAllowingStateLoss()
        }
        mBinding.tvOpenSleepRecord.setOnClickListener {
            ClickAspect.onClick(it)
            Glide.with(mContext).load(if (isSelect) R.drawable.sleep_record_unselect_icon else R.drawable.sleep_record_select_icon).into(mBinding.ivSelect)
            isSelect = !isSelect
        }
        mBinding.slBtn.setOnClickListener {
            ClickAspect.onClick(it)
            // Empty text is ignored. Otherwise the callback runs first and the dialog closes after
            // it.
            if(mBinding.etContent.text.toString().isEmpty()){
                return@setOnClickListener
            }
            mFunc?.invoke(mBinding.etContent.text.toString())
            dismissAllowingStateLoss()
        }
    }

    private fun initEdiText(){
        KeyboardUtils.showSoftInput(mBinding.etContent)
        val dreamStr = arguments?.getString("editDreamStr")
        // Prefilled text gets the cursor at its end and the same enabled styling that
        // onTextChanged applies. This is needed because the watcher is added only after this
        // setText, so it does not fire for the prefilled text.
        if (!dreamStr.isNullOrEmpty()){
            mBinding.etContent.setText(dreamStr)
            mBinding.etContent.setSelection(dreamStr.length)
            mBinding.tvDreamLimit.text = java.lang.String.format("%1d/300", dreamStr.length)
            mBinding.etHint.setVisible(false)
            mBinding.slBtn.isEnabled = true
            mBinding.slBtn.shapeDrawableBuilder.o0(ColorUtils.getColor(R.color.color_ff3998ff)).N()
            mBinding.tvBtn.setTextColor(resources.getColor(R.color.white))
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length: 12 characters gives "12/300", and null
                // text counts as 0.
                mBinding.tvDreamLimit.text = java.lang.String.format("%1d/300", s?.length?:0)
                // Any non-empty text hides the hint and enables the button with the solid blue and
                // a white label. Clearing to zero shows the hint again and restores the faded
                // colors.
                if ((s?.length?:0)>0) {
                    mBinding.etHint.setVisible(false)
                    mBinding.slBtn.isEnabled = true
                    mBinding.slBtn.shapeDrawableBuilder.o0(ColorUtils.getColor(R.color.color_ff3998ff)).N()
                    mBinding.tvBtn.setTextColor(resources.getColor(R.color.white))
                } else {
                    mBinding.etHint.setVisible(true)
                    mBinding.slBtn.isEnabled = false
                    mBinding.slBtn.shapeDrawableBuilder.o0(ColorUtils.getColor(R.color.color_a83998ff)).N()
                    mBinding.tvBtn.setTextColor(resources.getColor(R.color.color_54ffffff))
                }
            }
        })

    }

    /**
     * Builds the dialog as a CompatDialog themed with DimenDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompatDialog(requireActivity(), R.style.DimenDialogTheme)
    }

    override fun dialogWindowAnimation() = R.style.dialog_center_in_center_out

    override fun gravity() = Gravity.BOTTOM

    override fun getLayoutId() = R.layout.layout_sheet_sleep_record

    /**
     * Tapping outside closes the sheet without calling mFunc, since only the submit button invokes
     * it.
     */
    override fun canceledOnTouchOutside() = true

    override fun hasNavigationBar() = false

}
