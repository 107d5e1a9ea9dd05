/*
 * Lists strings in item_main_bottom_sheet rows without binding any text, so each row shows its
 * layout exactly as inflated.
 */
package com.fendato.hxsm.view.main.main_sleep.program.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R

class BottomSheetAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_main_bottom_sheet) {
    override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
