/*
 * Binds each category item to a row showing its picture and name. The picture URL comes from
 * ExpandUtils' toImageUrl extension applied to pic and is loaded with Glide.
 */
package com.fendato.hxsm.view.evaluateindex.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluateCategoryInfo
import com.fendato.hxsm.utils.ExpandUtils

class CategoryAdapter : BaseQuickAdapter<EvaluateCategoryInfo, BaseViewHolder>(R.layout.item_evaluate_categoty) {

    override fun convert(holder: BaseViewHolder, item: EvaluateCategoryInfo) {

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)


        // with(ExpandUtils) brings toImageUrl into scope. A null pic gives Glide a null model.
        Glide.with(context).load(with(ExpandUtils) { item.pic?.addOssPrefix() }).into(ivImage)
        tvTitle.text = item.name

    }
}
