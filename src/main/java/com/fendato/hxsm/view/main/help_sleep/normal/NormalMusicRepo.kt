package com.fendato.hxsm.view.main.help_sleep.normal

import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class NormalMusicRepo {

    /**
     * Last page requested. getCategoryList resets it to 1, and each getMoreCategoryList advances
     * it by one.
     */
    var pageIndex: Int = 1

    suspend fun getCategoryList(idType: Long): List<MusicItemBean> {
        return ExpandUtils.withIO {
            pageIndex = 1
            HttpMethods.getInstance().getApiService().getCategoryMusicList(RequestMusicItem().apply {
                musicCategoryId = idType
                pageNum = pageIndex
                pageSize = ServerConfig.limit
            }).data()
        }
    }

    suspend fun getMoreCategoryList(idType: Long): List<MusicItemBean> {
        return ExpandUtils.withIO {
            // Incremented before the request, so the first load-more asks for page 2. The count is
            // not rolled back if the request fails.
            pageIndex++
            HttpMethods.getInstance().getApiService().getCategoryMusicList(RequestMusicItem().apply {
                musicCategoryId = idType
                pageNum = pageIndex
                pageSize = ServerConfig.limit
            }).data()
        }
    }
}
