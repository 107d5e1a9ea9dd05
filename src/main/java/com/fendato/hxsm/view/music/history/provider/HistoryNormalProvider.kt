/*
 * Binds a MusicItemBean in the two-column history grid, used for both history and recommended
 * tracks. It sets the price badge, the playing animation, the new tag, the name, the duration
 * label and the rounded cover. It then computes the item margins from the itemLeft column flag,
 * recommendFromHistoryTop and the adapter position, and applies them by assigning the layout
 * params back.
 */
package com.fendato.hxsm.view.music.history.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.music.history.bean.ProviderHistoryMusicEntity
import com.hjq.shape.view.ShapeTextView
import java.util.concurrent.TimeUnit
import com.fendato.hxsm.utils.MusicViewUtils

class HistoryNormalProvider : BaseItemProvider<ProviderHistoryMusicEntity>() {
    override val itemViewType: Int
        get() = HistoryMusicAdapter.NORMAL

    override val layoutId: Int
        get() = R.layout.item_sleep_normal_music


    override fun convert(helper: BaseViewHolder, item: ProviderHistoryMusicEntity) {
        // The adapter routes only MusicItemBean to the NORMAL type, so this cast holds for rows it
        // sends here.
        val itemNormalMusicBean = item as MusicItemBean

        val musicImage = helper.getView<ImageView>(R.id.iv_music)
        val musicName = helper.getView<TextView>(R.id.tv_music_name)
        val tv_time_length = helper.getView<TextView>(R.id.tv_music_time_length)
        val ivPlayPause = helper.getView<ImageView>(R.id.iv_play)
        val lottieAnimationView = helper.getView<LottieAnimationView>(R.id.lottie_anim)
        val freeOrVip = helper.getView<ShapeTextView>(R.id.tv_free_or_vip)
        val ivRemixTag = helper.getView<ImageView>(R.id.tv_remix_tag)
        MusicViewUtils.setRemixTag(ivRemixTag, itemNormalMusicBean)

        // Type 1 always shows the free badge on a dark fill. Type 2 shows the VIP badge on a gold
        // fill, but only when App.getIsVip() is true. Any other type hides the badge.
        when (itemNormalMusicBean.type) {
            1 -> {
                freeOrVip.visibility = View.VISIBLE
                freeOrVip.text = "免费"
                freeOrVip.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_54000000))
                freeOrVip.shapeDrawableBuilder.intoBackground()
            }
            2 -> {
                freeOrVip.visibility = if (App.getIsVip()) View.VISIBLE else View.GONE
                freeOrVip.text = "VIP"
                freeOrVip.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_E2BC71))
                freeOrVip.shapeDrawableBuilder.intoBackground()
            }
            else -> {
                freeOrVip.visibility = View.GONE
            }
        }
        ClickThrottle.setFont(freeOrVip)
        // When this track is the one playing, the Lottie animation replaces the play icon.
        if (MusicPlayManager.isCurrentPlaying(itemNormalMusicBean.id))
            {
                lottieAnimationView.visibility = View.VISIBLE
                ivPlayPause.visibility = View.GONE
            } else {
            ivPlayPause.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
        }
        helper.getView<View>(R.id.iv_new).visibility =
            if (itemNormalMusicBean.newMusic) View.VISIBLE else View.GONE
        musicName.text = itemNormalMusicBean.name


        // duration is treated as seconds and converted to milliseconds, then truncated to whole
        // minutes. For example, 150 s becomes 150000 ms, which is 2 minutes.
        val lengthMin: Long =
            TimeUnit.MILLISECONDS.toMinutes(itemNormalMusicBean.duration.toLong() * 1000)


        // A result of 0 minutes is shown as 1, so a 45 s track reads "1分钟". Tracks with video get
        // the "视频·" prefix.
        tv_time_length.text =
            "${if (itemNormalMusicBean.hasVideo) "视频·" else ""}${if (lengthMin == 0L) 1L else lengthMin}分钟"

        val url = ExpandUtils.addOssPrefix(itemNormalMusicBean.coverUrl)
        // Rewrites a color written as 0x… into #… form before passing it to the image loader.
        ExpandUtils.loadRoundedUrl(url, context, musicImage, itemNormalMusicBean.coverColor.replace("0x","#"))


        // A left-column item has a 20dp outer-left and 7.5dp inner-right margin, and a
        // right-column item has the mirror. The branches below differ only in their top and bottom
        // margins.
        val layoutParams: RecyclerView.LayoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // The first recommended pair, below the header, gets an 11.5dp top margin.
        if (itemNormalMusicBean.recommendFromHistoryTop) {
            layoutParams.setMargins(
                if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 20f) else DensityUtils.dp2px(context, 7.5f), DensityUtils.dp2px(context, 11.5f),
                if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 7.5f) else DensityUtils.dp2px(context, 20f),
                0
            )
        } else if (helper.layoutPosition == 0 || helper.layoutPosition == 1) {
            // The first two adapter positions, which are the top history row, get a 13dp top
            // margin.
            layoutParams.setMargins(
                if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 20f) else DensityUtils.dp2px(context, 7.5f), DensityUtils.dp2px(context, 13f),
                if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 7.5f) else DensityUtils.dp2px(context, 20f),
                0
            )
        } else {
            // The last item, or the second to last when it is in the left column, gets a 90dp
            // bottom margin. With 8 items, position 7 always gets it, and position 6 gets it only
            // when its itemLeft is true.
            if (helper.layoutPosition == (getAdapter()?.itemCount ?: 1) - 1 || (helper.layoutPosition == (getAdapter()?.itemCount ?: 1) - 2 && itemNormalMusicBean.itemLeft == true)) {
                layoutParams.setMargins(
                    if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 20f) else DensityUtils.dp2px(context, 7.5f), DensityUtils.dp2px(context, 25f),
                    if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 7.5f) else DensityUtils.dp2px(context, 20f),
                    DensityUtils.dp2px(context, 90f)
                )
            } else {
                layoutParams.setMargins(
                    if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 20f) else DensityUtils.dp2px(context, 7.5f), DensityUtils.dp2px(context, 25f),
                    if (itemNormalMusicBean.itemLeft) DensityUtils.dp2px(context, 7.5f) else DensityUtils.dp2px(context, 20f),
                    0
                )
            }
        }
        // Assigning the params back makes the view lay out again with the new margins.
        helper.itemView.layoutParams = layoutParams
    }
}
