/*
 * Shows one recommended item inside a pager, either as a looping muted GSY video or, for non-video
 * items, as a cover image with a slow zoom while audio plays through MusicManager. newInstance
 * packs the bean, position and page flag into arguments. onViewCreated reads the bean into
 * videoData, picks which view is visible and builds the zoom animator, and init later relies on
 * that videoData. The pause and resume methods, the click handler and the lifecycle callbacks
 * share isPause, replayMusic, isFirstPlay and isRestartVideo to keep the player, the audio and the
 * visibility of mBinding.f consistent.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import aspect.ClickAspect
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.base.vm.check_thread.fragmentScope
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentMianVideoBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.DrawableUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class MainVideoFragmentV2 : BaseLazyBindingFragment<FragmentMianVideoBinding>() {

    companion object {
        const val VIDEO_MAIN_DATE = "video_main_data"

        const val VIDEO_URL = "video_url"
        const val VIDEO_POSITION = "video_position"
        const val IS_OTHER_PAGE = "is_other_page"
        const val IS_RESTART_VIDEO = "is_restart_video"
        const val DISMISS_VIDEO_DIALOG = "dismiss_video_dialog"
        private const val TAG = "VideoFragment"
        /**
         * When isOtherPage is null no IS_OTHER_PAGE key is written, so later reads through
         * Bundle.getBoolean fall back to false, the same as passing false.
         */
        fun newInstance(
            videoData: MainRecommendVideoBean,
            position: Int,
            isOtherPage: Boolean? = false
        ): MainVideoFragmentV2 {
            val bundle = Bundle()
            // onViewCreated reads this entry with the literal "video_main_data", which must stay
            // equal to VIDEO_MAIN_DATE.
            bundle.putSerializable(VIDEO_MAIN_DATE, videoData)
            bundle.putInt(VIDEO_POSITION, position)
            isOtherPage?.let {
                bundle.putBoolean(
                    IS_OTHER_PAGE,
                    isOtherPage
                )
            }
            val fragment = MainVideoFragmentV2()
            fragment.arguments = bundle
            return fragment
        }

    }

    val mViewModel: MainVideoVm by fragmentScope()
    private var ivCover: ImageView? = null
    var isPause = false

    // the setter stores a flag, the getter reads the current page of the activity's view pager
    var isCurVideoFragment = false
        get() {
            // True only when the activity's view_pager2 is on page 0; a missing activity or pager
            // yields false, and the value stored through the setter is never read.
            return activity?.findViewById<ViewPager2>(R.id.view_pager2)?.let {
                it.currentItem == 0
            } ?: false
        }

    /**
     * A one-shot flag passed as the second argument of MusicManager.playMusic; every path that
     * plays with it resets it to false right after.
     */
    var replayMusic = false
    override fun getLayout(): Int {
            return R.layout.fragment_mian_video
        }
    var videoData: MainRecommendVideoBean? = null
    var isFirstPlay = true

    var isRestartVideo = false

    /**
     * Runs only from onResume, after the first resume, and only while not paused. When
     * MusicPlayManager.isPlaying(false) is true, the video is paused, and the music is paused only if
     * isPlaying(true) is false. Otherwise the player restarts and non-video items replay their
     * audio with replayMusic forced to true for that single call.
     */
    private fun onResumeVideo() {
        GSYVideoType.setShowType(4)
        if (MusicPlayManager.isPlaying(false)) {
            pauseVideoView(!MusicPlayManager.isPlaying(true))
        } else {
            mBinding.b.startPlayLogic()
            videoData?.let {
                if (!it.isVideo) {
                    replayMusic = true
                    MusicPlayManager.playIfChanged(
                        videoData?.let { data -> MusicItemBean.transMain(data) },
                        replayMusic
                    )
                    replayMusic = false
                }
            }
        }
    }


    override fun lazyInit() {
        init()
    }

    fun init() {
        // Video items go through initVideo, where the audio decision waits for onPrepared; other
        // items decide at once whether to start audio and the zoom.
        if (videoData?.isVideo == true) {
            initVideo()
        } else {
            val isOtherPage = arguments?.getBoolean(IS_OTHER_PAGE)
            // Audio starts only if MusicManager reports nothing playing for false, this fragment's
            // page is current, and the music view model's live data has play set.
            val isPlaying = !MusicPlayManager.isPlaying(false) && isCurVideoFragment &&
                    MusicPlayManager.getPlaybackState().liveMusic.value?.play == true
            if (isPlaying || replayMusic || isOtherPage == true) {
                MusicPlayManager.playIfChanged(
                    videoData?.let { MusicItemBean.transMain(it) },
                    replayMusic
                )
                replayMusic = false
                // For non-video items onViewCreated has already built animatorSet, so the zoom
                // starts together with the audio.
                animatorSet?.start()
            }
        }
        observer()
        // Both views share one handler. Fast repeat clicks are dropped, and nothing happens unless
        // the bottom sheet is collapsed; if the sheet view is not found, that check is
        // skipped. A visible mBinding.f means paused, so the click resumes with replayMusic set;
        // otherwise it pauses.
        ExpandUtils.setOnClickListeners(listOf(mBinding.c, mBinding.f)) { view ->
            ClickAspect.trackViewClick(view)
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListeners
            }
            if (mBinding.f.visibility == View.VISIBLE) {
                val bottomSheet = activity?.findViewById<View>(R.id.bottom_sheet_include)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) return@setOnClickListeners
                }
                replayMusic = true
                resumeVideoView()
            } else {
                val bottomSheet = activity?.findViewById<View>(R.id.bottom_sheet_include)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) return@setOnClickListeners
                }
                pauseVideoView()
            }
        }
        // If MusicPlayManager.isPlaying(true) at start-up, the fragment begins in the paused state,
        // with mBinding.f shown and isPause true.
        if (MusicPlayManager.isPlaying(true)) {
            mBinding.f.visibility = View.VISIBLE
            isPause = mBinding.f.visibility == View.VISIBLE
        }
    }

    fun setIvPlayAlpha(alpha: Float) {
        mBinding.f.alpha = alpha
    }

    fun initVideo() {
        // Any IS_RESTART_VIDEO event sets isRestartVideo, which resumeVideoView reads; this file
        // has no code that clears it.
        LiveEventBus.get<Boolean>(IS_RESTART_VIDEO).observe(viewLifecycleOwner) {
            isRestartVideo = true
        }
        val mainVideoFragment =
            parentFragmentManager.fragments.find { it is MainSleepFragmentV2 } as? MainSleepFragmentV2

        LogUtils.d("initVideo VideoF")
        val position = arguments?.getInt(VIDEO_POSITION)
        val videoInfo = videoData
        if (videoInfo != null) {
            val orientationUtils = OrientationUtils(activity, mBinding.b)
            // Local items use videoUrl as is, while remote ones pass through ExpandUtils.addOssPrefix;
            // the same rule is repeated in onViewCreated for the cover.
            val url = if (videoInfo.isLocal) videoInfo.videoUrl else videoInfo.videoUrl?.let {
                ExpandUtils.addOssPrefix(it)
            }
            LogUtils.d("视频url=$url")
            mBinding.b.setTvRefreshVideo(mBinding.g)
            mBinding.b.setBottomProgressBarDrawable(null)
            // Rotation handling is switched off, and onQuitFullscreen below returns the screen to
            // portrait.
            orientationUtils.isEnable = false
            //设置播放url
            GSYVideoOptionBuilder()
                .setOverrideExtension("mp4")
                .setIsTouchWiget(false)
                .setUrl(url)
                .setPlayTag("mainVideo")
                .setPlayPosition(10002)
                .setCacheWithPlay(!videoInfo.isLocal)
                .setLooping(true)//循环
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // The player is muted when prepared, so any sound comes from MusicManager.
                    // Items opened from another page always start audio; otherwise audio starts
                    // under the same condition as in init, or when replayMusic is set. If this
                    // page is current, START_LOAD_VIDEO_PAGE is posted with videoData 1000 ms
                    // later.
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        val gsyVideoManager = GSYVideoManager.instance()
                        gsyVideoManager.setNeedMute(true)
                        if (arguments?.getBoolean(IS_OTHER_PAGE) == true) {
                            val musicBean = MusicItemBean.transMain(videoInfo)
                            LogUtils.d("musicBean_play=" + JsonUtils.toJson(musicBean))
                            MusicPlayManager.playIfChanged(musicBean, replayMusic)
                            replayMusic = false
                        } else {
                            val isPlaying = !MusicPlayManager.isPlaying(false) && isCurVideoFragment &&
                                    MusicPlayManager.getPlaybackState().liveMusic.value?.play == true
                            if (isPlaying) {
                                MusicPlayManager.playIfChanged(MusicItemBean.transMain(videoInfo), replayMusic)
                                replayMusic = false
                            } else if (replayMusic) {
                                MusicPlayManager.playIfChanged(MusicItemBean.transMain(videoInfo), replayMusic)
                                replayMusic = false
                            }
                        }
                        if (isCurVideoFragment)
                            LiveEventBus
                                .get<MainRecommendVideoBean>(MainActivity.START_LOAD_VIDEO_PAGE).postDelay(
                                    videoData,
                                    1000
                                )
                    }

                    //全屏
                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        orientationUtils.backToProtVideo()
                    }
                })
                .setLockClickListener { _, _ ->
                }
                .build(mBinding.b)
        }
        // With nothing reported playing for true, the music is paused and the MMKV key
        // "select_focus_video" chooses the outcome. When false, playback starts after 500 ms. When
        // true, the fragment shows the paused state and the key is reset, so it affects only one
        // initVideo call.
        if (!MusicPlayManager.isPlaying(true)) {
            MusicPlayManager.pauseIfPreparing()
            val select = MMKVUtils.getBoolean("select_focus_video", false)
            if (select == false)
                mBinding.b.postDelayed(
                    {
                        mBinding.b.startPlayLogic()
                    },
                    500
                )
            else {
                pauseVideoView()
                MMKVUtils.put("select_focus_video", false)
            }
        }
    }

    override fun isNeedLoadingView() = false

    var animatorSet: AnimatorSet? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or non-MainRecommendVideoBean arguments leave videoData null, and the whole
        // setup below is skipped.
        videoData = arguments?.getSerializable("video_main_data") as? MainRecommendVideoBean
        videoData?.let { videoInfo ->
            val videoView = mBinding.b // the player the rest of the page drives (the layout has no detail_player)
            val ivCover = view.findViewById<ImageView>(R.id.iv_detail)
            // The tab colour gets a leading "#" only when it has none: "1A2B3C" becomes "#1A2B3C",
            // while "#1A2B3C" stays as it is.
            val colorString = if (videoInfo.androidTabColor.indexOf("#") == -1) {
                "#" + videoInfo.androidTabColor
            } else videoInfo.androidTabColor
            if (videoInfo.isVideo) {
                val url =
                    if (videoInfo.isLocal) videoInfo.videoUrl else videoInfo.videoUrl?.let {
                        ExpandUtils.addOssPrefix(it)
                    }
                videoView.loadCoverImage(
                    url,
                    DrawableUtils.createShape(-1, 0, -1, null, SystemUtils.parseColorOrDefault(colorString))
                )
                // The loading state is enabled only for remote videos.
                videoView.setNeedLoading(if (videoData != null && !videoData!!.isLocal) true else false)
                videoView.visibility = View.VISIBLE
                ivCover.visibility = View.INVISIBLE
            } else {
                videoView.visibility = View.INVISIBLE
                ivCover.visibility = View.VISIBLE
                context?.let {
                    Glide.with(it)
                        .load(ExpandUtils.addOssPrefix(videoInfo.videoCover))
                        .into(ivCover)
                }
                animatorSet = AnimatorSet()

                // Each axis scales 1 → 1.5 → 1. AnimatorSet.setDuration applies 40000 ms to each
                // child, so one zoom cycle lasts 40 s and repeats 20000 times at a constant rate
                // because of the linear interpolator. init starts it, and onPause and onResume
                // pause and resume it.
                val onX = ObjectAnimator.ofFloat(ivCover, "scaleX", 1f, 1.5f, 1f)
                val onY = ObjectAnimator.ofFloat(ivCover, "scaleY", 1f, 1.5f, 1f)
                onX.repeatCount = 20000
                onY.repeatCount = 20000
                animatorSet?.duration = 40000
                animatorSet?.interpolator = LinearInterpolator()
                animatorSet?.play(onX)?.with(onY)
            }
        }
    }

    /**
     * Pauses through the view model, pauses the music unless told not to, and marks the fragment
     * paused.
     */
    fun pauseVideoView(needPauseMusic: Boolean = true) {
        mViewModel.onPauseVideo()
        if (needPauseMusic)
            MusicPlayManager.pauseIfPreparing()
        mBinding.f.visibility = View.VISIBLE
        // isPause is taken from the visibility just set, so it is true here and matches
        // mBinding.f.
        isPause = mBinding.f.visibility == View.VISIBLE
    }

    /**
     * Clears the paused state and hides mBinding.f without touching playback or audio.
     */
    fun resetPauseView() {
        isPause = false
        mBinding.f.visibility = View.GONE
    }

    /**
     * Audio resumes only when the fragment is not in the paused state.
     */
    fun resumeMusic() {
        if (!isPause)
            MusicPlayManager.resumeLiveMusic(true)
    }


    fun pauseMusic() {
        MusicPlayManager.pauseIfPreparing()
    }


    /**
     * Every branch calls startPlayLogic. The music is then stopped, the paused state is cleared,
     * and non-video items resume their audio through MusicPlayManager.resumeLiveMusic(true).
     */
    fun resumeVideoView(needResumeMusic: Boolean = true) {
        if (isRestartVideo) {
            mBinding.b.startPlayLogic()
            mBinding.f.visibility = View.GONE
        } else if (isFirstPlay) {
            mBinding.b.startPlayLogic()
        } else {
            mBinding.b.startPlayLogic()
        }
        MusicPlayManager.stopMusic()
        mBinding.f.visibility = View.GONE
        isPause = mBinding.f.visibility == View.VISIBLE
        videoData?.let {
            if (!it.isVideo) {
                MusicPlayManager.resumeLiveMusic(true)
            }
        }
    }

    /**
     * The video and the zoom pause before the superclass call.
     */
    override fun onPause() {
        mViewModel.onPauseVideo()
        animatorSet?.pause()
        super.onPause()
    }

    /**
     * On the first resume isFirstPlay is still true, so onResumeVideo is skipped and the initial
     * start is left to init or initVideo. On later resumes it runs only if the fragment is not
     * paused.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("MainSleepFragment-Video onResume0")
        animatorSet?.resume()
        if (!isPause && !isFirstPlay) {
            onResumeVideo()
        }
        isFirstPlay = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun updateCardRadius() {
        // Sets tlRadiu on mBinding.a to 40 dp converted to pixels for the current context.
        mBinding.a.tlRadiu = DensityUtils.dpToPx(context, 40f).toFloat()
        mBinding.a.tlRadiu = DensityUtils.dpToPx(context, 40f).toFloat()
    }

    fun onPageSelect() {

    }

    private fun observer() {
        // The event value is ignored: each DISMISS_VIDEO_DIALOG event restarts the player only
        // when it is not already in a playing state. Binding to viewLifecycleOwner ends the
        // observation when the view is destroyed.
        LiveEventBus.get<Boolean>(DISMISS_VIDEO_DIALOG).observe(viewLifecycleOwner) {
            LogUtils.d("视频是否在播放=" + !mBinding.b.isInPlayingState)
            if (!mBinding.b.isInPlayingState) {
                mBinding.b.startPlayLogic()
            }
        }
    }

    /**
     * Exposes mBinding.b as a SampleCoverVideo to callers outside the fragment.
     */
    val videoView: SampleCoverVideo?
        get() = mBinding.b

}
