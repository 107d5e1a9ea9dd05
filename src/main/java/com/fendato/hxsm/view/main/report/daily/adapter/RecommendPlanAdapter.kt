/*
 * Binds horizontal plan cards that show only a cover image, at a fixed 180dp height and a width
 * chosen through isSingle. On every bind the bottom shape is hidden and the image is forced
 * visible. The item's margins are rewritten by position, because recycled views keep their earlier
 * layout params.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.loadRoundedUrl
import com.fendato.hxsm.utils.extension.setLayoutSize
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.hjq.shape.view.ShapeView

class RecommendPlanAdapter: BaseQuickAdapter<ProgramBean, BaseViewHolder>(R.layout.item_main_bottom_program_b_v2) {

    /**
     * Stays 0 until isSingle runs, so isSingle must be called before rows are bound or they get
     * zero width.
     */
    private var mItemWidth = 0

    fun isSingle(isSingle: Boolean) {
        // 335dp when single, otherwise 312dp.
        mItemWidth = if(isSingle) DensityUtils.dip2px(context, 335f) else DensityUtils.dip2px(context, 312f)
    }

    override fun convert(holder: BaseViewHolder, item: ProgramBean) {
        var planImage = holder.getView<ImageView>(R.id.item_iv_plan)
        var bottomBg = holder.getView<ShapeView>(R.id.bg_bottom)
        holder.itemView.setLayoutSize(mItemWidth, DensityUtils.dip2px(context, 180f))
        planImage.setLayoutSize(mItemWidth,DensityUtils.dip2px(context, 180f))
        bottomBg.visibility = View.INVISIBLE
        planImage.visibility = View.VISIBLE
        item.cover?.loadRoundedUrl(context, planImage)
        // The first, last and middle branches all set margins that resolve to 0 pixels and differ
        // only in which sides they name; the cast requires the item to sit directly in a
        // RecyclerView.
        if (holder.layoutPosition == 0) {
            //最左侧的item
            var layoutP = holder.itemView.layoutParams
            var marginLayoutParams = layoutP as RecyclerView.LayoutParams
            marginLayoutParams.setMargins(DensityUtils.dip2px(context, 0f), 0, 0, 0)
            holder.itemView.layoutParams = marginLayoutParams
        } else if (holder.layoutPosition == itemCount - 1) {
            //最右侧的item
            var layoutP = holder.itemView.layoutParams
            var marginLayoutParams = layoutP as RecyclerView.LayoutParams
            marginLayoutParams.setMargins(
                DensityUtils.dip2px(context, 0f), 0,
                DensityUtils.dip2px(context, 0f), 0
            )
            holder.itemView.layoutParams = marginLayoutParams

        } else {
            var layoutP = holder.itemView.layoutParams
            var marginLayoutParams = layoutP as RecyclerView.LayoutParams
            marginLayoutParams.setMargins(
                DensityUtils.dip2px(context, 0f), 0,
                0, 0
            )
            holder.itemView.layoutParams = marginLayoutParams

        }
    }

}
