/*
 * Backs the sleep-help screen: it loads category tabs, decides whether to prompt a music-cache
 * cleanup, and shows a per-category play tip for five seconds. All results reach the UI only
 * through the LiveData fields. showPlayMusicTips looks up the tip text in tabListData, so the tabs
 * must be loaded first or the text is empty. Tip display times are stored as one JSON array under
 * a single MMKV key, which limits each category's tip to once a week.
 */
package com.fendato.hxsm.view.main.help_sleep

import android.text.TextUtils
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.common.CacheSize
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.dialog_bottom_music.PlaySleepMusicRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GetSleepMusicDataVm : BaseViewModel() {

    private val repo by lazy { HelpSleepRepo() }

    //获取音乐列表数据
    private val repoMusicList by lazy { PlaySleepMusicRepo() }
    /**
     * Set by getMainTabData and read by showPlayMusicTips to find a category's bio.
     */
    var tabListData = MutableLiveData<MutableList<MusicCategoryListBean>>()
    var listMusicData = MutableLiveData<List<MusicItemBean>>()

    //是否要显示清除缓存提示
    val isShowCleanCache = MutableLiveData<Boolean>()

    //是否要显示播放提示
    val isShowPlayMusicTips = MutableLiveData<ShowTipsData>(ShowTipsData(false, ""))


    fun getMainTabData() {
        // On success the tabs are published; any failure goes to errorLiveData instead.
        launch({
            tabListData.value = repo.getCategoryList().toMutableList()
        }, {
            errorLiveData.value = it
        })
    }


    /**
     * 是否要显示清除缓存的提示 >2048可显示
     */
    fun isShowCleanMusicCache() {
        launch {
            // The cache size and the MMKV flag are read off the main thread, and only the LiveData
            // write switches back to Main.
            withContext(Dispatchers.IO) {
                val cache = CacheSize.getMusicCacheSize()
                val isClean = MMKVUtils.getBoolean("is_show_clean_music_cache")
                // The prompt shows only when the cache is at least 2048 and the flag is exactly
                // false. Nothing here ever sets the LiveData to false.
                if (cache >= 2048f && isClean == false) {
                    withContext(Dispatchers.Main) {
                        isShowCleanCache.value = true
                    }
                }
            }
        }
    }

    //展示播放提示
    fun showPlayMusicTips(idType: Long) {
        launch {
            // Falls back to an empty string if the tabs are not loaded or no tab has this id.
            val bio = tabListData.value?.find {
                it.id == idType
            }?.bio ?: ""
            //判断id是否已经显示
            val tips = MMKVUtils.getString("show_play_tips")
            if (!TextUtils.isEmpty(tips)) {
                // The stored JSON holds one ShowTipsBean per category id, each with the time its
                // tip last showed.
                val list = JsonUtils.fromJson(tips, Array<ShowTipsBean>::class.java).toMutableList()
                val idPos = list.indexOfFirst { it.idType == idType } //找到与id一致的
                if (idPos != -1) {
                    //找到index
                    val time = list[idPos].time
                    // The tip shows again only when more than seven days have passed. For example,
                    // at exactly seven days after the last showing the difference is 0, so it
                    // stays hidden until the next millisecond.
                    val currentTime = System.currentTimeMillis()
                    //此处需要一周后才显示
                    //是否要显示音乐播放tips
                    if (time == 0L || (currentTime - time - (DateUtils.DAY_IN_MILLIS * 7)) > 0) {
                        isShowPlayMusicTips.value = ShowTipsData(true, bio)
                        // The new time is saved before the 5000 ms delay, and then the tip is
                        // hidden on Main with the same bio.
                        withContext(Dispatchers.IO) {
                            list[idPos].time = currentTime
                            MMKVUtils.put("show_play_tips", JsonUtils.toJson(list))
                            delay(5000)
                            withContext(Dispatchers.Main) {
                                isShowPlayMusicTips.value = ShowTipsData(false, bio)
                            }
                        }
                    }
                } else {
                    //未找到执行增加
                    list.add(ShowTipsBean(idType, System.currentTimeMillis()))
                    // A category seen for the first time shows at once and is appended to the
                    // stored list.
                    isShowPlayMusicTips.value = ShowTipsData(true, bio)
                    withContext(Dispatchers.IO) {
                        MMKVUtils.put("show_play_tips", JsonUtils.toJson(list))
                        delay(5000)
                        withContext(Dispatchers.Main) {
                            isShowPlayMusicTips.value = ShowTipsData(false, bio)
                        }
                    }
                }
            } else {
                // When nothing is stored, the new list holds only this category.
                val list = mutableListOf(ShowTipsBean(idType, System.currentTimeMillis()))
                isShowPlayMusicTips.value = ShowTipsData(true, bio)
                withContext(Dispatchers.IO) {
                    MMKVUtils.put("show_play_tips", JsonUtils.toJson(list))
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        isShowPlayMusicTips.value = ShowTipsData(false, bio)
                    }
                }
            }
        }
    }


}
