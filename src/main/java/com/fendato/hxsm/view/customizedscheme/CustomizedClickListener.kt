/*
 * Handles taps on the customized scheme payment page: every handler first drops rapid repeat taps
 * through ClickUtils, then reads or changes state held on the shared view model, such as payType,
 * payStatus, selectedIndex and the auto-renewal flags. Pay-type handlers only update the model and
 * ask the activity to redraw. The next button goes from the selected product, through an optional
 * auto-renewal consent dialog, to realStartPay, which logs and asks the activity to create the
 * order.
 */
package com.fendato.hxsm.view.customizedscheme

import app.analytics.SleepEventReporter
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityCustomizedSchemeV2Binding
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.vip.AutoRenewalCheckFragment

class CustomizedClickListener constructor(
    val activity: CustomizedSchemeV2Activity,
    val viewModel: CustomizedSchemeVM,
    val binding: ActivityCustomizedSchemeV2Binding,
) {

    fun onCloseClick() {
        if (SystemUtils.isClickTooFrequent()) {
            return
        }
        SleepEventReporter.trackEvent("first_pay_page_close_click")
        activity.onBackPressed()
    }

    fun onNextClick() {
        if (SystemUtils.isClickTooFrequent()) {
            return
        }
        // While payStatus is 1, a tap starts nothing.
        if (viewModel.payStatus == 1) {
            return
        }
        viewModel.productList?.let { list ->
            val product = list.getOrNull(viewModel.selectedIndex)
            product?.let {
                // The dialog shows only when the page requires the check and the user has not
                // agreed yet. Its callback records the agreement, so a later tap goes straight to
                // payment.
                if (viewModel.isAutoRenewCheck && !viewModel.isAutoRenewalCheck) {
                    // Ask the user to accept auto renewal before starting the payment
                    AutoRenewalCheckFragment
                        .newInstance(null, null) {
                            viewModel.isAutoRenewalCheck = true
                            activity.updateAutoRenewalCheck()
                            realStartPay(product)
                        }
                        .show(activity.supportFragmentManager, "auto_renewal_check")
                } else {
                    realStartPay(product)
                }
            }
        }
    }

    fun onPayWXClick() {
        if (SystemUtils.isClickTooFrequent()) {
            return
        }
        // Tapping the type that is already selected returns early and skips the redraw.
        if (viewModel.payType == Constants.BuyPayType.WEIXIN.type) {
            return
        }
        viewModel.payType = Constants.BuyPayType.WEIXIN.type
        activity.updatePayType()
    }

    fun onPayZFBClick() {
        if (SystemUtils.isClickTooFrequent()) {
            return
        }
        if (viewModel.payType == Constants.BuyPayType.ZHIFUBAO.type) {
            return
        }
        viewModel.payType = Constants.BuyPayType.ZHIFUBAO.type
        activity.updatePayType()
    }

    private fun realStartPay(item: VipProductInfo) {
        SleepEventReporter.trackPurchasePremiumClick(viewModel.pageSource, "", "", item.covertDiscountAmount())
        SleepEventReporter.trackEvent("first_pay_page_member_click")
        // Payment starts only after both events are logged.
        activity.createOrder(false)
    }
}
