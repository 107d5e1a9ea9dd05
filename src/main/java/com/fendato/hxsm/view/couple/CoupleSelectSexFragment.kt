/*
 * Bottom dialog for choosing male or female in the couple feature. Tapping an option stores it in
 * currentSex, reports it through selectFunc and restyles both options. Confirm hands the stored
 * choice to confirmFunc, logs an analytics event and dismisses. Close dismisses and then runs
 * closeFunc. All three callbacks come from newInstance and are kept only in fields.
 */
package com.fendato.hxsm.view.couple

import app.analytics.SleepEventReporter
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentCoupleSelectSexBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils

class CoupleSelectSexFragment : BaseDialogFragment<FragmentCoupleSelectSexBinding>() {

    companion object {
        fun newInstance(
            selectFunc: (Int) -> Unit,
            confirmFunc: (Int) -> Unit,
            closeFunc: () -> Unit
        ): CoupleSelectSexFragment {
            return CoupleSelectSexFragment().apply {
                this.selectFunc = selectFunc
                this.confirmFunc = confirmFunc
                this.closeFunc = closeFunc
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_couple_select_sex

    /**
     * Stays null until the first pick; confirm does nothing while it is null.
     */
    private var currentSex: Int? = null
    private var selectFunc: ((Int) -> Unit)? = null
    private var confirmFunc: ((Int) -> Unit)? = null
    private var closeFunc: (() -> Unit)? = null

    override fun doTransaction() {
        SleepEventReporter.trackEvent("cp_sleep_sex_select_view")
        ExpandUtils.expandTouchArea(mBinding.ivClose, 40, 40)
        mBinding.layoutMale.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            val newSex = Constants.Sex.MALE.type
            // Tapping the option that is already chosen skips both the callback and the restyle.
            if (currentSex != newSex) {
                currentSex = newSex
                selectFunc?.invoke(newSex)
                updateUI()
            }
        }
        mBinding.layoutFemale.setOnClickListener {
            val newSex = Constants.Sex.FEMALE.type
            if (currentSex != newSex) {
                currentSex = newSex
                selectFunc?.invoke(newSex)
                updateUI()
            }
        }
        mBinding.tvConfirm.setOnClickListener {
            val sex = currentSex ?: return@setOnClickListener
            // The caller is notified before the event is logged and the dialog is dismissed.
            confirmFunc?.invoke(sex)
            SleepEventReporter.trackEventWithParams(
                "cp_sleep_sex_select",
                mapOf("sex" to if(currentSex !=Constants.Sex.FEMALE.type) "男" else "女")
            )
            dismissAllowingStateLoss()
        }
        mBinding.ivClose.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            dismissAllowingStateLoss()
            // Runs after the dismissal has been requested.
            closeFunc?.invoke()
        }
    }


    private fun updateUI() {
        // Any value other than MALE, including FEMALE, shows female as highlighted. updateUI is
        // only called right after currentSex is set, so null never reaches this check.
        if (currentSex != Constants.Sex.MALE.type) {
            mBinding.tvMale.setTextColor(ColorUtils.getColor(R.color.color_cbcbcb))
            mBinding.ivMale.setImageResource(R.drawable.couple_ic_select_sex_unselect)

            mBinding.tvFemale.setTextColor(ColorUtils.getColor(R.color.color_f8b7b7))
            mBinding.ivFemale.setImageResource(R.drawable.couple_ic_select_sex_selected_female)

            // Once any choice exists, confirm is drawn fully opaque.
            mBinding.tvConfirm.alpha = 1f
        } else {
            mBinding.tvMale.setTextColor(ColorUtils.getColor(R.color.color_8cb5fd))
            mBinding.ivMale.setImageResource(R.drawable.couple_ic_select_sex_selected_male)

            mBinding.tvFemale.setTextColor(ColorUtils.getColor(R.color.color_cbcbcb))
            mBinding.ivFemale.setImageResource(R.drawable.couple_ic_select_sex_unselect)

            mBinding.tvConfirm.alpha = 1f
        }
    }


    override fun gravity() = Gravity.BOTTOM
    /**
     * Touching outside does not dismiss the dialog, and dimAmount 0 leaves the screen behind it
     * undimmed.
     */
    override fun canceledOnTouchOutside() = false
    override fun dimAmount() = 0f
    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out
}
