/*
 * Fetches banner data and per-category zone music lists from the shared HTTP API service. Each
 * call runs inside ExpandUtils.withIO and returns the response's data(), which may be null.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.utils.ExpandUtils

class EliteMusicRepo {


    /**
     * Takes no arguments, so every call requests the same banner list.
     */
    suspend fun getBanner(): List<MusicBannerData>? {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.bannerList().data()
        }
    }

    /**
     * The request sends the category id with default paging, and the result may be null.
     */
    suspend fun getZoneAndZoneMusicList(idType:Long): List<EliteItemBean>? {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.getZoneAndZoneMusicList(
                    RequestMusicItem().apply { musicCategoryId = idType }
            ).data()
        }
    }

}
