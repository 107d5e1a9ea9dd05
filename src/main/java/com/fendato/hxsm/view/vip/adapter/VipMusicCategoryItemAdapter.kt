/*
 * Binds one track card in a category's horizontal list: cover with a fallback colour, name, a new
 * badge, a remix tag, a minute count and a play-state icon. The icon depends on whether
 * MusicPlayManager reports this track as playing, so a redraw is enough to update it. Left and
 * right margins are set from the item's position, so the first and last cards get wider edges.
 */
package com.fendato.hxsm.view.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

class VipMusicCategoryItemAdapter :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(R.layout.item_vip_music_category_item_layout) {

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvTitle = holder.getView<TextView>(R.id.tv_music_name)
        val tvDuration = holder.getView<TextView>(R.id.tv_music_time_length)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val animation = holder.getView<LottieAnimationView>(R.id.lottie_anim)

        val ivNew = holder.getView<View>(R.id.iv_new)
        ivNew.visibility = if (item.newMusic) View.VISIBLE else View.GONE



        val ivRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(ivRemixTag, item)


        // coverColor is stored with a 0x prefix; swapping it for # gives the colour form passed to
        // loadRoundedUrl.
        ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.coverUrl), context, ivCover, item.coverColor.replace("0x","#"))
        tvTitle.text = item.name

        // 时长处理
        val duration = TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L)
        // A track shorter than a minute shows as 1 minute, never 0.
        val realDuration = if (duration == 0L) 1L else duration

        // Video tracks get a video prefix before the minute count, for example 视频·2分钟.
        tvDuration.text = "${
            if (item.hasVideo) {
                "视频·"
            } else ""
        }${realDuration}分钟"

        // Only one of the lottie animation and the play icon is visible at a time.
        if (MusicPlayManager.isCurrentPlaying(item.id)) {
            animation.visibility = View.VISIBLE
            ivPlay.visibility = View.GONE
        } else {
            ivPlay.visibility = View.VISIBLE
            animation.visibility = View.GONE
        }


        // 动态设置间距
        val itemView = holder.itemView
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        val itemPosition = holder.layoutPosition

        params.apply {
            // The first card gets 18dp on the left, the last card gets 15dp left and 18dp right,
            // and the others get 15dp left. A single card matches position 0 first, so it has no
            // right margin.
            when {
                itemPosition == 0 -> setMargins(DensityUtils.dp2px(context, 18f), 0, 0, 0)
                itemPosition == data.size - 1 -> setMargins(DensityUtils.dp2px(context, 15f), 0, DensityUtils.dp2px(context, 18f), 0)
                else -> setMargins(DensityUtils.dp2px(context, 15f), 0, 0, 0)
            }
        }
        // Written back so the changed margins take effect on this reused view.
        itemView.layoutParams = params
    }

}
