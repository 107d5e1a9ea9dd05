/*
 * Binds one music item as a card in a horizontal list: its VIP or free tag, remix mark, play icon
 * or playing animation, new badge, name, duration and rounded cover, plus the card's margins.
 * convert runs on each bind and reads MusicPlayManager's current playing id at that moment. The
 * play state therefore changes only when the card is rebound, which EliteProvider's payload bind
 * triggers by calling notifyDataSetChanged on this adapter.
 */
package com.fendato.hxsm.view.main.help_sleep.elite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.DensityUtils
import com.hjq.shape.view.ShapeTextView
import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

/**
 * The caller supplies the card layout; EliteProvider passes item_sleep_theme, which must contain
 * every view id looked up below.
 */
class ThemeItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId) {

    /**
     * Holders are recycled, so each visibility below is set both ways rather than only turned on.
     * Otherwise a reused card would keep the previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivMusic = holder.getView<ImageView>(R.id.iv_music)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val tvTag = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)

        // Remix 标记
        val tvRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(tvRemixTag, item)

        // VIP/免费标签
        when (item.type) {
            // Type 2 shows the tag only when App.isAuthSupported() is true. Type 1 always shows
            // it, and any other type hides it.
            2 -> { // VIP
                tvTag.isVisible = App.isAuthSupported()
                tvTag.text = "VIP"
                tvTag.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_E2BC71))
                tvTag.getShapeDrawableBuilder().N()
            }
            1 -> { // 免费
                tvTag.isVisible = true
                tvTag.text = "免费"
                tvTag.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_54000000))
                tvTag.getShapeDrawableBuilder().N()
            }
            else -> tvTag.isVisible = false
        }
        // The font is applied after the when block on every path, including when the tag is
        // hidden.
        ClickThrottle.setFont(tvTag)

        // Exactly one of the two views is visible: the animation for the item MusicPlayManager
        // reports as playing, the play icon for all others.
        if (MusicPlayManager.isCurrentPlaying(item.id)) {
            lottieAnim.isVisible = true
            ivPlay.isVisible = false
        } else {
            ivPlay.isVisible = true
            lottieAnim.isVisible = false
        }

        // A null newMusic is treated as false, so the badge is hidden.
        holder.getView<View>(R.id.iv_new).isVisible = item.newMusic ?: false
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val tvMusicTimeLength = holder.getView<TextView>(R.id.tv_music_time_length)
        tvMusicName.text = item.name
        // 时长单位为秒，转换为毫秒后计算分钟，不足一分钟按一分钟显示
        val minutes = TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L)
        val durationMinutes = if (minutes == 0L) 1L else minutes
        // An item with video and a duration of 150 s shows "视频·2分钟"; without video it shows "2分钟".
        tvMusicTimeLength.text = (if (item.hasVideo) "视频·" else "")+"${durationMinutes}分钟"

        val cover_url = ExpandUtils.addOssPrefix(item.coverUrl)
        // The cover colour string has its "0x" prefix replaced with "#" before it is passed along
        // with the prefixed cover URL.
        ExpandUtils.loadRoundedUrl(cover_url, context, ivMusic, item.coverColor.replace("0x", "#"))
        // The first card gets a 20dp start margin and every card a 14dp end margin. The else
        // branch resets the start margin to 0 so a recycled first card does not carry it
        // elsewhere.
        if (holder.layoutPosition == 0) {
            holder.itemView.run {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 20f),
                    DensityUtils.dp2px(context, 0f),
                    DensityUtils.dp2px(context, 14f),
                    0
                )
                setLayoutParams(layoutParams)
            }
        } else {
            holder.itemView.run {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 0f),
                    DensityUtils.dp2px(context, 0f),
                    DensityUtils.dp2px(context, 14f),
                    0
                )
                setLayoutParams(layoutParams)
            }
        }
    }
}
