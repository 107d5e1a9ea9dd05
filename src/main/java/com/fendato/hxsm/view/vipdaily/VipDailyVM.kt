/*
 * Holds the selected product and payment type for the daily VIP purchase, and supplies the payment
 * tracking and auto-renew flag that BaseVipVM asks for. silentLogin logs in with the stored client
 * id, stores the user, announces the login, then creates an order for the selected product with
 * the chosen payment type.
 */
package com.fendato.hxsm.view.vipdaily

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.BaseVipVM
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class VipDailyVM : BaseVipVM() {

    //支付方式
    var payType: Int = Constants.BuyPayType.ZHIFUBAO.type

    var vipProductInfo: VipProductInfo? = null

    /**
     * Read once when the view model is constructed, so silentLogin sends that value.
     */
    private val gtClientId: String = MMKVConstant.Companion.getInstance().getGtId()


    var pageSource: String? = null
    override fun paySuccessTrack() {
        // Reports the product's discount amount with no extra properties; it is null when no
        // product is selected.
        SleepEventReporter.trackPurchasePremiumSuccess(pageSource, "正常", vipProductInfo?.covertDiscountAmount(), LinkedHashMap())
    }

    override fun isAutoRenew(): Boolean {
        // Without a selected product the purchase counts as not auto-renewing.
        return vipProductInfo?.isAutoRenew ?: false
    }

    fun silentLogin() {
        launch {
            val params = JSONObject()
            params.put("gtClientId", gtClientId)
            val userInfo = HttpMethods.getInstance().apiService.silentLogin(
                RequestBodyCreator.createJson(params.toString())
            ).data()
            MMKVConstant.Companion.getInstance().setUserInfo(userInfo)

            //再获取详细信息
            val resultInfo = HttpMethods.getInstance().apiService.getUserInfo().data()
            // The detailed user info is given the token from the silent login before it is kept
            // and broadcast.
            resultInfo.token = userInfo.token
            this@VipDailyVM.userInfo = resultInfo
            MMKVConstant.Companion.getInstance().setUserInfo(resultInfo)
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post(resultInfo)
            // The order uses whichever product and payment type are set when login finishes, so
            // both must be chosen before this call.
            createOrder(vipProductInfo?.id, payType)
        }
    }

}
