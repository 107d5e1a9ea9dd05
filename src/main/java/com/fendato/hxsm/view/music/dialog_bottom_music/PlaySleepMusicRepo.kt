/*
 * Fetches sleep music for a category, the loved-music list and recommended videos through the
 * shared API service, each inside ExpandUtils.withIO. The two paged loaders share one page
 * counter, mPageNum: a fresh load asks for page 1 and a load-more asks for the page after it.
 */
package com.fendato.hxsm.view.music.dialog_bottom_music

import com.fendato.hxsm.common.ServerConfig
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class PlaySleepMusicRepo {
    /**
     * Last page either paged call loaded; after pages 1 and 2 it holds 2, so the next load-more
     * requests page 3.
     */
    var mPageNum = 1

    //获取分类下的音乐
    suspend fun getCategoryList(idType: Long, loadMore: Boolean = false): MutableList<MusicItemBean> {
        return ExpandUtils.withIO {
            // The counter moves only once the page has come, so a failed load-more asks for the
            // same page again.
            val page = if (loadMore) mPageNum + 1 else 1
            val body = RequestMusicItem()
            body.musicCategoryId = idType
            body.pageNum = page
            body.pageSize = ServerConfig.limit
            HttpMethods.getInstance().getApiService()
                .getCategoryMusicList(body).data().toMutableList().also { mPageNum = page }
        }
    }

    /**
     * This call takes no paging, so it neither reads nor changes mPageNum.
     */
    suspend fun getMainVideoData(): MutableList<MainRecommendVideoBean> {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().getApiService().getMainRecommendVideo().data().toMutableList()
        }
    }

    suspend fun getLoveList(loadMore: Boolean = false): MutableList<MusicItemBean> {
        return ExpandUtils.withIO {
            val page = if (loadMore) mPageNum + 1 else 1
            // It is typed as PagingBean, so only paging fields are set and no category id is sent.
            val body: PagingBean = RequestMusicItem()
            body.pageNum = page
            body.pageSize = ServerConfig.limit
            HttpMethods.getInstance().getApiService()
                .getLoveList(body).data().toMutableList().also { mPageNum = page }
        }
    }
}
