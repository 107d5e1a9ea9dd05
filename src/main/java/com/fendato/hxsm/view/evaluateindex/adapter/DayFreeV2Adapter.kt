/*
 * Binds topic items to a banner image and a finished tag. The banner is loaded through
 * ExpandUtils' loadImage with the colour string #f7f8f9.
 */
package com.fendato.hxsm.view.evaluateindex.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateTopicInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible

class DayFreeV2Adapter : BaseQuickAdapter<EvaluateTopicInfo, BaseViewHolder>(R.layout.item_evaluate_index_day_free_v2) {

    override fun convert(holder: BaseViewHolder, item: EvaluateTopicInfo) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvFinishTag = holder.getView<TextView>(R.id.tv_finish_tag)

        with(ExpandUtils) {
            // The image is requested only when both bannerUrl and its converted URL are non-null.
            item.bannerUrl?.addOssPrefix()?.let {
                it.loadRoundedUrl(context, ivImage, "#f7f8f9")
            }
        }

        // A null evaluate counts as not finished, so the tag is hidden.
        tvFinishTag.setVisible(item.evaluate ?: false)
    }

}
