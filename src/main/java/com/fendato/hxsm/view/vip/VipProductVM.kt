/*
 * Requests the VIP product list and publishes only its first entry through firstProductLD, which
 * observers read after calling loadProduct.
 */
package com.fendato.hxsm.view.vip

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.KtUtils
import org.json.JSONObject

class VipProductVM : BaseViewModel() {

    val firstProductLD = MutableLiveData<VipProductInfo>()

    fun loadProduct() {
        launch {
            val jsonObject = JSONObject()
            // The request body is a JSON object holding only the testType field.
            jsonObject.put("testType", KtUtils.getInstance().testType())
            val datas = HttpMethods.getInstance().getApi(VipApi::class.java).vipProductList(
                RequestBodyCreator.createJson(jsonObject.toString())
            ).data() as MutableList<VipProductInfo>
            // postValue is used because this runs inside launch and may be off the main thread; an
            // empty list posts null.
            firstProductLD.postValue(datas.firstOrNull())
        }
    }
}
