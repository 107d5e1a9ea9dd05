/*
 * Drives the membership purchase screen: it loads product tiers and music groups, creates a
 * payment order for the selected product, then confirms the purchase by fetching the user profile
 * again. Results reach the screen only through LiveData streams, which it reads through the
 * observer accessors. createOrder needs productList filled by loadData or loadProductList and
 * payType set by the caller. The three confirmation paths compare the fresh profile with the
 * cached userInfo, so that cache must still hold the state from before payment, and each confirmed
 * change is written to both userInfo and MMKV storage.
 */
package com.fendato.hxsm.view.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.bean.VipMusicList
import com.fendato.hxsm.model.bean.VipOrderInfo
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.calmeto.api.RequestBodyFactory.createJson
import app.analytics.SleepEventReporter
import org.json.JSONObject

class VipVM : BaseViewModel() {
    private val mApi: VipApi by lazy { HttpMethods.getInstance().getApi(VipApi::class.java) }
    private val mLoadSuccessLD = MutableLiveData<Any>()
    internal val mOrderInfoLD = MutableLiveData<String>()
    private val mPaySuccessLD = MutableLiveData<String>()
    private val mCheckPayStatusLD = MutableLiveData<String>()
    private val mRetryVerifyStatusLD = MutableLiveData<String>()
    private val mVerifyLD = MutableLiveData<Boolean>()
    var productList: List<VipProductInfo>? = null
    var musicList: List<VipMusicList>? = null
    var paymentInfo: String? = null

    //0-未验证，1-验证中，2-验证成功，3-验证失败
    var checkPayStatus: Int = 0
    var payStatus: Int = 0
    var currentProductInfo: VipProductInfo? = null
    var pageSource: String? = null
    /**
     * Read from persisted storage when the view model is built; it is the baseline that tells a
     * confirmed purchase apart from an unchanged account.
     */
    var userInfo: UserInfo? = MMKVConstant.instance.userInfo
    /**
     * While null, createOrder returns without sending any request.
     */
    var payType: Int? = null
    /**
     * Index into productList, reset to 0 on every load; an out-of-range index makes getOrNull
     * return null, so createOrder does nothing.
     */
    var selectedIndex: Int = 0
    /**
     * Sent as "testType" in every product request: 5 when isTiktokChannel is true, 6 when
     * isKuaishouChannel is true, otherwise 1, and fixed for the life of the view model.
     */
    private val memberVipRecharge = if (KtUtils.getInstance().isTiktokChannel()) {
        5
    } else if (KtUtils.getInstance().isKuaishouChannel()) {
        6
    } else {
        1
    }


    fun observerLoadSuccessLD(): LiveData<Any> = mLoadSuccessLD

    fun observerOrderInfoLD(): LiveData<String> = mOrderInfoLD

    fun observerPaySuccessLD(): LiveData<String> = mPaySuccessLD

    fun observerCheckPayStatusLD(): LiveData<String> = mCheckPayStatusLD

    fun observerRetryVerifyStatusLD(): LiveData<String> = mRetryVerifyStatusLD

    fun observerVerifyLD(): LiveData<Boolean> = mVerifyLD

    fun loadData() {
        showLoading()
        launch({
            val productBody = createJson(JSONObject().apply {
                put("testType", memberVipRecharge)
            }.toString())
            // The two requests run one after the other; if either fails, control goes to the error
            // lambda, so nothing is posted and productList and musicList keep their old values.
            val productResponse = mApi.vipProductList(productBody).data() as List<VipProductInfo>
            val musicResponse = mApi.vipMusicList().data() as List<VipMusicList>
            val list = mutableListOf<VipMusicList>()
            // Groups with a null or empty musicList are dropped, so three groups with one empty
            // yield a list of two, and every kept track gets its sourceType set.
            musicResponse.forEach {
                if (!it.musicList.isNullOrEmpty()) {
                    it.musicList?.forEach { m ->
                        m.sourceType = "会员中心页"
                    }
                    list.add(it)
                }
            }
            musicList = list
            // singleFlag is set only when exactly one product comes back, and flag marks the first
            // product so it matches selectedIndex 0; an empty list sets neither.
            if (productResponse.size == 1) {
                productResponse.firstOrNull()?.singleFlag = true
            }
            productResponse.firstOrNull()?.flag = true
            selectedIndex = 0
            productList = productResponse
            dismissLoading()
            // A new Any serves only as a signal, and observers read productList and musicList
            // directly.
            mLoadSuccessLD.postValue(Any())
        }, {
            dismissLoading()
            errorLiveData.postValue(it)
        })
    }

    /**
     * Runs the same product request as loadData but leaves musicList as it was.
     */
    fun loadProductList() {
        showLoading()
        launch({
            val productBody = createJson(JSONObject().apply {
                put("testType", memberVipRecharge)
            }.toString())
            val productResponse = mApi.vipProductList(productBody).data() as List<VipProductInfo>
            if (productResponse.size == 1) {
                productResponse.firstOrNull()?.singleFlag = true
            }
            productResponse.firstOrNull()?.flag = true
            selectedIndex = 0
            productList = productResponse
            dismissLoading()
            mLoadSuccessLD.postValue(Any())
        }, {
            dismissLoading()
            errorLiveData.postValue(it)
        })
    }

