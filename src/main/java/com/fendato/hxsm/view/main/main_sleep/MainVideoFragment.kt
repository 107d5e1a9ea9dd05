/*
 * Shows one recommended video as a looping, muted background player on a pager page, and keeps it
 * in step with the shared music player. The video bean and position come in through arguments.
 * onViewCreated reads the bean and loads the cover. The lazy init then builds the player, starts
 * it unless music is paused, and wires taps on c and f to toggle pause. isPause, isFirstPlay and
 * isRestartVideo are shared by the tap handler, onResume and the event-bus observers, and decide
 * whether a resume restarts playback or continues it. Whether this page is current is read from
 * two ViewPager2 widgets in the host activity, at index 0.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.graphics.Color
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import aspect.ClickAspect
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentMianVideoBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.view.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fendato.hxsm.widget.video.SampleCoverVideo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.fendato.hxsm.utils.DrawableUtils

class MainVideoFragment : BaseLazyBindingFragment<FragmentMianVideoBinding>()  {

    companion object {
        private const val TAG = "VideoFragment"


        const val VIDEO_POSITION = "video_position"

        /**
         * 视频数据
         */
        const val VIDEO_MAIN_DATE = "video_main_data"

        const val VIDEO_URL = "video_url"

        const val IS_RESTART_VIDEO = "is_restart_video"
        const val DISMISS_VIDEO_DIALOG = "dismiss_video_dialog"




        /**
         * Packs the bean and the pager position into arguments. onViewCreated reads the bean back,
         * and initVideo uses the position as the player's play position.
         */
        fun newInstance(videoData:MainRecommendVideoBean, position: Int): MainVideoFragment {
            val args = Bundle()
            args.putSerializable(VIDEO_MAIN_DATE, videoData)
            args.putInt(VIDEO_POSITION, position)
            val fragment = MainVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only onPauseVideo has an effect, pausing the shared GSYVideoManager player; onResumeVideo
     * has an empty body.
     */
    val mViewModel: MainVideoVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(
            MainVideoVm::class.java
        )
    }

    /**
     * 主页当前是否位于睡眠页
     */
    var curSleepFragment = false

    var curVideoFragment = false

    /**
     * Mirrors whether overlay f is visible after each pause or resume; onResume and resumeMusic do
     * nothing while it is true.
     */
    var isPause = false

    /**
     * Set by any IS_RESTART_VIDEO event and not cleared in this class, so from then on every
     * tap-resume calls startPlayLogic.
     */
    var isRestartVideo = false

    override fun getLayout(): Int {
        return R.layout.fragment_mian_video
    }

    override fun isNeedLoadingView(): Boolean {
        return false
    }

    private var ivCover: ImageView? = null

    var videoData: MainRecommendVideoBean? = null

    override fun lazyInit() {
        init()
    }

    fun onPageSelect(){
    }

    /**
     * Stays true until initVideo or a tap-resume starts playback. While it is true, a tap-resume calls
     * startPlayLogic and plays this video's own track rather than resuming the paused one.
     */
    var isFirstPlay = true

    fun init() {
        initVideo()
        observer()

        // f visible means paused, so a tap resumes; otherwise a tap pauses. Taps are ignored
        // during the fast-click window and whenever the bottom sheet is not collapsed.
        ExpandUtils.setOnClickListeners(listOf(mBinding.c,mBinding.f),{
            ClickAspect.onViewClicked(it)
            if (SystemUtils.isClickTooFrequent()){
                return@setOnClickListeners
            }

            if (mBinding.f.isVisible){
                val bottomSheetLayout: View? = activity?.findViewById(R.id.bottom_sheet_include)
                if (bottomSheetLayout != null) {
                    val curBehavior = BottomSheetBehavior.from(bottomSheetLayout)
                    if (curBehavior.state != BottomSheetBehavior.STATE_COLLAPSED )
                        return@setOnClickListeners
                }

                resumeVideoView()
            }else{
                val bottomSheetLayout: View? = activity?.findViewById(R.id.bottom_sheet_include)
                if (bottomSheetLayout != null) {
                    val curBehavior = BottomSheetBehavior.from(bottomSheetLayout)
                    if (curBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
                        return@setOnClickListeners
                }

                pauseVideoView()
            }
        })
    }

    /**
     * 视频监听
     */
    fun initVideo() {
        LiveEventBus.get<Boolean>(IS_RESTART_VIDEO).observe(viewLifecycleOwner) {
            isRestartVideo = true
        }

        // Missing arguments give position 0.
        val position = arguments?.getInt(VIDEO_POSITION) ?: 0

        videoData?.let { video ->
            val videoUrl: String? = if (video.isLocal){
                video.videoUrl
            }else{
                video.videoUrl?.let { ExpandUtils.addOssPrefix(it) }
            }

            LogUtils.d("视频url="+videoUrl)

            mBinding.b.setBottomProgressBarDrawable(null)

            // Rotation is disabled; the object is kept only so onQuitFullscreen can call
            // backToProtVideo.
            val orientationUtils = OrientationUtils(activity, mBinding.b)

            orientationUtils.isEnable = false

            GSYVideoOptionBuilder()
                .setOverrideExtension("mp4")
                .setIsTouchWiget(false)
                .setUrl(videoUrl)
                .setPlayTag(videoUrl)
                .setPlayPosition(position)
                .setCacheWithPlay(!video.isLocal)
                .setLooping(true)
                .setStartAfterPrepared(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {


                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)

                        LogUtils.d("ononon视频prepare +"+ JsonUtils.toJson(videoData))

                        // Every prepare mutes the shared player, so sound comes from MusicManager
                        // and not from the video track.
                        GSYVideoManager.instance().setNeedMute(true)

                        // Starts this video's music only if music is not paused (isPaused(false)),
                        // this page is current and the current track reports play; otherwise music
                        // is left alone.
                        if (!MusicPlayManager.isPaused(false)
                            && isCurVideoFragment()
                        ){
                            MusicPlayManager.getPlaybackState().liveMusic.value?.let {
                                if (it.play)
                                    MusicPlayManager.playIfChanged(MusicItemBean.transMain(video),false)
                            }
                        }

                        // Only the current page posts its bean to START_LOAD_VIDEO_PAGE, so pages
                        // that prepare off-screen stay silent.
                        if (isCurVideoFragment()){
                            //当前已经切换到视频页面
                            LiveEventBus.get<MainRecommendVideoBean>(MainActivity.START_LOAD_VIDEO_PAGE).post(videoData)
                        }
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        orientationUtils.backToProtVideo()
                    }
                }).setLockClickListener { _, lock -> }.build(mBinding.b)
        }

        // If music is paused (isPaused(true)), playback waits and isFirstPlay stays true, so the
        // first tap-resume starts it.
        if (!MusicPlayManager.isPaused(true)){
            isFirstPlay = false
            mBinding.b.startPlayLogic()
        }

    }

    fun resetPauseView(){
        isPause = false
        mBinding.f.visibility = View.GONE
    }

    fun pauseMusic(){
        MusicPlayManager.pauseIfPreparing()
    }

    /**
     * Passing false leaves music running. In both cases the shared player is paused and overlay f
     * is shown.
     */
    fun pauseVideoView(isPlayMusic : Boolean = true){
        mViewModel.onPauseVideo()

        if (isPlayMusic){
            MusicPlayManager.pauseIfPreparing()
        }

        mBinding.f.visibility = View.VISIBLE

        isPause = mBinding.f.isVisible
    }

    /**
     * Music is unpaused with clearPause. Then, unless isChangePlayMusic is false, either this
     * video's track is played (first play) or the paused track is resumed.
     */
    fun resumeVideoView(isChangePlayMusic : Boolean = true){

        if (isRestartVideo){
            mBinding.b.startPlayLogic()

            mBinding.f.visibility = View.GONE
        }else{
            if (isFirstPlay){
                mBinding.b.startPlayLogic()
            }else{
                mViewModel.onResumeVideo()
            }
        }

        MusicPlayManager.leavePausedState()

        if (isChangePlayMusic){
            if (isFirstPlay){
                videoData?.let {
                    MusicPlayManager.playIfChanged(MusicItemBean.transMain(it),false)
                }
            }else{
                    MusicPlayManager.resumeLiveMusic(true)
            }
        }

        mBinding.f.visibility = View.GONE

        isPause = mBinding.f.isVisible

        isFirstPlay = false
    }

    /**
     * Music resumes only when the video was not paused by a tap.
     */
    fun resumeMusic(){
        if (!isPause)
            MusicPlayManager.resumeLiveMusic(true)
    }


    /**
     * 恢复视频
     */
    private fun onResumeVideo() {

        // The full-screen show type is set before the checks, so it applies even when the method
        // returns early.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

        if (!isCurSleepFragment()) return

        // Paused music also pauses the video. Music is paused again only if isPaused(true) is
        // false: for example, isPaused(false)=true and isPaused(true)=false lead to
        // pauseVideoView(true), which calls MusicManager.pause.
        if (MusicPlayManager.isPaused(false)){
            pauseVideoView(!MusicPlayManager.isPaused(true))

            return
        }else{
            mBinding.b.startPlayLogic()

            mViewModel.onResumeVideo()
        }
    }

    /**
     * Pauses the shared player before the superclass handles onPause.
     */
    override fun onPause() {
        mViewModel.onPauseVideo()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("MainSleepFragment-Video onResume0")

        if (!isPause) {
            onResumeVideo()
        }
    }

    /**
     * When DISMISS_VIDEO_DIALOG fires, playback restarts only if the player is not already in a
     * playing state. The log prints the negated flag.
     */
    private fun observer() {
        LiveEventBus.get<Boolean>(DISMISS_VIDEO_DIALOG).observe(viewLifecycleOwner) {
            LogUtils.d("视频是否在播放="+!mBinding.b.isInPlayingState)
            if (!mBinding.b.isInPlayingState)
                mBinding.b.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? yields null when the argument is missing or of another type, and then no cover is
        // set.
        videoData = arguments?.getSerializable(VIDEO_MAIN_DATE) as? MainRecommendVideoBean

        videoData?.apply {
            //设置播放器
            val gsyVideoPlayer = view.findViewById<SampleCoverVideo>(R.id.detail_player)
            val videoUrl: String? = if (isLocal){
                videoUrl
            }else{
                videoUrl?.let { ExpandUtils.addOssPrefix(it) }
            }

            // androidTabColor is accepted with or without a leading '#'; for example, "1A2B3C"
            // becomes "#1A2B3C" before parseColor.
            val loadCover = DrawableUtils.createShape(
                -1,
                0,
                -1,
                null,
                Color.parseColor(
                    if (androidTabColor.indexOf("#") == -1)
                        "#$androidTabColor"
                    else
                        androidTabColor
                )
            )
            gsyVideoPlayer.loadCoverImage(videoUrl, loadCover)

            // The loading indicator is shown only for non-local videos.
            gsyVideoPlayer.isNeedLoading = videoData?.isLocal == false
        }
    }

    /**
     * True only when the host activity has this pager and it sits on index 0; a missing activity
     * or view gives false.
     */
    fun isCurSleepFragment(): Boolean {
        return activity?.findViewById<ViewPager2>(R.id.viewpage_sleep_and_breathe)?.currentItem == 0
    }

    fun isCurVideoFragment(): Boolean {
        return activity?.findViewById<ViewPager2>(R.id.view_pager2)?.currentItem == 0
    }

    fun getVideoView(): SampleCoverVideo? {
        return mBinding.b
    }
}
