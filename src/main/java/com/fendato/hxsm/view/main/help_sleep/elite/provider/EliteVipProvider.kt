/*
 * Registers view type 3 in the elite multi-type list with item_sleep_elite, the same layout
 * EliteProvider inflates, and binds no item data to it.
 */
package com.fendato.hxsm.view.main.help_sleep.elite.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity

/**
 * 精品推荐-VIP产品引导
 *
 */
class EliteVipProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_sleep_elite


    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {

    }
}
