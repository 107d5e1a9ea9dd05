/*
 * Binds ProgramBean items into item_main_bottom_program_b rows. The full bind loads coverB with
 * Glide, switches between the cover image and the bg_bottom shape, and sets margins that depend on
 * the row's position. The payload bind only re-applies that switch from the shared isShowIv flag,
 * so flipping the flag takes effect once rows are rebound.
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
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.hjq.shape.view.ShapeView

class ProgramAdapterB : BaseQuickAdapter<ProgramBean, BaseViewHolder>(
    R.layout.item_main_bottom_program_b
) {
    /**
     * Shared by every row: true shows item_iv_plan and hides bg_bottom, false does the reverse;
     * INVISIBLE keeps each view's space, so the row size never changes.
     */
    var isShowIv=false
    /**
     * Used for rebinds that carry a payload: it updates only the two visibilities, leaving the
     * loaded image and margins as they were.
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
        Glide.with(view)
            .load(item.coverB)
            .into(view)
        // The first matching branch wins, so with one item position 0 gets only the 17dp left
        // margin. With three items: position 0 gets 17dp left, 1 gets 11dp left, and 2 gets 11dp
        // left plus 18dp right.
        when (holder.layoutPosition) {
            0 -> {
                holder.itemView.apply {
                    // Each branch sets all four margins, because a recycled view still carries the
                    // margins of the position it showed before.
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterB.context,17f),
                        0,0,0)
                    // Assigning the mutated params back makes the view apply the new margins.
                    setLayoutParams(layoutParams)
                }
            }
            (itemCount-1) -> {
                holder.itemView.apply {
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterB.context,11f),
                        0, DensityUtils.dp2px(this@ProgramAdapterB.context,18f),0)
                    setLayoutParams(layoutParams)
                }
            }
            else -> {
                holder.itemView.apply {
                    val layoutParams= layoutParams as RecyclerView.LayoutParams
                    layoutParams.setMargins(
                        DensityUtils.dp2px(this@ProgramAdapterB.context,11f),
                        0,0,0)
                    setLayoutParams(layoutParams)
                }
            }
        }
    }
}