    /**
     * Returns false when the products are not loaded or the list is empty.
     */
    fun hasAutoRenew(): Boolean {
        val products = productList ?: return false
        for (product in products) {
            if (product.isAutoRenew) {
                return true
            }
        }
        return false
    }


    fun createOrder() {
        // currentProductInfo is set before the null checks, so later tracking and auto-renew
        // checks use this selection even when no order is created.
        val product = productList?.getOrNull(selectedIndex)
        currentProductInfo = product
        val productId = product?.id ?: return
        val type = payType ?: return
        showLoading()
        launch({
            val body = createJson(JSONObject().apply {
                put("productId", productId)
                put("type", payType)
            }.toString())
            val createResponse = mApi.createOrder(body).data() as VipOrderInfo
            dismissLoading()
            // If the response has no paymentInfo, loading is dismissed and nothing is posted.
            createResponse.paymentInfo?.let {
                paymentInfo = it
                mOrderInfoLD.postValue(it)
            }
        }, {
            // Failures here are only shown as a toast and never reach errorLiveData.
            ToastHelper.showToastText(App.instance, it.errorMessage)
            dismissLoading()
        })
    }

    fun checkPayStatus() {
        showLoading()
        checkPayStatus = 1
        launch({
            val response = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            LogUtils.d("checkPayStatus 用户信息1:是否开通vip=${userInfo?.vipActive},过期时间=${userInfo?.vipExpireTime},用户信息2:是否开通vip=${response.vipActive},过期时间=${response.vipExpireTime}")
            val vipActive = response.vipActive
            // If both vipActive and the expiry time are unchanged, the payment is not yet visible:
            // status becomes 3, but the expiry is still posted, so observers must read
            // checkPayStatus to tell success from failure.
            if (vipActive == userInfo?.vipActive && response.vipExpireTime == userInfo?.vipExpireTime) {
                checkPayStatus = 3
                mCheckPayStatusLD.postValue(response.vipExpireTime)
                return@launch
            }
            // Tracking runs before userInfo is replaced.
            paySuccessTrack()
            checkPayStatus = 2
            userInfo = response
            MMKVConstant.instance.userInfo = response
            mCheckPayStatusLD.postValue(response.vipExpireTime)
        }, {
            dismissLoading()
            checkPayStatus = 3
            // On request failure, mVerifyLD gets false only for auto-renew products; otherwise
            // only the status field changes.
            if (currentProductInfo?.isAutoRenew == true) {
                mVerifyLD.postValue(false)
            }
            ExceptionHandler.getInstance()
                .report(Exception("原生第三方支付完成异常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }


    /**
     * Reports the purchase before any check and then posts the fresh expiry time without comparing
     * it to the cached profile.
     */
    fun paySuccess() {
        showLoading()
        paySuccessTrack()
        launch({
            val response = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            userInfo = response
            MMKVConstant.instance.userInfo = response
            mPaySuccessLD.postValue(response.vipExpireTime)
        }, {
            dismissLoading()
            // True here, and false in checkPayStatus, tells the observer which path failed.
            mVerifyLD.postValue(true)
            ExceptionHandler.getInstance()
                .report(Exception("原生第三方支付完成正常回调，校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    /**
     * The purchase event is sent here only when isThirdSuccess is false, and only if the profile
     * has changed.
     */
    fun retryVerify(isThirdSuccess: Boolean) {
        showLoading()
        launch({
            val response = HttpMethods.getInstance().apiService.getUserInfo().data() as UserInfo
            dismissLoading()
            LogUtils.d("retryVerify 用户信息1:是否开通vip=${userInfo?.vipActive},过期时间=${userInfo?.vipExpireTime},用户信息2:是否开通vip=${response.vipActive},过期时间=${response.vipExpireTime}")
            val vipActive = response.vipActive
            if (vipActive == userInfo?.vipActive && response.vipExpireTime == userInfo?.vipExpireTime) {
                // Null means the profile is unchanged; the error path also posts null.
                mRetryVerifyStatusLD.postValue(null)
                return@launch
            }
            if (!isThirdSuccess) {
                paySuccessTrack()
            }
            val time = response.vipExpireTime
            userInfo = response
            MMKVConstant.instance.userInfo = response
            mRetryVerifyStatusLD.postValue(time)
        }, {
            dismissLoading()
            ToastHelper.showToastText(App.instance, it.errorMessage)
            mRetryVerifyStatusLD.postValue(null)
            ExceptionHandler.getInstance()
                .report(Exception("原生第二次校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    /**
     * Sends the purchase event with pageSource, the discount amount of currentProductInfo (null
     * when none is selected) and the name of the track now playing, or an empty string when none
     * is playing.
     */
    private fun paySuccessTrack() {
        SleepEventReporter.instance.trackPurchasePremiumSuccess(
            pageSource,
            "正常",
            currentProductInfo?.covertDiscountAmount(),
            mapOf(
                "music_name" to (MusicPlayManager.getPlaybackState().current?.name ?: ""),
                "music_position" to  SleepEventReporter.currentPage,
            )
        )
    }
}
