/*
 * Keeps a user's pea balance, the list of pea products, the chosen product and the payment info
 * from the last order for a screen to observe. Each network method shows a loading state, runs its
 * request in launch with a success block and an error block, and signals the result through a
 * LiveData. peasProductLD and createOrderLD only carry a signal, so observers read productList and
 * paymentInfo directly. createOrder works only after a product list has loaded and payType has
 * been set.
 */
package com.fendato.hxsm.view.peas

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.PeasProductInfo
import com.fendato.hxsm.utils.NetworkUtils
import com.fendato.hxsm.utils.ToastHelper
import okhttp3.RequestBody
import org.json.JSONObject

class PeasVM : BaseViewModel() {
    val peasNumLD = MutableLiveData<Int>()
    val peas2VipLD = MutableLiveData<Boolean>()
    /**
     * Posted on success and on failure, so an observer must check productList itself, which keeps
     * its old value after a failed load.
     */
    val peasProductLD = MutableLiveData<Any>()
    val createOrderLD = MutableLiveData<Any>()

    var productList: List<PeasProductInfo>? = null

    /**
     * Index into productList; each reload resets it to 0 and flags the first product to match.
     */
    var selectedIndex = 0
    var payType: Int? = null//支付类型

    var paymentInfo: String? = null

    fun createOrder() {
        //此处数据做非空处理
        val skuId = productList?.getOrNull(selectedIndex)?.id ?: return
        if (payType == null) return
        showLoading();
        launch(block = {
            val jsonParameter = JSONObject()
            jsonParameter.put("productId", skuId)
            jsonParameter.put("type", payType)
            val requestBody = RequestBodyCreator.createJson(jsonParameter.toString())
            val result =
                HttpMethods.getInstance().getApi(VipApi::class.java).createOrder(requestBody).data()
            dismissLoading();
            result.paymentInfo?.let {
                // createOrderLD fires only when the response has paymentInfo; a null value hides
                // the loading state but posts nothing.
                paymentInfo = it
                createOrderLD.postValue(Any())
            }
        }, {
            ToastHelper.showToastText(App.getContext(), it.errorMessage)
            dismissLoading()
        })
    }

    fun getPeasNum() {
        // With no connection it returns without posting, so peasNumLD keeps its last value.
        if (!NetworkUtils.isNetworkAvailable()) return
        launch {
            val result = HttpMethods.getInstance().apiService.pearsNum().data()
            peasNumLD.postValue(result.peasNum)
        }
    }

    fun loadProduceList() {
        showLoading();
        launch(block = {
            val requestBody = rechargeRequestBody()
            val data = HttpMethods.getInstance().apiService.peasProductList(requestBody).data()
            data.getOrNull(0)?.flag = true
            selectedIndex = 0
            productList = data
            dismissLoading();
            peasProductLD.postValue(Any())
        }, {
            dismissLoading()
            peasProductLD.postValue(Any())
        })
    }

    fun peasToVip(productId: Int?) {
        // A null id returns before the loading state is shown.
        if (productId == null) return
        showLoading();
        launch(block = {
            val jsonParameter = JSONObject()
            jsonParameter.put("productId", productId)
            val requestBody = RequestBodyCreator.createJson(jsonParameter.toString())
            HttpMethods.getInstance().apiService.peasToVip(requestBody).nullableData()
            peas2VipLD.postValue(true)
            ToastHelper.showToastText(App.getContext(), "兑换成功")
            dismissLoading();
        }, {
            peas2VipLD.postValue(false)
            ToastHelper.showToastText(App.getContext(), it.errorMessage)
            dismissLoading()
        })
    }

    /**
     * Loads the product list and then the balance in sequence; if either request fails, the error
     * block runs and no balance is posted.
     */
    fun rechargeSuccess() {
        showLoading()
        launch(block = {
            val requestBody = rechargeRequestBody()
            val data = HttpMethods.getInstance().apiService.peasProductList(requestBody).data()
            val peasNumResult = HttpMethods.getInstance().apiService.pearsNum().data()
            peasNumLD.postValue(peasNumResult.peasNum)
            data.getOrNull(0)?.flag = true
            selectedIndex = 0
            productList = data
            dismissLoading();
            peasProductLD.postValue(Any())
        }, {
            dismissLoading()
            peasProductLD.postValue(Any())
        })
    }

    private fun rechargeRequestBody(): RequestBody {
        val jsonParameter = JSONObject();
        jsonParameter.put("newUser", 1)
        return RequestBodyCreator.createJson(jsonParameter.toString())
    }

    var payResult = false
}
