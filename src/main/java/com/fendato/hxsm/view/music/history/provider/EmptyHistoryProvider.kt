/*
 * Renders the empty-history row, which binds no data and only resets the margins of the item view.
 */
package com.fendato.hxsm.view.music.history.provider

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.music.history.bean.EmptyHistoryBean
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity

class EmptyHistoryProvider : BaseItemProvider<ProviderHistoryMusicEntity>() {
    override val itemViewType: Int
        get() = HistoryMusicAdapter.EMPTY

    override val layoutId: Int
        get() = R.layout.item_history_empty

    override fun convert(helper: BaseViewHolder, item: ProviderHistoryMusicEntity) {
        item as EmptyHistoryBean
        // The cast assumes the row sits directly in a RecyclerView. Assigning the changed params
        // back makes the view lay out again with zero margins.
        val layoutParams: RecyclerView.LayoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.setMargins(0,0,0,0)
        helper.itemView.layoutParams = layoutParams

    }

}
