/*
 * Binds one EvaluateInfo into a history row. Glide loads the picture with a placeholder drawable
 * and request options that round the left corners. The row then fills the title, description and
 * time text, and gives only the first row a top margin. Implementing LoadMoreModule gives this
 * adapter the loadMoreModule that the activity drives. The drawable and options are built lazily
 * on first use, because both read the adapter's context.
 */
package com.fendato.hxsm.view.evaluatehistory

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils

class EvaluateHistoryAdapter : BaseQuickAdapter<EvaluateInfo, BaseViewHolder>(R.layout.item_evaluate_history), LoadMoreModule {

    private val drawable by lazy {
        val dp8 = DensityUtils.dp2px(context, 8f).toFloat()
        GradientDrawable().apply {
            // GradientDrawable reads cornerRadii as x/y pairs for top-left, top-right,
            // bottom-right and bottom-left, so only the two left corners are rounded by 8dp.
            cornerRadii = floatArrayOf(dp8,dp8,0f,0f,0f,0f,dp8,dp8)
            setColor(ColorUtils.getColor(R.color.color_f7f8f9))
        }
    }

    private val options by lazy {
        val dp8 = DensityUtils.dp2px(context, 8f).toFloat()
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // the loaded image is rounded on the same left corners as the placeholder.
        RequestOptions().transform(
            CenterCrop(),
            GranularRoundedCorners(dp8, 0f, 0f, dp8))
    }

    override fun convert(holder: BaseViewHolder, item: EvaluateInfo) {
        val mImageView = holder.getView<ImageView>(R.id.iv_image)
        val mTitleView = holder.getView<TextView>(R.id.tv_title)
        val mDescView = holder.getView<TextView>(R.id.tv_desc)
        val mTimeView = holder.getView<TextView>(R.id.tv_time)
        Glide.with(context).load(
            item.pic?.let { ExpandUtils.getImageUrl(it) }
        )
            .placeholder(drawable)
            .apply(options)
            .into(mImageView)
        mTitleView.text = item.bio
        mDescView.text = item.title
        mTimeView.text = item.evaluateTime

        //首项顶部留出间距
        val root = holder.itemView
        // The cast requires the row root to carry RecyclerView.LayoutParams.
        val lp = (root.layoutParams as RecyclerView.LayoutParams)
        // Only position 0 gets a 15dp top margin. Every other position is reset to zero, so a
        // recycled holder that once sat at position 0 loses that margin.
        if (holder.layoutPosition == 0){
            lp.setMargins(0, DensityUtils.dp2px(context, 15f),0,0)
        }else{
            lp.setMargins(0,0,0,0)
        }
        root.layoutParams = lp
    }
}
