/*
 * Drives a multi-type list. Three item providers are registered when the adapter is built, and
 * each row's view type is chosen from its entity's runtime class. EliteItemBean maps to
 * NORMAL_ELITE, MusicBannerData to TOP_BANNER and EliteVipBean to VIP.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.view.main.help_sleep.elite.provider.EliteBannerProvider
import com.fendato.hxsm.view.main.help_sleep.elite.provider.EliteProvider
import com.fendato.hxsm.view.main.help_sleep.elite.provider.EliteVipProvider

class EliteAdapter(
        val idType: Long
) : BaseProviderMultiAdapter<ProviderBaseMultiEntity>() {
    init {
        // Only EliteProvider is given the adapter's idType.
        addItemProvider(EliteProvider(idType))
        addItemProvider(EliteBannerProvider())
        addItemProvider(EliteVipProvider())
    }

    override fun getItemType(data: List<ProviderBaseMultiEntity>, position: Int): Int {
       return when(data[position]) {
            is EliteItemBean -> {
                NORMAL_ELITE
            }
           is MusicBannerData -> {
               TOP_BANNER
           }
           is EliteVipBean -> {
               VIP
           }
            else -> {
                // Any other entity class falls back to type 0, which is outside the three
                // constants.
                0
            }
        }
    }

    companion object {
        const val TOP_BANNER = 1
        const val NORMAL_ELITE = 2
        const val VIP = 3

    }
}
