/*
 * Fetches the four lists for the evaluation index screen in one coroutine and signals the view
 * when all of them are stored. loadData assigns the public list fields one after another, then
 * posts a new object to mLoadResult. An observer of observerLoadResult can therefore read the
 * fields once every request in the block has returned.
 */
package com.fendato.hxsm.view.evaluateindex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.EvaluateCategoryInfo
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.EvaluateTopicInfo

class EvaluateIndexVM : BaseViewModel() {

    /**
     * Created on first use, so the service is only looked up when loadData first runs.
     */
    private val mApi: ApiService by lazy { HttpMethods.getInstance().apiService }

    private val mLoadResult = MutableLiveData<Any>()

    var topicList: List<EvaluateTopicInfo>? = null

    var categoryList: List<EvaluateCategoryInfo>? = null

    var dayFreeList: List<EvaluateTopicInfo>? = null

    var hotEvaluateList: List<EvaluateInfo>? = null

    fun loadData() {
        launch {
            topicList = mApi.evaluateTopicList().data()
            categoryList = mApi.evaluateCategoryList().data()
            dayFreeList = mApi.evaluateDayFreeList().data()
            hotEvaluateList = mApi.evaluateRecommendList().data()
            // A new Any() is posted each time, so every completed load produces its own value.
            mLoadResult.postValue(Any())
        }
    }

    fun observerLoadResult(): LiveData<Any> {
        return mLoadResult
    }
}
