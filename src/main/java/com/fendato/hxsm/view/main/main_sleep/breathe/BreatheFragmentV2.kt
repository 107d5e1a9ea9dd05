/*
 * Runs the breathing tab: it restores a saved practice length into a number picker, plays a
 * looping muted background video beside a separate music track, and opens the breathing screens or
 * option dialogs from bound click handlers. doTransaction sets up the view models and event-bus
 * listeners and plays the first cached video. lazyInit then prepares the picker. onResume and
 * onPause mark the start and end of each video watch interval for analytics. The saved
 * "breath_level" value decides whether first-time or returning UI is shown. The launcher
 * registered in onCreate restores full music volume when a breathing session returns.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe

import app.analytics.SleepEventReporter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentMainBreatheV2Binding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.AppStorage
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils.oneKeyLoginFromFragment
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.breath.BreathActivity
import com.fendato.hxsm.view.main.main_sleep.MainSleepVm
import com.fendato.hxsm.view.main.main_sleep.breath.BreathExperienceActivity
import com.fendato.hxsm.view.main.main_sleep.breath.BreathFeedbackVM
import com.fendato.hxsm.view.main.main_sleep.breath.BreathReportDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlin.math.roundToInt
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class BreatheFragmentV2 : BaseLazyBinding2Fragment<FragmentMainBreatheV2Binding>() {

    /**
     * Taken from the parent fragment's ViewModel scope, so it is shared with that parent; it stays
     * null when there is no parent fragment.
     */
    private  var mSleepViewModel: MainSleepVm? =null
    private var mViewModel: BreatheVm? = null
    private var breathFeedbackVM: BreathFeedbackVM? = null
    /**
     * Registered in onCreate and used by onClickBreathe, so the result callback can undo the
     * volume drop made before launching.
     */
    var launch: ActivityResultLauncher<Intent>? = null
    /**
     * Start of the current video watch interval in epoch millis; lazyInit, onResume and each
     * logged event reset it.
     */
    var videoStartTime = 0L

    private val videoName = listOf("菩提树", "达摩面壁", "瀑布打坐")
    /**
     * Only videoIndex % 3 is used to pick a name; for example 249 % 3 = 0 selects the first entry.
     */
    var videoIndex = 249

    //背景图片url
    var bgUrl = ""
    /**
     * Cover of the music item currently playing; onClickBreathe passes it to BreathActivity.
     */
    var videoCover = ""

    /**
     * The level picker and its title show only when no nonzero breath level is saved; the content
     * view is always shown.
     */
    private fun breatheLevelUIUpdate() {

        mBinding.run {
            levelGroup.isVisible = !isHaveLevel()
            levelTitle.isVisible = !isHaveLevel()
            contentView.isVisible = true
        }
    }

    private fun buriedEventVideo(){
        // Elapsed seconds, rounded: for example 2600 ms gives 2.6f, which rounds to 3.
        val roundToInt = ((System.currentTimeMillis() - videoStartTime) / 1000f).roundToInt()
        // Restarts the interval at once so the next event does not count the same time again.
        videoStartTime = System.currentTimeMillis()
        SleepEventReporter.trackEventWithParams(
            "breath_first_slide_video",
            mapOf(
                //当前轮播的视频名称
                "video_name" to videoName[videoIndex % 3],
                "video_stay_time" to roundToInt
            )
        )
    }

    private fun updateMinMarginEnd(value: Int) {
        // End margin depends on the digit count: 5 gives 61dp, 30 gives 55dp and 120 gives 48.5dp;
        // other lengths fall back to 61dp.
        val marginEndDp = when (value.toString().length) {
            1 -> {
                61f
            }

            2 -> {
                55f
            }

            3 -> {
                48.5f
            }

            else -> {
                61f
            }
        }
        val marginEndPx = DensityUtils.dp2px(requireContext(), marginEndDp)
        // Assigning layoutParams back, rather than only mutating them, makes the view request a
        // new layout with the new margin.
        mBinding.tvMinutes.layoutParams = (mBinding.tvMinutes.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = marginEndPx
        }

    }

    override fun doTransaction() {
        mSleepViewModel = parentFragment?.let { ViewModelProvider(it).get(MainSleepVm::class.java) }
        mViewModel = ViewModelProvider(this).get(BreatheVm::class.java)
        breathFeedbackVM = ViewModelProvider(this).get(BreathFeedbackVM::class.java)

        // An "open_breath_report" event asks for feedback data; the answer arrives through
        // mBreathFeedbackBean below, which opens the report dialog.
        LiveEventBus.get("open_breath_report", String::class.java).observe(this){
            breathFeedbackVM!!.breathFeedback()
        }
        // A null value makes data!! throw, so the feedback bean is expected to post only non-null
        // data.
        breathFeedbackVM!!.mBreathFeedbackBean.observe(this) { data ->
            val instance = BreathReportDialogFragment.newInstance(data!!)
            instance.repetitionShow(parentFragmentManager,"breath")
        }

        // When no cached video list JSON exists, nothing is played here and no switch or pause
        // listeners are registered.
        var videoListString = MMKVUtils.decodeString("MAIN_VIDEO_DATA")
        if (!TextUtils.isEmpty(videoListString)){
            var videoList = JsonUtils.fromJson(videoListString,
                Array<MainRecommendVideoBean>::class.java).toList()
            //切换主视频
            LiveEventBus.get<Int>("SWITCH_MAIN_VIDEO").observe(viewLifecycleOwner) { position ->
                val videoBean = videoList.get(position)

                // The chosen item is saved as MusicItemBean JSON under "breathe_select_video"
                // before it plays.
                MMKVUtils.run {
                    encode("breathe_select_video", JsonUtils.toJson(MusicItemBean.transMain(videoBean)))
                }
                initVideoView(MusicItemBean.transMain(videoBean))
            }
            // Pauses only the music track; the looping video keeps running.
            LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO").observe(viewLifecycleOwner) { position ->
                MusicPlayManager.pauseIfPreparing()
            }
            // Startup always plays the first entry of the cached list.
            videoList.firstOrNull()?.let { initVideoView(MusicItemBean.transMain(it)) }
        }
    }

    /**
     * With null it plays the bundled video under AppStorage.assetBase and a built-in local track. With a
     * bean it plays the bean's video URL, used as-is when local and passed through toPlayUrl
     * otherwise, and uses the bean itself as the music.
     */
    fun initVideoView(videoBean:MusicItemBean?  = null) {
        var videoUrl = AppStorage.assetBase + "first_tab_frg_video.mp4"
        var music = MusicItemBean()
        music.id = 829404921L + 1
        music.name = "山雾"
        music.musicUrl = "file:///android_asset/main_first_video_music_1214.mp3"
        music.isLocal = true

        videoBean?.let {
            if (it.isLocal){
                videoUrl = it.videoUrl.toString()
            }else{
                videoUrl = it.videoUrl?.addOssPrefix() ?: ""
            }
            // Overwrites the caller's bean musicUrl from its url field, so the passed object is
            // changed.
            it.musicUrl = it.url.addOssPrefix()
            music = it
        }

        // Read after the branch above, so it comes from either the built-in item or the passed
        // bean.
        videoCover = music.coverUrl

        mBinding.videoPlayer.setNeedLoading(true)
        var builder = GSYVideoOptionBuilder()
            .setUrl(videoUrl)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // The video player is muted once prepared, so only MusicManager's track is
                    // audible.
                    GSYVideoManager.instance().isNeedMute = true
                }
            }).setCacheWithPlay(true)
            .setLooping(true)
            .setAutoFullWithSize(true)

        // The options must be applied to the player before startPlayLogic so playback uses this
        // URL and these settings.
        builder.build(mBinding.videoPlayer)
        mBinding.videoPlayer.startPlayLogic()
        // Null means default music; otherwise the selected bean becomes the current music.
        if (videoBean == null){
            MusicPlayManager.playIfChanged(music, true)
        }else{
            MusicPlayManager.playIfChanged(music)
        }
        // parseColor throws on a malformed coverColor; the catch leaves the previous background in
        // place.
        try {
            mBinding.rootLayout.setBackgroundColor(Color.parseColor(music.coverColor))
            // rootLayout 颜色效果
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun lazyInit() {
        videoStartTime = System.currentTimeMillis()
        // Falls back to 3 minutes when no value is saved.
        val mins = MMKVUtils.decodeInt("breathe_min_int", 3) ?: 3
        updateMinMarginEnd(mins)
        mBinding.clickListener = ClickListener()
        // Without wrapping, scrolling stops at the ends instead of jumping from 120 back to the
        // start.
        mBinding.numberPicker.wrapSelectorWheel = false
        mBinding.numberPicker.maxValue = 120
        mBinding.numberPicker.value = mins
        // Each change is saved, logged and used to move the minutes label again.
        mBinding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            MMKVUtils.encode("breathe_min_int", newVal)
            SleepEventReporter.trackEventWithParams(
                "breath_time_select",
                mapOf("time" to newVal)
            )
            updateMinMarginEnd(newVal)
        }
    }

    override fun getLayoutId() = R.layout.fragment_main_breathe_v2

    override fun onCreate(savedInstanceState: Bundle?) {

        // ActivityResult launchers must be registered while the fragment is being created, before
        // it starts.
        launch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                MusicPlayManager.setVolume(1f) // 恢复最大音量
            }

        super.onCreate(savedInstanceState)
    }
    override fun onPause() {
        super.onPause()
        buriedEventVideo()
    }

    override fun onResume() {
        super.onResume()
        // A new watch interval starts every time the tab becomes visible; onPause closes it.
        videoStartTime = System.currentTimeMillis()
        breatheLevelUIUpdate()
        if (!isHaveLevel()){
            SleepEventReporter.trackPageView("首次呼吸体验页")
        }else {
            mBinding.run {
                hintView.isVisible = false
            }
            // Returning users without a cover drawable get a fixed background; the eight hex
            // digits are read as alpha then RGB.
            if (mBinding.coverImage.drawable == null){
                SleepEventReporter.trackPageView("非首次呼吸开始页")
                try {
                    mBinding.rootLayout.setBackgroundColor(Color.parseColor("#fc22314F"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class ClickListener {
        fun onClickBreathe() {
            // The fast-click guard runs before tracking, so rapid taps are neither counted nor
            // launched.
            if(SystemUtils.isClickTooFrequent()){
                return
            }
            SleepEventReporter.trackEvent("start_breath_click")
            if (App.isLogin()) {
                // 开始呼吸

                var intent = Intent(mContext, BreathActivity::class.java)
                // 回显数据
                intent.putExtra(
                    "duration",
                    mBinding.numberPicker.value.toInt()
                )
                intent.putExtra("videoCover", videoCover)

                //呼吸时降低其他声音
                MusicPlayManager.setVolume(0.5f)
                //只有音乐播放时停止
                if (MusicPlayManager.isPlaying(true)){
                    MusicPlayManager.pauseIfPreparing()
                }
                launch?.launch(intent)

            } else {
                // Users who are not logged in are sent through requireLogin, and nothing is
                // launched.
                this@BreatheFragmentV2.oneKeyLoginFromFragment()
            }
        }

        fun onClickTouchLayout(){
        }


        fun onClickBreathingRhythm() {

            // 点击呼吸节律选择
            SleepEventReporter.trackEvent("breath_rhythm_click")
            // The three option buttons open the same bottom dialog under the same tag, each
            // passing bgUrl and a different mode number.
            val selectDialog = SelectBottomBreatheDialog.newInstance(bgUrl,1)
            selectDialog.repetitionShow(childFragmentManager, "SelectBottomBreathe")
        }


        // 练呼吸体验
        fun onClickPractice() {
            // Unlike onClickBreathe, the click is tracked before the fast-click guard, and the
            // guard applies only to logged-in users.
            SleepEventReporter.trackEvent("custom_breath_click")
            if (App.isLogin()) {
                if(SystemUtils.isClickTooFrequent()){
                    return
                }
                // 开始呼吸
                // 添加练呼吸体验界面
                var intent = Intent(mContext, BreathExperienceActivity::class.java)
                startActivity(intent)
            } else {
                this@BreatheFragmentV2.oneKeyLoginFromFragment()
            }
        }

        // 声景布置
        fun onClickSoundScene() {
            // 点击声景布置
            SleepEventReporter.trackEvent("breath_music_click")
            val selectDialog = SelectBottomBreatheDialog.newInstance(bgUrl,2)
            selectDialog.repetitionShow(childFragmentManager, "SelectBottomBreathe")
        }

        // 声音引导
        fun onClickVocalGuide() {
            // 点击声音引导
            SleepEventReporter.trackEvent("breath_guide_click")
            val selectDialog =
                SelectBottomBreatheDialog.newInstance(bgUrl, 0)
            selectDialog.repetitionShow(childFragmentManager, "SelectBottomBreathe")
        }

    }
    var scrollViewPageTime = System.currentTimeMillis()
    val hideIndicatorTime = 5000L

    /**
     * 是否有呼吸体验
     */
    fun isHaveLevel(): Boolean {
        // A missing value reads as 0, so only a saved nonzero level or a null result counts as
        // having a level.
        val breathLevel = MMKVUtils.decodeInt("breath_level",0)
        return breathLevel == null || breathLevel != 0
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle.
         */
        fun newInstance(): BreatheFragmentV2 {

            val args = Bundle()
            val fragment = BreatheFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }
}
