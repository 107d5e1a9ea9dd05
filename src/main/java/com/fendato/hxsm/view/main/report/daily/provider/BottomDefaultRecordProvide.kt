/*
 * Binds the row with view type 4, whose only changing part is a bottom divider that is shown, or
 * removed from layout, according to the bean's isShow flag.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.report.daily.bean.BottomDefaultRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.calmeto.utils.LogUtils

class BottomDefaultRecordProvide : BaseItemProvider<ProviderRecordMultiEntity>() {
    override val layoutId: Int get() {
        return R.layout.item_default_record_bootm
    }

    override val itemViewType: Int get() {
        return 4
    }

    override fun convert(helper: BaseViewHolder, item: ProviderRecordMultiEntity) {
        // This cast throws if an item of any other class reaches this provider, so only
        // BottomDefaultRecordBean items may use type 4.
        val bean = item as BottomDefaultRecordBean
        val vBottomLine = helper.getView<View>(R.id.bottom_line)
        LogUtils.a("item.isShow=" + bean.isShow + " position=" + helper.getLayoutPosition())
        vBottomLine.visibility = if (bean.isShow) View.VISIBLE else View.GONE
    }
}
