/*
 * List adapter that puts each string into the built-in text1 view of the platform's single-line
 * list item layout.
 */
package com.fendato.hxsm.test

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AbTestAdapter(val list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list as? ArrayList<String>) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(android.R.id.text1).text = item
    }
}
