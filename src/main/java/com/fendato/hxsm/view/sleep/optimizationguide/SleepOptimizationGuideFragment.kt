/*
 * Shows a centered dialog that outside touches cannot close; it lists the steps for allowing
 * background running and sends the user to the system settings. doTransaction fills the
 * RecyclerView from SleepOptimizationGuideHelper and wires three buttons. tvRight opens settings
 * and sets isGoneToSettings; onResume then sets isSetted and relabels the button, so the next tap
 * only dismisses. tvCancel and ivClose report a cancel event, show a second confirmation dialog on
 * the parent fragment manager and dismiss this one. That dialog either opens settings and calls
 * showFun, or calls cancelFun.
 */
package com.fendato.hxsm.view.sleep.optimizationguide

import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.SleepEventReporter
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentSleepOptimizationGuideBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.getActivity
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.view.optimization.OptimizationJumpUtils

import aspect.ClickAspect

/**
 * 睡眠优化；
 */
class SleepOptimizationGuideFragment : BaseDialogFragment<FragmentSleepOptimizationGuideBinding>() {

    // 取消监听方法
    private var cancelFun: (() -> Unit)? = null
    // 显示小圆点方法
    private var showFun: (() -> Unit)? = null

    // 是否已设置
    private var isSetted: Boolean = false

    // 是否已跳转设置
    private var isGoneToSettings: Boolean = false

    companion object {
        /**
         * Leaves showFun null, so every showFun?.invoke() below does nothing for instances built
         * by this overload.
         */
        fun newInstance(cancelFun: (() -> Unit)): SleepOptimizationGuideFragment {
            return SleepOptimizationGuideFragment().apply {
                this.cancelFun = cancelFun
            }
        }

        /**
         * showCircle is stored as showFun and invoked each time a settings jump is requested from
         * this dialog or its confirmation.
         */
        fun newInstance(cancelFun: (() -> Unit), showCircle: (() -> Unit)): SleepOptimizationGuideFragment {
            return SleepOptimizationGuideFragment().apply {
                this.cancelFun = cancelFun
                this.showFun = showCircle
            }
        }
    }

    /**
     * The helper is created on first use, inside doTransaction.
     */
    private val mHelper: SleepOptimizationGuideHelper by lazy { SleepOptimizationGuideHelper() }

    override fun getLayoutId(): Int = R.layout.fragment_sleep_optimization_guide


    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Sets up the list and every click handler; the list comes from initGuideList and may be null
     * on devices that match no ROM check.
     */
    override fun doTransaction() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val mAdapter = SleepOptimizationGuideAdapter(mHelper.initGuideList())
        mBinding.recyclerView.adapter = mAdapter

        mBinding.tvRight.setOnClickListener { view ->
            ClickAspect.onClick(view)
            // Each handler returns early while SystemUtils.isClickTooFrequent() reports true, so
            // rapid repeat taps do nothing.
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }

            // On the first tap isSetted is false, so the jump is recorded and settings are opened.
            // A tap dismisses the dialog only after onResume has flipped isSetted.
            if (isSetted) {
                dismissAllowingStateLoss()
            } else {
                isGoneToSettings = true
                SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_click")
                gotoSetting()
                showFun?.invoke()
            }
        }

        mBinding.tvCancel.setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }

            SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_cancel")
            // The confirmation is shown on parentFragmentManager with tag "second_confirm", so it
            // is not tied to this fragment, which dismisses itself at the end of the handler.
            CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                .doTransaction { binding, dialog ->

                    binding.titleText.text = "后台运行"
                    binding.descText.text = "确定不打开【允许后台运行】吗？可能无法生成睡眠日报哦"
                    binding.leftText.text = "算了"
                    binding.rightText.text = "去设置"

                    // Confirm path: reports the set event, opens settings, calls showFun if
                    // present, then closes only the confirmation dialog.
                    binding.rightText.setOnClickListener { view ->
                        ClickAspect.onClick(view)
                        if (SystemUtils.isClickTooFrequent()) {
                            return@setOnClickListener
                        }

                        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_set")
                        gotoSetting()
                        showFun?.invoke()
                        dialog.dismissAllowingStateLoss()
                    }

                    // cancelFun runs only from this button and its twin in the ivClose handler.
                    binding.leftText.setOnClickListener { view ->
                        ClickAspect.onClick(view)
                        if (SystemUtils.isClickTooFrequent()) {
                            return@setOnClickListener
                        }

                        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_close")
                        cancelFun?.invoke()
                        dialog.dismissAllowingStateLoss()
                    }
                }
                .gravity(Gravity.CENTER)
                .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                .canceledOnTouchOutside(false)
                .build()
                .show(parentFragmentManager, "second_confirm")
            // The guide is dismissed right after the confirmation is shown, so the confirmation's
            // buttons act after the guide is gone; neither button reopens it.
            dismissAllowingStateLoss()
        }

        // Same flow as tvCancel: the identical event, the same confirmation dialog and tag, then
        // dismissal of the guide.
        mBinding.ivClose.setOnClickListener { view ->
            ClickAspect.onClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }

            SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_cancel")
            CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                .doTransaction { binding, dialog ->

                    binding.titleText.text = "后台运行"
                    binding.descText.text = "确定不打开【允许后台运行】吗？可能无法生成睡眠日报哦"
                    binding.leftText.text = "算了"
                    binding.rightText.text = "去设置"

                    binding.rightText.setOnClickListener { view ->
                        ClickAspect.onClick(view)
                        if (SystemUtils.isClickTooFrequent()) {
                            return@setOnClickListener
                        }

                        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_set")
                        gotoSetting()
                        showFun?.invoke()
                        dialog.dismissAllowingStateLoss()
                    }

                    binding.leftText.setOnClickListener { view ->
                        ClickAspect.onClick(view)
                        if (SystemUtils.isClickTooFrequent()) {
                            return@setOnClickListener
                        }

                        SleepEventReporter.trackEvent("sleep_analysis_allow_Backgrounder_pop_close")
                        cancelFun?.invoke()
                        dialog.dismissAllowingStateLoss()
                    }
                }
                .gravity(Gravity.CENTER)
                .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                .canceledOnTouchOutside(false)
                .build()
                .show(parentFragmentManager, "second_confirm")
            dismissAllowingStateLoss()
        }
    }

    /**
     * isSetted becomes true only here, on the first resume after tvRight has set isGoneToSettings.
     * After that, tvRight shows 我已设置 and its next tap dismisses the dialog.
     */
    override fun onResume() {
        super.onResume()
        if (!isSetted && isGoneToSettings) {
            isSetted = true
            mBinding.tvRight.text = "我已设置"
        }
    }

    /**
     * 跳转系统设置对应界面
     */
    private fun gotoSetting() {
        val activityRef = mContext.getActivity()
        // No jump happens without a live activity. The callers still run showFun and, for tvRight,
        // still set isGoneToSettings.
        if (activityRef != null && activityRef.isActivityAlive()) {
            OptimizationJumpUtils.jumpBackgroundOperation(activityRef)
        }
    }
}
