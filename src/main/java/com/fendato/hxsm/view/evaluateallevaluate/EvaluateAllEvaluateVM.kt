package com.fendato.hxsm.view.evaluateallevaluate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.http.request.RequestBodyCreator
import com.fendato.hxsm.model.bean.EvaluateCategoryList
import com.google.gson.JsonObject

/**
 * Fetches the evaluation list for categoryId and publishes it through mEvaluateListLD. loadData
 * and refreshData send the same JSON body, {"evaluateCategoryId": id}, and both return early on a
 * null or empty id.
 */
class EvaluateAllEvaluateVM : BaseViewModel() {

    /**
     * 测评类别id
     */
    var categoryId: String? = null

    private val mApi by lazy {
        HttpMethods.getInstance().apiService
    }

    private val mEvaluateListLD = MutableLiveData<List<EvaluateCategoryList>>()

    fun loadData() {
        // The local copy lets the null and empty check smart-cast.
        val categoryId = categoryId
        if (categoryId == null || categoryId.isEmpty()) {
            return
        }

        launch {
            val jsonObject = JsonObject()
            jsonObject.addProperty("evaluateCategoryId", this.categoryId)
            val apiResponse = mApi.categoryEvaluateList(RequestBodyCreator.createJson(jsonObject.toString()))
            // postValue is used because the coroutine may not run on the main thread. Each
            // response replaces the previous list.
            mEvaluateListLD.postValue(apiResponse.data())
        }
    }

    fun refreshData() {
        val categoryId = categoryId
        if (categoryId == null || categoryId.isEmpty()) {
            return
        }

        launch {
            val jsonObject = JsonObject()
            jsonObject.addProperty("evaluateCategoryId", this.categoryId)
            val apiResponse = mApi.categoryEvaluateList(RequestBodyCreator.createJson(jsonObject.toString()))
            mEvaluateListLD.postValue(apiResponse.data())
        }
    }

    /**
     * Exposed as read-only LiveData so only this view model posts values.
     */
    fun observerEvaluateListLD() : LiveData<List<EvaluateCategoryList>> {
        return mEvaluateListLD
    }
}
