/*
 * Fetches the VIP product list with a fixed showType and testType request body and publishes only
 * the first product, or null, through productInfoLD for an observer to render.
 */
package com.fendato.hxsm.view.vipdaily

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.VipProductInfo
import org.json.JSONObject

class PushRetentVM() : BaseViewModel() {
    val productInfoLD: MutableLiveData<VipProductInfo> = MutableLiveData()
    fun loadProductList() {
        launch({
            val json = JSONObject()
            json.put("showType", "2")
            json.put("testType", 9)
            val result = HttpMethods.getInstance().getApi(VipApi::class.java)
                .vipProductList(RequestBodyCreator.createJson(json.toString())).data()
            // An empty list yields null, the same value the error branch posts, so observers treat
            // both cases as no product.
            productInfoLD.postValue(result.firstOrNull())
        }, {
            productInfoLD.postValue(null)
        })
    }
}
