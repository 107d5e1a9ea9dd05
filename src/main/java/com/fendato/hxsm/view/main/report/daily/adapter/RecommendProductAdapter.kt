/*
 * Binds mall product cards with a cover, a description, purchase-count text and a price, and
 * offsets each card's left margin by whether its position is even or odd.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.MallProductBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix

class RecommendProductAdapter: BaseQuickAdapter<MallProductBean, BaseViewHolder>(R.layout.item_recommend_mall_product) {
    override fun convert(holder: BaseViewHolder, item: MallProductBean) {
        var ivProduct = holder.getView<ImageView>(R.id.iv_item_mall_product)
        var tvTitle = holder.getView<TextView>(R.id.tv_item_mall_product)
        var tvBuyNum = holder.getView<TextView>(R.id.tv_buy_num)
        var tvBuyPrice = holder.getView<TextView>(R.id.tv_buy_price)

        // The amount is divided by 100, so 1990 shows as 19.9.
        tvBuyPrice.text = item.discountAmount?.div(100f)?.toString() ?: ""
        tvTitle.text = item.productDesc
        // businessDesc is shown followed by a fixed suffix.
        tvBuyNum.text = item.businessDesc + "人已购买"
        Glide.with(context).load(item.cover?.addOssPrefix()).into(ivProduct)
        holder.itemView.apply {
            val params = layoutParams as RecyclerView.LayoutParams
            // Set on every bind because recycled views keep their params: position 4 gets 20dp,
            // position 5 gets 8dp.
            params.leftMargin = if(holder.layoutPosition % 2 == 0){
                DensityUtils.dip2px(this@RecommendProductAdapter.context, 20f)
            }else{
                DensityUtils.dip2px(this@RecommendProductAdapter.context, 8f)
            }
            layoutParams = params
        }

    }
}
