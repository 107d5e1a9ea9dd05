package com.fendato.hxsm.view.main.help_sleep.normal

import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class NormalMusicRepo {

    /**
     * Last page loaded. getCategoryList resets it to 1, and each successful getMoreCategoryList
     * advances it by one.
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
            // The request asks for the page after the last loaded one, so the first load-more asks
            // for page 2. The count only advances once the request returns.
            val nextPage = pageIndex + 1
            val list = HttpMethods.getInstance().getApiService().getCategoryMusicList(RequestMusicItem().apply {
                musicCategoryId = idType
                pageNum = nextPage
                pageSize = ServerConfig.limit
            }).data()
            pageIndex = nextPage
            list
        }
    }
}
