/*
 * Pages through the evaluation history in pages of 20: loadData fetches page 1 again, and
 * loadMoreData advances pageNum before fetching. Both post only the items of the page they fetched
 * to one LiveData, which observerLoadSuccess exposes read-only, so observers get each page alone.
 */
package com.fendato.hxsm.view.evaluatehistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.PagingBean

class EvaluateHistoryVM : BaseViewModel() {

    private val mApi: ApiService by lazy { HttpMethods.getInstance().apiService }

    var pageNum = 1 //默认第一页
    private val mLoadSuccess = MutableLiveData<List<EvaluateInfo>>()

    fun loadData() {
        pageNum = 1
        launch {
            val params = PagingBean()
            params.pageNum = pageNum
            params.pageSize = 20
            val result = mApi.evaluateHistoryList(params)
            val data = result.data() as List<EvaluateInfo>
            // postValue can be called from any thread.
            mLoadSuccess.postValue(data)
        }
    }

    fun loadMoreData() {
        launch({
            // Incremented before the request, so starting from 1 this call asks for page 2.
            pageNum++

            val params = PagingBean()
            params.pageNum = pageNum
            params.pageSize = 20
            val result = mApi.evaluateHistoryList(params)
            val data = result.data() as List<EvaluateInfo>
            mLoadSuccess.postValue(data)
        }, {
            handleError(it)
        })
    }

    fun observerLoadSuccess(): LiveData<List<EvaluateInfo>> = mLoadSuccess

}
