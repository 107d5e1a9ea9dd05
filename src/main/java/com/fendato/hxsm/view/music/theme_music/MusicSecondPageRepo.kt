/*
 * Fetches paged lists of music items from the shared API service, each call running its request
 * inside ExpandUtils.withIO and returning the list given by data() on the response. The class
 * holds no state. Every method builds a request bean whose page size is ServerConfig.limit, so
 * callers choose only which page to load and which id to filter by.
 */
package com.fendato.hxsm.view.music.theme_music

import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.model.bean.RequestRecommendMusic
import com.fendato.hxsm.model.bean.RequestZoneMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class MusicSecondPageRepo {


    /**
     * The caller supplies only fPageNum. With a limit of 20, page 2 asks for the second block of
     * 20 items.
     */
    suspend fun getLoveList(fPageNum: Int): List<MusicItemBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getLoveList(PagingBean().apply {
            pageSize = ServerConfig.limit
            pageNum = fPageNum
        }).data()
    }

    suspend fun getRecommendMusicList(idType: Long, fPageNum: Int): List<MusicItemBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.recommendMusicList(
            RequestRecommendMusic(idType.toLong()).apply {
                pageNum = fPageNum
                pageSize = ServerConfig.limit
            }).data()
    }

    /**
     * This builds the same request as getZoneMusicList below, with idType as musicZoneId, and
     * calls the same endpoint.
     */
    suspend fun getVipZoneMusicList(idType: Long, fPageNum: Int): List<MusicItemBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getZoneMusicList(RequestZoneMusicItem().apply {
            musicZoneId = idType.toLong()
            pageNum = fPageNum
            pageSize = ServerConfig.limit
        }).data()
    }
    suspend fun getZoneMusicList(idType: Long, fPageNum: Int): List<MusicItemBean> = ExpandUtils.withIO {
        HttpMethods.getInstance().apiService.getZoneMusicList(RequestZoneMusicItem().apply {
            musicZoneId = idType.toLong()
            pageNum = fPageNum
            pageSize = ServerConfig.limit
        }).data()
    }


}
