/*
 * Binds a music bar layout to the current MusicPlayManager playback state. updateData is the entry
 * point. It registers a progress listener with PlayerManager, fills the cover, name and VIP
 * badges, and wires the play, progress-ring and open-VIP buttons. It then calls updatePlayView
 * last, which settles which play, pause, ring and countdown views are visible. The progress
 * listener keeps the ring and countdown current, and it pauses playback when shouldBlockVip()
 * returns false during play.
 */
package com.fendato.hxsm.view.music.select

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.VipAuditionEndManage
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.exoplayer.OnPlayProgressListener
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.progress_bar.CircularProgressBar
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect
import app.analytics.SleepEventReporter

/**
 * 处理muisc_view的方法
 */
object UpdateMusicView {
    /**
     * Only paused or resumed here, in step with the playing state; nothing in this object creates
     * it, so it stays null until set from outside.
     */
    var anim: ObjectAnimator? = null
    /**
     * Shows the pause glyph on iv_play_music; used while music is playing, so the button offers to
     * pause.
     */
    private fun setPauseViewUi(musicView: ViewGroup) {
        val ivPlayMusic = musicView.findViewById<ImageView>(R.id.iv_play_music)
        ivPlayMusic?.setImageResource(R.drawable.ic_pause_music_top)
    }

    /**
     * Shows the play glyph; also called from the progress listener and the click handler after
     * playback is paused.
     */
    fun setPlayViewUi(musicView: ViewGroup) {
        val ivPlayMusic = musicView.findViewById<ImageView>(R.id.iv_play_music)
        ivPlayMusic?.setImageResource(R.drawable.ic_play_music_top)
    }

