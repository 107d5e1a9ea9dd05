/*
 * Displays each log string as one row by writing it into text1 of the platform simple_list_item_1
 * layout.
 */
package com.fendato.hxsm.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// 仅当传入的是 ArrayList 时才与适配器共用同一份数据
class TrackLogAdapter(val list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    android.R.layout.simple_list_item_1,
    list as? ArrayList<String>
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(android.R.id.text1).text = item
    }
}
