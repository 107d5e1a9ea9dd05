/*
 * Fetches pages of evaluations for one sleep recommendation and publishes each page through
 * LiveData. A caller sets sleepRecommendId, calls loadData for the first page, then loadMoreData
 * for later pages. Both post to one stream, which observers read via observerLoadSuccess.
 */
package com.fendato.hxsm.view.evaluaterecommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.RequestRecommendMusic

class EvaluateRecommendVM : BaseViewModel() {
    private val mApi: ApiService by lazy { HttpMethods.getInstance().apiService }
    private val mLoadSuccess = MutableLiveData<List<EvaluateInfo>>()

    /**
     * Must be set before loading. While it is null, both load methods return without making a
     * request.
     */
    var sleepRecommendId: Long? = null
    var pageNum: Int = 1

    fun loadData() {
        if (sleepRecommendId == null) {
            return
        }
        pageNum = 1
        launch {
            val requestRecommendMusic = RequestRecommendMusic(sleepRecommendId!!, pageNum)
            val rsp = mApi.recommendEvaluateList(requestRecommendMusic)
            mLoadSuccess.postValue(rsp.data())
        }
    }

    fun loadMoreData() {
        if (sleepRecommendId == null) {
            return
        }
        launch({
            // Incremented before the request is built, so with pageNum 1 this asks for page 2.
            pageNum++
            val requestRecommendMusic = RequestRecommendMusic(sleepRecommendId!!, pageNum)
            val rsp = mApi.recommendEvaluateList(requestRecommendMusic)
            mLoadSuccess.postValue(rsp.data())
        }, {
            handleError(it)
        })
    }

    fun observerLoadSuccess(): LiveData<List<EvaluateInfo>> {
        return mLoadSuccess
    }
}
