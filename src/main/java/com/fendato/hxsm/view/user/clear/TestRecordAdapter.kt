/*
 * Binds SleepAudio items to item_record_test rows through BaseQuickAdapter, showing each item's
 * time, type name and length as text.
 */
package com.fendato.hxsm.view.user.clear

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.entity.sleep.SleepAudio

class TestRecordAdapter : BaseQuickAdapter<SleepAudio, BaseViewHolder>(R.layout.item_record_test) {
    /**
     * Payload-based partial updates are left to the base adapter's default handling.
     */
    override fun convert(holder: BaseViewHolder, item: SleepAudio, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }

    override fun convert(holder: BaseViewHolder, item: SleepAudio) {
        val time = holder.getView<TextView>(R.id.record_time)
        val type = holder.getView<TextView>(R.id.record_type)
        val length = holder.getView<TextView>(R.id.record_length)
        time.setText(item.time)
        type.setText(item.audioTypeName)
        // The length is turned into a String because setText with an Int would be read as a
        // resource id.
        length.setText(item.length.toString())
    }
}
