package com.fendato.hxsm.view.vip.provider

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView

class SetMealSingleProvider : BaseItemProvider<VipProductInfo>() {

    /**
     * Items whose type is 11 use this provider. The value must differ from the 1 and 6 used by the
     * other providers.
     */
    override val itemViewType: Int
        get() = 11

    override val layoutId: Int
        get() = R.layout.item_vip_set_meal_single

    override fun convert(helper: BaseViewHolder, item: VipProductInfo) {
        val tagLayout = helper.getView<ShapeConstraintLayout>(R.id.cl_tag)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvSetMealTime = helper.getView<TextView>(R.id.tv_time)
        val tvDiscountAmount = helper.getView<TextView>(R.id.tv_discount_amount)
        val flooAmount = helper.getView<FrameLayout>(R.id.fl_amount)
        val tvAmount = helper.getView<TextView>(R.id.tv_amount)
        // 删除线
        val vStrikeThru = helper.getView<View>(R.id.view_strike_thru)
        val tvUnitAmount = helper.getView<ShapeTextView>(R.id.tv_unit_price)

        // 套餐天数
        tvSetMealTime.text = item.productDesc
        // TAG
        if (item.businessDesc.isNullOrEmpty()) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            ClickThrottle.tagTextHelper.bindText(tvTag, item.businessDesc)
        }
        // 金额
        val amount = item.covertAmount()

        if (amount.isNullOrEmpty()) {
            flooAmount.setVisible(false)
        } else {
            flooAmount.setVisible(true)
            tvAmount.text = "¥$amount"

            // 动态设置删除线条宽度
            tvAmount.post {
                val strikeThruWidth = tvAmount.measuredWidth
                vStrikeThru.run {
                    layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                        width = strikeThruWidth + DensityUtils.dp2px(this@SetMealSingleProvider.context, 2f)
                    }
                }
            }
        }
        // 支付金额
        SpanUtils.with(tvDiscountAmount).append("¥").setFontSize(12, true)
            .append(item.covertDiscountAmount() ?: "").create()

        // If covertUnitPriceV2 returns null, only the prefix and the " /天" suffix are shown.
        SpanUtils.with(tvUnitAmount).append("低至 ¥ ").setFontSize(12, true)
            .append(item.covertUnitPriceV2() ?: "").setBold()
            .append(" /天").setFontSize(12, true).create()

        val itemView = helper.itemView
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // A single card always gets 20dp on both sides, whatever its position, unlike the list
            // cards.
            setMargins(DensityUtils.dp2px(context, 20f), 0, DensityUtils.dp2px(context, 20f), 0)
        }
    }

}
