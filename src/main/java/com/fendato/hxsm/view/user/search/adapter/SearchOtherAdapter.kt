/*
 * Binds search results into rows with a rounded cover, a name, a category and a type label plus
 * detail line that depend on resourceType (1 or 2). It implements LoadMoreModule so the hosting
 * screen can drive paging through loadMoreModule.
 */
package com.fendato.hxsm.view.user.search.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.user.search.bean.SearchBean

class SearchOtherAdapter(layoutResId: Int) : BaseQuickAdapter<SearchBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        // Only cover is used here, with no fallback to coverB, and the corners are rounded by 8f.
        ExpandUtils.loadRoundedUrlRadius(ExpandUtils.addOssPrefix(item.cover), context, ivContent, "", 8f)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvTypeName = holder.getView<TextView>(R.id.tv_type_name)
        // The category is prefixed with a middle dot, e.g. ·<categoryName>.
        tvTypeName.text = "·${item.categoryName}"
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // Any resourceType other than 1 or 2 leaves tvType and tvTime untouched.
        when(item.resourceType){
            1->{
                tvType.text = "音乐"
                tvType.setTextColor(context.resources.getColor(R.color.color_ff76d2b0))
                // Durations under 60 show as seconds (45 → 45秒); otherwise they are divided by 60,
                // so a whole-number duration of 150 gives 2分钟 and the remainder is dropped.
                if (item.duration < 60) {
                    tvTime.text = item.duration.toString()+"秒"
                } else {
                    tvTime.text = (item.duration / 60).toString()+"分钟"
                }
            }
            2->{
                tvType.text = "测评"
                tvType.setTextColor(context.resources.getColor(R.color.color_8F96EA))
                tvType.setTextColor(Color.parseColor("#8F96EA"));
                // For type 2 the detail line shows bio instead of a duration.
                tvTime.text = "${item.bio}"
            }
        }
    }

}
