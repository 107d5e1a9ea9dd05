/*
 * Shows one music item as a full page: a looping muted background video or an animated cover
 * image, the title and description, a seekable progress bar, and buttons for play, love, download,
 * share, countdown, remix and sleep. onViewCreated reads the item from the arguments and draws the
 * background. load posts init, which asks MusicItemVm for details, and each musicBeanLiveData
 * result runs initData, which subscribes to PlayerManager's stage LiveData and several
 * LiveEventBus topics and then starts playback through MusicPlayManager. Taps go through the inner
 * FragmentMusicClickListener bound to the layout. Most methods force-unwrap musicBean, so they
 * expect it to be set from the arguments first.
 */
package com.fendato.hxsm.view.music

import android.Manifest
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.NetUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.common.LoginCallback
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentMusicBinding
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.listener.DownMusicListener
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.AppPaths
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.permission.EasyPermissions
import com.fendato.hxsm.view.music.remix.MusicRemixDialog
import com.fendato.hxsm.view.user.login.vm.LoginVm
import com.fendato.hxsm.view.user.share.ShareDialogFragment
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.dialog.MusicCountDownClose
import com.calmeto.utils.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.analytics.SleepEventReporter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import java.io.File
import java.util.Calendar
import java.util.HashMap

class MusicItemFragment : BaseLazyBinding2Fragment<FragmentMusicBinding>() ,
    DownMusicListener {
    /**
     * Item shown on this page. It is set from the arguments in onViewCreated, replaced in initData
     * by a stored download with the same id, and adopted from the view model's result when still
     * null.
     */
    private var musicBean: MusicItemBean? = null
    /**
     * Index passed to newInstance under the "position" key.
     */
    private var position = 0
    /**
     * Download record that downMusic looks up for downMusicUrl before deciding whether to start a
     * new task.
     */
    private var entity: DownloadEntity? = null
    /**
     * Read from ALARM_SUPPORT_AUDITION. When true, the finish button keeps its layout image, and
     * isShowGuideClick blocks taps until the "music_switch_guide" flag is set.
     */
    private var slidingToSwitch = false

    /**
     * downMusic checks only the two storage entries, at indices 1 and 2.
     */
    private val perms = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Scoped to this fragment by ViewModelProvider(this) and created on first access.
     */
    private val mViewModel: MusicItemVm by lazyWithFirstAccessCheck { ViewModelProvider(this).get(MusicItemVm::class.java) }
    private var loginVm: LoginVm? = null
    /**
     * Makes updateBottomUi run once per instance, although both onViewCreated and initData call
     * it.
     */
    private var isLoaded = false
    /**
     * Zoom-and-pan animation of the cover image. initBg cancels it before building a new one, and
     * onDestroy cancels it too.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Set to true when the "start_sleep_measurement_music" event arrives, just before navigating
     * to the sleep page.
     */
    var sleepSource = false
    private var loginCallback: LoginCallback? = null

    companion object {
        /**
         * Packs the item (as Serializable), its position and the audition flag into the arguments
         * bundle. onViewCreated reads them back with the same keys.
         */
        fun newInstance(musicItem: MusicItemBean, position: Int, alarmSupportAudition: Boolean) =
            MusicItemFragment().let {
                val fragment = it
                Bundle().apply { putSerializable(ITEM_BEAN, musicItem)
                                 putInt("position", position)
                                 putBoolean(ALARM_SUPPORT_AUDITION, alarmSupportAudition)
                }.let {
                    fragment.arguments = it
                }
                fragment;
            }

        const val ITEM_BEAN = "item_bean"
        const val ALARM_SUPPORT_AUDITION = "alarmSupportAudition"
    }

    override fun lazyInit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun doTransaction() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music
    }

    /**
     * Runs init 500 ms later through the cover view's handler. Meanwhile it shows the loading
     * animation and binds the click handler to the layout's clickListener variable.
     */
    fun load() {
        mBinding.imageThree.postDelayed({ init() },500)

        mBinding.lottieAnim.visibility =  View.VISIBLE

        val clickShareEvent: FragmentMusicClickListener = FragmentMusicClickListener()
        mBinding.clickListener = clickShareEvent
    }

    fun init() {
        // The delayed post can fire after the view is gone, so init returns early in that case.
        if (view == null) return
        loginCallback = MusicActivityV2.CommonLoginCallback(activity as MusicActivityV2?)
        // With a null musicBean, null != 0L is true and the elvis gives 0L, so musicDetail(0L) is
        // still requested. A bean whose id is exactly 0 requests nothing.
        if (musicBean?.id != 0L) mViewModel.musicDetail(musicBean?.id ?: 0L)
    }

    /**
     * Picks the background. Items with hasVideo get a cached, looping GSY player. All others get
     * the cover image with a slow zoom-and-pan animation.
     */
    private fun initBg() {
        if (musicBean?.hasVideo == true) {
            mBinding.videoView.visibility =  View.VISIBLE
            // The !! throws when hasVideo is true but videoUrl is null.
            val videoUrl = musicBean?.videoUrl!!
            val videoUrl1 = videoUrl.addOssPrefix()
            mBinding.videoView.loadCoverImage(videoUrl1, 0)
            mBinding.videoView.setNeedLoading(true)
            GSYVideoOptionBuilder().setUrl(videoUrl1)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        // Mutes the shared GSYVideoManager once the video is prepared, so the
                        // background video plays without its own sound.
                        GSYVideoManager.instance().isNeedMute = true
                    }
                })
                .setCacheWithPlay(true)
                .setLooping(true)
                .setAutoFullWithSize(true)
                .build(mBinding.videoView)

        } else {
            // RESOURCE caching stores the decoded, transformed image on disk, not the original
            // download.
            Glide.with(this).load(musicBean?.cover?.addOssPrefix()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.imageThree)

            animatorSet?.cancel()
            animatorSet = AnimatorSet()//组合动画
            val animator1: ValueAnimator = ObjectAnimator.ofFloat(mBinding.imageThree, "scaleX", 1f, 1.5f, 1f)
            val animator2: ValueAnimator = ObjectAnimator.ofFloat(mBinding.imageThree, "scaleY", 1f, 1.5f, 1f)
            // The horizontal and vertical shifts are converted from dp (40 and 20) to pixels for
            // the current screen density.
            val animator3: ValueAnimator = ObjectAnimator.ofFloat(mBinding.imageThree, "translationX", 0f, DensityUtils.dp2px(requireContext(), 40f).toFloat(), 0f)
            val animator4: ValueAnimator = ObjectAnimator.ofFloat(mBinding.imageThree, "translationY", 0f, DensityUtils.dp2px(requireContext(), 20f).toFloat(), 0f)
            animator1.repeatCount = 20000
            animator2.repeatCount = 20000
            animator3.repeatCount = 20000
            animator4.repeatCount = 20000
            // The set's duration overrides each child's, so one 1 → 1.5 → 1 scale pass takes 40 s.
            // With 20000 repeats, the animation effectively runs until it is cancelled.
            animatorSet?.duration = 40000
            animatorSet?.interpolator = LinearInterpolator()
            // Scale X, scale Y and the vertical shift start together and share the same timing.
            animatorSet?.play(animator1)?.with(animator2)?.with(animator4)
            animatorSet?.start()
        }
    }

    /**
     * Runs on every musicBeanLiveData emission, after musicBean is known. It fills the UI,
     * restores the countdown, starts playback and subscribes to player and event-bus updates tied
     * to viewLifecycleOwner.
     */
    private fun initData() {
        updateBottomUi()
        val downList = MMKVConstant.getInstance().getDownMusicList()
        // The loop keeps the last stored download whose id matches, so a downloaded copy replaces
        // the bean from the arguments.
        for (bean in downList) if (bean.id == musicBean!!.id) musicBean = bean

        val map = HashMap<String, Any?>()
        map["music_data"] = musicBean!!
        // For a VIP user on a VIP track, on the first start of the day, the divider is shown and
        // its hiding is queued 5 s later.
        if (App.getIsVip() && musicBean!!.isVipMusic && MMKVConstant.getInstance().isFirstStartToday){
            mBinding.divider.postDelayed({ mBinding.divider.visibility = View.GONE },5000L)
            mBinding.divider.visibility = View.VISIBLE
        }

        mBinding.sleepButton.text = "开始睡眠分析"

        LogUtils.log("musicBean1=${JsonUtils.toJson(musicBean)}")
        mBinding.titleText.text = musicBean!!.name

        loginVm = ViewModelProvider(this).get(LoginVm::class.java)
        mViewModel.shareIconAnimation()

        val timeDuration = MMKVConstant.getInstance().getPlayMusicCountDown().timeDuration
        // Restores the countdown length saved in MMKV, so a timer chosen earlier carries over to
        // this page.
        PlayMusicCountDown.initCountDown(timeDuration.toLong())

        enlargeSeekBar()
        // IDLE resets the progress and shows the play button, PAUSE shows it, and PLAYING hides
        // it. Any other state leaves the button unchanged. The loading animation follows
        // isPreparing regardless of state.
        PlayerManager.getInstance().playStageLD.observe(viewLifecycleOwner, Observer {
            if (it.currPlayState == "IDLE") {
                mBinding.alreadyTimeText.text = "00:00"
                mBinding.progressBar.progress = 0
                mBinding.playButton.visibility = View.VISIBLE
            } else if (it.currPlayState == "PAUSE") {
                mBinding.playButton.visibility = View.VISIBLE
            } else if (it.currPlayState == "PLAYING") {
                mBinding.playButton.visibility = View.INVISIBLE
            }

            mBinding.lottieAnim.visibility = if (it.isPreparing()) View.VISIBLE else View.INVISIBLE
        })

        // Playback starts first. If the player is already playing, the time labels and bar are
        // synced right away instead of waiting for the next updateProgress.
        MusicPlayManager.playMusic(musicBean!!)
        //如果正在播放音乐，重新进入时更新当前播放进度
        if (MusicPlayManager.isPlaying(false)) {
            val currentPosition = PlayerManager.getInstance().currentPosition
            val duration = PlayerManager.getInstance().duration
            mBinding.alreadyTimeText.text = DensityUtils.formatTime(currentPosition.toInt())
            mBinding.countTimeText.text = DensityUtils.formatTime(duration.toInt())
            // The bar's max is the player's duration, so progress values are positions in the same
            // units seekTo takes.
            mBinding.progressBar.max = duration.toInt()
            mBinding.progressBar.progress = currentPosition.toInt()
        }

        mBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Seeks only when the finger lifts, not on every progress change, so dragging does not
            // cause repeated seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.playButton.visibility = View.INVISIBLE
                PlayerManager.getInstance().seekTo(seekBar.progress.toLong(), true)
            }
        })

        initOpenVipView()
        // A change in user status re-evaluates the VIP badges and the praise dialog.
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(viewLifecycleOwner, Observer { initVipUi() })
        // Each tick posts the remaining time as a string. The text view is shown and the icon
        // switches to its running state.
        LiveEventBus.get<String>("PLAY_MUSIC_CLOSE_COUNT_DOWN").observe(viewLifecycleOwner, Observer {
            mBinding.countDownText.text = it as String
            mBinding.countDownText.visibility = View.VISIBLE
            mBinding.countDownButton.setImageResource(R.drawable.ic_music_play_count_down)
        })
        LiveEventBus.get<Boolean>("PLAY_MUSIC_CLOSE_COUNT_DOWN_FINISH").observe(viewLifecycleOwner, Observer {
            mBinding.countDownText.visibility = View.GONE
            mBinding.countDownButton.setImageResource(R.drawable.ic_music_play_count_down_finish)
        })
        LiveEventBus.get<Any>("sleep_guide_end").observe(viewLifecycleOwner, Observer {
            mBinding.sleepButton.text = "开始睡眠分析"
        })
        // Registers this fragment with Aria for download callbacks such as onTaskComplete.
        // onDestroyView unregisters it.
        Aria.download(this).register()

        initRemixLottie()
        // The remix button icon follows REMIX_STATUS events as well as each updateProgress call.
        LiveEventBus.get("REMIX_STATUS", MusicPlayStage::class.java).observe(viewLifecycleOwner, Observer {
            initRemixLottie()
        })

        initVipUi()
        showTipsFromFirstPlayThemeMusic()

        mViewModel.shareAnimationPlay.observe(viewLifecycleOwner, Observer {
            mBinding.shareAnimation.playAnimation()
        })

        // An external request to start sleep measurement marks sleepSource, then navigates the
        // same way as the sleep button.
        LiveEventBus.get<Boolean>("start_sleep_measurement_music").observe(viewLifecycleOwner, Observer {
            sleepSource = true
            onSleepPermision()
        })
        LiveEventBus.get<Boolean>("nav_sleep_music").observe(viewLifecycleOwner, Observer { navSleep() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initBg and updateBottomUi, which both depend on musicBean.
        slidingToSwitch = arguments?.getBoolean(ALARM_SUPPORT_AUDITION) ?: false
        // The non-null cast throws if the bundle has no item under ITEM_BEAN.
        musicBean = arguments?.getSerializable(ITEM_BEAN) as MusicItemBean
        position = arguments?.getInt("position") ?: 0
        initBg()
        updateBottomUi()

        //距离早上7点的时间
        val instance: Calendar = Calendar.getInstance()
        var hour: Int = instance[Calendar.HOUR_OF_DAY]
        var minutes: Int  = instance[Calendar.MINUTE]
        // The sleep button is hidden from 07:01 to 18:59. For example, 07:00 gives hour 7 and
        // minutes 0, so it stays visible, while 07:30 or 18:59 hide it, and 19:00 shows it again.
        mBinding.sleepButton.visibility = if (hour in 8..18 || hour == 7 && minutes > 0) View.GONE else View.VISIBLE

        // Outside audition mode, the finish button shows the downward-arrow icon instead of the
        // layout's default.
        if (!slidingToSwitch) mBinding.finishButton.setImageResource(R.drawable.common_nav_btn_down_e4)

        //喜欢
        mViewModel.loveStatus.observe(viewLifecycleOwner, Observer {
            if (it != 1) ToastHelper.showToastText(requireContext(), "已取消喜欢")
            else ToastHelper.showToastText(requireContext(), "已加入个人中心“我的喜欢”列表")
            musicBean!!.love = !musicBean!!.love
            LiveEventBus.get<MusicItemBean>("love_status").post(musicBean)
            setMusicLove()

        })
        // A null musicBean adopts the fetched item and tags it as a search result. Otherwise a
        // video background starts playing now that details have arrived. Server love state and
        // non-empty bio then overwrite the local values.
        mViewModel.musicBeanLiveData.observe(viewLifecycleOwner, Observer {
            if (musicBean == null) {
                musicBean = it
                musicBean!!.sourceType = "搜索结果" //搜索音乐
            } else {
                if (musicBean!!.hasVideo ) {
                    mBinding.videoView.startPlayLogic()
                }
            }
            initData()
            musicBean!!.love = it.love
            if (!TextUtils.isEmpty(it.bio)) {
                musicBean!!.bio = it.bio
                mBinding.detailText.text = it.bio
            }
            // lineCount is only valid after layout, so the check is posted. A one-line description
            // is centered horizontally.
            mBinding.detailText.post(Runnable {
                //文本只有一行时水平居中
                if (mBinding.detailText.lineCount == 1) mBinding.detailText.gravity = Gravity.CENTER_HORIZONTAL
            })
            setMusicLove()
        })

    }

    /**
     * For items that are not user remixes, the mix button is hidden and the bottom row margins
     * widen to 60/73/73 dp to fill the space.
     */
    private fun updateBottomUi() {
        if (isLoaded) return
        isLoaded = true
        mBinding.mixedButton.visibility = if (musicBean!!.isUserRemix) View.VISIBLE else View.GONE
        if (!musicBean!!.isUserRemix) {
            val startParams = mBinding.bottomStartView.layoutParams as ConstraintLayout.LayoutParams
            startParams.marginStart = DensityUtils.dp2px(requireContext(), 60f)
            mBinding.bottomStartView.layoutParams = startParams
            val loveParams = mBinding.loveButton.layoutParams as ConstraintLayout.LayoutParams
            loveParams.marginStart = DensityUtils.dp2px(requireContext(), 73f)
            mBinding.loveButton.layoutParams = loveParams
            val endParams = mBinding.bottomEndView.layoutParams as ConstraintLayout.LayoutParams
            endParams.marginStart = DensityUtils.dp2px(requireContext(), 73f)
            mBinding.bottomEndView.layoutParams = endParams
        }
    }

    /**
     * Shows the mix button only when isUserRemix is true. A null bean or false hides it. The open
     * icon means some playback is active in MusicPlaybackController.
     */
    private fun initRemixLottie() {
        when(musicBean?.isUserRemix){
            true -> {
                mBinding.mixedButton.visibility = View.VISIBLE
                if (MusicPlaybackController.isAnyPlaying()) mBinding.mixedButton.setImageResource(R.drawable.ic_remix_open)
                else mBinding.mixedButton.setImageResource(R.drawable.ic_remix)
            }
            else -> mBinding.mixedButton.visibility = View.GONE
        }
    }

    /**
     * imageTwo shows for every type-2 item, while vipTextView shows only when the user is not VIP.
     * Because initData calls this after initOpenVipView, these values override that method's
     * logged-out settings.
     */
    private fun initVipUi() {
        mBinding.imageTwo.visibility = if (musicBean!!.type == 2) View.VISIBLE else View.GONE
        mBinding.vipTextView.visibility = if (musicBean?.type == 2 && !App.getIsVip()) View.VISIBLE else View.GONE

        if (musicBean?.type == 2 && !App.getIsVip()) {
            // The praise dialog appears only for non-VIP users on type-2 items flagged
            // isNeedEvaluate, while the stored preference is true (it defaults to true).
            if (musicBean?.isNeedEvaluate == true && MMKVUtils.getBoolean("is_show_music_praise_dialog", true) == true) {
                DialogUtils.showPraiseDialog(mContext, 1, "给晚安小镇打一个五星好评", "免费聆听当前音乐", object : PraiseCallback {
                    override fun sureCallback() {
                        // Marks the free five-star unlock before leaving for the app market, so
                        // the flag is set even if the user returns without rating.
                        MusicPlayManager.markFree5Star()
                        KtUtils.getInstance().openAppMarket(mContext)
                    }

                    override fun closeCallback() {
                    }

                })
            }
        }
    }

    private fun initOpenVipView() {
        // Logged-out non-VIP users see both VIP badges, though the later initVipUi call recomputes
        // them from the item type.
        if (!App.getIsLogin() && !App.getIsVip()) {
            mBinding.vipTextView.visibility = View.VISIBLE
            mBinding.imageTwo.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // When leavePausedState reports true, the progress UI is reset to the start and the play
        // button is shown.
        var cancel = MusicPlayManager.leavePausedState()
        if (cancel) {
            mBinding.alreadyTimeText.text = "00:00"
            mBinding.progressBar.progress = 0
            mBinding.playButton.visibility = View.VISIBLE
        }


        // A video page resumes its own player. Other pages resume the shared GSYVideoManager.
        if (musicBean?.hasVideo == true) mBinding.videoView.onVideoResume()
        else GSYVideoManager.onResume()
        super.onResume()
    }

    override fun onPause() {
        // Only video pages pause their player here, matching the video branch in onResume.
        if (musicBean?.hasVideo == true) mBinding.videoView.onVideoPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Aria.download(this).unRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the cover animation and the view model's countdown, then releases the background
        // video player.
        animatorSet?.cancel()
        mViewModel.cancelCountDown()
        mBinding.videoView.release()
    }

    override fun onStart() {
        super.onStart()
    }

    //设置音乐喜欢或不喜欢
    private fun setMusicLove() {
        // The love button stays hidden until the first love state is known, then shows the filled
        // or outline icon.
        mBinding.loveButton.visibility = View.VISIBLE
        if (musicBean!!.love) mBinding.loveButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_music_liked))
        else mBinding.loveButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_music_like))
    }

    //下载音乐
    private val downMusicUrl: String? get() = musicBean?.serverUrl?.addOssPrefix()

    /**
     * Checks run in order: storage permission, click tracking, network, then VIP. Non-VIP users go
     * to the VIP page. For VIP users, a new Aria task starts only when the existing record counts
     * as not downloaded.
     */
    private fun downMusic() {
        if (!EasyPermissions.hasPermissions(requireContext(), perms[1], perms[2])) {
            requestDownPermission()
            return
        }

        SleepEventReporter.trackMusicDownloadClick()

        if (!NetUtils.isConnected(requireContext())) {
            ToastHelper.showToastText(requireContext(), "下载失败,网络未连接")
            return
        }
        if (!App.getIsVip()) {
            VipActivity.startActivity(mContext, "下载付费音乐", Constants.VipVideoIndexEnum.DOWN_MUSIC_INDEX.index)
        } else {
            try {
                entity = Aria.download(this).getFirstDownloadEntity(downMusicUrl)
                // The file name is the item's url with "music/" removed. For example,
                // "music/a.mp3" is saved as "a.mp3" in the music directory.
                val absolutePath: String = File(ExpandUtils.getMusicDirPath() + "${musicBean!!.url.replace("music/","")}").absolutePath
                if (AppPaths.isNotDownloaded(entity)) {
                    ToastHelper.showToastText(requireContext(), "正在下载中")
                    Aria.download(this)
                        .load(downMusicUrl) //读取下载地址
                        .setFilePath(absolutePath) //设置文件保存的完整路径
                        .setExtendField(JsonUtils.toJson(musicBean)) //扩展参数
                        .create() //创建并启动下载
                } else ToastHelper.showToastText(requireContext(), "已下载该音乐")
            } catch (e: Exception) {
                // Any exception from the lookup, the path or the !! is only printed. No toast is
                // shown.
                e.printStackTrace()
            }
        }
    }

    /**
     * On grant, downMusic runs again and repeats all its checks. A permanent denial opens the
     * system permission settings.
     */
    private fun requestDownPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    downMusic()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) XXPermissions.startPermissionActivity(requireContext(), permissions)
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enlargeSeekBar() {
        mBinding.progressLayout.setOnTouchListener { v, event ->
            val seekRect = Rect()
            mBinding.progressBar.getHitRect(seekRect)
            if (event.y >= seekRect.top - 100 && event.y <= seekRect.bottom + 100 && event.x >= seekRect.left && event.x <= seekRect.right) {
                mBinding.progressBar.onTouchEvent(
                    MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        (event.x - seekRect.left).coerceIn(0f, seekRect.width().toFloat()),
                        (seekRect.top + seekRect.height() / 2).toFloat(),
                        event.metaState
                    )
                )
            } else false
        }
    }

    /**
     * Refreshes the time labels and bar from the given position and duration. It also refreshes
     * the remix icon, since the playing state may have changed.
     */
    fun updateProgress(currentPosition: Long, duration: Long) {
        mBinding.alreadyTimeText.text = DensityUtils.formatTime(currentPosition.toInt())
        mBinding.countTimeText.text = DensityUtils.formatTime(duration.toInt())
        mBinding.progressBar.max = duration.toInt()
        mBinding.progressBar.progress = currentPosition.toInt()
        initRemixLottie()
    }

    private fun onSleepPermision() {
        navSleep()
    }

    /**
     * Builds a type-2 entry bean carrying this item, tells MusicPlayManager the sleep page was
     * chosen, then opens it with the cover as background.
     */
    private fun navSleep() {
        val entreSleepPageBean = getEntreSleepPageBean()
        MusicPlayManager.onSleepPageSelected(entreSleepPageBean)
        SleepNavigator.startSleepWithSource(
            requireContext(),
            entreSleepPageBean,
            false,
            entreSleepPageBean.musicBean?.coverUrl
        )
    }

    /**
     * Shows the success toast only when the finished task's key equals this item's url with the
     * OSS prefix. Both !! throw on a null task or bean.
     */
    override fun onTaskComplete(task: DownloadTask?) {
        super.onTaskComplete(task)
        if (task!!.key == musicBean!!.url.addOssPrefix())
            ToastHelper.showToastText(requireContext(), "音乐下载成功，进入“我的下载”查看")
    }

    //这个是下载音乐背景图的
    private fun downMusicPic() {
        // The event is tracked before any check, so taps that fail for network, login or VIP are
        // counted too.
        val vipStatusLogValue = if (App.getIsVip()) "是" else "否"
        SleepEventReporter.trackEventWithParams(
            "music_picture_download_click",
            mapOf(
                "vip_status" to vipStatusLogValue,
                "music_name" to (musicBean?.name ?: "")
            )
        )
        if (!NetUtils.isConnected(requireContext())) {
            ToastHelper.showToastText(requireContext(), "下载失败,网络未连接")
            return
        }

        if (!App.getIsLogin()) {
            (activity as MusicActivityV2?)?.login()
            return
        }

        // Logged-in non-VIP users are sent to the VIP page. VIP users get the cover downloaded
        // through the view model when its URL is not empty.
        if (!App.getIsVip()) {
            VipActivity.startActivity(mContext, "下载壁纸", Constants.VipVideoIndexEnum.DOWN_MUSIC_INDEX.index)
        } else {
            val url = musicBean?.cover?.addOssPrefix()
            if (!TextUtils.isEmpty(url)) mViewModel.downPic(url!!)
        }
    }

    /**
     * Every handler bound to the layout first returns early while the switch guide is pending or
     * when taps come too fast.
     */
    inner class FragmentMusicClickListener{
        var countDownClose: MusicCountDownClose? = null

        /**
         * True only in audition mode while the "music_switch_guide" flag is not true. A missing
         * flag counts as false.
         */
        private fun isShowGuideClick(): Boolean  = MMKVUtils.getBoolean("music_switch_guide", false) != true && slidingToSwitch

        //倒计时
        fun countDown() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            // The countdown popup is created on first use and reused. Choosing an item restarts
            // PlayMusicCountDown with that duration.
            if (countDownClose == null) {
                countDownClose = MusicCountDownClose(requireContext())
                countDownClose!!.mClickCountDownItem = { musicCountDownItemBean ->
                    PlayMusicCountDown.updateCountDown(musicCountDownItemBean.timeDuration.toLong())
                    null
                }
            }
            SleepEventReporter.trackEvent("music_play_time_close_click")

            XPopup.Builder(requireContext()).hasShadowBg(false).asCustom(countDownClose).show()
        }

        fun musicFinish() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            (activity as MusicActivityV2?)?.finish()
        }

        /**
         * Tapping the background behaves exactly like the play button. trackMusicPlayPv runs only
         * when the player reports playing before the toggle.
         */
        fun musicBg() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            if (MusicPlayManager.checkVipAccess(requireContext(), musicBean)) {
                mBinding.playButton.visibility = View.INVISIBLE
                if (PlayerManager.getInstance().isPlaying) SleepEventReporter.trackMusicPlayPv(musicBean!!)
                MusicPlayManager.togglePlay(musicBean!!)
            } else {
                // When access is refused, only logged-out users are sent to login.
                if (!App.getIsLogin()) (activity as MusicActivityV2?)?.login()
            }
        }

        fun musicLove() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return
            val map: MutableMap<String, Any?> = HashMap()
            map["music_id"] = musicBean?.id ?: 0L
            map["music_name"] = musicBean?.name ?: ""
            SleepEventReporter.trackEventWithParams("music_like_click", map)

            // Sends 2 when the item is already loved and 1 otherwise. The loveStatus observer
            // reads 1 as "now liked".
            mViewModel.musicLove(musicBean?.id, if (musicBean?.love == true) 2 else 1)
        }

        fun musicPlay() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            if (MusicPlayManager.checkVipAccess(requireContext(), musicBean)) {
                mBinding.playButton.visibility = View.INVISIBLE
                if (PlayerManager.getInstance().isPlaying) SleepEventReporter.trackMusicPlayPv(musicBean!!)
                MusicPlayManager.togglePlay(musicBean!!)
            } else {
                if (!App.getIsLogin()) (activity as MusicActivityV2?)?.login()
            }
        }

        //混音
        fun mixed() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return
            // Hides imageOne once the user opens the mixer.
            mBinding.imageOne.visibility = View.GONE

            SleepEventReporter.trackWhiteNoiseMixClick(2)
            MusicRemixDialog.newInstance().repetitionShow(
                parentFragmentManager,
                "MusicRemixTag"
            )
        }

        /**
         * Below Android 10 (Q), storage permission is requested first, and downMusicPic then runs
         * from the grant callback.
         */
        fun downPic() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestPermission()
                return
            }
            downMusicPic()
        }

        fun clickShare() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            val map: MutableMap<String, Any?> = HashMap()
            map["music_name"] = musicBean!!.name
            SleepEventReporter.trackEventWithParams("music_share_click", map)

            ShareDialogFragment.newInstance(musicBean!!).show(parentFragmentManager, "share")
        }

        /**
         * Comment tracking is skipped when the name is empty. The dialog's two buttons only track
         * their click and dismiss, each with its own 500 ms debounce.
         */
        fun clickComment() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            if (!TextUtils.isEmpty(musicBean!!.name)) {
                val map: MutableMap<String, Any?> = HashMap()
                map["music_name"] = musicBean!!.name
                SleepEventReporter.trackEventWithParams("music_comment_click", map)
            }
            CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                .doTransaction { binding, dialog ->
                    binding.root.let { it.layoutParams = (it.layoutParams as FrameLayout.LayoutParams).apply {  } }

                    binding.titleText.text = "音乐评论"
                    binding.descText.text = "该功能在征集您的意见过程中，喜欢音乐评论可以提出您的想法哦，期待与您共建晚安小镇"
                    binding.rightText.text = "功能建议"
                    binding.leftText.text = "不感兴趣"
                    binding.backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_blue)

                    binding.rightText.setOnClickListener { view ->
                        if(SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                        SleepEventReporter.trackEvent("music_comment_suggest_click")
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.leftText.setOnClickListener{ view ->
                        if(SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                        SleepEventReporter.trackEvent("music_comment_uninterested_click")
                        dialog.dismissAllowingStateLoss()
                    }

                }.gravity(Gravity.CENTER)
                .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                .build().show(parentFragmentManager, "comment_advice")
        }

        //申请权限
        fun requestPermission(): Boolean {
            var hasPermission = false
            // Only a full grant of both storage permissions goes on to downMusicPic. A denial
            // shows the ask-again toast.
            XXPermissions.with(mContext)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(p: MutableList<String>, all: Boolean) {
                        if (all) {
                            hasPermission = true
                            downMusicPic()
                        }
                    }

                    override fun onDenied(p: MutableList<String>, never: Boolean) {
                        super.onDenied(p, never)
                        hasPermission = false
                        ToastHelper.showLegacyToast(mContext, R.string.permission_ask_again)
                    }
                })
            return hasPermission
        }

        //开通vip
        fun openVip() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            VipActivity.startActivity(requireContext(), "播放付费音乐", Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index)
        }

        /**
         * Login is required before going to the sleep page. If "report_submit_success" is false, a
         * first-sleep event is tracked first, then both paths navigate the same way.
         */
        fun sleeping() {
            if (isShowGuideClick() || SystemUtils.isClickTooFrequent()) return

            SleepEventReporter.trackClockPageView(2, MMKVConstant.getInstance().getFirstEntreSleepBean().entreText)
            if (!App.getIsLogin()) {
                (activity as MusicActivityV2?)?.login()
                return
            }
            if (MMKVUtils.getBoolean("report_submit_success") == false) {
                SleepEventReporter.trackEventWithParams(
                    "first_sleep_experience_click",
                    mapOf(
                        "location" to "首页",
                        "skip_anmiation" to "是"
                    )
                )

                this@MusicItemFragment.onSleepPermision()
            } else this@MusicItemFragment.onSleepPermision()
        }
    }

    private fun showTipsFromFirstPlayThemeMusic() {
        val typeId = activity?.intent?.getLongExtra("TYPE_ID", 0L) ?: 0L
        val bioFromType = activity?.intent?.getStringExtra("BIO_FROM_TYPE")
        if (typeId != 0L && !TextUtils.isEmpty(bioFromType)) {
        }
    }

    /**
     * Type 2 is the entry type this page always passes to MusicPlayManager and SleepNavigator.
     */
    private fun getEntreSleepPageBean(): EntreSleepPageBean {
        val entreSleepPageBean = EntreSleepPageBean()
        entreSleepPageBean.musicBean = musicBean
        entreSleepPageBean.type = 2
        return entreSleepPageBean
    }
}
