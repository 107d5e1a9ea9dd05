/*
 * Binds a date header row (view type 1) in a multi-type DreamRecord list. The record's data must
 * be a Pair of a date string and a count. The constructor's type picks the header icon, and the
 * first adapter row gets a smaller top margin than later headers.
 */
package com.fendato.hxsm.view.allaudio.provider

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import entity.DreamRecord

class AllAudioDateProvider(val type: Int) : BaseItemProvider<DreamRecord>() {

    override val itemViewType = 1

    override val layoutId = R.layout.item_all_audio_type_date

    override fun convert(helper: BaseViewHolder, item: DreamRecord) {
        // If the data is not a Pair, the method returns before any view is touched.
        val data = item.data as? Pair<*, *> ?: return
        val ivDate = helper.getView<ImageView>(R.id.iv_date)
        // Dots in the date text become dashes, so "a.b.c" shows as "a-b-c".
        helper.setText(R.id.tv_date, (data.first as? String)?.replace(".", "-"))
        helper.setText(R.id.tv_number, "${data.second as? Int}条")
        // Type 2 selects the snore icon, and every other value selects speech.
        val draw = if (type == 2) {
            R.drawable.all_audio_icon_snore
        } else {
            R.drawable.all_audio_icon_speech
        }
        ivDate.setImageResource(draw)
        val lp = ivDate.layoutParams as? ViewGroup.MarginLayoutParams
        lp?.topMargin = if (helper.layoutPosition == 0) {
            DensityUtils.dpToPx(context, 20f)
        } else {
            DensityUtils.dpToPx(context, 24f)
        }
    }
}
