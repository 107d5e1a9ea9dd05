/*
 * Runs a VIP purchase screen. It loads the product list and discount offers, creates a payment
 * order, and after payment reads the user profile again to see whether VIP status changed. Results
 * reach the UI through private MutableLiveData fields, which observer methods expose as read-only
 * LiveData. productList with selectedIndex, or discountProductInfo when asked for, decides what
 * createOrder buys. userInfo is the saved snapshot that checkPayStatus and retryVerify compare
 * fresh profiles against. A product must be loaded and payType set before createOrder can send
 * anything, and silentLogin ends by calling createOrder itself.
 */
package com.fendato.hxsm.view.customizedscheme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.ApiException
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.bean.VipOrderInfo
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.calmeto.api.RequestBodyUtils
import org.json.JSONObject
import entity.DreamRecord
import app.analytics.SleepEventReporter

/**
 * Requests run through BaseViewModel's launch with a success block and, in most methods, an
 * ApiException handler. Methods that call showLoading also call dismissLoading in both branches,
 * so the spinner closes whether the call succeeds or fails.
 */
class CustomizedSchemeVM : BaseViewModel() {

    // 0：未调用 1：调用checkPayStatus 2:校验成功 3:校验失败
    var checkPayStatus = 0


// 原生支付是否成功
    var isPaySuccess: Boolean = false


    /**
     * Compared with "首页" in isFromHome and passed as the page label to purchase-success tracking.
     */
    var pageSource: String = "新用户流程"

    var payStatus = 0

    /**
     * Sent as "type" in the createOrder request. While it is null, createOrder returns before any
     * loading or network call.
     */
    var payType: Int? = null

    // 是否显示挽留弹窗
    var isShowRetent: Boolean = false

    /**
     * Read once from MMKV when the view model is built, then sent by silentLogin. With org.json,
     * putting a null value removes the key, so a missing id leaves "gtClientId" out of the body.
     */
    private val gtClientId: String? =
        MMKVConstant.getInstance().getGtId()

    /**
     * Baseline profile. checkPayStatus and retryVerify treat any difference in vipActive or
     * vipExpireTime from this snapshot as the payment taking effect, and then replace it with the
     * fresh profile.
     */
    var userInfo: UserInfo? = MMKVConstant.getInstance().getUserInfo()
    /**
     * Created lazily on first use, so building the view model makes no HTTP setup call.
     */
    internal val mApi by lazy { HttpMethods.getInstance().getApi(VipApi::class.java) }
    /**
     * Signal only: each post is a new Any(), and observers read productList for the data.
     */
    val mLoadSuccessLD = MutableLiveData<Any>()

    /**
     * 选中商品在列表中的下标
     */
    var selectedIndex: Int = 0

    /**
     * Replaced in full by loadProductList. selectedIndex and isAutoRenewCheck index into it with
     * getOrNull, so a null list or out-of-range index yields no product.
     */
    var productList: List<VipProductInfo>? = null

    /**
     * Set by createOrder just before the request. paySuccessTrack and the checkPayStatus error
     * branch read it later.
     */
    var currentProductInfo: VipProductInfo? = null

    /**
     * Holds the last non-null payment string from createOrder. A null reply leaves the old value
     * in place.
     */
    var paymentInfo: String? = null

    private val mOrderInfoLD: MutableLiveData<String?> = MutableLiveData<String?>()


    private val mPaySuccessLD = MutableLiveData<String?>()
    private val mCheckPayStatusLD = MutableLiveData<String?>()
    private val mRetryVerifyStatusLD = MutableLiveData<String?>()

    /**
     * Set only by the non-second path of getDiscountProduct. createOrder(true) uses it only when
     * its id is above 0.
     */
    var discountProductInfo: VipProductInfo? = null
    /**
     * Posted on both success and failure of the non-second discount request, so observers must
     * check discountProductInfo for null.
     */
    val discountProductLD: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * Posts true when the paySuccess refresh fails. Posts false when the checkPayStatus refresh
     * fails and the current product is auto-renew.
     */
    private val mVerifyLD = MutableLiveData<Boolean>()

