/*
 * Binds the wake-up alarm sound list, where each row shows a looping video preview, a name, the
 * shared alarm time and a highlight. A row is highlighted when its file name matches the play path
 * stored in MMKVConstant's get-up setting. Tapping a row either stops the alarm sound already
 * playing for it, or starts it, saves it as the chosen sound and stops MusicPlayManager playback.
 * After a tap every row is refreshed with the payload true, which goes through the lighter payload
 * overload of convert. That overload re-reads the stored path, so the highlight follows the saved
 * setting, while selectedPosition only decides which highlighted row shows its Lottie animation.
 */
package com.fendato.hxsm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.event.SenceSoundEvent
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.calmeto.rxbus.RxBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.c_2
import com.fendato.hxsm.utils.DrawableUtils

class GetUpAlarmAdapterV2 :
    BaseQuickAdapter<MusicItemBean, BaseViewHolder>(R.layout.item_sleep_get_up) {
    /**
     * Row last tapped to start playing, or -1 for none. The highlight comes from the stored path,
     * so a row can be highlighted without showing the animation.
     */
    private var selectedPosition: Int = -1
    /**
     * The same text on every row. It is read again on each full or payload bind, and a null passed
     * to setAlarmTime is stored as an empty string.
     */
    private var alarmTime = ""

    private var enabled = true

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Takes effect on the next bind of the rows, because no refresh is requested here.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun setAlarmTime(alarmTime: String?) {
        this.alarmTime = alarmTime ?: ""
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Full bind, used when a row has no payload. Besides the selection look it rebuilds the video
     * preview, the click handler and the margins.
     */
    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        holder.setText(R.id.tv_alarm_name, item.name)
        val alarmName = holder.getView<TextView>(R.id.tv_alarm_name)
        val cardView = holder.getView<CardView>(R.id.detail_card)
        val detailPlayer = holder.getView<SampleCoverVideo>(R.id.detail_player)
        val settingInfo =
            MMKVConstant.instance.getSleepGetUp()
        LogUtils.d("settingInfo=${settingInfo?.playPath} item.musicUrl=${item.musicUrl}")
        holder.getView<ImageView>(R.id.iv_vip_tag)
            .setVisibility(if (item.isVipMusic) View.VISIBLE else View.GONE)
        // Selection is recomputed from the stored play path on each bind rather than kept from
        // earlier binds. When there is no setting, the item's musicUrl is compared with an empty
        // string.
        item.isSelect = SystemUtils.isSameFileName(
            item.musicUrl,
            settingInfo?.playPath ?: ""
        )
        val lottieAnimGetUp = holder.getView<LottieAnimationView>(R.id.lottie_anim_get_up)
        if (item.isSelect) {
            alarmName.setTextColor(ContextCompat.getColor(context, R.color.white))
            cardView.setForeground(
                ContextCompat.getDrawable(
                    context, R.drawable.bg_select_alarm_video
                )
            )
            // Here the animation is only made visible. It is started in the payload overload
            // through playLottie.
            if (selectedPosition == holder.layoutPosition) {
                lottieAnimGetUp.setVisibility(View.VISIBLE)
            }
        } else {
            alarmName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
            lottieAnimGetUp.setVisibility(View.GONE)
            cardView.setForeground(null)
        }
        // Local items use videoUrl as given and remote ones get the OSS prefix. The later
        // setNeedLoading and setCacheWithPlay calls turn on the loading display and caching only
        // for remote items.
        val videoUrl =
            if (item.isLocal) item.videoUrl else item.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
        detailPlayer.loadCoverImage(
            videoUrl,
            DrawableUtils.createShape(
                -1, DensityUtils.dp2px(context, 12f), -1, null,
                ContextCompat.getColor(context, R.color.color_ff515151)
            )
        )
        detailPlayer.setNeedLoading(!item.isLocal)
        // Rebuilt on every full bind so that a recycled player takes this row's URL, with looping
        // on and PreparedMuteCallback as its callback.
        GSYVideoOptionBuilder()
            .setLooping(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setUrl(videoUrl)

            .setCacheWithPlay(!item.isLocal)
            .setVideoTitle("")

            .setVideoAllCallBack(PreparedMuteCallback())
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                onProgressChanged(progress, secProgress, currentPosition, duration)
            }
            .build(detailPlayer)
        detailPlayer.setBottomProgressBarDrawable(null)
        holder.getView<View>(R.id.click_view).setOnClickListener { v: View ->
            ClickAspect.onViewClicked(v)
            SleepEventReporter.trackClockMusicSelect(
                item
            )

            // The two flags are not exact opposites. Same song with isPlaying true: only
            // isCurrentPlaying holds, so the tap stops it. Same song paused: only
            // isNotCurrentPlaying holds, so it restarts. No playback and a null musicUrl: null
            // equals null and a null isPlaying counts as not false, so neither holds and the tap
            // does nothing after reporting.
            val isNotCurrentPlaying =
                !(MusicPlayerAlarmManage.playback?.currPlayInfo?.songUrl == item.musicUrl &&
                        MusicPlayerAlarmManage.playback?.isPlaying != false)
            val isCurrentPlaying =
                MusicPlayerAlarmManage.playback?.currPlayInfo?.songUrl == item.musicUrl &&
                        MusicPlayerAlarmManage.playback?.isPlaying == true
            // 如果是vip音乐且不是vip用户，去往vip页面
            if (item.needVip) {
                // Any needVip item opens VipActivity instead of playing, and the selection event
                // has already been reported by this point.
                VipActivity.startActivity(context, "付费闹铃")
                return@setOnClickListener
            }
            if (isCurrentPlaying) {
                // Only the in-memory flags are cleared and the stored play path stays. The payload
                // refresh below therefore still highlights this row, while selectedPosition -1
                // keeps its animation hidden.
                for (item1 in data) {
                    item1.isSelect = false
                }
                selectedPosition = -1
                MusicPlayManager.stopRemixPlayback()
                MusicPlayerAlarmManage.stopAlarm()
                detailPlayer.onVideoPause()
                lottieAnimGetUp.setVisibility(View.GONE)
                for (i in 0 until itemCount) {
                    notifyItemChanged(i, true)
                }
            } else if (isNotCurrentPlaying) {
                // The preview video starts before the list state changes.
                detailPlayer.startPlayLogic()
                for (item1 in data) {
                    item1.isSelect = false
                }
                item.isSelect = true
                selectedPosition = holder.layoutPosition
                // The choice is stored before the refresh so that the payload bind reads the new
                // path. If there is no stored setting, both assignments are skipped.
                val setting =
                    MMKVConstant.instance.getSleepGetUp()
                setting?.playPath = item.musicUrl
                setting?.musicBean = item
                MMKVConstant.instance.setSleepGetUp(setting)
                // 再有闹铃在播放时，先暂停
                if (MusicPlayerAlarmManage.playback?.isPlaying == true) {
                    MusicPlayerAlarmManage.stopAlarm()
                }
                // After the new alarm starts, SenceSoundEvent(true) is posted and both normal and
                // remix MusicPlayManager playback are stopped.
                MusicPlayerAlarmManage.playAlarm(item)
                RxBus.getDefault().post(SenceSoundEvent(true))
                MusicPlayManager.stop()
                MusicPlayManager.stopRemixPlayback()
                // 刷新一下其他页面播放和停止的view状态
                for (i in 0 until itemCount) {
                    notifyItemChanged(i, true)
                }
            }


        }
        // Margins are set in both branches because a recycled view keeps the params of its last
        // row. Only row 0 gets the extra 20dp on its left.
        if (holder.layoutPosition == 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 20f),
                0,
                DensityUtils.dp2px(context, 15f),
                0
            )
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 15f), 0)
            holder.itemView.layoutParams = layoutParams
        }
        holder.setText(R.id.tv_alarm_time, alarmTime)
    }

    /**
     * Payload refresh used by the taps in this adapter, which pass true for every row.
     */
    override fun convert(holder: BaseViewHolder, item: MusicItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only a first payload of true does anything. It re-derives the selection the same way the
        // full bind does, and it leaves the video player and the click handler as they are.
        if (payloads.isNotEmpty() && payloads[0] as Boolean) {
            val alarmName = holder.getView<TextView>(R.id.tv_alarm_name)
            holder.setText(R.id.tv_alarm_name, item.name)
            val cardView = holder.getView<CardView>(R.id.detail_card)
            val settingInfo = MMKVConstant.instance.getSleepGetUp()
            item.isSelect = SystemUtils.isSameFileName(
                item.musicUrl,
                settingInfo?.playPath ?: ""
            )
            val lottieAnimGetUp = holder.getView<LottieAnimationView>(R.id.lottie_anim_get_up)
            holder.setText(R.id.tv_alarm_time, alarmTime)
            if (item.isSelect) {
                alarmName.setTextColor(ContextCompat.getColor(context, R.color.white))
                cardView.setForeground(
                    ContextCompat.getDrawable(context, R.drawable.bg_select_alarm_video)
                )
                if (selectedPosition == holder.layoutPosition) {
                    lottieAnimGetUp.setVisibility(View.VISIBLE)
                    // Posted to the view's queue so the animation starts after the visibility
                    // change.
                    lottieAnimGetUp.post {
                        playLottie(lottieAnimGetUp)
                    }
                }
            } else {
                alarmName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
                lottieAnimGetUp.setVisibility(View.GONE)
                cardView.setForeground(null)
            }
        }
    }

    private fun onProgressChanged(
        progress: Long, secProgress: Long, currentPosition: Long, duration: Long
    ) {
    }

    private fun playLottie(lav: LottieAnimationView) {
        lav.playAnimation()
    }


    /**
     * On prepare it calls setNeedMute(true) and then hands over to the base handling.
     */
    class PreparedMuteCallback : GSYSampleCallBack() {
        override fun onPrepared(url: String, vararg objects: Any) {
            c_2.c().setNeedMute(true)
            super.onPrepared(url, *objects)
        }
    }
}
