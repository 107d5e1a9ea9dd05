/*
 * Binds remix track cells laid out in a grid. A full bind sets the cover, name, free or VIP label,
 * playing highlight and margins that depend on the cell's position. A payload bind refreshes only
 * the remix tag and the playing highlight. Playing state is read from MusicPlaybackController and
 * MusicPlayManager at bind time, so a cell changes only when the adapter is notified again.
 * Margins use the RecyclerView's GridLayoutManager span count, and LoadMoreModule adds paging
 * support.
 */
package com.fendato.hxsm.view.music.remix.tab_play

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.MusicViewUtils
import com.hjq.shape.view.ShapeTextView
import com.fendato.hxsm.utils.ClickThrottle

class MusicRemixSelectPlayAdapter(layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Partial rebind used when a notify call carries a payload; cover, name, label and margins
     * keep what the last full bind set.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MusicItemBean,
        payloads: List<Any>,
    ) {
        super.convert(holder, item, payloads)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val bgSelect = holder.getView<View>(R.id.bg_select)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val tvRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(tvRemixTag, item)
        // 是否识是当前播放的音乐,设置动画
        val isPlayingId = MusicPlayManager.isPlayingId(item.id)
        if (isPlayingId) {
            lottieAnim.run {
                visibility = View.VISIBLE
                // playAnimation is posted to the view's message queue instead of being started
                // directly while binding.
                post { playAnimation() }
            }

            tvMusicName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_e6ffffff
                )
            )
        } else {
            lottieAnim.visibility = View.INVISIBLE
            tvMusicName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_a8ffffff
                )
            )
        }
        // Drives the selected background, play icon, animation and final text color: playing cells
        // show the background and animation and hide the play icon, other cells show the reverse.
        val musicPlaying = MusicPlaybackController.isMusicPlaying(item)

        if (musicPlaying) {
            bgSelect.visibility = View.VISIBLE
            lottieAnim.run {
                visibility = View.VISIBLE
                post { playAnimation() }
            }
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_e6ffffff))
            ivPlay.visibility = View.INVISIBLE
        } else {
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
            ivPlay.visibility = View.VISIBLE
            bgSelect.visibility = View.INVISIBLE
            lottieAnim.visibility = View.INVISIBLE
        }
    }

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val tvFreeOrVip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val bgSelect = holder.getView<View>(R.id.bg_select)
        val tvRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(tvRemixTag, item)

        // 更新vip名称
        when (item.type) {
            1 -> {
                tvFreeOrVip.run {
                    visibility = View.VISIBLE
                    text = "免费"
                    shapeDrawableBuilder.o0(
                        ContextCompat.getColor(
                            this@MusicRemixSelectPlayAdapter.context,
                            R.color.color_54000000
                        )
                    )
                    shapeDrawableBuilder.N()
                }
            }

            2 -> {
                tvFreeOrVip.run {
                    visibility = if (App.getIsVip()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    setText("VIP")
                    shapeDrawableBuilder.o0(ContextCompat.getColor(this@MusicRemixSelectPlayAdapter.context, R.color.color_E2BC71))
                    shapeDrawableBuilder.N()
                }
            }

            else -> {
                tvFreeOrVip.visibility = View.GONE
            }
        }
        ClickThrottle.setFont(tvFreeOrVip)
        val musicPlaying = MusicPlaybackController.isMusicPlaying(item)

        if (musicPlaying) {
            bgSelect.visibility = View.VISIBLE
            lottieAnim.run {
                visibility = View.VISIBLE
                post { playAnimation() }
            }
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_e6ffffff))
            ivPlay.visibility = View.INVISIBLE
        } else {
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
            ivPlay.visibility = View.VISIBLE
            bgSelect.visibility = View.INVISIBLE
            lottieAnim.visibility = View.INVISIBLE
        }
        tvMusicName.text = item.name
        // Local items always use a bundled drawable; remote covers load only when addOssPrefix
        // returns non-null, otherwise no load is started and the recycled view keeps its previous
        // image.
        if (item.isLocal) {
            Glide.with(context).load(R.drawable.main_video_pic).into(ivCover)

        } else {
            val url = item.coverUrl
            ExpandUtils.addOssPrefix(url)?.let {
                // Turns a color string such as "0xFF2A2A2A" into "#FF2A2A2A" before passing it to
                // the rounded-image loader.
                val color = item.getCoverPicColor().replace("0x", "#")
                ExpandUtils.loadRoundedUrlRadius(
                    it,
                    context,
                    ivCover,
                    color
                )
            }
        }
        // layoutPosition drives all margin rules below, so the margins follow the item's place in
        // the laid-out grid.
        val position = holder.layoutPosition
        // 获取 RecyclerView 的布局管理器
        val layoutManager = recyclerView.layoutManager
        val gridLayoutManager = layoutManager as? GridLayoutManager
        // Without a GridLayoutManager the span count falls back to 1, which makes every item count
        // as a left cell.
        val spanCount = gridLayoutManager?.spanCount ?: 1
        // Column test: with spanCount 2, positions 0, 2 and 4 are left cells. Left cells get 20dp
        // start and 7.5dp end, right cells the mirror, which gives 20dp outer edges and a 15dp gap
        // between the two columns.
        val isLeft = position % spanCount == 0
        val itemView = holder.itemView

        // 获取当前布局参数
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams

        val marginStart = if (isLeft) {
            DensityUtils.dp2px(context, 20f)
        } else {
            DensityUtils.dp2px(context, 7.5f)
        }
        val marginEnd =
            if (isLeft) DensityUtils.dp2px(context, 7.5f) else DensityUtils.dp2px(context, 20f)
        // Branch order matters because positions 0 and 1 are checked before the last position. In
        // a two-item list the last item therefore gets the 20dp top margin and no 90dp bottom
        // margin.
        when (position) {
            0, 1 -> {
                layoutParams.setMargins(
                    marginStart,
                    DensityUtils.dp2px(context, 20f),
                    marginEnd,
                    0
                )
            }

            // The last item gets 26dp on top like other rows plus 90dp of empty space below the
            // end of the list.
            itemCount - 1 -> {
                layoutParams.setMargins(
                    marginStart,
                    DensityUtils.dp2px(context, 26f),
                    marginEnd,
                    DensityUtils.dp2px(context, 90f)
                )
            }
            else -> {
                if (itemCount >= 2) {
                    //放在最后一行的第一个
                    val check = position == itemCount - spanCount && itemCount % spanCount == 0
                    if (check) {
                        layoutParams.setMargins(
                            marginStart,
                            DensityUtils.dp2px(context, 26f),
                            marginEnd,
                            DensityUtils.dp2px(context, 90f)
                        )
                    } else {
                        layoutParams.setMargins(
                            marginStart,
                            DensityUtils.dp2px(context, 26f),
                            marginEnd,
                            0
                        )
                    }
                } else {
                    layoutParams.setMargins(
                        marginStart,
                        DensityUtils.dp2px(context, 26f),
                        marginEnd,
                        0
                    )
                }
            }
        }
        // Reassigning layoutParams makes the new margins take effect. Every branch sets all four
        // margins, so nothing a recycled view carried over from an earlier position survives.
        itemView.layoutParams = layoutParams
    }
}
