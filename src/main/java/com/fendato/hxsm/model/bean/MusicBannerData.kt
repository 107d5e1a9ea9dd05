/*
 * Banner group for a music zone and category, built on ProviderBaseMultiEntity. Its bannerList
 * starts empty rather than null.
 */
package com.fendato.hxsm.model.bean

import com.fendato.hxsm.view.main.help_sleep.elite.EliteBannerBean
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity

class MusicBannerData : ProviderBaseMultiEntity() {
    var musicZoneId: Long = 0
    var musicCategoryId: Long = 0
    var bannerList: List<EliteBannerBean> = ArrayList()
}
