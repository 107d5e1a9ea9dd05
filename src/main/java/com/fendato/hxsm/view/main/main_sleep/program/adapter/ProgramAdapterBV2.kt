/*
 * Adapter for item_main_bottom_program_b_v2 rows that works like ProgramAdapterB. It loads coverB
 * through ExpandUtils.loadRoundedUrlRadius, toggles the image against bg_bottom from isShowIv, and
 * applies its own set of position-based margins. Payload rebinds refresh only the visibilities, so
 * callers can flip isShowIv and rebind without reloading covers.
 */
package com.fendato.hxsm.view.main.main_sleep.program.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.hjq.shape.view.ShapeView

/**
 * 方案适配器
 */
class ProgramAdapterBV2 : BaseQuickAdapter<ProgramBean, BaseViewHolder>(
    R.layout.item_main_bottom_program_b_v2
) {
    /**
     * One flag for all rows; true shows the cover and hides bg_bottom, false the reverse, with
     * INVISIBLE preserving layout space.
     */
    var isShowIv=false
    /**
     * Partial rebind path: only the visibility pair is recomputed; the image and margins stay
     * untouched.
     */
    override fun convert(holder: BaseViewHolder, item: ProgramBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<ImageView>(R.id.item_iv_plan).visibility= if (isShowIv) View.VISIBLE else View.INVISIBLE
        holder.getView<ShapeView>(R.id.bg_bottom).visibility= if (isShowIv) View.INVISIBLE else View.VISIBLE
    }
    override fun convert(holder: BaseViewHolder, item: ProgramBean) {
        val view: ImageView = holder.getView(R.id.item_iv_plan)
        holder.getView<ShapeView>(R.id.bg_bottom).visibility= if (isShowIv) View.INVISIBLE else View.VISIBLE
        view.visibility= if (isShowIv) View.VISIBLE else View.INVISIBLE
        // When coverB is null, no load is made for this item; any pending load is cancelled and the
        // image is cleared.
        val cover = item.coverB
        // Clearing matters for recycled holders, which could otherwise keep showing the previous
        // item's cover.
        if (cover != null) ExpandUtils.loadRoundedUrlRadius(cover, context, view) else Glide.with(context).clear(view)
        // With three items: position 0 gets 20dp left, 1 gets 15dp left, and 2 gets 15dp left and
        // 15dp right. A single item matches 0 first and gets no right margin.
        when (holder.layoutPosition) {
            0 -> {
                holder.itemView.apply {
                    // All four margins are written every time so values from a recycled row's
                    // earlier position never linger.
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterBV2.context,20f),
                        0,0,0)
                    setLayoutParams(layoutParams)
                }
            }
            (itemCount-1) -> {
                holder.itemView.apply {
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterBV2.context,15f),
                        0, DensityUtils.dp2px(this@ProgramAdapterBV2.context,15f),0)
                    setLayoutParams(layoutParams)
                }
            }
            else -> {
                holder.itemView.apply {
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterBV2.context,15f),
                        0,0,0)
                    setLayoutParams(layoutParams)
                }
            }
        }
    }
}
