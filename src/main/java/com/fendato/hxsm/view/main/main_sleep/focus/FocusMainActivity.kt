/*
 * Shows a looping, swipeable pager of focus-scene videos with a dot indicator, a name label and a
 * start button, and opens the focus timer for whichever video is on screen. doTransaction reads
 * the scene from the launching intent, sets up the observers and asks the view model for the video
 * list. Each non-empty list it publishes runs initVideoData, which builds the pager, starts it at
 * a large offset and registers the page callback. From then on, onPageSelected keeps curVideoBean,
 * the indicator, the bottom color and the start label in step with the page. A delayed
 * "show_hide_indicator" bus event is posted again on every page change, and it fades out the
 * indicator and name once the user has stayed on one page for hideIndicatorTime.
 */
package com.fendato.hxsm.view.main.main_sleep.focus

import app.analytics.SleepEventReporter
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.ActivityAdapterV2
import com.fendato.hxsm.adapter.ViewPagerAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.ActivityFocusMainBinding
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.model.bean.SelectFocusScene
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.main.main_sleep.MainVideoFragmentV2
import com.fendato.hxsm.widget.viewpage.MyZoomOutPageTransformer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.player.b_2
import kotlin.math.roundToInt
import com.fendato.hxsm.utils.StatusBarUtils

@Route(path = "/hx/focusHome")
class FocusMainActivity : BaseActivity<ActivityFocusMainBinding>() {

    val mViewModel: FocusMainVm by activityScope()
    /**
     * When set from the intent, the start button is clicked automatically as soon as the first
     * video list arrives.
     */
    var sceneDetail = false
    /**
     * Scene id read from the intent and converted with toInt for the video request; it defaults to
     * "0".
     */
    var entreId = ""
    public var sceneName = ""
    private var fragmentAdapter: ActivityAdapterV2? = null
    /**
     * Video currently on screen; the start button passes it to the timer screen, so it must be
     * updated before any click.
     */
    var curVideoBean = MainRecommendVideoBean()
    /**
     * Set when a user drag begins, and cleared on the next page selection, so that only swipes
     * made by hand send the "conc_video_slide" event.
     */
    private var pressTouchViewPage = false
    /**
     * Time of the last list bind or page change; the indicator fade check measures from this
     * value.
     */
    var scrollViewPageTime = System.currentTimeMillis()
    val hideIndicatorTime = 5000L  //隐藏指示器

    /**
     * Rebinds the pager on every list the view model publishes, so it replaces the adapter,
     * indicator data and page callback instead of adding to them.
     */
    private fun initVideoData(
        list: MutableList<MainRecommendVideoBean> = arrayListOf(),
        curIndex: Int? = null
    ) {
            var position = curIndex ?: 0
            // A single video always starts at index 0, whatever index the view model asked for.
            if (list.size == 1) position = 0
            val size = list.size
            b_2.m(8)
            var page = 25
            if (size == 1) {
                page = 1
            }
            fragmentAdapter = ActivityAdapterV2(this, list)
            mBinding.vpVideo.adapter = fragmentAdapter
            val transformer = CompositePageTransformer()
            transformer.addTransformer(MyZoomOutPageTransformer(true))
            mBinding.vpVideo.setPageTransformer(transformer)

            if (size > 1) {
                // Starts far into the pager so the user can swipe both ways; with 4 videos, page
                // 25 and position 2 this is item 102, and 102 % 4 = 2 maps back to the requested
                // video.
                mBinding.vpVideo.setCurrentItem(size * page + position, false) //设置初始显示item
                //指示器
                val ls = arrayListOf<String>().apply {
                    repeat(size) {
                        add("")
                    }
                }
                mBinding.vpIndicator.apply {
                    adapter = ViewPagerAdapter().apply {
                        setData(ls)
                    }
                    (adapter as ViewPagerAdapter).notifyDataSetChanged()
                }
                mBinding.indicator.attachToPager(mBinding.vpIndicator)
                mBinding.vpIndicator.currentItem = position //指示器指示
                mBinding.indicator.animate().alpha(1f).setDuration(1000)
            } else {
                mBinding.vpIndicator.apply {
                    adapter = ViewPagerAdapter().apply {
                        setData(listOf(""))
                    }
                    (adapter as ViewPagerAdapter).notifyDataSetChanged()
                }
                mBinding.indicator.attachToPager(mBinding.vpIndicator)
                mBinding.vpIndicator.setCurrentItem(size * page, false) //指示器指示
                mBinding.indicator.animate().alpha(1f).setDuration(1000)
            }

            list.getOrNull(position)?.let {
                curVideoBean = it
            }

            if (!TextUtils.isEmpty(curVideoBean.videoName)) {
                mBinding.tvVideoName.text = curVideoBean.videoName
                mBinding.tvVideoName.animate().alpha(1f).setDuration(1000)
            }
            //页面切换时间倒计时
            scrollViewPageTime = System.currentTimeMillis()
            // Arrives after hideIndicatorTime; the observer in observer() decides whether it still
            // applies.
            LiveEventBus.get<Boolean>("show_hide_indicator").postDelay(false, hideIndicatorTime)

            // Falls back to the first video when the requested index is past the end of the list.
            val curBg = list[if (position <= list.size - 1) position else 0]
            mBinding.clBottom.setBackgroundColor(SystemUtils.parseColorOrDefault(curBg.androidTabColor))
            // Unregistering first keeps the callback attached only once, even though this method
            // runs on every data update.
            mBinding.vpVideo.unregisterOnPageChangeCallback(getOnPageChangeCallback)
            mBinding.vpVideo.registerOnPageChangeCallback(getOnPageChangeCallback)
            observeSwitchVideo()
    }

