/*
 * Loads and pages the music list for one category and exposes it through LiveData. getData stores
 * the category id and name, fetches search keywords, fills the shared banner cache if needed,
 * publishes the matching banner, then loads the first page and sets the view state. getMoreList
 * reuses the stored id and name, so getData must run first.
 */
package com.fendato.hxsm.view.main.help_sleep.normal

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent.ViewState
import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteBannerBean
import com.fendato.hxsm.view.user.search.bean.KeywordListBean

class NormalMusicVm : BaseViewModel() {
    /**
     * Stored by getData and reused by getMoreList for later pages.
     */
    var mIdType: Long = 0 // 音乐分类id

    private val repo by lazy { NormalMusicRepo() }

    var listData = MutableLiveData<MutableList<MusicItemBean>>()

    var searchList = MutableLiveData<List<KeywordListBean>>()


    var headBanner = MutableLiveData<MusicBannerData>()
    var mTypeName = ""  // 分类名字


    // 获取音乐列表
    fun getData(mIdType: Long, typeName: String) {
        this.mIdType = mIdType
        mTypeName = typeName
        launch({
            // 搜索框列表
            searchList.value = HttpMethods.getInstance().getApi(ApiService::class.java).searchKeywordList().data()
            // banner 列表
            if (bannerData.isNullOrEmpty()) {
                // Fetched only while the cache is null or empty, so every instance shares one
                // download.
                bannerData = HttpMethods.getInstance().apiService.bannerList().data()
            }
            if (!bannerData.isNullOrEmpty()) {
                // Uses the first cached banner whose musicCategoryId matches; if none matches,
                // headBanner receives null.
                val data = bannerData?.firstOrNull { it.musicCategoryId == this.mIdType }
                data?.apply {
                    //过滤 banner list
                    bannerList = bannerList?.filter { it.showVipBanner } ?: ArrayList()
                }
                // banner
                headBanner.value = data
            }


            // 获取当前分类的列表
            val list = repo.getCategoryList(this.mIdType)
            // Tags each item in place with the tab name and the category name.
            val data = list.map {
                it.apply {
                    sourceType = KtUtils.getInstance().getSleepTabName()
                    musicType = mTypeName
                    musicSubEnter = mTypeName
                }
            }.toMutableList()

            listData.value = data
            when {
                data.size == 0 -> {
                    //加载成功 没有数据 EMPTY
                    viewState.value = ViewState.EMPTY
                }
                // If limit were 10, a page of 1 to 9 items ends paging, while 10 or more shows
                // SUCCESS.
                data.size in 1 until ServerConfig.limit -> {
                    //加载成功 有部分数据 LOAD_MORE_END
                    viewState.value = ViewState.LOAD_MORE_END
                }
                else -> {
                    //加载成功 有数据 SUCCESS
                    viewState.value = ViewState.SUCCESS
                }
            }
            // Set last on every successful load, after the state above.
            viewState.value = ViewState.CLOSE_LOADING
        }, {
            errorLiveData.value = it
        }, true)

    }

    // 加载更多列表的
    fun getMoreList() {
        launch({
            val list = repo.getMoreCategoryList(mIdType)

            val data = list.map {
                it.apply {
                    sourceType = KtUtils.getInstance().getSleepTabName()
                    musicType = mTypeName
                    musicSubEnter = mTypeName
                }
            }.toMutableList()

            // Appends to the list already held and posts it again, so observers see the merged
            // list. Nothing is posted if no first page exists.
            val listData = listData.value
            data.let {
                listData?.addAll(it)
            }
            if (listData != null) {
                this.listData.value = listData
            }

            // A short page ends paging; a full page leaves the state unchanged.
            if (data.size < ServerConfig.limit) { //当前加载数据小于 每页数据  提示没有更多数据
                viewState.value = ViewState.LOAD_MORE_END
            }
        }, {
            errorLiveData.value = it
        })

    }


    companion object {
        //缓存所有Banner数据
        var bannerData: List<MusicBannerData>? = null
    }

}
