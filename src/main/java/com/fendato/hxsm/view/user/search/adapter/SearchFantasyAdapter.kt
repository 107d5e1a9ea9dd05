/*
 * Binds one search result per row: it loads a cover image, places the rv_content overlay at the
 * bottom end of its parent, loads an optional icon and fills in the name and bio text.
 * BaseQuickAdapter calls convert for each bound item. The layout passed to the constructor must
 * contain every view id looked up there.
 */
package com.fendato.hxsm.view.user.search.adapter

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.user.search.bean.SearchBean

import abtest.AbTestConfig

class SearchFantasyAdapter(layoutResId: Int) : BaseQuickAdapter<SearchBean, BaseViewHolder>(layoutResId) {
    private val planABTest by lazy { AbTestConfig.getBoolean("newMusePlanUI", false) }

    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        val rvContent = holder.getView<LinearLayout>(R.id.rv_content)
        val ivFantasy = holder.getView<ImageView>(R.id.iv_fantasy)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvIntroduction = holder.getView<TextView>(R.id.tv_bio)
        // cover is used when it is non-empty; otherwise coverB is loaded, even if coverB is null
        // or empty as well.
        if (!item.cover.isNullOrEmpty()) {
            ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.cover), context, ivContent)
        } else ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.coverB), context, ivContent)
        // Both branches build fresh LayoutParams on every bind, so a recycled view that once held
        // row 0 loses the 18 start margin when it is rebound elsewhere; RelativeLayout params only
        // take effect inside a RelativeLayout parent.
        if (holder.layoutPosition == 0) {
            val rvContents = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            rvContents.setMargins(DensityUtils.dp(context, 18f), 0, DensityUtils.dp(context, 11f), 0)
            rvContents.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rvContents.addRule(RelativeLayout.ALIGN_PARENT_END)
            rvContent.layoutParams = rvContents
        } else {
            val rvContents = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            rvContents.setMargins(0, 0, DensityUtils.dp(context, 11f), 0)
            rvContents.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rvContents.addRule(RelativeLayout.ALIGN_PARENT_END)
            rvContent.layoutParams = rvContents
        }
        // When icon is null or empty, no load is started and any earlier load on ivFantasy is
        // cleared.
        if (!item.icon.isNullOrEmpty()) {
            ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.icon), context, ivFantasy)
        } else {
            Glide.with(context).clear(ivFantasy)
        }
        tvName.text = item.name
        tvIntroduction.text = item.bio
    }


}
