/*
 * Shows the centered new-user lottery gift dialog, which can't be closed by tapping outside it,
 * and lets the user claim the gift or close it. Tapping anywhere on the content asks LotteryVM to
 * claim, and the close icon only dismisses. Opening the dialog records today's date under the key
 * that LotteryVM.preCheckLotteryNum compares, which limits the popup to once per day. A successful
 * claim stores IS_GET_LOTTERY_NUM so the popup is never offered again, then dismisses. On every
 * dismissal the optional callback gets the claim outcome.
 */
package com.fendato.hxsm.view.lottery

import app.analytics.SleepEventReporter
import android.content.DialogInterface
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Build
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.FragmentLotteryNewerGiftBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

class LotteryNewerGiftFragment : BaseDialogFragment<FragmentLotteryNewerGiftBinding>() {

    companion object {
        fun newInstance(function: ((Boolean) -> Unit)? = null): LotteryNewerGiftFragment =
            LotteryNewerGiftFragment().also { it.mFunc = function }
    }

    private val mViewModel: LotteryVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(LotteryVM::class.java)
    }

    /**
     * Set only through newInstance and invoked from onDismiss.
     */
    private var mFunc: ((Boolean) -> Unit)? = null

    override fun canceledOnTouchOutside(): Boolean = false

    override fun gravity(): Int = Gravity.CENTER

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun getLayoutId() = R.layout.fragment_lottery_newer_gift

    override fun doTransaction() {
        SleepEventReporter.trackEvent("newuser_popup_view")

        ExpandUtils.expandTouchArea(mBinding.ivClose, 40, 40)
        // Must use the same "yyyy-MM-dd" pattern as preCheckLotteryNum, or the stored date never
        // equals today and the once-per-day check always passes.
        val showDate = DateTimeUtils.getTodayDate()
        MMKVUtils.put("lottery_gift_show_date", showDate)

        initAnim()

        // The whole root is the claim target, and the fast-click guard stops a double tap from
        // sending two claim requests.
        mBinding.root.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("newuser_popup_receive")

            mViewModel.receiveLotteryNum()
        }

        mBinding.ivClose.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("newuser_popup_close")

            dismissAllowingStateLoss()
        }

        // On false the dialog stays open so the user can tap again to retry. Only true dismisses
        // it.
        mViewModel.receiveLotteryLD.observe(this) {
            if (it) {
                ToastHelper.showToastText(mContext, "领取成功")
                MMKVUtils.put(MMKVConstant.IS_GET_LOTTERY_NUM, true)
                dismissAllowingStateLoss()
            } else {
                ToastHelper.showToastText(mContext, "领取失败，请重试！")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The value is null when no claim was attempted, so closing via the icon without claiming
        // reports false to the caller.
        mFunc?.invoke(mViewModel.receiveLotteryLD.value ?: false)
    }

    private fun initAnim() {
        // Devices at or below API 25 (Android 7.1) get the static ivLow image instead of the
        // Lottie and APNG animations.
        if (isLowModel()) {
            setVisible(mBinding.lottieAnim, false)
            setVisible(mBinding.ivColoredRibbon, false)
            setVisible(mBinding.ivLow, true)
        } else {
            setVisible(mBinding.lottieAnim, true)
            setVisible(mBinding.ivColoredRibbon, true)
            setVisible(mBinding.ivLow, false)

            // The JSON and its image folder are both resolved from the app's assets, so the two
            // paths must stay in step.
            mBinding.lottieAnim.setAnimation("lottery_newer_gift/data.json")
            mBinding.lottieAnim.setImageAssetsFolder("lottery_newer_gift/images")
            mBinding.lottieAnim.playAnimation()

            val coloredRibbon = APNGDrawable(ResourceStreamLoader(mContext, R.raw.lottery_colored_ribbon))
            coloredRibbon.setAutoPlay(true)
            mBinding.ivColoredRibbon.setImageDrawable(coloredRibbon)
        }
    }

    private fun isLowModel(): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
    }
}
