/*
 * Binds a list of wake-up alarm sounds. Each row shows a looping preview video, the sound name,
 * the alarm time and a VIP badge, and a tap on a row auditions or stops its sound. On every bind
 * the row's selected state is recomputed from one of two sources: the temporary sleepSettingInfo
 * path, or the path saved in MMKVConstant.instance.sleepGetUp. selectPosition separately marks the
 * row whose sound is playing now. A tap updates these sources and drives MusicPlayerAlarmManage
 * and MusicPlayManager. It then calls notifyItemChanged(i, true) on every row, which routes to the
 * payload overload that only restyles and leaves the video setup alone.
 */
package com.fendato.hxsm.adapter

import app.analytics.SleepEventReporter
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import aspect.ClickAspect
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlayerAlarmManage
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo
import com.fendato.hxsm.model.event.SenceSoundEvent
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.calmeto.rxbus.RxBus
import com.calmeto.utils.LogUtils
import com.hjq.shape.view.ShapeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.fendato.hxsm.utils.DrawableUtils

class GetUpAlarmAdapter : BaseQuickAdapter<MusicItemBean, BaseViewHolder>(R.layout.item_sleep_get_up) {

    //当前是否已解锁 vip
    private val isVipPay = true

    /**
     * Shown in tv_alarm_time on both full and payload binds. setAlarmTime stores an empty string
     * when given null.
     */
    private var alarmTime = ""

    fun setAlarmTime(alarmTime: String?) {
        this.alarmTime = alarmTime ?:""
    }


    // 当前用户选择的闹钟声音
    var sleepSettingInfo: SleepSettingInfo? = null

