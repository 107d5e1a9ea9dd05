/*
 * Runs the VIP purchase flow for subclass view models: createOrder fetches payment info, and after
 * the third-party payment returns, paySuccess, checkPayStatus or retryVerify re-fetch the user
 * info to confirm it. The cached userInfo, seeded from MMKV storage, is the baseline each check
 * compares against, and it is replaced in memory and storage whenever vipActive or vipExpireTime
 * changes. Results reach the UI only through the LiveData fields. Subclasses supply purchase
 * tracking and the auto-renew flag.
 */
package com.fendato.hxsm.base

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.bean.VipOrderInfo
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import org.json.JSONObject

abstract class BaseVipVM : BaseViewModel() {

    // 0没点击，1检验中，2购买成功/检验结果且有权益，3检验结果无权益
    var checkPayStatus = 0

    var payStatus = 0

    /**
     * The comparisons in checkPayStatus and retryVerify use this as the baseline, so it must be
     * refreshed after every confirmed change or a later check would compare against stale data.
     */
    var userInfo = MMKVConstant.instance.userInfo

    /**
     * Posted only when the created order carries paymentInfo, under the keys payment_info and
     * pay_type.
     */
    val orderInfoLD = MutableLiveData<Map<String, Any?>>()
    val mPaySuccessLD = MutableLiveData<String>()
    val mCheckPayStatusLD = MutableLiveData<String>()
    val mRetryVerifyStatusLD = MutableLiveData<String>()
    /**
     * True when paySuccess could not fetch the user, false when checkPayStatus failed for an
     * auto-renew purchase.
     */
    val mVerifyLD = MutableLiveData<Boolean>()

    fun checkPayStatus() {
        showLoading()
        // Set to 1 before the request; every branch below ends at 2 or 3.
        checkPayStatus = 1
        launch({
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            LogUtils.d("checkPayStatus 用户信息1:是否开通vip=${this.userInfo?.vipActive},过期时间=${this.userInfo?.vipExpireTime}," +
                    "用户信息2:是否开通vip=${userInfo.vipActive},过期时间=${userInfo.vipExpireTime}")
            // 续费失败，vip没有变化
            if (userInfo.vipActive == this.userInfo?.vipActive && userInfo.vipExpireTime == this.userInfo?.vipExpireTime) {
                checkPayStatus = 3
                mCheckPayStatusLD.postValue(userInfo.vipExpireTime)
            } else {
                paySuccessTrack()
                checkPayStatus = 2
                this.userInfo = userInfo
                MMKVConstant.instance.setUserInfo(userInfo)
                mCheckPayStatusLD.postValue(userInfo.vipExpireTime)
            }
        }, {
            dismissLoading()
            checkPayStatus = 3
            if (isAutoRenew()) {
                mVerifyLD.postValue(false)
            }
            ExceptionHandler.getInstance().report(Exception("原生第三方支付完成异常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }


    fun createOrder(productId: Int?, payType: Int?) {
        // A null argument returns before showLoading, so nothing needs dismissing.
        if (productId == null) return
        if (payType == null) return
        showLoading()
        launch({
            val params = JSONObject()
            params.put("productId", productId)
            params.put("type", payType)
            val api = HttpMethods.getInstance().getApi(VipApi::class.java)
            val body = RequestBodyCreator.createJson(params.toString())
            val orderInfo = api.createOrder(body).data() as VipOrderInfo
            orderInfo.paymentInfo?.let {
                orderInfoLD.postValue(mapOf("payment_info" to it, "pay_type" to payType))
            }
            dismissLoading()
        }, {
            ToastHelper.showToastText(App.instance, it.errorMessage)
            dismissLoading()
        })
    }

    fun paySuccess() {
        showLoading()
        // Tracking is recorded before the fetch, so it counts even if the fetch fails.
        paySuccessTrack()
        launch({
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            this.userInfo = userInfo
            MMKVConstant.instance.setUserInfo(userInfo)
            mPaySuccessLD.postValue(userInfo.vipExpireTime)
        }, {
            dismissLoading()
            mVerifyLD.postValue(true)
            ExceptionHandler.getInstance().report(Exception("原生第三方支付完成正常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    fun retryVerify(isThirdSuccess: Boolean) {
        showLoading()
        launch({
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            LogUtils.d("retryVerify 用户信息1:是否开通vip=${this.userInfo?.vipActive},过期时间=${this.userInfo?.vipExpireTime}," +
                    "用户信息2:是否开通vip=${userInfo.vipActive},过期时间=${userInfo.vipExpireTime}")
            // 续费失败，vip没有变化
            if (userInfo.vipActive == this.userInfo?.vipActive && userInfo.vipExpireTime == this.userInfo?.vipExpireTime) {
                // Null means no change, the same value the failure block posts, so observers
                // cannot tell a failed request from an unchanged VIP.
                mRetryVerifyStatusLD.postValue(null)
            } else {
                // Tracking runs only when isThirdSuccess is false.
                if(!isThirdSuccess) paySuccessTrack()
                this.userInfo = userInfo
                MMKVConstant.instance.setUserInfo(userInfo)
                mRetryVerifyStatusLD.postValue(userInfo.vipExpireTime)
            }
        }, {
            dismissLoading()
            ToastHelper.showToastText(App.instance, it.errorMessage)
            mRetryVerifyStatusLD.postValue(null)
            ExceptionHandler.getInstance().report(Exception("原生第二次校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    abstract fun paySuccessTrack()

    abstract fun isAutoRenew(): Boolean
}
