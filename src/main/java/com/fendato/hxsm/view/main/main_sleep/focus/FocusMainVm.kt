/*
 * Holds the focus screen's list of recommended scene videos and the index of the current one.
 * getVideoData fetches the list, applies any locally stored scene choices and publishes it.
 * updateVideo swaps one item for a newly chosen scene in a copy of the list and republishes it.
 * curVideoIndex is always set before the list is published, so an observer reacting to the new
 * list reads the matching index.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScene
import com.fendato.hxsm.model.bean.SelectFocusScene
import com.fendato.hxsm.model.request.RequestTypeShowPic
import com.fendato.hxsm.utils.mmkv.MMKVConstant

/**
 * Description:专注VideoViewModel
 */
class FocusMainVm : BaseViewModel() {
    /**
     * 视频列表LiveData
     */
    val videoDataObserver = MutableLiveData<List<MainRecommendVideoBean>>()

    /**
     * 更新视频场景数据
     * @param selectVideoData SelectFocusScene 选中的视频场景数据
     */
    fun updateVideo(selectVideoData: SelectFocusScene) {
        // Works on a copy so setValue receives a new list instance. If there is no value yet,
        // nothing matches and an empty list is published.
        val newList = ArrayList<MainRecommendVideoBean>()
        videoDataObserver.value?.let { newList.addAll(it) }
        // The first item with the selected id wins. For example, ids [4, 7, 9] with selected id 7
        // give foundIndex 1, and -1 means no item matched.
        var foundIndex = -1
        val iterator = newList.iterator()
        var currentIndex = 0
        while (iterator.hasNext()) {
            val mainRecommendVideoBean = iterator.next()
            if (selectVideoData.id == mainRecommendVideoBean.id) {
                foundIndex = currentIndex
                break
            }
            currentIndex++
        }
        if (foundIndex != -1) {
            curVideoIndex = foundIndex
            // The scene's videoData, which must be non-null here, replaces the whole item and
            // takes over the scene's id.
            selectVideoData.videoData!!.also {
                it.id = selectVideoData.id
                newList[foundIndex] = it
            }
        }
        videoDataObserver.setValue(newList)
    }

    var curVideoIndex = 0

    /**
     * 获取视频场景数据
     * @param entreId Int 当前展示的背景视频ID
     */
    fun getVideoData(entreId: Int) {
        launch {
            val mainScene: MainScene = HttpMethods.getInstance().getApi(ApiService::class.java)
                .indexScene(RequestTypeShowPic(2)).data()
            mainScene.indexRecommendList?.forEachIndexed { index, data ->
                val transBean: SelectFocusScene? =
                    MMKVConstant.instance.getSelectFocusScene(data.id)
                // Only stored scenes that carry videoData override the item from the server.
                if (transBean?.videoData != null) {
                    data.transFocusBean(transBean)
                }

                if (entreId == data.id) {
                    curVideoIndex = index
                }
            }
            videoDataObserver.value = mainScene.indexRecommendList
        }
    }
}
