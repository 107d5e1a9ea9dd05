/*
 * Fills a grid of music items with cover, name, length, a free or VIP tag, and play or selection
 * state, and sets each row's margins from its grid position. The full bind sets every view. The
 * payload bind refreshes only the selection background, the checkbox and the play indicators,
 * which is the cheap path when selection, playback or downMode changes. Play state is read from
 * MusicPlayManager by item id. downMode is shared by all rows and read only while binding.
 */
package com.fendato.hxsm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.DensityUtils
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView

import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

class DownMusicAdapter(layoutResId: Int) : BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * True means selection mode: every row shows its checkbox and hides both play indicators. The
     * change appears only after rows are bound again.
     */
    var downMode = false
    override fun convert(holder: BaseViewHolder, item: MusicItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val ivDownSelect = holder.getView<ImageView>(R.id.iv_down_select)
        val ivMusic = holder.getView<ImageView>(R.id.iv_music)
        val shapeView = holder.getView<ShapeView>(R.id.bg_select)


        //选择模式
        ivDownSelect.isVisible = downMode
        shapeView.isVisible = item.isSelect
        ivDownSelect.setImageResource(if (item.isSelect) R.drawable.ic_music_down_select_ else R.drawable.ic_un_check_agreement)

        //播放
        lottieAnim.isVisible = MusicPlayManager.isCurrentPlaying(item.id) && !downMode
        // Gives the same result as the full bind: the play icon shows only when the item is not
        // playing and selection mode is off.
        ivPlay.isVisible = !(MusicPlayManager.isCurrentPlaying(item.id) || downMode)
    }

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        val ivMusic = holder.getView<ImageView>(R.id.iv_music)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val tvMusicTimeLength = holder.getView<TextView>(R.id.tv_music_time_length)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val ivDownSelect = holder.getView<ImageView>(R.id.iv_down_select)
        val tvFreeOrVip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        val shapeView = holder.getView<ShapeView>(R.id.bg_select)
        val ivRemix = holder.getView<ImageView>(R.id.tv_remix_tag)

        MusicViewUtils.setRemixTag(ivRemix,item)
        //选择模式背景
        shapeView.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        //标签 1免费 2vip
        when (item.type) {
            1 -> {
                tvFreeOrVip.visibility = View.VISIBLE
                tvFreeOrVip.text = "免费"
                tvFreeOrVip.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_54000000))
                tvFreeOrVip.shapeDrawableBuilder.N()
            }

            2 -> {
                // A type 2 tag is visible only when App.getIsVip() is true; its text and color are
                // still set when it is hidden.
                tvFreeOrVip.visibility = if (App.getIsVip()) View.VISIBLE else View.GONE
                tvFreeOrVip.text = "VIP"
                tvFreeOrVip.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_E2BC71))
                tvFreeOrVip.shapeDrawableBuilder.N()
            }

            else -> tvFreeOrVip.visibility = View.GONE
        }
        ClickThrottle.setFont(tvFreeOrVip)

        //选择模式
        ivDownSelect.isVisible = downMode
        ivDownSelect.setImageResource(if (item.isSelect) R.drawable.ic_music_down_select_ else R.drawable.ic_un_check_agreement)

        //播放
        lottieAnim.isVisible = MusicPlayManager.isCurrentPlaying(item.id) && !downMode
        ivPlay.isVisible = !MusicPlayManager.isCurrentPlaying(item.id) && !downMode

        //内容长度
        val min = TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L).let { if (it == 0L) 1L else it }

        tvMusicName.text = item.name

        // min treats duration as seconds, converts it to whole minutes rounded down and shows 0 as
        // 1, so 150 s gives "2" and 45 s gives "1".
        tvMusicTimeLength.text = (if (item.hasVideo) "视频·" else "") + "${min}分钟"

        //图片
        ExpandUtils.addOssPrefix(item.coverUrl)?.let {
            // The cover loads only when addOssPrefix returns a non-null URL; the color is passed
            // with its 0x prefix rewritten to #.
            ExpandUtils.loadRoundedUrl(it, context, ivMusic, item.coverColor.replace("0x", "#"))
        }
        //边距：按左右列及首行、末行设置
        val lm = recyclerView.layoutManager
        // Managers that are not grids count as one column.
        val spanCount = if (lm is GridLayoutManager) lm.spanCount else 1
        // True for the first column; with one column every row counts as left.
        val isLeft = holder.layoutPosition % spanCount == 0
        // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
        val params = holder.itemView.layoutParams
                     as RecyclerView.LayoutParams

        // Margins are set on every bind because holders are recycled and would otherwise keep
        // another position's margins. Each branch writes all four sides, and the 7.5dp inner gap
        // goes on the right of the left column and on the left of the right column. Positions 0
        // and 1 get 25dp on top and 30dp below.
        when {
            //第一行
            holder.layoutPosition == 0 || holder.layoutPosition == 1 -> params.setMargins(
                if (!isLeft) DensityUtils.dp2px(context, 7.5f) else 0,
                DensityUtils.dp2px(context, 25f),
                if (!isLeft) 0 else DensityUtils.dp2px(context, 7.5f),
                DensityUtils.dp2px(context, 30f),
            )

            // Last row gets 85dp below. With 2 columns and 6 items, positions 5 and 4 match; with
            // 5 items only position 4 matches, and position 3 falls through to the plain case.
            holder.layoutPosition == itemCount - 1 || (itemCount >= spanCount && holder.layoutPosition == itemCount - spanCount && itemCount % spanCount == 0) -> {
                params.setMargins(
                    if (!isLeft) DensityUtils.dp2px(context, 7.5f) else 0,
                    0,
                    if (!isLeft) 0 else DensityUtils.dp2px(context, 7.5f),
                    DensityUtils.dp2px(context, 85f),
                )
            }


            else -> {
                // Middle rows get no top margin and 25dp below.
                params.setMargins(
                    if (!isLeft) DensityUtils.dp2px(context, 7.5f) else 0,
                    0,
                    if (!isLeft) 0 else DensityUtils.dp2px(context, 7.5f),
                    DensityUtils.dp2px(context, 25f),
                )
            }
        }
        // Setting the params back makes the view lay out again with the new margins.
        holder.itemView.layoutParams = params
    }
}
