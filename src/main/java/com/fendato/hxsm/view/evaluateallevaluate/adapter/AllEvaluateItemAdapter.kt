/*
 * Binds one EvaluateInfo into a card of the all-evaluations list: it loads the picture, fills two
 * text views, shows or hides the finished and free tags, and sets the card's top margin from its
 * adapter position. The title view shows bio and the description view shows title.
 */
package com.fendato.hxsm.view.evaluateallevaluate.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible

/**
 * 测评列表-所有测评-小模块 适配器
 */
class AllEvaluateItemAdapter : BaseQuickAdapter<EvaluateInfo, BaseViewHolder>(R.layout.item_evaluate_all_evaluate_item_layout) {

    override fun convert(holder: BaseViewHolder, item: EvaluateInfo) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_image)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvFinishTag = holder.getView<TextView>(R.id.tv_finish_tag)
        val tvFreeTag = holder.getView<TextView>(R.id.tv_free_tag)
        val tvDayFree = holder.getView<TextView>(R.id.tv_day_free_tag)

        // An image loads only when pic is non-null and getImageUrl returns a non-null URL;
        // otherwise no load is started.
        item.pic?.let { pic ->
            ExpandUtils.addOssPrefix(pic)?.let {
                ExpandUtils.loadRoundedUrl(it, context, ivIcon, "#f7f8f9")
            }
        }
        tvTitle.text = item.bio
        tvDesc.text = item.title
        // A null evaluate counts as false, so the finished tag is hidden.
        tvFinishTag.setVisible(item.evaluate ?: false)
        // Day-free takes precedence, so when isDayFree and isFree are both true only the day-free
        // tag shows. Every branch sets both tags, so a recycled holder never keeps the previous
        // item's tags.
        if (item.isDayFree()) {
            tvDayFree.setVisible(true)
            tvFreeTag.setVisible(false)
        } else if (item.isFree()){
            tvDayFree.setVisible(false)
            tvFreeTag.setVisible(true)
        } else {
            tvDayFree.setVisible(false)
            tvFreeTag.setVisible(false)
        }
        val itemPosition = holder.layoutPosition
        val root = holder.itemView
        // The cast requires the item root to carry MarginLayoutParams; any other type throws
        // ClassCastException.
        val lp = (root.layoutParams as ViewGroup.MarginLayoutParams)
        // Positions 0 and 1 get 12dp and every later position gets 30dp. For example, position 2
        // gets 30dp.
        lp.topMargin = when(itemPosition){
            0, 1 -> DensityUtils.dp2px(context, 12f)
            else -> DensityUtils.dp2px(context, 30f)
        }
        // The params are assigned back so the changed margin is applied to the view.
        root.layoutParams = lp
    }
}
