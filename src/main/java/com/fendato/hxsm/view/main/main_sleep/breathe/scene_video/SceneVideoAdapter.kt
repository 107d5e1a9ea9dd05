/*
 * Binds the scene-sound grid, where each cell shows a cover and a track name and its highlight
 * follows the play state MusicManager reports for that item. The full bind also loads the cover
 * and sets row spacing. The payload bind only refreshes the play-state views, so the owning screen
 * can redraw every cell on each player change without reloading covers. LoadMoreModule adds the
 * base adapter's paged-loading support.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe.scene_video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils

class SceneVideoAdapter(layoutResId: Int) :
    BaseQuickAdapter<MainRecommendVideoBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MainRecommendVideoBean) {
        val ivMusic = holder.getView<ImageView>(R.id.iv_music)
        val tvMusicName = holder.getView<TextView>(R.id.tv_music_name)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val bgSelect = holder.getView<View>(R.id.bg_select)
        //播放状态: 2 播放中, 1 暂停
        if (MusicPlayManager.getVideoPlaybackState(item) == 2) {
            lottieAnim.visibility = View.VISIBLE
            bgSelect.visibility = View.VISIBLE
            // The start is posted to the view's message queue, so it runs after the current bind
            // pass rather than inside it.
            lottieAnim.post {
                lottieAnim.playAnimation()
            }
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_ccffffff))
        } else if (MusicPlayManager.getVideoPlaybackState(item) == 1) {
            lottieAnim.visibility = View.GONE
            bgSelect.visibility = View.VISIBLE
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_ccffffff))
        } else {
            lottieAnim.visibility = View.GONE
            bgSelect.visibility = View.INVISIBLE
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_54ffffff))
        }
        tvMusicName.text = item.musicName
        // Local items use a bundled drawable, with the 山雾 track getting its own image. Remote
        // items load their cover URL instead.
        if (item.isLocal) {
            if (item.musicName == "山雾"){
                ExpandUtils.loadRoundedResource(
                    R.drawable.bg_first_tab_frg_video,
                    context,
                    ivMusic,
                    "")
            }else{
                ExpandUtils.loadRoundedResource(
                    R.drawable.main_video_pic,
                    context,
                    ivMusic,
                    "")
            }
        } else {
            // The placeholder color comes from coverPicColor with "0x" swapped for "#", so
            // "0xFF203040" becomes "#FF203040".
            ExpandUtils.loadRoundedUrl(
                ExpandUtils.addOssPrefix(item.videoCover),
                context,
                ivMusic,
                item.getCoverPicColor().replace("0x", "#")
            )
        }

        //间距刷新
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        val layoutPosition = holder.layoutPosition
        // Positions 0 to 2 form the first row of the three-column grid and get a 26dp top margin,
        // and every cell gets a 35.5dp bottom margin. The else branch resets the top margin to 0
        // because holders are recycled from first-row positions.
        if (layoutPosition == 0 || layoutPosition == 1 || layoutPosition == 2) {
            layoutParams.topMargin = DensityUtils.dp2px(context, 26f)
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 35.5f)
        } else {
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = DensityUtils.dp2px(context, 35.5f)
        }
        // Assigning the params back makes the view request a layout with the new margins.
        itemView.layoutParams = layoutParams


    }


    /**
     * Runs for notifyItemChanged with a payload and repeats only the play-state part of the full
     * bind, leaving cover, name and margins untouched.
     */
    override fun convert(helper: BaseViewHolder, item: MainRecommendVideoBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val tvMusicName = helper.getView<TextView>(R.id.tv_music_name)
        val lottieAnim = helper.getView<LottieAnimationView>(R.id.lottie_anim)
        val bgSelect = helper.getView<View>(R.id.bg_select)
        if (MusicPlayManager.getVideoPlaybackState(item) == 2) {
            lottieAnim.visibility = View.VISIBLE
            bgSelect.visibility = View.VISIBLE
            lottieAnim.post {
                lottieAnim.playAnimation()
            }
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_ccffffff))
        } else if (MusicPlayManager.getVideoPlaybackState(item) == 1) {
            lottieAnim.visibility = View.GONE
            bgSelect.visibility = View.VISIBLE
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_ccffffff))
        } else {
            lottieAnim.visibility = View.GONE
            bgSelect.visibility = View.INVISIBLE
            tvMusicName.setTextColor(ContextCompat.getColor(context, R.color.color_54ffffff))
        }
    }

    /**
     * 每行第一列左边距20dp, 其余12dp
     */
    fun leftMargin(position: Int): Int {
        // The column is position mod 3, so position 3 gives 20dp and position 4 gives 12dp.
        return if (position % 3 == 0) {
            DensityUtils.dp2px(context, 20f)
        } else {
            DensityUtils.dp2px(context, 12f)
        }
    }
}