    //播放页播放状态
    private fun updatePlayView(musicView: ViewGroup) {
        // Picks one of several layouts. A VIP track with shouldBlockVip() false shows only the
        // open-VIP view. Otherwise, whether playing or paused, getCurrentNeedVip() decides between
        // the ring-and-countdown state and the plain play-button state.
        val playbackState = MusicPlayManager.getPlaybackState()
        val musicBean = playbackState.current
        //是会员音乐的话 并且没开通vip显示开通会员按钮
        if (musicBean != null && musicBean.isVipMusic && !MusicPlayManager.shouldBlockVip()) {
            musicView.findViewById<View>(R.id.go_open_vip_view)?.visibility = View.VISIBLE
            musicView.findViewById<View>(R.id.iv_music_play_down)?.visibility = View.GONE
            musicView.findViewById<View>(R.id.iv_play_music)?.visibility = View.GONE
            musicView.findViewById<View>(R.id.circular_top)?.visibility = View.GONE
            musicView.findViewById<View>(R.id.no_vip_count_down)?.visibility = View.GONE
        } else {
            //还在播
            if (MusicPlayManager.isPlaying(true)) {
                musicView.findViewById<View>(R.id.go_open_vip_view)?.visibility = View.GONE
                // The == true comparison sends both null and false down the normal-playback
                // branch.
                if (MusicPlayManager.getCurrentNeedVip() == true) {
                    //需要vip才能播放
                    musicView.findViewById<View>(R.id.circular_top)?.visibility = View.VISIBLE
                    musicView.findViewById<View>(R.id.iv_music_play_down)?.visibility = View.GONE
                    musicView.findViewById<View>(R.id.iv_play_music)?.visibility = View.GONE
                    musicView.findViewById<View>(R.id.no_vip_count_down)?.visibility = View.VISIBLE
                } else {
                    //正常播放
                    musicView.findViewById<View>(R.id.iv_play_music)?.visibility = View.VISIBLE
                    musicView.findViewById<View>(R.id.iv_music_play_down)?.visibility = View.GONE
                    musicView.findViewById<View>(R.id.no_vip_count_down)?.visibility = View.GONE
                    musicView.findViewById<View>(R.id.circular_top)?.visibility = View.GONE
                }
            } else {
                // When paused in the VIP state, iv_music_play_down stands in for the play button
                // with the play glyph; it is found without ?. so the layout must contain it.
                val pauseImg = musicView.findViewById<ImageView>(R.id.iv_music_play_down)
                if (MusicPlayManager.getCurrentNeedVip() == true) { //需要vip才能播放
                    LogUtils.d("音乐暂停 需要vip才能播放")
                    musicView.findViewById<View>(R.id.iv_play_music)?.visibility = View.GONE
                    pauseImg.visibility = View.VISIBLE
                    musicView.findViewById<View>(R.id.circular_top)?.visibility = View.VISIBLE
                    pauseImg.setImageResource(R.drawable.ic_play_music_top)
                    musicView.findViewById<View>(R.id.no_vip_count_down)?.visibility = View.GONE
                } else { //正常暂停
                    musicView.findViewById<View>(R.id.iv_play_music)?.visibility = View.VISIBLE
                    musicView.findViewById<View>(R.id.no_vip_count_down)?.visibility = View.GONE
                    musicView.findViewById<View>(R.id.circular_top)?.visibility = View.GONE
                    pauseImg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call adds another progress listener under activity.toString() and replaces the click
     * listeners on the buttons.
     */
    @SuppressLint("CheckResult")
    fun updateData(musicView: ViewGroup, activity: Activity) {
        val ivPlayView = musicView.findViewById<View>(R.id.iv_play_music)
        val circular = musicView.findViewById<CircularProgressBar>(R.id.circular_top) //圆环进度
        val noVipCountDownTextView = musicView.findViewById<TextView>(R.id.no_vip_count_down) //非会员倒计时
        //注册进度回调
        PlayerManager.getInstance().addPlayProgressListener(object : OnPlayProgressListener {
            @SuppressLint("CheckResult")
            override fun onPlayProgress(
                currPlayPosition: Long,
                duration: Long
            ) {
                // Skipped when nothing is playing or when the view has no context.
                if (!MusicPlayManager.isPlaying(true) || musicView.context == null) {//未播放时不进入该方法内
                    return
                }
                // Example: position 30000 of duration 120000 gives 30000/1.0/120000*100 = 25.0;
                // dividing by 1.0 first makes this floating-point division, so the percentage is
                // not truncated.
                val percent = currPlayPosition / 1.0 / duration * 100 //得到进度(0-100之间)
                circular?.progress = percent.toFloat()
                if (MusicPlayManager.getCurrentNeedVip() == true) {
                    if (noVipCountDownTextView == null || noVipCountDownTextView.visibility != View.VISIBLE) noVipCountDownTextView?.visibility = View.VISIBLE
                    // Remaining whole seconds counted down from 60000 ms using Long division, e.g.
                    // position 15500 gives (60000-15500)/1000 = 44.
                    noVipCountDownTextView?.text = ((60000 - currPlayPosition) / 1000).toString()
                } else {
                    noVipCountDownTextView?.visibility = View.GONE
                    ivPlayView?.visibility = View.VISIBLE
                }
                //还在播放且没有权限播放,暂停播放
                if (MusicPlayManager.isPlaying(true) && !MusicPlayManager.shouldBlockVip()) {
                    // Runs when shouldBlockVip() is false while playing. It posts the pause event,
                    // reports the end of the demo play for the current track, pauses, triggers the
                    // audition-end handling and switches the button back to the play glyph.
                    LiveEventBus.get<Boolean>("PLAY_MUSIC_NO_VIP_PAUSE")
                        .post(true)
                    SleepEventReporter.trackDemoMusicPlayEnd(
                        MusicPlayManager.getPlaybackState().current
                    )
                    MusicPlayManager.pauseCurrentRemix()
                    VipAuditionEndManage.playAuditionEnd()
                    setPlayViewUi(musicView)
                }
            }
        }, activity.toString())
        val musicBean = MusicPlayManager.getPlaybackState().current
        val ivVip = musicView.findViewById<ImageView>(R.id.iv_vip)
        ivVip.visibility =
            if (musicBean != null && musicBean.isVipMusic) View.VISIBLE else View.GONE
        if (MusicPlayManager.isPlaying(true)) {
            setPauseViewUi(musicView)
        } else {
            setPlayViewUi(musicView)
        }
        //图片背景
        val ivMusicBg = musicView.findViewById<ImageView>(R.id.iv_music_bg)
        // url is built only for the log line; the cover image is loaded from coverUrl.
        val url = musicBean?.url?.addOssPrefix()
        LogUtils.d("播放--$url")
        // The cover frame is hidden when coverUrl is null or empty.
        musicView.findViewById<View>(R.id.bg_top_fl).visibility =
            if (musicBean?.coverUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (ivMusicBg != null) Glide.with(ivMusicBg.context).load(musicBean?.coverUrl?.addOssPrefix()).into(ivMusicBg)
        //是会员音乐的话 并且没开通vip显示开通会员按钮
        if (musicBean != null && musicBean.isVipMusic && (false == App.isAuthSupported() && !MusicPlayManager.shouldBlockVip())) {
            // Unlike updatePlayView, this check also requires App.isAuthSupported() to be false;
            // updatePlayView runs at the end and can override these visibilities.
            musicView.findViewById<View>(R.id.go_open_vip_view)?.visibility = View.VISIBLE
            musicView.findViewById<View>(R.id.circular_top)?.visibility = View.GONE
            musicView.findViewById<View>(R.id.iv_music_play_down)?.visibility = View.GONE
        } else {
            musicView.findViewById<View>(R.id.go_open_vip_view)?.visibility = View.GONE
            musicView.findViewById<View>(R.id.circular_top)?.visibility = View.GONE
        }
        // Hides the play button for VIP tracks whenever auth is not supported, whatever
        // shouldBlockVip() returns.
        if (musicBean != null && musicBean.isVipMusic && false == App.isAuthSupported()) {
            ivPlayView?.visibility = View.GONE
        } else {
            ivPlayView?.visibility = View.VISIBLE
        }
        val ivVipMusic = musicView.findViewById<View>(R.id.iv_vip_music)
        // Follows the same isVipMusic test as iv_vip, but uses INVISIBLE, so it keeps its space
        // while iv_vip collapses with GONE.
        ivVipMusic?.visibility = if (musicBean != null && musicBean.isVipMusic) View.VISIBLE else View.INVISIBLE

        //音乐名
        val tvName = musicView.findViewById<TextView>(R.id.tv_music_name)
        // The fallback text appears when there is no track or no name; otherwise the name is read
        // again from the playback state.
        tvName?.text = if (musicBean?.name.isNullOrEmpty()) "选择睡眠音乐" else MusicPlayManager.getPlaybackState().current?.name
        LogUtils.d("播放-- StarrySky.with().isPlaying()=" + PlayerManager.getInstance().isPlaying())
        // Keeps the animation in step with playback; a null anim is skipped.
        if (MusicPlayManager.isPlaying(true)) {
            anim?.resume()
        } else {
            anim?.pause()
        }
        // A current track with id 0 counts as no track, and the click posts first_entre_music_play
        // instead of playing.
        ivPlayView.setOnClickListener {
            ClickAspect.onViewClicked(it)
            //判断有没有音乐
            if (MusicPlayManager.getPlaybackState().current != null &&
                MusicPlayManager.getPlaybackState().current?.id != 0L
            ) {
                //正在播音乐
                if (PlayerManager.getInstance().isPlaying()) {
                    // Pauses when the player reports playing. Otherwise it plays only after
                    // checkVipAccess passes, then records a play view and shows the pause glyph.
                    MusicPlayManager.pauseCurrentRemix()
                    setPlayViewUi(musicView)
                } else {
                    if (MusicPlayManager.checkVipAccess(musicView.getContext())) {
                        MusicPlayManager.playCurrentOrPause(false)
                        MusicPlayManager.getPlaybackState().current?.let { SleepEventReporter.trackMusicPlayPv(it) }
                        setPauseViewUi(musicView)
                    }
                }
            } else {
                LiveEventBus.get<Any>("first_entre_music_play").post(Any())
            }
        }

        // Same toggle as the play button, but without the no-track check and without changing the
        // glyph; circular is dereferenced directly, so circular_top must exist.
        circular.setOnClickListener {
            ClickAspect.onViewClicked(it)
            //播放中的点击暂停
            if (PlayerManager.getInstance().isPlaying()) {
                MusicPlayManager.pauseCurrentRemix()
            } else {
                if (MusicPlayManager.checkVipAccess(musicView.getContext())) {
                    MusicPlayManager.playCurrentOrPause(false)
                    MusicPlayManager.getPlaybackState().current?.let { SleepEventReporter.trackMusicPlayPv(it) }
                }
            }
        }
        //会员按钮
        musicView.findViewById<View>(R.id.go_open_vip_view).setOnClickListener {
            // Reports the purchase-entry click, then opens VipActivity with the paid-music label
            // and the VIP music index.
            ClickAspect.onViewClicked(it)
            SleepEventReporter.trackMusicPlayPurchasePremiumEnterClick()
            VipActivity.startActivity(
                musicView.getContext(),
                "播放付费音乐",
                Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
            )
        }
        //刷新播放状态
        updatePlayView(musicView)
    }
}