    private val getOnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pressTouchViewPage = true
                }
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores page selections made before the view model holds a list.
                val curVideoList =
                    mViewModel.videoDataObserver.value as MutableList<MainRecommendVideoBean>?
                        ?: return
                mBinding.indicator.animate().alpha(1f).setDuration(0)
                scrollViewPageTime = System.currentTimeMillis()
                LiveEventBus.get<Boolean>("show_hide_indicator").postDelay(false, hideIndicatorTime)
                // Turns the large pager position back into a list index, for example 102 % 4 = 2.
                val itemBgPosition = position % curVideoList.size
                // Runs before the indicator moves below, so the reported location and stay time
                // both belong to the page being left.
                buriedEventVideo()   //埋点
                if (pressTouchViewPage) {
                    pressTouchViewPage = false
                    val videoName = curVideoList[itemBgPosition].videoName
                    SleepEventReporter.trackEventWithParams(
                        "conc_video_slide",
                        mapOf("name" to videoName)
                    )
                }
                curVideoBean = curVideoList[position % curVideoList.size]
                val curFragment =
                    this@FocusMainActivity.supportFragmentManager.findFragmentByTag("f${position}")
                if (curFragment is MainVideoFragmentV2) {
                    curFragment.resetPauseView()
                }
                if (!TextUtils.isEmpty(curVideoBean.videoName)) {
                    mBinding.tvVideoName.text = curVideoBean.videoName
                    mBinding.tvVideoName.animate().alpha(1f).setDuration(1000)
                } else {
                    mBinding.tvVideoName.animate().alpha(0f).setDuration(1000)
                }
                val scrollVideoBean = MainScrollVideoBean(
                    position % curVideoList.size,
                    if (curVideoBean.androidTabColor.indexOf("#") == -1) "#" + curVideoBean.androidTabColor else curVideoBean.androidTabColor,
                    curVideoBean.videoCover,
                    if (curVideoBean.maskColor.indexOf("#") == -1) "#" + curVideoBean.maskColor else curVideoBean.maskColor
                )
                mBinding.clBottom.setBackgroundColor(SystemUtils.parseColorOrDefault(scrollVideoBean.bottomTabColor))  //切换Tab背景色
                mBinding.vpIndicator.currentItem = itemBgPosition    //指示器切换
                sceneName = curVideoBean.videoName
                mBinding.tvStart.text = "开始\n${sceneName}"
            }
        }
    private var videoStartTime: Long = System.currentTimeMillis()
    private fun buriedEventVideo() {  //专注滑动事件
        val videoEndTime = System.currentTimeMillis()
        // Seconds since the previous call, rounded in the event; for example, 12 400 ms gives
        // 12.4, which is sent as 12.
        val time = (videoEndTime - videoStartTime) / 1000F
        videoStartTime = videoEndTime
        SleepEventReporter.trackEventWithParams(
            "slide_video",
            mapOf(
                "video_location" to mBinding.vpIndicator.currentItem + 1,
                "video_stay_time" to time.roundToInt()
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_focus_main
    }

    private fun pauseCurVideoAndMusic() {
        // Pauses the fragment for the pager's current position, using the same "f" plus position
        // tag as onPageSelected.
        val curFrag = supportFragmentManager.findFragmentByTag("f${mBinding.vpVideo.currentItem}")
        if (curFrag is MainVideoFragmentV2) {
            curFrag.pauseVideoView()
        }
    }

    private var switchVideoObserved = false

    private fun observeSwitchVideo() {
        if (switchVideoObserved) return
        switchVideoObserved = true
        // Reads the list once, when this method is called; events read the current list instead.
        val curList = mViewModel.videoDataObserver.value as MutableList<MainRecommendVideoBean>? ?: arrayListOf()
        // The event value is a list index, or -1 for the page now shown; a list index is turned
        // into a pager position with page 25, so index 1 of 4 videos becomes item 101.
        LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO_MUSIC").observe(this@FocusMainActivity) {
            var page = 25
            val list = mViewModel.videoDataObserver.value as MutableList<MainRecommendVideoBean>? ?: curList
            if (list.size == 1) page = 0
            if (list.isNotEmpty()) {
                var itemPosition = list.size * page + it
                if (it == -1) itemPosition = mBinding.vpVideo.currentItem
                val curVideoFragment = supportFragmentManager.findFragmentByTag("f${itemPosition}")
                if (curVideoFragment is MainVideoFragmentV2) {
                    curVideoFragment.pauseVideoView()
                }
            }
        }
        // Same position lookup as the handler above, but it calls pauseVideoView with false.
        LiveEventBus.get<Int>("PAUSE_MAIN_VIDEO").observe(this@FocusMainActivity) {
            var page = 25
            val list = mViewModel.videoDataObserver.value as MutableList<MainRecommendVideoBean>? ?: curList
            if (list.size == 1) page = 0
            if (list.isNotEmpty()) {
                var itemPosition = list.size * page + it
                if (it == -1) itemPosition = mBinding.vpVideo.currentItem
                val curVideoFragment = supportFragmentManager.findFragmentByTag("f${itemPosition}")
                if (curVideoFragment is MainVideoFragmentV2) {
                    curVideoFragment.pauseVideoView(false)
                }
            }
        }
    }


    override fun doTransaction() {
        // Missing extras fall back to scene "0" and the label "专注".
        entreId = intent.getStringExtra("sceneId") ?: "0"
        sceneName = intent.getStringExtra("sceneName") ?: "专注"
        // String?.toBoolean is true only for "true" (case ignored); a missing extra gives false.
        sceneDetail = intent.getStringExtra("sceneDetail").toBoolean()
        mBinding.tvStart.text = "开始\n${sceneName}"
        StatusBarUtils.applyBarStyle(this, false)

        // Observers are registered before the request, so the first published list is not missed.
        observer()
        mViewModel.getVideoData(entreId.toInt())  //请求主页展示数据

        mBinding.clStart.setOnClickListener {
            val intent = Intent(mContext, FocusTimeActivity::class.java)
            intent.putExtra("focus_bean", curVideoBean)
            SleepEventReporter.trackEvent("home_start_conc_click")
            startActivity(intent)
            // Background music is paused after the timer screen is started.
            MusicPlayManager.pauseCurrentRemix()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initLotteryEntry()
    }

    override fun onDestroy() {
        // Stops every track the music manager holds, so no sound keeps playing after this screen
        // is destroyed.
        MusicPlayManager.pauseCurrentRemix()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the navigation bar is hidden again each time the screen comes
        // back; a swipe only shows it for a short time.
        val mController = WindowInsetsControllerCompat(
            window,
            mBinding.getRoot()
        )
        mController.hide(WindowInsetsCompat.Type.navigationBars())
        mController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun observer() {
        LiveEventBus.get<SelectFocusScene>("UPDATE_FOCUS_VIDEO_DATA").observe(this@FocusMainActivity) {
            LogUtils.d("it=" + it.id)
            // A scene picked elsewhere is handed to the view model, which can publish a new list
            // and so trigger a rebind.
            mViewModel.updateVideo(it)
        }
        mViewModel.videoDataObserver.observe(this@FocusMainActivity) {  //获取视频首页视频数据

            if (it == null || it.isEmpty()) return@observe
            // The view model's saved index picks the starting video, and this bind happens before
            // the auto-click below so that curVideoBean is already current.
            initVideoData(it as MutableList<MainRecommendVideoBean>, mViewModel.curVideoIndex) //绑定list数据
            if (sceneDetail) {
                sceneDetail = false
                mBinding.clStart.performClick()
            }
        }

        LiveEventBus.get<Boolean>("show_hide_indicator").observe(this@FocusMainActivity) {   //滑动时隐藏,停留后出现指示器
            // Compares the delayed event with the latest page change. If a page was selected at
            // t=0, the event arrives near t=5000 and gives about 0, so the indicator fades out. If
            // the user swiped at t=3000, the old event gives 5000-8000 = -3000, so the indicator
            // and name stay shown.
            val duration = System.currentTimeMillis() - (scrollViewPageTime + hideIndicatorTime)
            if (duration in (0 - 10)..100) {
                mBinding.indicator.animate().alpha(0f).setDuration(1000)
                mBinding.tvVideoName.animate().alpha(0f).setDuration(1000)
            } else {
                if (!TextUtils.isEmpty(curVideoBean.videoName)) {
                    mBinding.tvVideoName.text = curVideoBean.videoName
                    mBinding.tvVideoName.animate().alpha(1f).setDuration(1000)
                }
                mBinding.indicator.animate().alpha(1f).setDuration(1000)
            }
        }
    }

    private fun initLotteryEntry() {
        // The lottery entry pauses the visible video before it runs its own action.
        mBinding.lotteryEntry.setOnClickFun { pauseCurVideoAndMusic() }
    }
}
