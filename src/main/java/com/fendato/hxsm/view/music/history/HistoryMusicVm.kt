/*
 * Builds the rows for the play-history screen and publishes them through historyList. getData
 * reads the stored history list, may fetch recommended tracks from the API, then combines both
 * with marker beans for the empty state, the recommendation header and the clear row. The adapter
 * picks a row type for each entry by its class. clearRecommendData saves a flag that stops the
 * fetch and then calls getData again, so the list is rebuilt without recommendations.
 */
package com.fendato.hxsm.view.music.history

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.history.bean.ClearHistoryBean
import com.fendato.hxsm.view.music.history.bean.EmptyHistoryBean
import com.fendato.hxsm.view.music.history.bean.HotHistoryBean
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity

class HistoryMusicVm : BaseViewModel() {

    var historyList: MutableLiveData<List<ProviderHistoryMusicEntity>> = MutableLiveData()

    fun getData() {
        launch {
            val finalList = ArrayList<ProviderHistoryMusicEntity>()

            var list: List<MusicItemBean> =
                MMKVConstant.getInstance().getHistoryPlayerList("助眠精选")
                    .mapIndexed { index, item ->
                        item.apply {
                            // Even indices go in the left column and odd ones in the right, so
                            // indices 0 and 2 are left and 1 and 3 are right;
                            // HistoryNormalProvider uses this to choose margins.
                            itemLeft = index % 2 == 0
                        }
                    }

            var commend: List<MusicItemBean> = ArrayList()
            val closeCommendList =
                MMKVUtils.getBoolean("close_history_recommend_music")
            if (closeCommendList != true && !App.getInstance().isOnline) {
                commend = HttpMethods.getInstance().apiService.getRecommendMusicList().data().mapIndexed { index, item ->
                    item.apply {
                        itemLeft = index % 2 == 0
                        sourceType = "历史播放推荐音乐"
                        musicType = "助眠精选"
                    }
                }
            }



            // The first two recommendations form the top row under the header, and
            // HistoryNormalProvider gives that row an 11.5dp top margin.
            if (commend.size >= 2) {
                commend[0].recommendFromHistoryTop = true
                commend[1].recommendFromHistoryTop = true
            }

            //没历史记录的情况
            if (list == null || list.isEmpty()) {
                finalList.add(EmptyHistoryBean())
                if (commend.isNotEmpty()) {
                    finalList.add(HotHistoryBean())
                    finalList.addAll(commend)
                }
                //清空按钮返回情况
            } else {
                finalList.addAll(list)
                finalList.add(ClearHistoryBean().apply {
                    // True when there are fewer than 3 history items, which is the only case that
                    // appends recommendations. For example, 2 history items and 4 recommendations
                    // give h0, h1, Clear(true), Hot, r0 to r3, while 5 history items give h0 to
                    // h4, Clear(false).
                    isThereRecommend = list!!.size < 3
                })

                //不够三个历史记录的情况
                if (list!!.size < 3) {
                    if (commend.isNotEmpty()) {
                        finalList.add(HotHistoryBean())
                        finalList.addAll(commend)
                    }
                }
            }
            historyList.value = (finalList)
            handleLoadSuccess()
        }
    }

    fun clearRecommendData() {
        MMKVUtils.put("close_history_recommend_music", true)
        // The flag is now true, so this rebuild skips the recommendation fetch.
        getData()
    }
}