    // 二次挽留商品，请求失败时为null
    val secondDiscountProductLD = MutableLiveData<VipProductInfo?>()

    // 当前选中的是自动续费商品时，需勾选自动续费协议
    val isAutoRenewCheck: Boolean
        get() = productList?.getOrNull(selectedIndex)?.isAutoRenew == true

    // 是否已勾选自动续费协议
    var isAutoRenewalCheck: Boolean = false

    /**
     * Fixed at construction from two channel checks taken in order. The first match wins,
     * otherwise 1. loadProductList sends it as "testType".
     */
    private val memberVipRecharge: Int = if(KtUtils.getInstance().isTiktokChannel()){
        5
    }else if(KtUtils.getInstance().isKuaishouChannel()){
        6
    }else{
        1
    }

    // 是否首页挽留
    fun isFromHome(): Boolean {
        // The literal comes first, so the check is null-safe and case-sensitive.
        return "首页" == pageSource
    }

    /**
     * Compares with ==, which is equals. If both products are null they compare equal, and the
     * retention label "挽留" is sent.
     */
    private fun paySuccessTrack() {
        var remain = "正常"
        if (currentProductInfo == discountProductInfo) {
            remain = "挽留"
        }
        SleepEventReporter
            .trackPurchasePremiumSuccess(pageSource, remain, currentProductInfo?.covertDiscountAmount())
    }

    fun observerOrderInfoLD(): LiveData<String?> {
        return mOrderInfoLD
    }

    fun observerPaySuccessLD(): LiveData<String?> {
        return mPaySuccessLD
    }

    fun observerCheckPayStatusLD(): LiveData<String?> {
        return mCheckPayStatusLD
    }

    fun observerRetryVerifyStatusLD(): LiveData<String?> {
        return mRetryVerifyStatusLD
    }

    /**
     * With isNeetResponse and a discount id above 0, the discount product is bought. Otherwise the
     * list entry at selectedIndex is bought. Example: discount id 0 with selectedIndex 2 buys
     * productList[2]. A null product id or a null payType returns silently with no loading shown.
     */
    fun createOrder(isNeetResponse: Boolean = false) {
        val productId: Int?
        if (isNeetResponse && ((discountProductInfo?.id ?: 0) > 0)) {
            currentProductInfo = discountProductInfo
            productId = discountProductInfo!!.id
        } else {
            currentProductInfo = productList?.getOrNull(selectedIndex)
            productId = currentProductInfo?.id
        }
        if (productId == null) {
            return
        }
        if (payType == null) {
            return
        }
        showLoading()
        // Copied into a non-null local so the coroutine block captures a plain Int.
        val finalProductId: Int = productId
        launch(
            {
                val jsonObject = JSONObject()
                jsonObject.put("productId", finalProductId)
                jsonObject.put("type", payType)
                val data = RequestBodyUtils.createJson(jsonObject.toString())
                val response = mApi.createOrder(data)
                // Only a non-null paymentInfo is stored and posted. A null one dismisses loading
                // and posts nothing.
                val orderInfo = response.data() as VipOrderInfo
                dismissLoading()
                val orderPaymentInfo = orderInfo.paymentInfo
                if (orderPaymentInfo != null) {
                    paymentInfo = orderPaymentInfo
                    mOrderInfoLD.postValue(orderPaymentInfo)
                }
            },
            { e: ApiException ->
                ToastHelper.showToastText(App.getInstance(), e.errorMessage)
                dismissLoading()
            })
    }


