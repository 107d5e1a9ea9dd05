package com.fendato.hxsm.view.main.help_sleep.elite

import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.utils.ExpandUtils

class EliteMusicRepo {


    /**
     * The result is nullable, so callers must handle a missing banner list.
     */
    suspend fun getBanner(): List<MusicBannerData>? {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.bannerList().data()
        }
    }

    /**
     * The request sends a default PagingBean, and the result may be null.
     */
    suspend fun getZoneAndZoneMusicList(idType:Long): List<EliteItemBean>? {
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.getZoneAndZoneMusicList(
                    PagingBean()
            ).data()
        }
    }

}
