/*
 * Binds music items in a load-more list: cover, name, free/VIP badge and whether the item is
 * playing. The full convert draws the whole row. The payload convert only refreshes the playing
 * highlight and starts the Lottie animation, so a partial notify with a payload avoids reloading
 * covers. Both decide the playing state with MusicPlayManager.isPlayingId, which compares against
 * the item's id.
 */
package com.fendato.hxsm.view.music.dialog_bottom_music

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.hjq.shape.view.ShapeTextView

class PlaySleepMusicAdapter(layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: MusicItemBean,
        payloads: List<Any>
    ) {
        // Called on partial updates, so only the playing-state views are touched; the badge, cover
        // and margins keep their earlier values.
        super.convert(holder, item, payloads)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val lottieAnimView = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        if (MusicPlayManager.isPlayingId(item.id)) {
            lottieAnimView.visibility = View.VISIBLE
            // Posted so the animation starts after this binding returns rather than during it.
            lottieAnimView.post {
                lottieAnimView.playAnimation()
            }
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_ccffffff))
        } else {
            lottieAnimView.visibility = View.GONE
            tvMusicName.setTextColor(Color.parseColor("#33FFFFFF"))
        }
    }

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvName = holder.getView<TextView>(R.id.tv_music_name)
        val lottieAnimView = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val tvFreeOrVip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        // Type 1 always shows the "免费" badge. Type 2 shows "VIP" only when the current user is
        // VIP. Any other type hides the badge.
        when (item.type) {
            1 -> {//免费
                tvFreeOrVip.visibility = View.VISIBLE
                tvFreeOrVip.text = "免费"
                tvFreeOrVip.shapeDrawableBuilder.o0(
                    ContextCompat.getColor(context, R.color.color_54000000)
                )
                tvFreeOrVip.shapeDrawableBuilder.N()
            }

            2 -> {//收费
                tvFreeOrVip.visibility = if (App.getIsVip()) View.VISIBLE else View.GONE
                tvFreeOrVip.text = "VIP"
                tvFreeOrVip.shapeDrawableBuilder.o0(
                    ContextCompat.getColor(context, R.color.color_E2BC71)
                )
                tvFreeOrVip.shapeDrawableBuilder.N()
            }

            else -> {
                tvFreeOrVip.visibility = View.GONE
            }
        }
        ClickThrottle.setFont(tvFreeOrVip)
        // The full bind only toggles visibility and never calls playAnimation; the animation is
        // started only by the payload path.
        if (MusicPlayManager.isPlayingId(item.id)) {
            lottieAnimView.visibility = View.VISIBLE
            tvName.setTextColor(Color.parseColor("#CCFFFFFF"))
        } else {
            lottieAnimView.visibility = View.GONE
            tvName.setTextColor(Color.parseColor("#33FFFFFF"))
        }
        tvName.text = item.name
        // Local items use a bundled picture. Remote covers get the prefix from addOssPrefix and a
        // placeholder colour converted from "0x" to "#".
        if (item.isLocal) {
            Glide.with(context).load(R.drawable.main_video_pic).into(ivCover)
        } else {
            with(ExpandUtils) {
                val coverUrl = addOssPrefix(item.coverUrl)
                coverUrl.loadRoundedUrl(
                    context,
                    ivCover,
                    item.getCoverPicColor().replace("0x", "#"),
                )
            }
        }

        val itemView = holder.itemView
        val layoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        // The cast throws unless the row's layout params are RecyclerView.LayoutParams.
        val lp = layoutParams as RecyclerView.LayoutParams
        // With dp2px(0) as the top margin, every position ends up with a zero top margin and a
        // 30dp bottom margin.
        when (holder.layoutPosition) {
            0, 1, 2 -> {
                lp.setMargins(0, DensityUtils.dp2px(context, 0F), 0, DensityUtils.dp2px(context, 30F))
            }

            else -> {
                lp.setMargins(0, 0, 0, DensityUtils.dp2px(context, 30F))
            }
        }
        // Assigning the params back requests a new layout, so the margin change takes effect.
        itemView.layoutParams = layoutParams
    }
}
