/*
 * Repository whose suspend functions each build a request object, call the shared HttpMethods
 * apiService inside ExpandUtils.withIO and return the response's data(). The two category-list
 * calls differ only by showType: mainType 1 or sleepType 2.
 */
package com.fendato.hxsm.view.main.help_sleep

import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class HelpSleepRepo {
    
    private val mainType = 1
    
    private val sleepType = 2
    
    suspend fun getCategoryList() = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getCategoryList(RequestMusicCategory(mainType)).data()
    }
    
    suspend fun getCategorySleepList() = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getCategoryList(RequestMusicCategory(sleepType)).data()
    }
    
    suspend fun getLoveList(): List<MusicItemBean>? = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getLoveList(RequestMusicItem().apply {
            pageNum = 1
            // Only page 1 with up to 50 items is requested, and no later pages are fetched.
            pageSize = 50
        }).data()
    }
    
    suspend fun getCategoryList(idType: Long): List<MusicItemBean>? = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getCategoryMusicList(RequestMusicItem().apply {
            this.musicCategoryId = idType
            this.pageNum = 1
            this.pageSize = 50
        }).data()
    }
}