    /**
     * 静默登录
     */
    fun silentLogin(isDiscountProduct: Boolean = false) {
        // Makes three calls in a row: silent login, a profile fetch, then createOrder. The first
        // profile is saved to MMKV before the second request, so a failure midway leaves the login
        // profile stored.
        launch(
            {
                val jsonObject = JSONObject()
                jsonObject.put("gtClientId", gtClientId)
                val apiService =
                    HttpMethods.getInstance().getApiService()
                val data = RequestBodyUtils.createJson(jsonObject.toString())
                val response = apiService.silentLogin(data)
                val silentLoginInfo = response.data() as UserInfo?
                MMKVConstant.getInstance().setUserInfo(silentLoginInfo!!)
                val userInfoResponse = HttpMethods.getInstance().getApiService().getUserInfo()
                val info = userInfoResponse.data() as UserInfo?
                info!!.token = silentLoginInfo.token
                userInfo = info
                MMKVConstant.getInstance().setUserInfo(info)
                // Runs inside this coroutine but starts its own loading and its own launch, and
                // the discount choice follows isDiscountProduct.
                createOrder(isDiscountProduct)
            })
    }

    /**
     * Posts the new vipExpireTime only when the profile differs from userInfo, and null when
     * nothing changed or the request failed. Tracking is skipped when isThirdSuccess is true.
     */
    fun retryVerify(isThirdSuccess: Boolean) {
        showLoading()
        launch(
            {
                val apiService =
                    HttpMethods.getInstance().getApiService()
                val userInfoResponse = apiService.getUserInfo()
                val info = userInfoResponse.data() as UserInfo?
                dismissLoading()
                LogUtils.d(
                    "retryVerify 用户信息1:是否开通vip=" + (if (userInfo == null) "null" else userInfo!!.vipActive) + ",过期时间=" + (if (userInfo == null) "null" else userInfo!!.vipExpireTime) + ",用户信息2:是否开通vip=" + info!!.vipActive + ",过期时间=" + info.vipExpireTime
                )
                var expireTime: String? = null
                // Example: stored vipActive false and fresh vipActive true differ, so the method
                // tracks, saves and posts the fresh expiry. Equal values on both fields leave
                // expireTime null.
                if (!(info.vipActive == userInfo?.vipActive && (info.vipExpireTime == userInfo?.vipExpireTime))) {
                    if (!isThirdSuccess) {
                        paySuccessTrack()
                    }
                    expireTime = info.vipExpireTime
                    userInfo = info
                    MMKVConstant.getInstance().setUserInfo(info)
                }
                mRetryVerifyStatusLD.postValue(expireTime)
            },
            { e: ApiException ->
                dismissLoading()
                ToastHelper.showToastText(App.getInstance(), e.errorMessage)
                mRetryVerifyStatusLD.postValue(null)
                ExceptionHandler.getInstance().report(
                    Exception(
                        "原生第二次校验用户信息失败,code=" + e.errorCode + ",message=" + e.errorMessage
                    )
                )
            })
    }

    /**
     * Sets the status to 1 before the request. It becomes 2 when the profile changed and 3 when it
     * is unchanged or the call fails.
     */
    fun checkPayStatus() {
        showLoading()
        checkPayStatus = 1
        launch(
            {
                val apiService =
                    HttpMethods.getInstance().getApiService()
                val userInfoResponse = apiService.getUserInfo()
                val info = userInfoResponse.data() as UserInfo?
                dismissLoading()
                LogUtils.d(
                    "checkPayStatus 用户信息1:是否开通vip=" + (if (userInfo == null) "null" else userInfo!!.vipActive) + ",过期时间=" + (if (userInfo == null) "null" else userInfo!!.vipExpireTime) + ",用户信息2:是否开通vip=" + info!!.vipActive + ",过期时间=" + info.vipExpireTime
                )
                if (!(info.vipActive == userInfo?.vipActive && (info.vipExpireTime == userInfo?.vipExpireTime))) {
                    paySuccessTrack()
                    checkPayStatus = 2
                    userInfo = info
                    MMKVConstant.getInstance().setUserInfo(info)
                } else {
                    checkPayStatus = 3
                }
                // The fresh expiry is posted on both the changed and unchanged paths, so observers
                // must read checkPayStatus to tell them apart.
                mCheckPayStatusLD.postValue(info.vipExpireTime)
            },
            { e: ApiException ->
                dismissLoading()
                checkPayStatus = 3
                // Only auto-renew products raise the false verify signal. Other products only get
                // the error report.
                if (currentProductInfo != null && currentProductInfo!!.isAutoRenew) {
                    mVerifyLD.postValue(false)
                }
                ExceptionHandler.getInstance().report(
                    Exception(
                        "原生第三方支付完成异常回调，校验用户信息失败,code=" + e.errorCode + ",message=" + e.errorMessage
                    )
                )
            },
        )
    }


