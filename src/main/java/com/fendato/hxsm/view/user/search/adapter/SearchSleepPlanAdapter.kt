/*
 * Binds search results as cover cards, with an rv_content container pinned to the bottom end of
 * each row and an extra start margin on the first row only. Only the image and the layout params
 * are set; every other view in the row keeps its XML content.
 */
package com.fendato.hxsm.view.user.search.adapter

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.user.search.bean.SearchBean

import abtest.AbTestConfig

class SearchSleepPlanAdapter(layoutResId: Int) : BaseQuickAdapter<SearchBean, BaseViewHolder>(layoutResId) {
    private val planABTest by lazy { AbTestConfig.getBoolean("newMusePlanUI", false) }


    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        val rvContent = holder.getView<RelativeLayout>(R.id.rv_content)
        // This is the reverse order from SearchFantasyAdapter: coverB is preferred, and cover is
        // the fallback, loaded even when it is empty.
        if (!item.coverB.isNullOrEmpty()) {
            ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.coverB), context, ivContent)
        } else ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.cover), context, ivContent)
        // Row 0 gets margins (18, 0, 11, 0) and every other row gets (0, 0, 11, 0), each passed
        // through DensityUtils.dp; the params are rebuilt on each bind, so recycled views never
        // carry the first row's start margin.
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
    }
}
