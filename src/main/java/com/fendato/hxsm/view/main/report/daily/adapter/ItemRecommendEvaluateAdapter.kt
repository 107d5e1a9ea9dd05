/*
 * Binds evaluation cards whose size and image depend on one shared flag set through isSingle. In
 * single mode the card is 335dp wide with a 180dp image and shows a bundled background with center
 * crop and 12dp rounded corners. Otherwise it is a 150dp square that loads the item's picture with
 * a placeholder colour. The finished, day-free and free tags are toggled on every bind.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.loadRoundedUrl
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.extension.setLayoutSize
import com.fendato.hxsm.utils.extension.setVisible

class ItemRecommendEvaluateAdapter:BaseQuickAdapter<EvaluateInfo, BaseViewHolder>(R.layout.item_recommend_evaluate){

    /**
     * Read on every bind, so a change made through isSingle only affects rows bound afterwards;
     * rows already shown keep their size until rebound.
     */
    private var isSingle = false
    override fun convert(holder: BaseViewHolder, item: EvaluateInfo) {
        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvFinish = holder.getView<TextView>(R.id.tv_finish_tag)
        val tvFreeTag = holder.getView<TextView>(R.id.tv_free_tag)
        val tvDayFreeTag = holder.getView<TextView>(R.id.tv_day_free_tag)
        // width
        val calWidth = if(isSingle) DensityUtils.dip2px(context, 335f) else DensityUtils.dip2px(context, 150f)
        val calHeight = if(isSingle) DensityUtils.dip2px(context, 180f) else DensityUtils.dip2px(context, 150f)
        // Only the width is forced here; the row height wraps its content, while the image gets
        // both dimensions.
        holder.itemView.setLayoutSize(calWidth,  ViewGroup.LayoutParams.WRAP_CONTENT)
        ivImage.setLayoutSize(calWidth, calHeight)
        if(isSingle){
            Glide.with(context)
                .load(R.drawable.report_recommend_evaluate_bg)
                .apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(context, 12f)))
                )
                .into(ivImage)
        }else{
            item.pic?.addOssPrefix()?.loadRoundedUrl(context, ivImage, "#f7f8f9")
        }
        // bio goes to the title view and title to the description view.
        tvTitle.text = item.bio
        tvDesc.text = item.title
        item.evaluate.let{
            // A null evaluate flag counts as not finished.
            tvFinish.setVisible(it ?: false)
        }
        // Day-free takes precedence over free: at most one of the two tags is visible, and neither
        // when both flags are false.
        if(item.isDayFree()){
            tvDayFreeTag.setVisible(true)
            tvFreeTag.setVisible(false)
        }else{
            if(item.isFree()){
                tvDayFreeTag.setVisible(false)
                tvFreeTag.setVisible(true)
            }else{
                tvDayFreeTag.setVisible(false)
                tvFreeTag.setVisible(false)
            }
        }
    }

    fun isSingle(isSingle:Boolean){
        this.isSingle = isSingle
    }
}
