/*
 * Binds the highlighted VIP package card in two passes, with the same fields and position margins
 * as the normal card. The full convert fills every field. The payload convert, used when the
 * adapter rebinds with payloads, switches the unit-price slot between a countdown in white bold on
 * a red background and the normal unit price with its struck-through original price. The full pass
 * resets only the bold flag, so text colour and background come from the payload pass.
 */
package com.fendato.hxsm.view.vip.provider

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fendato.hxsm.utils.MusicViewUtils

class SetMealSelectedProvider : BaseItemProvider<VipProductInfo>() {

    /**
     * Type 6 routes selected items here, distinct from the normal card's 1.
     */
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.item_vip_set_meal_selected

    override fun convert(helper: BaseViewHolder, item: VipProductInfo, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val tvUnitPrice = helper.getView<TextView>(R.id.tv_unit_price)
        val vBg = helper.getView<ImageView>(R.id.v_bg)
        val tvAmount = helper.getView<TextView>(R.id.tv_amount)
        // Read once, so the visibility check at the end applies to both branches.
        val amount = item.covertAmount()
        // 删除线
        val vStrikeThru = helper.getView<View>(R.id.view_strike_thru)
        val flooAmount = helper.getView<FrameLayout>(R.id.fl_amount)
        // In countdown mode the amount text shows the unit price, and the strike line turns
        // INVISIBLE, which keeps its space so the layout does not shift.
        if (item.showCountDown) {
            tvUnitPrice.text = item.countDownStr
            tvUnitPrice.setTextColor(ColorUtils.getColor(R.color.white))
            tvUnitPrice.paint.isFakeBoldText = true
            vBg.setImageResource(R.drawable.bg_use_red_price)
            tvAmount.text = item.covertUnitPrice()
            vStrikeThru.visibility = View.INVISIBLE

        } else {
            tvUnitPrice.text = item.covertUnitPrice()
            tvUnitPrice.paint.isFakeBoldText = false
            tvUnitPrice.setTextColor(ColorUtils.getColor(R.color.color_aa662b))
            tvAmount.text = "¥$amount"
            vStrikeThru.visibility = View.VISIBLE
            // 动态设置删除线条宽度
            tvAmount.post {
                val strikeThruWidth = tvAmount.measuredWidth
                vStrikeThru.run {
                    layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                        width = strikeThruWidth + DensityUtils.dp2px(this@SetMealSelectedProvider.context, 2f)
                    }
                }
            }
            vBg.setImageResource(R.drawable.vip_set_meal_selected_bg)
        }

        // The frame hides on an empty amount even in countdown mode, so the unit price placed in
        // tvAmount disappears with it.
        if (amount.isNullOrEmpty()) {
            flooAmount.setVisible(false)
        } else {
            flooAmount.setVisible(true)
        }
    }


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
        val vBg = helper.getView<ImageView>(R.id.v_bg)
        // Clears any bold left by an earlier countdown pass on a reused holder.
        tvUnitPrice.paint.isFakeBoldText = false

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
                        width = strikeThruWidth + DensityUtils.dp2px(this@SetMealSelectedProvider.context, 2f)
                    }
                }
            }
        }
        // 支付金额
        SpanUtils.with(tvDiscountAmount).append("¥").setFontSize(10, true)
            .append(item.covertDiscountAmount() ?: "").create()

        // With no adapter the count is 0, so the last-item branch compares against -1, which no
        // position matches.
        val itemCount = getAdapter()?.itemCount ?: 0
        val spaceWidth = DensityUtils.dp2px(context, 10f)
        val itemView = helper.itemView
        itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            // The first match wins: of three cards, position 0 gets 20dp left, 1 gets 10dp left,
            // and 2 gets 10dp left and 20dp right.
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