    /**
     * Asks for the list with showType "2" as a string and the channel-based testType. The first
     * item gets flag, and a one-item list also gets singleFlag. selectedIndex resets to 0 before
     * the list is published.
     */
    fun loadProductList() {
        showLoading()
        launch(
            {
                val jsonObject = JSONObject()
                jsonObject.put("showType","2")
                jsonObject.put("testType",memberVipRecharge)
                val data = RequestBodyUtils.createJson(jsonObject.toString())
                val response = mApi.vipProductList(data)
                // This local shadows the property, which is assigned from it on a later line after
                // the flags are set.
                var productList = response.data() as List<VipProductInfo?>?
                if (productList!!.size == 1) {
                    productList.firstOrNull()?.singleFlag = true
                }
                productList.firstOrNull()?.flag = true
                selectedIndex = 0
                this.productList = productList as List<VipProductInfo>?
                dismissLoading()
                mLoadSuccessLD.postValue(Any())
            },
            { e: ApiException ->
                dismissLoading()
                errorLiveData.postValue(e)
            },
            )
    }


    /**
     * Returns false for a null or empty list. Otherwise it returns true at the first auto-renew
     * product.
     */
    fun hasAutoRenew(): Boolean {
        if (productList == null) {
            return false
        }
        for (vipProductInfo in productList!!) {
            if (vipProductInfo.isAutoRenew) {
                return true
            }
        }
        return false
    }

    /**
     * 支付完成后刷新用户信息
     */
    fun paySuccess() {
        // Tracking runs before the request, so the purchase is reported even when the profile
        // refresh fails. On success, userInfo is overwritten without the comparison used by
        // checkPayStatus.
        showLoading()
        paySuccessTrack()
        launch(
            {
                val apiService =
                    HttpMethods.getInstance().getApiService()
                val userInfoResponse = apiService.getUserInfo()
                val info = userInfoResponse.data() as UserInfo?
                dismissLoading()
                userInfo = info
                MMKVConstant.getInstance().setUserInfo(info!!)
                mPaySuccessLD.postValue(info.vipExpireTime)
            },
            { e: ApiException ->
                dismissLoading()
                // True here marks a failed refresh after a normal payment callback. checkPayStatus
                // posts false for the abnormal one.
                mVerifyLD.postValue(true)
                ExceptionHandler.getInstance().report(
                    Exception(
                        "原生第三方支付完成正常回调，校验用户信息失败,code=" + e.errorCode + ",message=" + e.errorMessage
                    )
                )
            },
        )
    }


    fun observerVerifyLD(): LiveData<Boolean> {
        return mVerifyLD
    }

    /**
     * With isSecond the answer goes to secondDiscountProductLD and discountProductInfo is kept.
     */
    fun getDiscountProduct(discountProductId: Int, isSecond: Boolean = false) {
        // On failure the first-offer path clears discountProductInfo, so a later createOrder(true)
        // falls back to the list product. The second-offer path posts null instead.
        showLoading()
        launch(
            {
                val jsonObject = JSONObject()
                jsonObject.put("discountProductId", discountProductId)
                val data = RequestBodyUtils.createJson(jsonObject.toString())
                val response = mApi.vipDiscountProduct(data)
                val info = response.data() as VipProductInfo?
                dismissLoading()
                if (isSecond) {
                    secondDiscountProductLD.postValue(info)
                } else {
                    discountProductInfo = info
                    discountProductLD.postValue(Any())
                }
            },
            {
                dismissLoading()
                if (isSecond) {
                    secondDiscountProductLD.postValue(null)
                } else {
                    discountProductInfo = null
                    discountProductLD.postValue(Any())
                }
            }
        )
    }



