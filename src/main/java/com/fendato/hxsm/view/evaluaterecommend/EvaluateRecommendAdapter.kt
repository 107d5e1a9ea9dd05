/*
 * Binds evaluation items to grid cells showing an image, two lines of text and three tags. It
 * mixes in LoadMoreModule so the activity can page through loadMoreModule. Each bind sets the
 * visibility of every tag explicitly.
 */
package com.fendato.hxsm.view.evaluaterecommend

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible

/**
 * Implementing LoadMoreModule is what makes the library provide loadMoreModule for this adapter.
 */
class EvaluateRecommendAdapter : BaseQuickAdapter<EvaluateInfo, BaseViewHolder>(R.layout.item_evaluate_all_evaluate_item_layout),
        LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: EvaluateInfo) {

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvFinishTag = holder.getView<TextView>(R.id.tv_finish_tag)
        val tvFreeTag = holder.getView<TextView>(R.id.tv_free_tag)
        val tvDayFreeTag = holder.getView<TextView>(R.id.tv_day_free_tag)


        with(ExpandUtils) {
            // No image is requested when pic or its converted URL is null.
            item.pic?.addOssPrefix()?.let {
                it.loadRoundedUrl(context, ivImage, "#f7f8f9")
            }
        }
        // The title view shows bio, and the description view shows title.
        tvTitle.text = item.bio
        tvDesc.text = item.title

        // A null evaluate is treated as not finished.
        tvFinishTag.setVisible(item.evaluate ?: false)

        // At most one price tag shows, and the day-free tag takes priority. An item with isDayFree
        // and isFree both true shows only the day-free tag. With both false, neither tag shows.
        if (item.isDayFree()) {
            tvDayFreeTag.setVisible(true)
            tvFreeTag.setVisible(false)
        } else if (item.isFree()) {
            tvDayFreeTag.setVisible(false)
            tvFreeTag.setVisible(true)
        } else {
            tvDayFreeTag.setVisible(false)
            tvFreeTag.setVisible(false)
        }

    }
}
