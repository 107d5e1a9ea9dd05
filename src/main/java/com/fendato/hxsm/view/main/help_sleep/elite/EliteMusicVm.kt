/*
 * Builds the item list for a help-sleep music page from keyword, banner and zone-music requests,
 * and keeps its recent-play tab in step with stored play history. getData runs inside launch,
 * fills searchList, collects banner and zone entries in display order and publishes them through
 * listData. refreshHistoryItem later edits only the recent-play tab inside the list already held
 * by listData, reusing historyRecommendData cached by getData, so it has nothing to update until
 * getData has published a list. Banner data and the history key live in the companion object and
 * are shared by every instance.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.user.search.bean.KeywordListBean

class EliteMusicVm : BaseViewModel() {
    private val repo: EliteMusicRepo by lazy { EliteMusicRepo() }
    /**
     * Mixed entries in display order: banner entries and zone entries, with the recent-play tab
     * among them.
     */
    var listData = MutableLiveData<MutableList<ProviderBaseMultiEntity>>()
    /**
     * Recommended tracks from the last getData call; refreshHistoryItem uses them to pad short
     * history lists.
     */
    var historyRecommendData: MutableList<MusicItemBean> = arrayListOf()
    var searchList = MutableLiveData<List<KeywordListBean>>()
    /**
     * Set by getData and read by refreshHistoryItem; the recent-play tab is only built while it is
     * true.
     */
    var isAids = false

    fun getData(
        idType: Long,
        nameType: String,
    ) {
        launch {
            val items: MutableList<ProviderBaseMultiEntity> = mutableListOf()
            searchList.value =
                HttpMethods.getInstance().getApi(ApiService::class.java).searchKeywordList().data()
            // True only when the requested tab name equals eliteName.
            isAids = eliteName == nameType
            bannerData = repo.getBanner()
            val bannerBean =
                bannerData?.firstOrNull { it.musicCategoryId == idType && it.musicZoneId == 0L }
            bannerBean?.apply {
                // Keeps only entries with showVipBanner true, and a null list becomes empty, so
                // the size check below is safe.
                bannerList = bannerList?.filter { it.showVipBanner == true } ?: ArrayList()
            }
            if (bannerBean != null && bannerBean.bannerList.isNotEmpty()) {
                items.add(bannerBean)
            }
            // refreshHistoryItem reads history with eliteName, which this key equals when isAids.
            defaultTabName = nameType
            if (isAids) { // 是主页的助眠推荐才显示
                val historyPlayerList =
                    MMKVConstant.getInstance().getHistoryPlayerList(
                        defaultTabName,
                    ) as MutableList<MusicItemBean>
                // The tab is built only when the close-history setting is not true and App reports
                // isOnline as false.
                if (MMKVUtils.getBoolean("close_history_recommend_music") != true &&
                    !App.getInstance().isOnline
                ) {
                    val data =
                        HttpMethods.getInstance().apiService.getRecommendMusicList().data().map {
                            it.sourceType = "最近播放"
                            it
                        }
                    historyRecommendData = data as MutableList<MusicItemBean>
                    // History is padded with recommended tracks whose ids it lacks, e.g. 1 stored
                    // track plus 5 recommendations sharing one id gives 1 + 4 = 5 tracks.
                    val difference = 3
                    //大于等于3就不额外补充
                    if (historyPlayerList.size < difference) {
                        val historyList =
                            historyRecommendData.filterNot { recommendItem ->
                                historyPlayerList.any { it.id == recommendItem.id }
                            }
                        historyPlayerList.addAll(historyList)
                    }

                    //加入到第一张图的下面
                    if (historyPlayerList.isNotEmpty()) {
                        val historyPlayTab =
                            EliteItemBean().apply {
                                this.musicZoneName = "最近播放"
                                // The id historyTabType (-1) marks this entry so
                                // refreshHistoryItem can find it again.
                                this.musicZoneId = historyTabType
                                this.musicList = historyPlayerList
                            }
                        items.add(historyPlayTab)
                    }
                }
            }

            val zoneList = repo.getZoneAndZoneMusicList(idType)

            // The map mutates each track in place, so the tags reach the tracks inside
            // bean.musicList.
            zoneList?.forEach { bean ->
                val finalNameType = nameType
                val musicItemBeans =
                    bean.musicList.map {
                        it.sourceType = KtUtils.getInstance().getSleepTabName()
                        it.musicType = finalNameType
                        it.musicSubEnter = finalNameType
                        it
                    }
                items.add(bean)
                // A banner matching both the category and this zone goes right after the zone, and
                // the zone gets a bottom line.
                val banner = bannerData?.firstOrNull {
                    it.musicCategoryId == idType &&
                        bean.musicZoneId == it.musicZoneId
                }
                if (banner != null) {
                    banner.bannerList =
                        banner.bannerList.filter { it.showVipBanner == true } as MutableList<EliteBannerBean>
                    if (banner.bannerList.isNotEmpty()) {
                        items[items.size - 1].isShowBottomLine = true
                        items.add(banner)
                    }
                }
            }
            // Every EliteItemBean except the final entry gets a bottom line; banner entries keep
            // their own flag.
            items.forEachIndexed { index, it ->
                //除开最后一个数据，其余的都显示底部线
                if (index != items.size - 1) {
                    if (it is EliteItemBean) {
                        it.isShowBottomLine = true
                    }
                }
            }
            listData.value = items
            handleLoadSuccess()
        }
    }

    /**
     * 刷新历史播放位置的item
     */
    fun refreshHistoryItem() {
        // Same gate as getData: if the close-history setting is true or isOnline is true, the
        // cached recommendations are dropped and nothing changes.
        if (MMKVUtils.getBoolean("close_history_recommend_music") != true) {
            if (App.getInstance().isOnline) {
                historyRecommendData = arrayListOf()
                return
            }
        } else {
            historyRecommendData = arrayListOf()
            return
        }
        if (isAids) {
            val items = listData.value
            val historyPlayerList = MMKVConstant.getInstance().getHistoryPlayerList(
                eliteName,
            ) as MutableList<MusicItemBean>

            val difference = 3
            //大于等于3就不额外补充
            if (historyPlayerList.size < difference) {
                val historyList =
                    historyRecommendData.filterNot { recommendItem ->
                        historyPlayerList.any { it.id == recommendItem.id }
                    }
                historyPlayerList.addAll(historyList)
            }
            // Stays -1 when listData holds no list or no entry carries the history tab id.
            val index =
                items?.indexOfFirst { it is EliteItemBean && it.musicZoneId == historyTabType } ?: -1

            val historyPlayTab =
                EliteItemBean().apply {
                    this.musicZoneName = "最近播放"
                    this.musicZoneId = historyTabType
                    this.musicList = historyPlayerList
                }
            // An existing tab is replaced, or removed when the padded history is empty.
            if (index != -1) {
                if (historyPlayerList.isEmpty()) {
                    items?.removeAt(index)
                } else {
                    items?.set(index, historyPlayTab)
                }
                listData.value = items!!
            } else {
                if (historyPlayerList.isNotEmpty()) {
                    if (items.isNullOrEmpty()) return
                    // A new tab goes after a leading banner, e.g. [banner, zoneA] becomes [banner,
                    // tab, zoneA], otherwise at the head.
                    if (items[0] is MusicBannerData) {
                        items.add(1, historyPlayTab)
                    } else {
                        items.add(0, historyPlayTab)
                    }
                    listData.value = items
                }
            }
        }
    }

    companion object {
        /**
         * Written by every getData call and shared across instances, so the last load wins.
         */
        var bannerData: List<MusicBannerData>? = null

        val historyTabType: Long = -1
        /**
         * Key passed to getHistoryPlayerList in getData; it holds the tab name from the latest
         * getData call.
         */
        var defaultTabName: String = ""

        val eliteName: String = "助眠精选"
    }
}
