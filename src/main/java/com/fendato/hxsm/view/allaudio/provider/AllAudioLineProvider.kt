/*
 * Supplies the separator row for view type 11. Its layout is static, so convert binds nothing from
 * the DreamRecord.
 */
package com.fendato.hxsm.view.allaudio.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import entity.DreamRecord

class AllAudioLineProvider : BaseItemProvider<DreamRecord>() {

    override val itemViewType = 11

    override val layoutId = R.layout.item_all_audio_type_line

    override fun convert(helper: BaseViewHolder, item: DreamRecord) {
    }
}
