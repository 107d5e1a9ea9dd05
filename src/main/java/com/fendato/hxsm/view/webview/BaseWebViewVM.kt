/*
 * Re-fetches the user's profile from the server after an in-page payment and reports VIP changes
 * to the web view screen through four LiveData streams. checkPayStatus and retryVerify compare the
 * fetched vipActive and vipExpireTime with the cached userInfo, and replace the cache (field and
 * MMKV) only when either differs. paySuccess replaces the cache without comparing. userInfo starts
 * from the MMKV copy at construction, so comparisons are against the last saved profile.
 * isVipPaying is set while checkPayStatus or paySuccess has a request in flight and is cleared on
 * both success and error.
 */
package com.fendato.hxsm.view.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant

class BaseWebViewVM : BaseViewModel() {
    private val mPaySuccessLD: MutableLiveData<String> = MutableLiveData()
    private val mCheckPayStatusLD: MutableLiveData<String> = MutableLiveData()
    private val mVerifyLD: MutableLiveData<Boolean> = MutableLiveData()
    private val mRetryVerifyStatusLD: MutableLiveData<String> = MutableLiveData()


    var isVipPaying = false

    /**
     * When true, a failed checkPayStatus also posts false to the verify stream; nothing in this
     * class sets it.
     */
    var isAutoRenewal = false

    var payStatus = 0

    /**
     * 0-未校验 1-校验中 2-会员信息已更新 3-校验失败或会员信息未变化
     */
    var checkPayStatus = 0


    var userInfo: UserInfo? = null

    init {
        userInfo = MMKVConstant.instance.userInfo
    }

    fun observerPaySuccessLD(): LiveData<String> {
        return mPaySuccessLD
    }

    fun observerCheckPayStatusLD() : LiveData<String> {
        return mCheckPayStatusLD
    }

    fun observerVerifyLD(): LiveData<Boolean> {
        return mVerifyLD
    }

    fun observerRetryVerifyStatusLD() : LiveData<String> {
        return mRetryVerifyStatusLD
    }

    /**
     * Sets status 1 before the request. On success it sets 3 when both VIP fields equal the cached
     * ones, otherwise 2 with a cache update, and then posts the fetched expiry either way.
     * Example: vipActive is unchanged and expiry moves to a new date, so the status becomes 2 and
     * the new profile is saved.
     */
    fun checkPayStatus() {
        showLoading()
        checkPayStatus = 1
        isVipPaying = true
        launch(block = {
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data()
            dismissLoading()
            isVipPaying = false
            LogUtils.d(
                "checkPayStatus 用户信息1:是否开通vip=${this.userInfo?.vipActive},过期时间=${this.userInfo?.vipExpireTime},用户信息2:是否开通vip=${userInfo.vipActive},过期时间=${userInfo.vipExpireTime}"
            )
            if (userInfo.vipActive == this.userInfo?.vipActive && userInfo.vipExpireTime == this.userInfo?.vipExpireTime) {
                checkPayStatus = 3
            } else {
                checkPayStatus = 2
                this.userInfo = userInfo
                MMKVConstant.instance.userInfo = userInfo
            }
            mCheckPayStatusLD.postValue(userInfo.vipExpireTime)
        }, error = {
            dismissLoading()
            isVipPaying = false
            checkPayStatus = 3
            if (isAutoRenewal) {
                // Only auto-renewal flows get a verify signal here; the status ends at 3
                // regardless.
                mVerifyLD.postValue(false)
            }
            ExceptionHandler.getInstance().report(
                Exception(
                    "H5第三方支付完成异常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"
                )
            )
        })
    }

    /**
     * Stores the fetched profile unconditionally and posts its expiry. On failure it posts true to
     * the verify stream, unlike checkPayStatus's false.
     */
    fun paySuccess() {
        showLoading()
        isVipPaying = true
        launch(block = {
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data()
            dismissLoading()
            isVipPaying = false
            this.userInfo = userInfo
            MMKVConstant.instance.userInfo = userInfo
            mPaySuccessLD.postValue(userInfo.vipExpireTime)
        }, error = {
            dismissLoading()
            isVipPaying = false
            mVerifyLD.postValue(true)
            ExceptionHandler.getInstance().report(
                Exception(
                    "H5第三方支付完成正常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"
                )
            )
        })
    }

    /**
     * Shows a toast on failure and leaves isVipPaying and checkPayStatus untouched, unlike the two
     * calls above.
     */
    fun retryVerify(){
        showLoading()
        launch({
            val userInfo = HttpMethods.getInstance().apiService.getUserInfo().data()
            dismissLoading()
            LogUtils.d(
                "retryVerify 用户信息1:是否开通vip=${this.userInfo?.vipActive},过期时间=${this.userInfo?.vipExpireTime},用户信息2:是否开通vip=${userInfo.vipActive},过期时间=${userInfo.vipExpireTime}"
            )
            // Observers receive null both when neither VIP field changed and from the error path.
            var expireTime :String ?=null
            if (userInfo.vipActive != this.userInfo?.vipActive || userInfo.vipExpireTime != this.userInfo?.vipExpireTime) {
                expireTime = userInfo.vipExpireTime
                this.userInfo = userInfo
                MMKVConstant.instance.userInfo = userInfo
            }

            mRetryVerifyStatusLD.postValue(expireTime)
        }, error = {
            dismissLoading()
            ToastHelper.showToastText(App.getInstance(), it.errorMessage)
            mRetryVerifyStatusLD.postValue(null)
            ExceptionHandler.getInstance().report(
                Exception(
                    "H5第二次校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"
                )
            )
        })
    }

}