    /**
     * Layout position of the row whose sound is auditioning, or -1 for none. A row can be selected
     * without being at this position: it is then highlighted but its Lottie animation is INVISIBLE
     * rather than shown.
     */
    private var selectPosition = -1

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: MusicItemBean) {
        holder.setText(R.id.tv_alarm_name, item.name)
        val tvAlarmName = holder.getView<TextView>(R.id.tv_alarm_name)
        val detailCard = holder.getView<CardView>(R.id.detail_card)
        val rimVideo = holder.getView<SampleCoverVideo>(R.id.detail_player)
        val sleepGetUp = MMKVConstant.instance.sleepGetUp
        com.blankj.utilcode.util.LogUtils.d("settingInfo=${sleepGetUp?.playPath} item.musicUrl=${item.musicUrl}")

        //vip标识
        holder.getView<ImageView>(R.id.iv_vip_tag).visibility =
            if (item.isVipMusic) View.VISIBLE else View.GONE

        // While a temporary VIP choice is active, selection follows sleepSettingInfo.playPath;
        // otherwise it follows the saved sleepGetUp path. A missing path is compared as an empty
        // string.
        item.isSelect = if (sleepSettingInfo?.isTemporary == true) {
            SystemUtils.isSameFileName(item.musicUrl, sleepSettingInfo?.playPath ?: "")
        } else {
            SystemUtils.isSameFileName(item.musicUrl, sleepGetUp?.playPath ?: "")
        }
        //播放时候显示的在右下角的
        val shapeRb = holder.getView<ShapeView>(R.id.shape_bottom_right)
        //显示播放闹钟时候的样式的动画
        val lottieAnimGetUp = holder.getView<LottieAnimationView>(R.id.lottie_anim_get_up)
        //试听和vip标签的布局
        val auditionLayout = holder.getView<ConstraintLayout>(R.id.audition_layout)

        // Example: if the saved path matches row 2 and selectPosition is 2, row 2 gets white text,
        // the selection foreground and a visible animation. If selectPosition is -1, row 2 keeps
        // the highlight but the animation is INVISIBLE and the audition layout VISIBLE.
        if (item.isSelect) {
            tvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.white))
            detailCard.foreground = ContextCompat.getDrawable(context, R.drawable.bg_select_alarm_video)
            if (selectPosition == holder.layoutPosition) {
                lottieAnimGetUp.visibility = View.VISIBLE
                auditionLayout.visibility = View.INVISIBLE
            } else {
                lottieAnimGetUp.visibility = View.INVISIBLE
                auditionLayout.visibility = View.VISIBLE
            }

        } else {
            tvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
            lottieAnimGetUp.visibility = View.GONE
            detailCard.foreground = null
            auditionLayout.visibility = View.VISIBLE
        }
        // This runs after the selection styling and overrides it, so rows with needVip false never
        // show the audition layout.
        if (!(item.needVip && isVipPay)) {
            auditionLayout.visibility = View.INVISIBLE
        }
        // The bottom-right shape mirrors the animation's visibility, including the difference
        // between INVISIBLE and GONE.
        shapeRb.visibility = lottieAnimGetUp.visibility

        // Local items use videoUrl as-is, while remote ones get the OSS prefix from
        // ExpandUtils.addOssPrefix. A null videoUrl stays null.
        val videoUrl = if (item.isLocal) item.videoUrl else item.videoUrl?.let {
            ExpandUtils.addOssPrefix(it)
        }
        rimVideo.loadCoverImage(
            videoUrl,
            DrawableUtils.createShape(
                Color.WHITE,
                DensityUtils.dp2pxInt(context, 12f),
                Color.WHITE, null,
                ContextCompat.getColor(context, R.color.color_ff515151)
            )
        )
        // The loading indicator and play-while-caching are enabled only for remote videos. The
        // video loops and is built on every full bind of the row.
        rimVideo.setNeedLoading(!item.isLocal)
        GSYVideoOptionBuilder()
            .setLooping(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setUrl(videoUrl)
            .setCacheWithPlay(!item.isLocal)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    c_2.c().setNeedMute(true)
                    super.onPrepared(url, *objects)
                }
            })
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> }
            .build(rimVideo)
        rimVideo.setBottomProgressBarDrawable(null)
        holder.getView<View>(R.id.click_view).setOnClickListener {
            ClickAspect.aroundClick(it)
            if (isVipPay) {
                SleepEventReporter.trackClockMusicSelect(item)
                // This is false only when the alarm player already holds this URL and isPlaying is
                // not false. Because the isPlayingItem branch below returns first, an actually
                // playing item never reaches the check that uses it.
                val mIsMediaPlayPre = if (MusicPlayerAlarmManage.playback
                        ?.currPlayInfo?.songUrl == item.musicUrl
                ) {
                    MusicPlayerAlarmManage.playback
                        ?.currPlayInfo?.songUrl == item.musicUrl
                            && MusicPlayerAlarmManage.playback?.isPlaying == false
                } else {
                    true
                }
                val playback = MusicPlayerAlarmManage.playback
                val isPlayingItem =
                    if (playback?.currPlayInfo?.songUrl == item.musicUrl) MusicPlayerAlarmManage.playback?.isPlaying == true else false
                // A tap on the row that is playing stops all playback, pauses the preview and
                // clears the in-memory isSelect flags. The next bind recomputes isSelect from the
                // stored paths, so the saved choice stays highlighted, only without the animation.
                if (isPlayingItem) {
                    for (mData in data) {
                        mData.isSelect = false
                    }
                    selectPosition = -1
                    MusicPlayManager.stopRemixPlayback()
                    MusicPlayerAlarmManage.stopAlarm()
                    rimVideo.onVideoPause()
                    lottieAnimGetUp.visibility = View.GONE
                    for (i in 0 until itemCount) {
                        notifyItemChanged(i, true)
                    }
                    return@setOnClickListener
                }

                // The tapped row becomes both the selected row and selectPosition before playback
                // starts.
                if (mIsMediaPlayPre) {
                    LogUtils.a("播放闹铃视频")
                    rimVideo.startPlayLogic()
                    for (mData in data) {
                        mData.isSelect = false
                    }
                    item.isSelect = true
                    selectPosition = holder.layoutPosition

                    val sleepGetUp = MMKVConstant.instance.sleepGetUp
                    // A free item becomes the saved alarm sound and is written back through the
                    // MMKVConstant setter. A VIP item is only held in sleepSettingInfo with
                    // isTemporary set, and this branch does not save it.
                    if (!item.needVip) {
                        sleepSettingInfo?.isTemporary = false
                        sleepGetUp!!.playPath = item.musicUrl
                        sleepGetUp.musicBean = item
                        MMKVConstant.instance.sleepGetUp = sleepGetUp
                    } else {
                        sleepSettingInfo = sleepGetUp
                        sleepGetUp?.playPath = item.musicUrl
                        sleepSettingInfo?.musicBean = item
                        sleepSettingInfo?.isTemporary = true
                    }

                    // Any alarm sound already playing is stopped first, so only one plays at a
                    // time.
                    if (MusicPlayerAlarmManage.playback?.isPlaying == true) {
                        MusicPlayerAlarmManage.stopAlarm()
                    }

                    // The callback passed to playAlarm clears the playing row, pauses the preview
                    // and ends the temporary VIP choice. It then refreshes every row, so selection
                    // falls back to the saved path.
                    MusicPlayerAlarmManage.playAlarm(item) {
                        selectPosition = -1
                        rimVideo.onVideoPause()
                        sleepSettingInfo?.isTemporary = false
                        for (i in 0 until itemCount) {
                            notifyItemChanged(i, true)
                        }
                    }
                    //选中是否付过费项目了
                    if (item.needVip) {
                        // Posts the tapped item on the OPEN_ALARM_VIP_DIALOG channel so a listener
                        // can offer the purchase.
                        LiveEventBus.get<Any>("OPEN_ALARM_VIP_DIALOG").post(item)
                    }
                    //闹铃播放的时候执行
                    RxBus.getDefault().post(SenceSoundEvent(true))
                    // Stops the other music and remix playback so the alarm sound is the only
                    // audio.
                    MusicPlayManager.stop()
                    MusicPlayManager.stopRemixPlayback()
                    for (i in 0 until itemCount) {
                        notifyItemChanged(i, true)
                    }
                }
            } else {
                VipActivity.startActivity(context, "付费闹铃")
            }
        }
        //添加样式
        if (holder.getLayoutPosition() == 0) {
            val layoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2pxInt(
                    context,
                    20f
                ), 0, DensityUtils.dp2pxInt(context, 15f), 0
            )
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                0, 0,
                DensityUtils.dp2pxInt(context, 15f), 0
            )
            holder.itemView.layoutParams = layoutParams
        }
        holder.setText(R.id.tv_alarm_time, alarmTime)
    }

    /**
     * Handles the refreshes made by notifyItemChanged(i, true). It restyles selection, the alarm
     * time and the animation without rebuilding the video, so a preview that is playing keeps
     * running.
     */
    override fun convert(holder: BaseViewHolder, item: MusicItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // The first payload is cast to Boolean, and every shown caller passes true. An empty
        // payload list does nothing here beyond the superclass call.
        if (!payloads.isNullOrEmpty() && payloads[0] as Boolean) {
            val tvAlarmName = holder.getView<TextView>(R.id.tv_alarm_name)
            holder.setText(R.id.tv_music_name, item.name)


            val rimVideo = holder.getView<SampleCoverVideo>(R.id.detail_player)
            val detailCard = holder.getView<CardView>(R.id.detail_card)
            val sleepGetUp = MMKVConstant.instance.sleepGetUp
            item.isSelect = if (sleepSettingInfo?.isTemporary == true) {
                SystemUtils.isSameFileName(item.musicUrl, sleepSettingInfo?.playPath ?: "")
            } else {
                SystemUtils.isSameFileName(item.musicUrl, sleepGetUp?.playPath ?: "")
            }
            //播放时候显示的在右下角的
            val shapeRb = holder.getView<ShapeView>(R.id.shape_bottom_right)
            //显示播放闹钟时候的样式的动画
            val lottieAnimGetUp = holder.getView<LottieAnimationView>(R.id.lottie_anim_get_up)
            //试听和vip标签的布局
            val auditionLayout = holder.getView<ConstraintLayout>(R.id.audition_layout)

            com.blankj.utilcode.util.LogUtils.d("XXSS=postion=${holder.layoutPosition} ${JsonUtils.toJson(item)}")
            holder.setText(R.id.tv_alarm_time, alarmTime)

            if (item.isSelect) {
                tvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.white))

                detailCard.foreground = ContextCompat.getDrawable(context, R.drawable.bg_select_alarm_video)
                if (selectPosition == holder.layoutPosition) {
                    lottieAnimGetUp.visibility = View.VISIBLE
                    auditionLayout.visibility = View.INVISIBLE
                    // playAnimation is posted so it runs after the visibility change above has
                    // been applied.
                    lottieAnimGetUp.post {
                        lottieAnimGetUp.playAnimation()
                    }
                } else {
                    lottieAnimGetUp.visibility = View.INVISIBLE
                    auditionLayout.visibility = View.VISIBLE
                }

            } else {
                tvAlarmName.setTextColor(ContextCompat.getColor(context, R.color.color_a8ffffff))
                lottieAnimGetUp.visibility = View.GONE
                auditionLayout.visibility = View.VISIBLE
                detailCard.foreground = null
            }
            if (!(item.needVip && isVipPay)) {
                auditionLayout.visibility = View.INVISIBLE
            }
            shapeRb.visibility = lottieAnimGetUp.visibility

        }
    }

    /**
     * 绑定视频播放
     */
    fun bindVideo(rimVideo: SampleCoverVideo?, item: MusicItemBean) {
        // Uses the same URL rule as the full bind.
        val videoUrl = if (item.isLocal) item.videoUrl else item.videoUrl?.let {
            ExpandUtils.addOssPrefix(it)
        }
        rimVideo?.apply {
            setNeedLoading(!item.isLocal)
            GSYVideoOptionBuilder()
                .setLooping(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setUrl(videoUrl)
                .setCacheWithPlay(!item.isLocal)
                .setVideoTitle("")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        c_2.c().setNeedMute(true)
                        super.onPrepared(url, *objects)
                    }
                })
                .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> }
                .build(this)
            setBottomProgressBarDrawable(null)
            // Unlike the full bind, this configures the player and starts playback right away.
            startPlayLogic()
        }


    }

}
