/*
 * Binds breathing-guide rows in a list, where each row shows the bean's icon, title and
 * description plus a selected or unselected marker. A full bind sets every view. A bind with
 * payloads only refreshes the marker, so a selection change can be redrawn without rebinding the
 * text and images.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.main_sleep.breathe.bean.BreatheGuideBean

class BreatheGuideAdapter : BaseQuickAdapter<BreatheGuideBean, BaseViewHolder>(
    R.layout.item_breathe_guide) {
    override fun convert(holder: BaseViewHolder, item: BreatheGuideBean) {
        val ivType = holder.getView<ImageView>(R.id.iv_type)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val icSelect = holder.getView<ImageView>(R.id.ic_select)
        val more = holder.getView<View>(R.id.tv_more)
        ivType.setImageResource(item.src)
        tvType.text = item.title
        tvDesc.text = item.desc
        icSelect.setImageResource(
            if (item.select) R.drawable.ic_select_breathe_guide else
                R.drawable.ic_unselect_breathe_guide)
        //特殊处理选中图片
        if (holder.layoutPosition == 2) {
            icSelect.visibility = View.GONE
        } else {
            icSelect.visibility = View.VISIBLE
        }
        //如果是more项
        if (TextUtils.isEmpty(item.title)) {
            more.visibility = View.VISIBLE
            tvType.visibility = View.GONE
            tvDesc.visibility = View.GONE
        } else {
            more.visibility = View.GONE
            tvType.visibility = View.VISIBLE
            tvDesc.visibility = View.VISIBLE
        }
    }

    /**
     * Runs for notifyItemChanged with a payload and repeats only the marker logic of the full
     * bind, including hiding it at position 2.
     */
    override fun convert(helper: BaseViewHolder, item: BreatheGuideBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val icSelect = helper.getView<ImageView>(R.id.ic_select)
        icSelect.setImageResource(
            if (item.select) R.drawable.ic_select_breathe_guide else
                R.drawable.ic_unselect_breathe_guide)
        icSelect.visibility = if (helper.layoutPosition == 2) View.GONE else View.VISIBLE
    }

}
