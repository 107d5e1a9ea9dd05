/*
 * Loads one music category and publishes it as a flat list. Each zone from EliteMusicRepo has its
 * tracks tagged with the sleep tab name and nameType. The zone is then followed by its banner
 * entry from the shared bannerData when one matches. A final pass sets bottom lines, and listData
 * receives the result between showLoading and dismissLoading.
 */
package com.fendato.hxsm.view.music.select

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteBannerBean
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.help_sleep.elite.EliteMusicRepo
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity

class SelectMusicVm : BaseViewModel() {
    private val repo: EliteMusicRepo by lazy { EliteMusicRepo() }
    var listData: MutableLiveData<List<ProviderBaseMultiEntity>> = MutableLiveData()

    fun getData(idType: Long, nameType: String) {
        launch {
            showLoading()
            val eliteBeanList = ArrayList<ProviderBaseMultiEntity>()
            // A null result skips the loop, so an empty list is still posted and loading is still
            // dismissed.
            val list = repo.getZoneAndZoneMusicList(idType)
            list?.forEach {
                //处理音乐
                it.musicList.map {
                    it.sourceType = KtUtils.getInstance().getSleepTabName()
                    it.musicType = nameType
                    it.musicSubEnter = nameType
                }
                eliteBeanList.add(it)
                bannerData?.find { bannerBean ->
                    bannerBean.musicCategoryId == idType && it.musicZoneId == bannerBean.musicZoneId
                }?.let {
                    // Writes the filtered list back into the bean held by the companion
                    // bannerData, so the filter carries into later calls. If the filtered list is
                    // empty, no banner is added.
                    it.bannerList = it.bannerList.filter { bean -> bean.showVipBanner } as MutableList<EliteBannerBean>
                    if (it.bannerList.isNotEmpty()) {
                        eliteBeanList.last().isShowBottomLine = true
                        eliteBeanList.add(it)
                    }
                }
            }
            // Flags every EliteItemBean except the one at the last index; entries of other types
            // keep their flag as it was.
            eliteBeanList.forEachIndexed { index, it ->
                if (index != eliteBeanList.size - 1 && it is EliteItemBean) {
                    //除最后一项外都显示下划线
                    it.isShowBottomLine = true
                }
            }
            listData.value = eliteBeanList
            dismissLoading()
        }
    }

    companion object {
        var bannerData: List<MusicBannerData>? = null
        val eliteName: String = "助眠精选"
        val historyTabType: Long = -1L //历史列表的id
    }
}
