/*
 * Binds each music item into a grid cell. It sets the free or VIP badge from the item's type, and
 * it shows a Lottie animation in place of the play icon while MusicPlayManager reports that item
 * as playing. It fills in the name, the whole minutes and the cover, then sets the cell's margins
 * from its column and its place in the data. Positions are counted after any headers, and the
 * column count comes from the attached RecyclerView's layout manager.
 */
package com.fendato.hxsm.view.main.help_sleep.normal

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
import com.fendato.hxsm.utils.DensityUtils.dp
import com.fendato.hxsm.utils.ExpandUtils
import com.hjq.shape.view.ShapeTextView
import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

class NormalMusicFragmentAdapter(layoutResId: Int) : BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        var ivMusic = holder.getView<ImageView>(R.id.iv_music)
        var tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        var tvMusicTimeLength = holder.getView<TextView>(R.id.tv_music_time_length)
        var ivPlay = holder.getView<ImageView>(R.id.iv_play)
        var lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        var tvFreeOrVip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        var tvRemixTag = holder.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(tvRemixTag, item)
        when(item.type){
            1 -> {
                tvFreeOrVip.visibility = View.VISIBLE
                tvFreeOrVip.text = "免费"
                tvFreeOrVip.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_54000000))
                tvFreeOrVip.shapeDrawableBuilder.N()
            }
            2 -> {
                // A type 2 badge is visible only when App.getIsVip() returns true.
                tvFreeOrVip.visibility = if (App.getIsVip()) View.VISIBLE else View.GONE
                tvFreeOrVip.text = "VIP"
                tvFreeOrVip.shapeDrawableBuilder.o0(ContextCompat.getColor(context, R.color.color_E2BC71))
                tvFreeOrVip.shapeDrawableBuilder.N()
            }
            else -> {
                tvFreeOrVip.visibility = View.GONE
            }
        }
        ClickThrottle.setFont(tvFreeOrVip)
        if (MusicPlayManager.isCurrentPlaying(item.id)){
            lottieAnim.visibility = View.VISIBLE
            ivPlay.visibility = View.GONE
        } else {
            ivPlay.visibility = View.VISIBLE
            lottieAnim.visibility = View.GONE
        }
        holder.getView<View>(R.id.iv_new).visibility = if (item.newMusic) View.VISIBLE else View.GONE
        tvMusicName.text = item.name
        // The duration is treated as seconds and floored to whole minutes, so 90 gives 1 and 30
        // gives 0.
        var timeTotalMinutes = TimeUnit.MILLISECONDS.toMinutes(item.duration * 1000L)
        // Items shorter than a minute still show 1 minute.
        if (timeTotalMinutes == 0L) {
            timeTotalMinutes = 1
        }
        // For example, a video item of 5 minutes shows "视频·5分钟".
        tvMusicTimeLength.text = "${if (item.hasVideo) "视频·" else ""}${timeTotalMinutes}分钟"

        // A coverColor such as 0xFF112233 is passed on as #FF112233.
        ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(item.coverUrl), context, ivMusic, item.coverColor.replace("0x", "#"))
        val layoutManager = recyclerView.layoutManager
        // Without a GridLayoutManager the span count is 1, so every cell counts as a left column.
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1

        // Headers are subtracted so that position indexes into data.
        val position = holder.layoutPosition - headerLayoutCount
        val itemCount =  data.size
        // A left cell gets 20dp on its outer side and 7.5dp on its inner side. A right cell gets
        // the mirror of this.
        val isLeftColumn = position % spanCount == 0
        // 获取 item 布局参数
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        when (position) {
            // Branches are tried in order, so positions 0 and 1 match here even when they are also
            // the last items. The 116dp top gap applies only when there is no header.
            0, 1 -> {
                layoutParams.setMargins(if (isLeftColumn) dp(context, 20f) else dp(context, 7.5f), if (hasHeaderLayout()) 0 else dp(context, 116f), if (isLeftColumn) dp(context, 7.5f) else dp(context,20f), dp(context,25f))
            }
            itemCount - 1,
            itemCount - spanCount -> {
                // With 5 items and 2 columns, position 3 keeps 25dp because 5 % 2 != 0, and
                // position 4 gets 150dp. With 6 items, positions 4 and 5 both get 150dp.
                if (position != itemCount - 1 && (itemCount < 2 || position != itemCount - spanCount || itemCount % spanCount != 0)) {
                    //普通行，下边距为25
                    layoutParams.setMargins(if (isLeftColumn) dp(context,20f) else dp(context,7.5f), 0, if (isLeftColumn) dp(context,7.5f) else dp(context, 20f), dp(context,25f))
                } else {
                    //最后一项或排满的最后一行，下边距为150
                    layoutParams.setMargins(if (isLeftColumn) dp(context,20f) else dp(context, 7.5f), 0, if (isLeftColumn) dp(context, 7.5f) else dp(context, 20f), dp(context,150f))
                }
            }
            else -> {
                layoutParams.setMargins(if (isLeftColumn) dp(context,20f) else dp(context, 7.5f), 0, if (isLeftColumn) dp(context,7.5f) else dp(context,20f), dp(context,25f))
            }
        }
        // Assigning the params back applies the new margins to the item view.
        holder.itemView.layoutParams = layoutParams
    }

}