    /**
     * Builds eight privilege rows, then a divider row. Each row pairs an icon with a span whose
     * title is drawn in -1, opaque white in ARGB, and whose description keeps the default color.
     * Every call builds new objects.
     */
    fun allPriviegeList(): ArrayList<DreamRecord> {
        val list = ArrayList<DreamRecord>()
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_clock,
                    SpanUtils().append("智能闹钟").setForegroundColor(-1).append("  在轻睡中唤醒您。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_help_music,
                    SpanUtils().append("助眠音乐").setForegroundColor(-1).append("  提供上百款助眠的音乐，助你更快入睡。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_sleep_sound,
                    SpanUtils().append("睡眠声音").setForegroundColor(-1).append("  记录梦话、鼾声、咳嗽和其他声音。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_statistics,
                    SpanUtils().append("统计").setForegroundColor(-1).append("  根据多条完成的睡眠记录，识别一段时间内的睡眠质量变化。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_week_report,
                    SpanUtils().append("每周总结").setForegroundColor(-1).append("  根据历史睡眠报告信息，智能提供改善睡眠的方案。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_sleep_notes,
                    SpanUtils().append("睡眠备注").setForegroundColor(-1).append("  通过观察您生活方式对睡眠所产生的影响，从而改善您的睡眠。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_online_backup,
                    SpanUtils().append("在线备份").setForegroundColor(-1).append("  数据云端安全保存，避免丢失设备造成数据丢失。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_awake,
                    SpanUtils().append("醒来心情").setForegroundColor(-1).append("  当你醒来的时候记录您早晨的心情。").create()
                )
            )
        )
        list.add(DreamRecord(TYPE_ITEM_LINE, Any()))
        return list
    }

    /**
     * Holds the first four privilege rows of the full list, then a "more" row and a divider.
     */
    fun defaultPriviegeList(): ArrayList<DreamRecord> {
        val list = ArrayList<DreamRecord>()
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_clock,
                    SpanUtils().append("智能闹钟").setForegroundColor(-1).append("  在轻睡中唤醒您。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_help_music,
                    SpanUtils().append("助眠音乐").setForegroundColor(-1).append("  提供上百款助眠的音乐，助你更快入睡。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_sleep_sound,
                    SpanUtils().append("睡眠声音").setForegroundColor(-1).append("  记录梦话、鼾声、咳嗽和其他声音。").create()
                )
            )
        )
        list.add(
            DreamRecord(
                TYPE_ITEM_PRIVILEGE,
                Pair(
                    R.drawable.customized_scheme_v3_statistics,
                    SpanUtils().append("统计").setForegroundColor(-1).append("  根据多条完成的睡眠记录，识别一段时间内的睡眠质量变化。").create()
                )
            )
        )
        list.add(DreamRecord(TYPE_ITEM_MORE, Any()))
        list.add(DreamRecord(TYPE_ITEM_LINE, Any()))
        return list
    }


    /** The horizontal style's product rows (CustomizedSchemeV2Activity): type 1 the selected product, 6 the others. */
    val itemTypes: Map<Int, Int> = mapOf(1 to R.layout.item_newer_vip_hor_selected, 6 to R.layout.item_newer_vip_hor_normal)

    /**
     * Maps each row-type constant to its layout. A new map is built on every call.
     */
    fun getItemType(): Map<Int, Int> {
        return  mapOf(
                TYPE_ITEM_PRIVILEGE to R.layout.item_customized_scheme_v3_privilege,
                TYPE_ITEM_MORE to R.layout.item_customized_scheme_v3_privilege_more,
                TYPE_ITEM_LINE to R.layout.item_customized_scheme_v3_privilege_line
           )
    }

    /**
     * Row-type codes stored in DreamRecord and used as keys by getItemType. Each must stay
     * distinct to pick the right layout.
     */
    companion object {
        const val TYPE_ITEM_PRIVILEGE: Int = 1
        const val TYPE_ITEM_MORE: Int = 6
        const val TYPE_ITEM_LINE: Int = 11
    }
}
