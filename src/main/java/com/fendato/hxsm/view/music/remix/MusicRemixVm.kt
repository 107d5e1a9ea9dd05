/*
 * Loads the tracks offered for remixing and the category tabs inside coroutines started by the
 * base view model's launch, publishing each result to a LiveData that the screen observes. The
 * remix list joins the server defaults, stored history and a trailing add entry, then drops the
 * track currently playing.
 */
package com.fendato.hxsm.view.music.remix

import androidx.lifecycle.MutableLiveData

import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.view.main.help_sleep.RequestMusicCategory

class MusicRemixVm : BaseViewModel() {


    var showRemixData = MutableLiveData<List<MusicItemBean>>()
    var tabData = MutableLiveData<List<MusicCategoryListBean>>()

    /**
     * 展示的混音数据
     */
    fun getDefaultShowRemixData() {
        launch {
            val list = ArrayList<MusicItemBean>()
            val defaultList =
                HttpMethods.getInstance().apiService.getMixDefaultMusicList().data()
            list.addAll(defaultList)

            // 获取历史记录
            val historyList = MMKVConstant.getInstance().getHistoryRemixList()
            // History entries whose id already appears in the server defaults are skipped, so such
            // a track is listed once; repeats within the history itself are not removed.
            val distinctByIdList = historyList.filter { bean ->
                defaultList.none { it.id == bean.id }
            }
            list.addAll(distinctByIdList)
            // Placeholder entry flagged isAddMix, appended after every real track so it is the
            // last cell.
            list.add(MusicItemBean().apply {
                this.isAddMix = true
            })
            // 排除当前播放的
            val filter = list.filter {
                val isPlayItem = MusicPlayManager.getPlaybackState().current
                it.id != isPlayItem?.id
            }
            showRemixData.value = filter
        }
    }


    fun loadTabData(){
        launch {
            // The returned category list replaces tabData as a whole rather than being merged with
            // earlier results.
            tabData.value = HttpMethods.getInstance().apiService.getCategoryList(
                RequestMusicCategory(1, 2)
            ).data()
        }
    }
}
