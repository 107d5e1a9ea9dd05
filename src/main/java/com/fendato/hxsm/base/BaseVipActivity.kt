/*
 * Runs the purchase flow for VIP screens. doTransaction subscribes to the view model's LiveData,
 * and an order-info emission starts payment through PayHelper. The payment callbacks and a delayed
 * check on resume record progress in payStatus and checkPayStatus. A payStatus of 1 means a
 * payment has started and is unresolved, and 2 means it is resolved, so only the first path to
 * finish acts. Subclasses supply paySuccess, which receives an expiry time string, and payFailure.
 */
package com.fendato.hxsm.base

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.view.vip.retryverify.RetryVerifyFragment

abstract class BaseVipActivity<T : ViewDataBinding> : BaseActivity<T>() {
    abstract val viewModel: BaseVipVM

    override fun onResume() {
        super.onResume()
        // Half a second after resuming, a payment still at status 1 with no check begun triggers a
        // status query. The alive check drops this work if the activity finished during the delay.
        ThreadUtils.runOnUiThreadDelayed({
            if (!isActivityAlive()) {
                return@runOnUiThreadDelayed
            }
            LogUtils.d("onResume mViewModel.payStatus=${viewModel.payStatus},mViewModel.checkPayStatus=${viewModel.checkPayStatus}")
            when (viewModel.payStatus) {
                // 已发起支付但尚未查询时，主动查询支付状态
                1 -> if (viewModel.checkPayStatus == 0) {
                    viewModel.checkPayStatus()
                }

                else -> {}
            }
        }, 500)
    }

    open fun pay(map: Map<String, Any?>) {
        LogUtils.d("pay  mBaseVipVM.isAutoRenew()=${viewModel.isAutoRenew()},map=${GsonUtils.toJson(map)}")
        // If pay_type is not an Int or payment_info is not a String, pay returns without starting
        // a payment and leaves the statuses untouched.
        val payType = map["pay_type"] as? Int ?: return
        val orderInfo = map["payment_info"] as? String ?: return
        PayHelper.pay(
            this, payType, orderInfo, viewModel.isAutoRenew(),
            object : PayHelper.PayCallback {
                // Resetting checkPayStatus to 0 lets the next resume query the status of this new
                // payment.
                override fun onStart() {
                    viewModel.payStatus = 1
                    viewModel.checkPayStatus = 0
                }

                override fun onSuccess() {
                    viewModel.payStatus = 2
                    // If a status check already reported success (checkPayStatus 2), success is
                    // not reported a second time.
                    if (viewModel.checkPayStatus == 2) {
                        return
                    }
                    viewModel.paySuccess()
                }

                override fun onError(code: Int) {
                    viewModel.payStatus = 2
                    // 错误码 -5 不按支付失败处理
                    val cancelPay =
                        code == -5
                    if (!cancelPay) {
                        payFailure()
                    }
                }
            })
    }

    abstract fun paySuccess(timeStr: String)

    abstract fun payFailure()

    /**
     * The observers are tied to this activity's lifecycle, and each call registers another set of
     * them.
     */
    fun subscribeUI() {
        viewModel.showLoadingEvent().observe(this) { show ->
            if (show)
                showLoading()
            else
                dismissLoading()
        }

        viewModel.orderInfoLD.observe(this) { map ->
            pay(map)
        }

        // A null or empty expiry time is ignored here, and no failure is shown.
        viewModel.mPaySuccessLD.observe(this) { expireTime ->
            if (!expireTime.isNullOrEmpty()) {
                paySuccess(expireTime)
            }
        }

        viewModel.mCheckPayStatusLD.observe(this) { expireTime ->
            LogUtils.d("observerCheckPayStatusLD expireTime=$expireTime,mViewModel.payStatus=${viewModel.payStatus},mViewModel.checkPayStatus=${viewModel.checkPayStatus}")
            // The check result is acted on only while payStatus is 1. A callback that already set
            // it to 2 makes this result a no-op.
            when (viewModel.payStatus) {
                1 -> {
                    if (viewModel.checkPayStatus == 2 && !expireTime.isNullOrEmpty()) {
                        viewModel.payStatus = 2
                        paySuccess(expireTime)
                    }

                    // For auto-renew payments, a check status of 3 closes the payment and offers a
                    // retry dialog that verifies with false.
                    if (viewModel.checkPayStatus == 3 && viewModel.isAutoRenew()) {
                        viewModel.payStatus = 2
                        val fragment = RetryVerifyFragment.newInstance {
                            viewModel.retryVerify(false)
                        }
                        fragment.show(supportFragmentManager, "retry_verify")
                    }
                }

                else -> {}
            }

        }

        // The emitted value is passed as userRetry to retryVerify once the dialog action fires.
        viewModel.mVerifyLD.observe(this) {
            val fragment = RetryVerifyFragment.newInstance {
                val userRetry = it
                viewModel.retryVerify(userRetry)
            }
            fragment.show(supportFragmentManager, "retry_verify")
        }

        // A non-empty expiry time from a retry means success. Anything else, including null,
        // counts as failure.
        viewModel.mRetryVerifyStatusLD.observe(this) { expireTime ->
            if (!expireTime.isNullOrEmpty())
                paySuccess(expireTime)
            else
                payFailure()
        }
    }

    override fun doTransaction() {
        subscribeUI()
    }
}
