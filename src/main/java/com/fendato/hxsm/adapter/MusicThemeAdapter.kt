/*
 * Binds music cards in a list or grid that supports load-more. Each card gets a price tag, its
 * playing state, a new badge, a duration label and a rounded cover. Margins are then chosen from
 * the row position and the GridLayoutManager span count. Playing state is read from
 * MusicPlayManager on each bind, so refreshing rows is what updates the play icon and the
 * animation.
 */
package com.fendato.hxsm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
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
import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

class MusicThemeAdapter(layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val icon = holder.getView<ImageView>(R.id.iv_music)
        val name = holder.getView<TextView>(R.id.tv_music_name)
        val timeLength = holder.getView<TextView>(R.id.tv_music_time_length)
        val tvPlay = holder.getView<ImageView>(R.id.iv_play)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val tvFreeOrVip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        MusicViewUtils.setRemixTag(holder.getView(R.id.tv_remix_tag), item)
        // Type 1 always shows the free tag and type 2 shows the VIP tag. Any other type hides the
        // tag.
        if (item.type == 1) {
            tvFreeOrVip.setVisibility(View.VISIBLE)
            tvFreeOrVip.setText("免费")
            tvFreeOrVip.getShapeDrawableBuilder()
                .o0(ContextCompat.getColor(context, R.color.color_54000000))
            tvFreeOrVip.getShapeDrawableBuilder().N()
        } else if (item.type == 2) {
            // The VIP tag is visible only while App.getIsVip() is true.
            tvFreeOrVip.setVisibility(if (App.getIsVip()) View.VISIBLE else View.GONE)
            tvFreeOrVip.setText("VIP")
            tvFreeOrVip.getShapeDrawableBuilder()
                .o0(ContextCompat.getColor(context, R.color.color_E2BC71))
            tvFreeOrVip.getShapeDrawableBuilder().N()
        } else {
            tvFreeOrVip.setVisibility(View.GONE)
        }
        ClickThrottle.setFont(tvFreeOrVip)
        // Exactly one of the Lottie animation and the play icon is visible.
        if (MusicPlayManager.isCurrentPlaying(item.id)) {
            lottieAnim.setVisibility(View.VISIBLE)
            tvPlay.setVisibility(View.GONE)
        } else {
            tvPlay.setVisibility(View.VISIBLE)
            lottieAnim.setVisibility(View.GONE)
        }
        holder.getView<View>(R.id.iv_new)
            .setVisibility(if (item.newMusic) View.VISIBLE else View.GONE)
        name.text = item.name
        // duration is in seconds and the result is floored to whole minutes. Example: 150 gives
        // 150000 ms, which is 2 minutes. Example: 45 floors to 0, which is shown as 1.
        val minute = TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L)
        timeLength.text =
            "${if (item.hasVideo) "视频·" else ""}${if (minute == 0L) 1 else minute}分钟"
        // The cover loads only when the prefixed URL is not null. The color is rewritten from a
        // form such as 0xFF2233 to #FF2233.
        val url = ExpandUtils.addOssPrefix(item.coverUrl)
        url?.let {
            ExpandUtils.loadRoundedUrl(
                url, context, icon, item.coverColor.replace("0x", "#")
            )
        }

        val l = recyclerView.layoutManager
        // Without a GridLayoutManager every item counts as a single column.
        val spanCount = if (l is GridLayoutManager) l.spanCount else 1
        // True for the left column, not the first row. Example with 2 spans: positions 0, 2 and 4
        // get 0 on the left and 7.5dp on the right, the others the reverse, which gives a 15dp
        // gap.
        val isFirstLine = holder.layoutPosition % spanCount == 0
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Positions 0 and 1 get a 13.2dp top margin. Because this branch is checked first, a list
        // of 2 items never reaches the 85dp bottom branch.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            layoutParams.setMargins(
                if (isFirstLine) 0 else DensityUtils.dp2px(context, 7.5f),
                DensityUtils.dp2px(context, 13.2f),
                if (isFirstLine) DensityUtils.dp2px(context, 7.5f) else 0,
                DensityUtils.dp2px(context, 25f)
            )
        } else if (holder.layoutPosition == itemCount - 1 || (itemCount >= spanCount && holder.layoutPosition == itemCount - spanCount && itemCount % spanCount == 0)//最后一个，或数量为列数整数倍时最后一行的第一个
        ) {
            // Example with 6 items and 2 spans: position 5 is last and position 4 is 6 - 2 with 6
            // % 2 == 0, so both get the 85dp bottom margin.
            layoutParams.setMargins(
                if (isFirstLine) 0 else DensityUtils.dp2px(context, 7.5f),
                0,
                if (isFirstLine) DensityUtils.dp2px(context, 7.5f) else 0,
                DensityUtils.dp2px(context, 85f)
            )
        } else {
            layoutParams.setMargins(
                if (isFirstLine) 0 else DensityUtils.dp2px(context, 7.5f),
                0,
                if (isFirstLine) DensityUtils.dp2px(context, 7.5f) else 0,
                DensityUtils.dp2px(context, 25f)
            )
        }
        // Reassigned so the new margins are applied in the next layout pass.
        holder.itemView.layoutParams = layoutParams
    }
}
