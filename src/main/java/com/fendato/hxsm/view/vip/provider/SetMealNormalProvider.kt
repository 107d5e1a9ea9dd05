/*
 * Binds one VIP package card in a horizontal list: package description, unit price, optional tag,
 * optional original price with a strike line, and the paid amount. The strike line's width is set
 * after layout from the measured price text. The card's outer margins depend on its position, so
 * the first and last cards get wider edge gaps.
 */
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
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fendato.hxsm.utils.MusicViewUtils

class SetMealNormalProvider : BaseItemProvider<VipProductInfo>() {

    /**
     * The adapter routes items of type 1 to this provider; the value must not clash with the other
     * providers on the same adapter.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_vip_set_meal_normal

    override fun convert(helper: BaseViewHolder, item: VipProductInfo) {
        val tagLayout = helper.getView<ShapeConstraintLayout>(R.id.cl_tag)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvSetMealTime = helper.getView<TextView>(R.id.tv_time)
        val tvDiscountAmount = helper.getView<TextView>(R.id.tv_discount_amount)
        val flooAmount = helper.getView<FrameLayout>(R.id.fl_amount)
        val tvAmount = helper.getView<TextView>(R.id.tv_amount)
        // 删除线
        val vStrikeThru = helper.getView<View>(R.id.view_strike_thru)

        val tvUnitPrice = helper.getView<TextView>(R.id.tv_unit_price)

        // 套餐天数
        tvSetMealTime.text = item.productDesc
        // 单价
        tvUnitPrice.text = item.covertUnitPrice()
        // TAG
        if (item.businessDesc.isNullOrEmpty()) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            MusicViewUtils.setTagText(tvTag, item.businessDesc)
        }
        // 金额
        val amount = item.covertAmount()

        // A null or empty original price hides the whole price frame, strike line included.
        if (amount.isNullOrEmpty()) {
            flooAmount.setVisible(false)
        } else {
            flooAmount.setVisible(true)
            tvAmount.text = "¥$amount"

            // 动态设置删除线条宽度
            tvAmount.post {
                val strikeThruWidth = tvAmount.measuredWidth
                vStrikeThru.run {
                    layoutParams = layoutParams?.apply {
                        width = strikeThruWidth + DensityUtils.dp2px(this@SetMealNormalProvider.context, 2f)
                    }
                }
            }
        }
        // 支付金额
        SpanUtils.with(tvDiscountAmount).append("¥").setFontSize(10, true)
            .append(item.covertDiscountAmount() ?: "").create()

        val itemCount = getAdapter()?.itemCount ?: 0
        val spaceWidth = DensityUtils.dp2px(context, 10f)
        val itemView = helper.itemView
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // The first match wins, so with three cards position 0 gets 20dp left, 1 gets 10dp
            // left, and 2 gets 10dp left and 20dp right; a lone card matches 0 and gets no right
            // gap.
            when (helper.layoutPosition) {
                0 -> {
                    setMargins(DensityUtils.dp2px(context, 20f), 0, 0, 0)
                }
                itemCount - 1 -> {
                    setMargins(spaceWidth, 0, DensityUtils.dp2px(context, 20f), 0)
                }
                else -> {
                    setMargins(spaceWidth, 0, 0, 0)
                }
            }
        }
    }

}
