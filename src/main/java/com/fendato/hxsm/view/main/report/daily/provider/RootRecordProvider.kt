/*
 * Binds the view-type-1 heading row that names a record category, showing the bean's title as text
 * in tv_type.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.report.daily.bean.DailyRootRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity

class RootRecordProvider : BaseItemProvider<ProviderRecordMultiEntity>() {
    override val layoutId: Int get() {
        return R.layout.item_daily_type_record
    }

    override val itemViewType: Int get() {
        return 1
    }

    override fun convert(helper: BaseViewHolder, item: ProviderRecordMultiEntity) {
        val tvRootType = helper.getView<TextView>(R.id.tv_type)
        // This cast throws if any class other than DailyRootRecordBean is bound with this view
        // type.
        val bean = item as DailyRootRecordBean
        tvRootType.text = bean.mTitle.toString()
    }
}
