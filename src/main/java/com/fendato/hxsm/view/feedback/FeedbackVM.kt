/*
 * Sends a user feedback form to the server and reports the outcome as a Boolean in
 * feedbackResultLD. feedback builds a JSON object from the text, the optional contact, device
 * details, attached images and the type. It then posts the object and shows a toast, posting true
 * on success or false on failure.
 */
package com.fendato.hxsm.view.feedback

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.bean.ImgBean
import com.fendato.hxsm.utils.ToastUtils
import com.google.gson.JsonObject
import com.fendato.hxsm.utils.JsonUtils

class FeedbackVM : BaseViewModel() {

    val feedbackResultLD = MutableLiveData<Boolean>()

    fun feedback(content: String, contact: String?, imageBeans: ArrayList<ImgBean>, type: Int) {
        val jo = JsonObject()
        jo.addProperty("bio", content)
        // Contact is added only when it is non-null and non-empty; otherwise the field is omitted.
        if (contact?.isNotEmpty() == true) {
            jo.addProperty("contact", contact)
        }
        jo.addProperty("deviceModel", DeviceUtils.getModel())
        jo.addProperty("osVersion", DeviceUtils.getSDKVersionName())
        jo.add("picList", JsonUtils.toJsonTree(imageBeans))
        jo.addProperty("type", type)
        launch({
            HttpMethods.getInstance().apiService.feedback(RequestBodyCreator.createJson(jo.toString()))
                .nullableData()
            ToastUtils.show(App.getContext(), "反馈成功")
            feedbackResultLD.postValue(true)
        }, {
            ToastUtils.show(App.getContext(), "反馈失败，请重试！")
            feedbackResultLD.postValue(false)
        })
    }

}
