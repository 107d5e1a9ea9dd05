/*
 * Loads keyword suggestions, paged search results and recommendations from the API and publishes
 * them through LiveData fields the view observes. search resets paging and replaces the result
 * list. getMoreList should follow it, because it advances the shared pageNum and appends to that
 * list. Every request shows a loader and sets viewState to LOADING. On a non-zero response code it
 * dismisses the loader and shows the server message as a toast.
 */
package com.fendato.hxsm.view.user.search

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.view.user.search.bean.AggregationSearchDto
import com.fendato.hxsm.view.user.search.bean.KeywordListBean
import com.fendato.hxsm.view.user.search.bean.SearchBean

class SearchVM : BaseViewModel() {

    /**
     * The API client is created on first use, so nothing is built until a request runs.
     */
    private val mApi by lazy { HttpMethods.getInstance().getApi(ApiService::class.java) }
    var mKeywordList = MutableLiveData<List<KeywordListBean>>()
    var mSearchList = MutableLiveData<List<SearchBean>>()

    /**
     * Page counter shared by search and getMoreList: search sets it back to 1, and getMoreList
     * raises it before each request.
     */
    var pageNum = 1
    var pageSize = 20


    fun searchKeywordList() {
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING

            val response = mApi.searchKeywordList()
            if (response.code == 0) {
                dismissLoading()
                mKeywordList.postValue(response.data())
            } else {
                dismissLoading()
                ToastHelper.showToastText(App.getContext(), response.message)
            }

            // This runs after either branch, so the keyword request ends in SUCCESS even when the
            // code was non-zero.
            viewState.value = SingleLiveEvent.ViewState.SUCCESS

        }
    }

    // 从第一页开始搜索，结果不足一页时标记为加载完毕
    fun search(string: String, type: Int?, arrayList: ArrayList<Int>) {
        pageNum = 1
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING

            val response = mApi.search(
                AggregationSearchDto(
                    keyword = string,
                    pageNum = pageNum,
                    pageSize = pageSize,
                    type = type,
                    typeList = arrayList
                )
            )
            if (response.code == 0) {
                dismissLoading()

                mSearchList.value = response.data()
                // With pageSize 20, 0 items gives EMPTY, 1 to 19 items give LOAD_MORE_END because
                // no further page exists, and exactly 20 items give SUCCESS so more can be
                // requested.
                if (response.data().size == 0) {
                    viewState.value = SingleLiveEvent.ViewState.EMPTY
                } else if (response.data().size >= 1 && response.data().size < 20) {
                    viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                } else {
                    viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
            } else {
                dismissLoading()
                ToastHelper.showToastText(App.getContext(), response.message)
            }

        }
    }

    fun getMoreList(string: String, type: Int?, arrayList: ArrayList<Int>) {
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING

            val response = mApi.search(
                AggregationSearchDto(
                    keyword = string,
                    pageNum = ++pageNum,
                    pageSize = pageSize,
                    type = type,
                    typeList = arrayList
                )
            )

            if (response.code == 0) {
                dismissLoading()

                // 追加到已有列表，列表为空时不处理
                val data = mSearchList.value as MutableList<SearchBean>?
                data?.addAll(response.data())
                // Reassigning the same list is what notifies observers of the appended items.
                data?.let { mSearchList.value = it }
                // A short page, such as 7 items, ends paging, while a full page sets viewState
                // to SUCCESS so more can be requested.
                if (response.data().size < 20) {
                    viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END

                } else {
                    viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
            } else {
                dismissLoading()
                pageNum--
                ToastHelper.showToastText(App.getContext(), response.message)
            }
        }
    }


    //推荐
    var mRecommendList = MutableLiveData<List<SearchBean>>()

    fun searchRecommend() {
        showLoading()
        launch {
            viewState.value = SingleLiveEvent.ViewState.LOADING

            val response = mApi.searchRecommend()
            if (response.code == 0) {
                dismissLoading()
                mRecommendList.postValue(response.data())
            } else {
                dismissLoading()
                ToastHelper.showToastText(App.getContext(), response.message)
            }


        }
    }


}
