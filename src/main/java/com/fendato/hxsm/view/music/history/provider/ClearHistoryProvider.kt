/*
 * Renders the clear-history row and sets the item view's vertical padding from the
 * ClearHistoryBean flag. It needs no other binding.
 */
package com.fendato.hxsm.view.music.history.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.music.history.bean.ClearHistoryBean
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity

class ClearHistoryProvider : BaseItemProvider<ProviderHistoryMusicEntity>() {
    override val itemViewType: Int
        get() = HistoryMusicAdapter.CLEAR

    override val layoutId: Int
        get() = R.layout.item_history_clear

    override fun convert(helper: BaseViewHolder, item: ProviderHistoryMusicEntity) {
        // The cast relies on the adapter routing only ClearHistoryBean to the CLEAR type; any
        // other item would throw ClassCastException.
        val clearHistoryBean = item as ClearHistoryBean
        when(clearHistoryBean.isThereRecommend){
            // When recommendations follow, padding is 10dp at the top and 30dp at the bottom.
            // Otherwise it is 51.1dp and 62dp, which gives more space at the end of a list that
            // has only history.
            true->{
                helper.itemView.setPadding(0,
                    DensityUtils.dp2px(context, 10f),0,
                    DensityUtils.dp2px(context, 30f)
                )
            }
            else->{
                helper.itemView.setPadding(0,
                    DensityUtils.dp2px(context, 51.1f),0,
                    DensityUtils.dp2px(context, 62f)
                )
            }
        }
    }
}
