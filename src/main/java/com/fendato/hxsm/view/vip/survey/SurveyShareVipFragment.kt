/*
 * Shows a bottom survey dialog with four options, of which only one can be chosen. Tapping an
 * option row calls updateUI. It records the choice in mCurrentOption, marks only that row's icon
 * as selected, enables the text field only for option 4 and swaps the background. Submit refuses
 * until an option is chosen. It then shows a thank-you toast, dismisses and sends a tracking event
 * that carries the chosen option's label or, for option 4, the typed text.
 */
package com.fendato.hxsm.view.vip.survey

import app.analytics.SleepEventReporter
import android.view.Gravity
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentSurveyShareVipBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper

class SurveyShareVipFragment : BaseDialogFragment<FragmentSurveyShareVipBinding>() {

    private val layoutId: Int = R.layout.fragment_survey_share_vip

    companion object {
        fun newInstance() = SurveyShareVipFragment().apply { }
    }

    /**
     * Null means no choice yet; otherwise it holds 1 to 4, as set by updateUI.
     */
    private var mCurrentOption: Int? = null

    override fun doTransaction() {
        with(mBinding.layoutOption1) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                // Tapping the row that is already selected does nothing, so a choice can be
                // changed but never cleared.
                if (mCurrentOption == null || mCurrentOption != 1) updateUI(1)
            }
        }

        with(mBinding.layoutOption2) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                if (mCurrentOption == null || mCurrentOption != 2) updateUI(2)
            }
        }
        with(mBinding.layoutOption3) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                if (mCurrentOption == null || mCurrentOption != 3) updateUI(3)
            }
        }
        with(mBinding.layoutOption4) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                if (mCurrentOption == null || mCurrentOption != 4) updateUI(4)
            }
        }
        with(mBinding.tvSubmit) {
            setOnClickListener {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setOnClickListener

                // Without a choice the dialog stays open and nothing is tracked.
                if (mCurrentOption == null) {
                    ToastHelper.showToastText(mContext, "请选择一个选项~")
                    return@setOnClickListener
                }
                ToastHelper.showToastText(mContext, "感谢你的建议~")
                dismissAllowingStateLoss()
                // The map is filled when submit is tapped. Options 1 to 3 send their label under
                // option_result. Option 4 sends only the trimmed text under other, so picking
                // option 4 and typing "  abc " tracks other = "abc".
                SleepEventReporter.trackEventWithParams("free_vip_share_survey_result", HashMap<String, String>().apply {
                    when (mCurrentOption) {
                        1 -> {
                            put("option_result", mBinding.tvOption1.text.toString())
                        }

                        2 -> {
                            put("option_result", mBinding.tvOption2.text.toString())
                        }

                        3 -> {
                            put("option_result", mBinding.tvOption3.text.toString())
                        }

                        4 -> {
                            put("other", mBinding.editText.text.toString().trim())
                        }

                        else -> {
                            put("option_result", "")
                        }
                    }
                })
            }
        }
    }

    /**
     * Every icon is reset on each call, so exactly one option shows as selected whatever the
     * previous choice was.
     */
    private fun updateUI(option: Int) {
        mCurrentOption = option
        mBinding.ivOption1.setImageResource(if (option == 1) R.drawable.survey_icon_select else R.drawable.survey_icon_no_select)
        mBinding.ivOption2.setImageResource(if (option == 2) R.drawable.survey_icon_select else R.drawable.survey_icon_no_select)
        mBinding.ivOption3.setImageResource(if (option == 3) R.drawable.survey_icon_select else R.drawable.survey_icon_no_select)
        mBinding.ivOption4.setImageResource(if (option == 4) R.drawable.survey_icon_select else R.drawable.survey_icon_no_select)
        // The free-text field can only be used while option 4 is selected and is disabled again
        // when another option is picked.
        mBinding.editText.isEnabled = option == 4
        mBinding.ivBg.setImageResource(if (option == 4) R.drawable.survey_share_vip_bg_1 else R.drawable.survey_share_vip_bg_2)
    }

    override fun getLayoutId(): Int = layoutId

    override fun gravity(): Int = Gravity.BOTTOM

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out
}
