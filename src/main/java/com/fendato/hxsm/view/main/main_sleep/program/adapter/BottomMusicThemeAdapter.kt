/*
 * Binds one music entry in a horizontal list. It shows a free or VIP tag chosen by item.type, and
 * either a play icon or a Lottie animation depending on whether MusicManager reports the track as
 * playing. It also sets a new badge, the name, a minutes label and the cover. Every visibility and
 * margin is set in both branches because holders are recycled, and a view left untouched would
 * keep the state of the item it showed before. Only position 0 gets an extra left inset, so the
 * list starts indented.
 */
package com.fendato.hxsm.view.main.main_sleep.program.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickUtils2
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.hjq.shape.view.ShapeTextView

import java.util.concurrent.TimeUnit

import androidx.recyclerview.widget.RecyclerView

class BottomMusicThemeAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_music)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val tvTag = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        val tvRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        ClickUtils2.bindRemixTag(tvRemixTag, item)
        // Type 1 always shows the free tag. Type 2 shows the VIP tag only when App.getIsVip()
        // returns true. Any other value hides the tag.
        when(item.type){
            1 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "免费"
                // Both types recolour the same shape drawable, so the colour has to be set on
                // every bind rather than once.
                tvTag.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_54000000))
                tvTag.shapeDrawableBuilder.N()
            }
            2 -> {
                val isVip = App.getIsVip()
                tvTag.visibility = if (isVip) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvTag.text = "VIP"
                tvTag.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_E2BC71))
                tvTag.shapeDrawableBuilder.N()
            }
            else -> {
                tvTag.visibility = View.GONE
            }
        }
        // This runs after the when block, so it gets the tag's final text and visibility for this
        // item.
        ClickUtils2.refreshTagStyle(tvTag)

        val playing = MusicPlayManager.isCurrentPlaying(item.id)
        // Exactly one of the two views is visible, and both are set each time so a recycled row
        // cannot show both or neither.
        if (playing) {
            lottieAnim.visibility = View.VISIBLE
            ivPlay.visibility = View.GONE
        } else {
            ivPlay.visibility = View.VISIBLE
            lottieAnim.visibility = View.GONE
        }

        holder.getView<View>(R.id.iv_new).visibility =
            if (item.newMusic) View.VISIBLE else View.GONE

        val tvName = holder.getView<TextView>(R.id.tv_music_name)
        val tvTimeLength = holder.getView<TextView>(R.id.tv_music_time_length)
        tvName.text = item.name

        // duration is in seconds; show at least one minute
        val secondsToMinutes =
            TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L).takeIf { it != 0L } ?: 1L
        // With hasVideo set, a 150 s track reads "视频·2分钟". Otherwise it reads "2分钟".
        tvTimeLength.text = (if (item.hasVideo) "视频·" else "") + secondsToMinutes + "分钟"

        // Nothing is loaded when resolveCoverUrl returns null. A 0x prefix in the colour string is
        // rewritten to #, so 0xFF336699 is passed as #FF336699.
        ExpandUtils.resolveCoverUrl(item.coverUrl)?.let {
            ExpandUtils.loadCover(it, context, ivCover, item.coverColor.replace("0x", "#"))
        }
        // The first row gets 20dp on the left and every row gets 15dp on the right. The else
        // branch resets the left margin to 0 for holders that were once at position 0.
        if (holder.layoutPosition == 0) {
            val params =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 20f),
                DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 15f),
                0
            )
            holder.itemView.layoutParams = params
        } else {
            val params =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 15f),
                0
            )
            holder.itemView.layoutParams = params
        }
    }
}
