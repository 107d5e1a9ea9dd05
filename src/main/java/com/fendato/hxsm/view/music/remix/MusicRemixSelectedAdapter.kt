/*
 * Binds MusicItemBean entries into remix tiles that show a cover, a name, a type badge and a
 * playing highlight with a Lottie animation. The full bind sets margins, turns add-mix entries
 * into a select placeholder, and loads covers through Glide or a prefixed URL. Both binds ask
 * MusicPlaybackController.isMusicPlaying about the item, so refreshing rows after a play change
 * moves the highlight. Binding position 0 posts that item on SHADOW_VIEW.
 */
package com.fendato.hxsm.view.music.remix

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus

class MusicRemixSelectedAdapter(layoutResId: Int) :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(layoutResId) {

    companion object {
        /**
         * Event key under which the full bind posts the item at position 0.
         */
        const val SHADOW_VIEW = "SHADOW_VIEW"

    }

    /**
     * Payload bind refreshes only the playing highlight and the name colour, leaving cover and
     * badge untouched, so a play-state change reloads no image. Both binds set the name colour
     * for the playing and the idle state.
     */
    override fun convert(holder: BaseViewHolder, item: MusicItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val bg_select = holder.getView<View>(R.id.bg_select)
        val tv_music_name = holder.getView<TextView>(R.id.tv_music_name)
        if (MusicPlaybackController.isMusicPlaying(item)) {
            bg_select.visibility = View.VISIBLE
            lottieAnim.visibility = View.VISIBLE
            // playAnimation is posted to the view's queue, so it runs after the visibility change
            // rather than inside the bind.
            lottieAnim.post {
                lottieAnim.playAnimation()
            }
            tv_music_name.setTextColor(Color.WHITE)

        } else {
            bg_select.visibility = View.INVISIBLE
            lottieAnim.visibility = View.INVISIBLE
            tv_music_name.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))

        }
    }

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {

        val iv_music = holder.getView<ImageView>(R.id.iv_music)
        val tv_music_name = holder.getView<TextView>(R.id.tv_music_name)
        val tv_free_or_vip = holder.getView<ShapeTextView>(R.id.tv_free_or_vip)
        val lottieAnim = holder.getView<LottieAnimationView>(R.id.lottie_anim)
        val image_layout  = holder.getView<ShapeConstraintLayout>(R.id.image_layout)
        val select_layout  = holder.getView<View>(R.id.select_layout)
        val bg_select = holder.getView<View>(R.id.bg_select)
        // This posts on every full bind of position 0, including rebinds after scrolling, so
        // observers can receive the same item more than once. The payload bind never posts.
        if(holder.layoutPosition == 0){
            LiveEventBus.get<MusicItemBean>(SHADOW_VIEW).post(item)
        }
        // the first row gets extra top margin
        holder.itemView.layoutParams = if (holder.layoutPosition == 0 || holder.layoutPosition == 1 || holder.layoutPosition == 2) {

            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(0, DensityUtils.dp2px(context,35f), 0, DensityUtils.dp2px(context,25f))
            }


        } else {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                setMargins(0, 0, 0, DensityUtils.dp2px(context,25f))
            }

        }

        // Add-mix entries show only select_layout and return early, so the play state, badge, name
        // and cover are not bound for them.
        if(item.isAddMix){
            image_layout.visibility = View.INVISIBLE
            tv_music_name.visibility = image_layout.visibility
            select_layout.visibility = View.VISIBLE
            return
        }else{
            image_layout.visibility = View.VISIBLE
            tv_music_name.visibility = image_layout.visibility
            select_layout.visibility = View.INVISIBLE
        }
        // The name is white while the item plays and grey otherwise.
        if (MusicPlaybackController.isMusicPlaying(item)) {
            bg_select.visibility = View.VISIBLE
            lottieAnim.visibility = View.VISIBLE
            lottieAnim.post {
                lottieAnim.playAnimation()
            }
            tv_music_name.setTextColor(Color.WHITE)

        } else {
            bg_select.visibility = View.INVISIBLE
            lottieAnim.visibility = View.INVISIBLE
            tv_music_name.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
        }
        // Type 2 shows the VIP badge only when App.getIsVip() is true. Type 1 always shows its
        // label, and any other type hides the badge.
        when(item.type){
            2 -> {
                val isVip = App.getIsVip()
                if (isVip) {
                    tv_free_or_vip.visibility = View.VISIBLE
                } else {
                    tv_free_or_vip.visibility = View.GONE
                }
                tv_free_or_vip.text = "VIP"
                tv_free_or_vip.shapeDrawableBuilder.o0(ContextCompat.getColor(context,R.color.color_E2BC71))
                tv_free_or_vip.shapeDrawableBuilder.N()
            }
            1 -> {
                tv_free_or_vip.visibility = View.VISIBLE
                tv_free_or_vip.text = "免费"
                tv_free_or_vip.shapeDrawableBuilder.o0(ContextCompat.getColor(context,R.color.color_54000000))
                tv_free_or_vip.shapeDrawableBuilder.N()
            }
            else -> tv_free_or_vip.visibility = View.GONE
        }
        ClickThrottle.setFont(tv_free_or_vip)
        tv_music_name.text = item.name

        // Local items show the bundled main_video_pic drawable. Other items load coverUrl after
        // addOssPrefix, with the cover colour's 0x prefix turned into #, so 0xFF3366 becomes
        // #FF3366.
        if (item.isLocal) {

            Glide.with(context).load(R.drawable.main_video_pic).into(iv_music)
        } else {
            ExpandUtils.loadRoundedUrl(ExpandUtils.addOssPrefix(
                item.coverUrl), context,iv_music,item.getCoverPicColor().replace("0x","#"))
        }


    }


}
