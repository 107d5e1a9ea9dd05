/*
 * Renders the header row shown above the recommended tracks.
 */
package com.fendato.hxsm.view.music.history.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.music.history.bean.HotHistoryBean
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity

class HotHistoryProvider : BaseItemProvider<ProviderHistoryMusicEntity>() {
    override val itemViewType: Int
        get() = HistoryMusicAdapter.HOT

    override val layoutId: Int
        get() = R.layout.item_history_hot

    override fun convert(helper: BaseViewHolder, item: ProviderHistoryMusicEntity) {
        // The item is only cast, and nothing is bound, so the row shows just the static content of
        // item_history_hot.
        val hotHistoryBean = item as HotHistoryBean
    }

}
