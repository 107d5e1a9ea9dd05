/*
 * Fetches one music item by id and exposes it to the player as a one-element list in musicList.
 */
package com.fendato.hxsm.view.music

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.request.RequestId

class MusicPlayerVm : BaseViewModel() {
    val musicList = MutableLiveData<List<MusicItemBean>>()

    fun musicDetail(id: Long) {
        launch {
            val musicItemBean = HttpMethods.getInstance().getApiService()
                .musicDetail(RequestId(id)).data()
            // Tags the item with the search-result source label before wrapping it in a
            // single-item list.
            musicItemBean.sourceType = "搜索结果"
            musicList.value = listOf(musicItemBean)
        }
    }
}
