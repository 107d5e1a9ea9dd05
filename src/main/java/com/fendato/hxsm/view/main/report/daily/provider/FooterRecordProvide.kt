/*
 * Binds the view-type-3 "view more" row by copying the footer bean's title into the tv_expand text
 * view.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.RecordFooterBean

/**
 *  查看更多的 item
 */
class FooterRecordProvide : BaseItemProvider<ProviderRecordMultiEntity>() {
    override val layoutId: Int get() {
        return R.layout.item_record_more
    }

    override val itemViewType: Int get() {
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: ProviderRecordMultiEntity) {
        val view = helper.getView<TextView>(R.id.tv_expand)
        // Items of other classes are not cast, and the text view then keeps whatever text it
        // already had.
        if(item is RecordFooterBean){
            view.text=item.mTitle
        }
    }
}
