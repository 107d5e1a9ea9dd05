/*
 * A multi-type page adapter that maps each item's class to a view type and registers one provider
 * per type. The theme-row provider gets idType and the first-row callback.
 */
package com.fendato.hxsm.view.music.select

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.help_sleep.elite.EliteVipBean
import com.fendato.hxsm.view.main.help_sleep.elite.NavMusicListEventBean
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.provider.EliteBannerProvider
import com.fendato.hxsm.view.main.help_sleep.elite.provider.EliteVipProvider

class SelectMusicPageAdapter(
    val idType: Long, doTransaction: ((event: NavMusicListEventBean) -> Unit)? = null
) : BaseProviderMultiAdapter<ProviderBaseMultiEntity>() {
    /**
     * These are item view types; 0, returned for unknown items, is not one of them.
     */
    companion object {
        const val TOP_BANNER = 1

        const val NORMAL_ELITE = 2
        const val VIP = 3

    }

    init {


        addItemProvider(SelectMusicItemProvide(idType, doTransaction))
        addItemProvider(EliteBannerProvider())
        addItemProvider(EliteVipProvider())
    }

    override fun getItemType(data: List<ProviderBaseMultiEntity>, position: Int): Int {
        val item = data[position]
        // EliteItemBean gives 2, MusicBannerData gives 1, EliteVipBean gives 3, and any other
        // class gives 0.
        return if (item is EliteItemBean) NORMAL_ELITE else if (item is MusicBannerData) TOP_BANNER else if (item is EliteVipBean) VIP else 0
    }
}
