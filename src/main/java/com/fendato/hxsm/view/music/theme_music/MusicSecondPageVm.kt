/*
 * Loads paged lists of music items from four sources (daily recommendations, a VIP category, a
 * zone and the user's favourites), tags each item with a source label and publishes the result
 * through listData while setting viewState from the page size. Each first-load method resets
 * mPageNum to 1, and the recommend, VIP and zone loaders also store the id and type name.
 * getMoreList then reuses that state with a pageType code to append later pages. updateLove edits
 * the held list in place when an item's favourite flag changes.
 */
package com.fendato.hxsm.view.music.theme_music

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem

class MusicSecondPageVm : BaseViewModel() {
    /**
     * Set by the recommend, VIP and zone first loads and read by getMoreList for pageType 2, 3 and
     * 4; getLoveData leaves it and mTypeName untouched.
     */
    var mIdType: Long = 0
    private val repo: MusicSecondPageRepo? by lazy { MusicSecondPageRepo() }
    private val mVipApi by lazy { HttpMethods.getInstance().getApi(VipApi::class.java) }

    /**
     * Page number of the most recent request; every first-load method resets it to 1.
     */
    private var mPageNum = 1
    var listData: MutableLiveData<MutableList<MusicItemBean>> = MutableLiveData()
    var mTypeName: String = ""

    /**
     * 获取推荐页面的列表
     */
    fun getRecommendList(idType: Long, typeName: String) {
        this.mIdType = idType
        mTypeName = typeName
        mPageNum = 1
        launch({
            firstRefresh()
            val list = repo?.getRecommendMusicList(idType, 1)
            // The when only sets viewState and its value is discarded, so listData receives the
            // mapped list from the let; a null repo or list publishes null and leaves viewState
            // unchanged.
            listData.value = list?.let { data ->
                when (data.size) {
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY
                    in 1 until ServerConfig.limit -> viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
                // The map mutates and returns the same item objects, so the published list holds
                // the fetched items with their source label set.
                data.map { item ->
                    item.sourceType = "日报推荐"
                    item
                }.toMutableList()
            }
            refresh.value = false
        }, { listLoadError() }
        )
    }

    /**
     * 获取VIP页面分类下的内容列表
     */
    fun getVipMusic(idType: Long, typeName: String) {
        this.mIdType = idType
        mTypeName = typeName
        mPageNum = 1
        launch({
            firstRefresh()
            // The first page asks for the same page size that later pages use.
            val response = mVipApi?.vipCategoryMusicList(RequestMusicItem().apply {
                musicCategoryId = idType
                pageNum = 1
                pageSize = ServerConfig.limit
            })
            listData.value = response?.let { res ->
                when (res.data().size) {
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY
                    in 1 until ServerConfig.limit -> viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
                res.data()?.map { item ->
                    item.sourceType = "会员中心页"
                    item
                }?.toMutableList()
            }
            refresh.value = false
        }, { listLoadError() }
        )
    }

    /**
     * 获取分区页内容列表
     */
    fun getZoneMusic(idType: Long, typeName: String) {
        this.mIdType = idType
        mTypeName = typeName
        mPageNum = 1
        launch({
            firstRefresh()
            val list = repo?.getZoneMusicList(idType, 1)
            if (list != null) {
                when (list.size) {
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY
                    in 1 until ServerConfig.limit -> viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
            }
            // When the list is null, the !! throws before listData is assigned, so the call ends
            // in the error lambda.
            listData.value = list!!.map { item ->
                item.sourceType = mTypeName
                item.musicType = typeName
                item
            }.toMutableList()
            refresh.value = false
        }, { listLoadError() }
        )
    }

    /**
     * 分页加载列表内容
     */
    fun getMoreList(pageType: Int) {
        // The counter is bumped before the request, so after a first load at page 1 the next call
        // fetches page 2. The error branch rolls it back so a retry asks for the same page.
        mPageNum++
        launch({
            // pageType 1 is favourites, 2 is zone, 3 is VIP and 4 is recommendations; any other
            // code yields an empty list, which appends nothing and, since 0 is below the limit,
            // marks LOAD_MORE_END.
            val list: MutableList<MusicItemBean>? = when (pageType) {
                //我的喜欢
                1 -> repo?.getLoveList(mPageNum)!!.map { item ->
                    item.sourceType = "我的喜欢页"
                    item
                }.toMutableList()
                //分区
                2 -> repo?.getZoneMusicList(mIdType, mPageNum)!!.map { item ->
                    item.sourceType = mTypeName
                    item.musicType = mTypeName
                    item
                }.toMutableList()
                //vip
                3 -> mVipApi?.vipCategoryMusicList(RequestMusicItem().apply {
                    musicCategoryId = mIdType
                    pageNum = mPageNum
                    pageSize = ServerConfig.limit
                })?.data()?.map { item ->
                    item.sourceType = "会员中心页"
                    item
                }?.toMutableList()
                //日报推荐
                4 -> repo?.getRecommendMusicList(mIdType, mPageNum)?.map { item ->
                    item.sourceType = "日报推荐"
                    item
                }?.toMutableList()
                else -> mutableListOf()
            }
            // The new page is added to the existing list object, which is then reassigned so
            // observers are notified; if no list was loaded yet, nothing is published, but the
            // end-of-list check still runs.
            val oldList: MutableList<MusicItemBean>? = listData.value
            list?.let { newList ->
                oldList?.addAll(newList)
                oldList?.let { listData.value = it }
                // 返回条数不足一页则没有更多数据
                if (newList.size < ServerConfig.limit) {
                    viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                }
                newList
            }
        }, {
            mPageNum--
            errorLiveData.value = it
        }
        )
    }

    /**
     * 获取我的喜欢列表
     */
    fun getLoveData() {
        mPageNum = 1
        launch({
            firstRefresh()
            val list = repo?.getLoveList(1)
            if (list != null) {
                when (list.size) {
                    0 -> viewState.value = SingleLiveEvent.ViewState.EMPTY
                    in 1 until ServerConfig.limit -> viewState.value = SingleLiveEvent.ViewState.LOAD_MORE_END
                    else -> viewState.value = SingleLiveEvent.ViewState.SUCCESS
                }
            }
            listData.value = list!!.map { item ->
                item.sourceType = "我的喜欢页"
                item
            }.toMutableList()
            refresh.value = false
        }, { listLoadError() }

        )
    }

    /**
     * 更新收藏或者取消列表内容
     */
    fun updateLove(bean: MusicItemBean) {
        // Items are matched by id, and only the first match is used.
        val oldItem: MusicItemBean? = listData.value?.find { item -> item.id == bean.id }
        //如果原列表不存在此条item且当前修改后收藏则添加到首条
        if (oldItem == null && bean.love) {
            // Reassigning the mutated list notifies observers; of the four combinations of present
            // and favourite, only these two change the list, and the rest leave it as it is.
            listData.value = listData.value?.apply { add(0, bean) }
        } else if (oldItem != null && !bean.love) {
            //如果原列表存在此条item且当前修改后未收藏则删除
            listData.value = listData.value?.apply { remove(oldItem) }
        }
        //若列表数据为空则显示空页面
        if (listData.value.isNullOrEmpty()) viewState.value = SingleLiveEvent.ViewState.EMPTY
    }
}
