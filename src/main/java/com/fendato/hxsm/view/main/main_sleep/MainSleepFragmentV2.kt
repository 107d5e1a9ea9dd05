/*
 * Drives the sleep home screen: a looping video pager at the top, a draggable bottom sheet holding
 * a recommendation list, a message or welcome header, and the entry points to sleep detection,
 * focus, alarm and membership. On start, initView wires the views and observers, and initData asks
 * the page view model for scene, sticky-tab and recommendation data. The answers come back through
 * LiveData and rebuild the pager, indicator and lists. App-wide LiveEventBus keys, defined in the
 * companion object, carry pause, page-selected, indicator-hide and navigation signals between this
 * fragment and its child video pages. The selected video index and tab colours are persisted per
 * selectType, so the pager reopens on the last video.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BindingMultiItemQuickAdapter
import entity.DreamRecord
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.MainFragmentAdapterV2
import com.fendato.hxsm.adapter.ViewPagerAdapter
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.base.vm.MainVm
import com.fendato.hxsm.base.vm.check_thread.fragmentScope
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FirstFragmentV2Binding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.HistoryMainMusic
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.SelectFocusScene
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DateTimeUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.NetworkUtils
import com.fendato.hxsm.utils.extension.setVisibilityValue
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.help_sleep.elite.NavMusicListEventBean
import com.fendato.hxsm.view.main.main_sleep.adapter.MainBottomAdapter
import com.fendato.hxsm.view.sleep.alarm.AlarmSettingActivity
import com.fendato.hxsm.view.main.main_sleep.alarm.MainAlarmOpenVipDialog
import com.fendato.hxsm.view.main.main_sleep.focus.FocusMainActivity
import com.fendato.hxsm.view.main.main_sleep.message.MessageBean
import com.fendato.hxsm.view.main.main_sleep.message.MessageCenterActivity
import com.fendato.hxsm.view.main.main_sleep.message.MessageVM
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fendato.hxsm.view.main.main_sleep.sleep.RecordPermissionActivity
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.dialog.FocusToastFragment
import com.fendato.hxsm.widget.viewpage.MyZoomOutPageTransformer
import com.cicada.player.utils.Logger
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import redpoint.RedPointManager
import route.WebLauncher
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import com.fendato.hxsm.utils.ClickThrottle

/**
 * Main-tab fragment; its view model and the message view model come from
 * fragmentScope, so their lifetime is set by that helper rather than by this
 * fragment.
 */
@SuppressLint("SetTextI18n")
class MainSleepFragmentV2 : BaseFragment<FirstFragmentV2Binding>(){
    /**
     * Shared page state: scene and video data, recommendation lists, red-point flags and colour
     * helpers used throughout this fragment.
     */
    val mViewModel: MainPageVm by fragmentScope()
    private var fragmentAdapter: MainFragmentAdapterV2? = null
    private var mainActivityViewModel: MainVm? = null
    /**
     * Milliseconds after the last page change before the indicator and video name fade out; also
     * the delay of the SHOW_HIDE_INDICATOR post.
     */
    val hideIndicatorTime = 5000L
    /**
     * Time of the most recent page selection or pager setup; the indicator handler compares
     * against it to tell a current hide request from a stale one.
     */
    var scrollViewPageTime = System.currentTimeMillis()
    var playbackStage: MusicPlayStage? = null
    /**
     * Video currently shown in the pager; starts as an empty bean and is replaced on pager setup
     * and on every page selection.
     */
    var curVideoBean = MainRecommendVideoBean()
    /**
     * Set to true when sleep is started from the "start_sleep_measurement" event, and passed to
     * the permission screen as its "source" extra.
     */
    var sleepSource = false
    /**
     * Start of the current viewing span, used by buriedEventVideo to compute stay time.
     */
    private var videoStartTime: Long = 0
    var updateFocusBean: SelectFocusScene? = null
    var currentMessage: MessageBean? = null
    private val mMessageViewModel by fragmentScope<MessageVM>()
    /**
     * Latest message-center list, replaced wholesale whenever allList emits; isShowMessage scans
     * it in order.
     */
    var messageList: MutableList<MessageBean> = ArrayList()
    /**
     * Read once when the fragment is constructed, so clearing the flag in initSlideAnim only
     * affects later instances.
     */
    val isShowSlideAnim = MMKVUtils.getBoolean("first_slide_anim", true)

    override fun getLayoutId() = R.layout.first_fragment_v2

    override fun doTransaction() {

    }

    /**
     * Setup order matters: the bottom sheet and lists must exist before initData triggers the data
     * loads, and observers are registered in the same pass so the first results are not missed.
     */
    override fun initView() {
        super.initView()
        //关闭播放器控制台日志
        Logger.getInstance(requireContext()).enableConsoleLog(false)
        initRecyclerView()
        initScene()
        initStartBtn()
        initAlarm()
        initData()
        observer()
        initLotteryEntry()
        addBottomMusicView()
        setBottomMusicViewVisible(false)
        initSlideAnim()
    }

    /**
     * Plays the "slide up" hint once. After 1.5 s the label appears and bobs up and down 8 px five
     * times at 500 ms each (2.5 s total) while fading out over 3 s. The flag is written
     * immediately, not when the animation ends.
     */
    private fun initSlideAnim() {
        if (isShowSlideAnim == true) {
            val view = mBinding.mainTopThemeBinding.tvSlide
            view.postDelayed({
                view.setVisible(true)
                val moveUpAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -8f).apply {
                    duration = 500
                }
                val moveDownAnimator = ObjectAnimator.ofFloat(view, "translationY", -8f, 0f).apply {
                    duration = 500
                }
                val moveUpAnimator2 = ObjectAnimator.ofFloat(view, "translationY", 0f, -8f).apply {
                    duration = 500
                }
                val moveDownAnimator2 = ObjectAnimator.ofFloat(view, "translationY", -8f, 0f).apply {
                    duration = 500
                }
                val moveUpAnimator3 = ObjectAnimator.ofFloat(view, "translationY", 0f, -8f).apply {
                    duration = 500
                }
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                    duration = 3000
                    start()
                }
                AnimatorSet().apply {
                    playSequentially(moveUpAnimator, moveDownAnimator, moveUpAnimator2, moveDownAnimator2, moveUpAnimator3) // 顺序播放
                    start()
                }
            }, 1500)
            MMKVUtils.put("first_slide_anim", false)
        }
    }

    /**
     * Pauses the current video and scene music before the lottery entry's own click handling
     * proceeds.
     */
    private fun initLotteryEntry() {
        mBinding.lotteryEntry.setOnClickFun {
            pauseCurVideoAndMusic()
        }
    }

    /**
     * Clears the "select_focus_video" flag on every view creation, binds the activity-scoped
     * MainVm, then starts the three loads whose results are consumed in observer and
     * initRecyclerView.
     */
    private fun initData() {
        MMKVUtils.put("select_focus_video", false)
        mainActivityViewModel = activity?.run { ViewModelProvider(this).get(MainVm::class.java) }
        mViewModel.getScene()
        mViewModel.getStickyData()
        mViewModel.getMainRecommendData()
    }

    /**
     * Wires the sleep button, the sleep red point and the message header. Clicks go through
     * ClickUtils.isFastClick so repeated taps are dropped.
     */
    private fun initScene() {
        mBinding.startSleepButton.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            SleepEventReporter.trackEvent("mk_key_behavior_click")
            startSleep()
        }
        // Keeps this fragment's red point and the main activity's bottom-navigation red point in
        // sync with the same flag; the nav view is looked up by id and skipped if absent.
        mViewModel.showSleepRedPoint.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.sleepRedPoint.visibility = View.VISIBLE
                RedPointManager.onRedPointShow(1)
            } else {
                mBinding.sleepRedPoint.visibility = View.GONE
            }
            // 控制首页检测睡眠红点显示隐藏
            val mainActivity = activity as MainActivity?
            mainActivity?.findViewById<View>(R.id.red_point_nav_sleep)?.let { redPoint ->
                redPoint.setVisibilityValue(if (!it) View.GONE else View.VISIBLE)
            }
        }
        // Marks the current header message as read (type 1 as a message, type 2 as a notice,
        // others not stored) before jumping to its URL. The jump runs even when currentMessage is
        // null.
        mBinding.messageLayout.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            currentMessage?.let {
                when (it.type) {
                    1 -> {
                        saveMessage(it)
                    }

                    2 -> {
                        saveNotice(it)
                    }

                    else -> {}
                }
            }
            SleepEventReporter.trackEvent("message_text_click")
            WebLauncher.open(mContext, currentMessage?.jumpUrl)
        }
        mBinding.ivMessage.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            val intent = Intent(mContext, MessageCenterActivity::class.java)
            startActivity(intent)
            SleepEventReporter.trackEvent("message_icon_click")
        }
    }

    /**
     * Appends ",id-publishTime" to the stored read-message list when it is not already there. For
     * example, id 5 with publishTime 100 adds ",5-100", which isShowMessage later matches as
     * "5-100".
     */
    private fun saveMessage(messageBean: MessageBean) {
        val messageId = "," + messageBean.id + "-" + messageBean.publishTime
        var messageIds = MMKVUtils.getString("message_id_list")!!
        if (!messageIds.contains(messageId)) {
            messageIds += messageId
            MMKVUtils.put("message_id_list", messageIds)
        }
    }

    /**
     * Same as saveMessage but records into the separate notice list, so messages and notices keep
     * independent read sets.
     */
    private fun saveNotice(messageBean: MessageBean) {
        val messageId = "," + messageBean.id + "-" + messageBean.publishTime
        var messageIds = MMKVUtils.getString("notice_id_list")!!
        if (!messageIds.contains(messageId)) {
            messageIds += messageId
            MMKVUtils.put("notice_id_list", messageIds)
        }
    }

    /**
     * Tracks the start-sleep event, then stops with a tip when offline; otherwise continues to the
     * record-permission check.
     */
    private fun startSleep() {
        SleepEventReporter.trackStartSleepButtonClick(1, MMKVConstant.getInstance().getFirstEntreSleepBean().entreText, mViewModel.defaultScene == 1)
        if (!NetworkUtils.isNetworkAvailable()) {
            NetworkUtils.showNetworkErrorDialog(requireContext())
            return
        }

        onSleepPermision()
    }

    /**
     * On an AGAIN_FOCUS event, pauses the home video and music first and opens the focus screen
     * 500 ms later.
     */
    private fun initStartBtn() {
        LiveEventBus.get<Any>(AGAIN_FOCUS).observe(viewLifecycleOwner) {
            pauseCurVideoAndMusic()
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(mContext, FocusMainActivity::class.java))
            }, 500)
        }
    }

    /**
     * Registers all data and event observers. "play_status" and "nav_music_page" use the fragment
     * itself as owner; the rest use viewLifecycleOwner and stop with the view.
     */
    private fun observer() {
        observeSwitchVideo()
        LiveEventBus.get<MusicPlayStage>("play_status").observe(this) { b ->
            observerPlayStatus(b)
        }
        // Opens the music page for the chosen track and also replaces the music manager's play
        // list with the same list.
        LiveEventBus.get<NavMusicListEventBean>("nav_music_page")
            .observe(this) { bean ->
                context?.let {
                    SleepNavigator.openMusicActivity(
                        it, bean.musicItemBean, bean.musicList
                    )
                }
                MusicPlayManager.setPlaylist(bean.musicList.toMutableList())
            }
        mViewModel.contentData.observe(viewLifecycleOwner) {
            mBinding.tvWelcomeTime.text = it.title
            mBinding.tvWelcomeBio.text = it.bio
            ClickThrottle.setFont(mBinding.tvWelcomeBio)
        }
        // Rebuilds the pager only when the scene returns at least one video. Scene type 1 also
        // caches its video list as JSON under MAIN_VIDEO_DATA.
        mViewModel.sceneVideoData.observe(viewLifecycleOwner) {
            it.videoData?.let { rsp ->
                if (rsp.size > 0) {
                    initVideoData(rsp)
                }
            }
            if (it.mainSceneType == 1) {
                MMKVUtils.put(MAIN_VIDEO_DATA, JsonUtils.toJson(it.videoData))
            }
        }
        // On a load error, the welcome title and bio are forced visible so the header is not left
        // empty.
        mViewModel.errorState.observe(viewLifecycleOwner) {
            mBinding.tvWelcomeTime.visibility = View.VISIBLE
            mBinding.tvWelcomeBio.visibility = View.VISIBLE
        }
        LiveEventBus.get<SelectFocusScene>(UPDATE_FOCUS_VIDEO_DATA).observe(viewLifecycleOwner) {
            mViewModel.updateSelectFocus()
            updateFocusBean = it
        }

        // Handles both delayed hide posts and show requests. diff is now minus (last page change +
        // 5000). Example: page chosen at t=0 and post arrives at t≈5000, so diff≈0, inside
        // -10..100, and the indicator fades out. If the user swiped again at t=3000, that same
        // post gives diff≈-3000, and the indicator and name are shown instead.
        LiveEventBus.get<Boolean>(SHOW_HIDE_INDICATOR).observe(viewLifecycleOwner) {
            val currentTime = System.currentTimeMillis()
            val diff = currentTime - (scrollViewPageTime + hideIndicatorTime)
            if (diff in -10..100) {
                mBinding.pageIndicator.animate().alpha(0f).setDuration(1000)
                mBinding.tvVideoName.animate().alpha(0f).setDuration(1000)
            } else {
                if (!TextUtils.isEmpty(curVideoBean.videoName)) {
                    mBinding.tvVideoName.text = curVideoBean.videoName
                    mBinding.tvVideoName.animate().alpha(1f).setDuration(1000)
                }
                mBinding.pageIndicator.animate().alpha(1f).setDuration(1000)
            }
        }

        // Only the value 1 continues into the permission check and sleep page; other values are
        // ignored.
        LiveEventBus.get<Int>("sleep_guide_skip").observe(viewLifecycleOwner) {
            if (it == 1){
                onSleepPermision()
            }
        }

        LiveEventBus.get<Boolean>("start_sleep_measurement").observe(viewLifecycleOwner) {
            sleepSource = true
            startSleep()
        }

        LiveEventBus.get<Boolean>("nav_sleep").observe(viewLifecycleOwner) {
            navSleep()
        }
        // Hides the membership banner and icon once the user is a member; nothing re-shows them
        // here if the status drops.
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(viewLifecycleOwner) {
            if (App.getIsVip()){
                mBinding.vipLayout.visibility = View.GONE
                mBinding.btnOpenVip.visibility = View.GONE
            }
        }
        //在线人数
        mViewModel.activeCount.observe(viewLifecycleOwner) {
            showToast("${it}人在活跃")
        }
        // When a video page starts loading in scene type 2, a pending "back from focus music
        // selection" flag is cleared.
        LiveEventBus.get<MainRecommendVideoBean>(MainActivity.START_LOAD_VIDEO_PAGE).observe(viewLifecycleOwner){
            if (mViewModel.isBackSelectFocusMusic && mViewModel.sceneVideoData.value?.mainSceneType == 2){
                mViewModel.resetBackSelectFocusMusic()
            }
        }
        LiveEventBus.get<Long>(START_PLAN_FROM_MAIN).observe(viewLifecycleOwner) {
            mViewModel.startPlan(it)
        }
        // Each emission replaces the message list and reruns the daily toast-or-message logic;
        // since onResume requests the list, this runs on every resume.
        mMessageViewModel.allList.observe(viewLifecycleOwner) { it ->
            messageList.clear()
            messageList.addAll(it)
            showToastOrMessage()
        }
    }

    /**
     * Opens the sleep page with the current video's music; the callback marks the sleep red point
     * as clicked in both the view model and RedPointManager.
     */
    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(requireContext(), getEntreSleepPageBean(), false) {
            mViewModel.updateClickRedPoint()
            RedPointManager.onRedPointClick()
        }
    }

    /**
     * Finds the visible video page by ViewPager2's "f"+itemId tag and turns its video data into
     * the music bean. If no MainVideoFragmentV2 is found, the bean carries only type 1.
     */
    private fun getEntreSleepPageBean(): EntreSleepPageBean {
        val fragment =
            childFragmentManager.findFragmentByTag(
                "f" + mBinding.vpVideo.currentItem
            )
        val pageBean = EntreSleepPageBean().apply {
            type = 1
        }
        if (fragment is MainVideoFragmentV2) {
            pageBean.musicBean = fragment.videoData?.let { videoList ->
                MusicItemBean.transMain(videoList)
            }
        }
        return pageBean
    }

    /**
     * Refreshes play-state rows in the bottom list after a player event. Items are rebound with
     * payload true, so only music-themed recommendations and history music rows are updated
     * without a full rebind.
     */
    private fun observerPlayStatus(b: Any?) {
        val mainBottomAdapter = mBinding.rvBottom.adapter as MainBottomAdapter? ?: return
        val data = mainBottomAdapter.data
        if (data.isNullOrEmpty()) return
        val size = data.size
        for (i in 0 until size) {
            if (data[i].data is SleepReportRecommend) {
                val rsp = data[i].data as SleepReportRecommend
                if (rsp.isMusicThem) mainBottomAdapter.notifyItemChanged(i, true)
            }
            if (data[i].data is HistoryMainMusic) {
                mainBottomAdapter.notifyItemChanged(i, true)
            }
        }
    }

    /**
     * Builds the bottom sheet and lists. Several values (top of the list, sheet scroll offset,
     * sticky theme view, music-theme view) are only known after layout or binding. They are kept
     * in Ref holders filled later by post or callbacks, so the scroll and sheet callbacks read
     * the current value.
     */
    private fun initRecyclerView() {
        val mainBehavior = BottomSheetBehavior.from(mBinding.consecutiveScrollerLayout)
        //影响滑动时间
        mainBehavior.setIDragHelperConfig {
            // A larger speed factor changes how long the sheet takes to settle after a drag.
            it.setDurationSpeedFactor(2f)
        }
        // The sheet rests 138 dp above the bottom when collapsed; the same value is handed to the
        // sheet callback.
        val peekHeight = DensityUtils.dp2px(mContext, 138f)
        mainBehavior.setPeekHeight(peekHeight)
        (mBinding.consecutiveScrollerLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = mainBehavior
        mBinding.consecutiveScrollerLayout.layoutParams = mBinding.consecutiveScrollerLayout.layoutParams.apply {
            height = ScreenUtils.getScreenHeight()
        }
        val bottomSheetTop = Ref.IntRef()
        val themeBanner = Ref.ObjectRef<View>()
        val behaviorScrollHeight = Ref.IntRef()
        initStickyView { themeBanner.element = it }
        mBinding.btnOpenVip.setOnClickListener {
            SleepEventReporter.trackEvent("home_vip_btn_click")
            VipActivity.startActivity(mContext, "首页充值按钮", Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index)
        }
        // Captured after layout because top is 0 before the first measure; the sheet callback
        // reads it through the lambda below.
        mBinding.consecutiveScrollerLayout.post { behaviorScrollHeight.element = mBinding.consecutiveScrollerLayout.top }
        val bottomRv = mBinding.rvBottom
        bottomRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.mainTopThemeBinding.rvTheme.layoutManager =
            LinearLayoutManager(bottomRv.context, LinearLayoutManager.HORIZONTAL, false)
        val musicThemeView = Ref.ObjectRef<View>()
        // The second callback hands back the music-theme row view, which the scroll listener then
        // reads lazily.
        bottomRv.adapter = MainBottomAdapter({}, MusicThemeViewCapture(musicThemeView))
        bottomRv.addOnScrollListener(
            VipButtonScrollListener(
                musicThemeView,
                this,
                bottomRv,
                Ref.ObjectRef(),
                mainBehavior
            )
        )
        // Once the scroller has moved at least 28 dp, the sticky header gets a translucent version
        // of the current video's tab colour; below that it is hidden but keeps its space.
        mBinding.consecutiveScrollerLayout.setOnVerticalScrollChangeListener { _, scrollY, oldScrollY, _ ->
            LogUtils.d("scrollY=$scrollY oldScrollY=$oldScrollY")
            if (scrollY >= DensityUtils.dp2px(mContext, 28f)) {
                val bean = MMKVConstant.getInstance().getScrollVideoBean()
                mBinding.mainTopThemeBinding.stickyBg.setBackgroundColor(
                    mViewModel.getTranslucentColor(SystemUtils.parseColorOrDefault(bean.bottomTabColor))
                )
                mBinding.mainTopThemeBinding.stickyBg.visibility = View.VISIBLE
            } else {
                mBinding.mainTopThemeBinding.stickyBg.visibility = View.INVISIBLE
            }
        }

        // Item types must be registered before the first setList, otherwise the multi-type adapter
        // cannot bind rows.
        val adapter = bottomRv.adapter as BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>
        adapter.addItemTypes(mViewModel.getItemTypes())
        mViewModel.mainRecommendDataObserver.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }

        bottomRv.post { bottomSheetTop.element = bottomRv.top }
        mainBehavior.addBottomSheetCallback(
            HomeSheetCallback(
                mainBehavior,
                themeBanner,
                this,
                bottomSheetTop,
                peekHeight,
                behaviorScrollHeight,
                Ref.FloatRef()
            )
        )
    }

    /**
     * Sets up the horizontal sticky tab row. Its adapter reports the theme view back through
     * function, and clicks track the tab name and jump only when the item has a non-empty URL.
     * Nested scrolling is off so the row does not take vertical scroll from the sheet.
     */
    private fun initStickyView(function: (View) -> Unit) {
        MMKVConstant.getInstance().getScrollVideoBean()
        mBinding.mainTopThemeBinding.rvTheme.isNestedScrollingEnabled = false
        val mainTopThemeAdapter: MainSleepTopThemeAdapter = MainSleepTopThemeAdapter(function, this)
        mainTopThemeAdapter.setOnItemClickListener { _, _, position ->
            val item = mainTopThemeAdapter.getItem(position)
            val name = item?.name ?: ""
            SleepEventReporter.trackEventWithParams("home_fixed_tabs_click", mapOf("tab_name" to name))
            if (!TextUtils.isEmpty(item?.jumpUrl)) {
                WebLauncher.open(mContext, item?.jumpUrl)
            }
        }
        mBinding.mainTopThemeBinding.rvTheme.adapter = mainTopThemeAdapter
        mViewModel.stickyDataObserver.observe(viewLifecycleOwner) {
            mainTopThemeAdapter.setList(it)
        }
    }

    /**
     * Stops the start-button animation kept by the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.cancelStartBtnAnim()
    }

    /**
     * Closes the current viewing span so the stay time is reported when leaving the page.
     */
    override fun onPause() {
        super.onPause()
        buriedEventVideo()
    }

    /**
     * Starts a new viewing span, logs the page view and sets the player display type. Scene audio
     * is resumed only if nothing is already playing, and the message list is requested again.
     */
    override fun onResume() {
        super.onResume()
        videoStartTime = System.currentTimeMillis()
        SleepEventReporter.trackPageView("睡眠分析首页")
        GSYVideoType.setShowType(4)
        if (!MusicPlayManager.isPlaying(true)) {
            MusicPlayManager.resumeLiveMusic(false)
            LogUtils.d("onResume恢复场景音")
        }
        mMessageViewModel.fetchAllList()
    }

    /**
     * Reports the seconds spent on the current video, rounded. For example, 2600 ms gives 3. The
     * start time then moves to now, so the next call measures a fresh span. Only scene type 1 is
     * reported, and the position is the indicator item plus one.
     */
    private fun buriedEventVideo() {
        val endTime = System.currentTimeMillis()
        val stayTime = (((endTime - videoStartTime) / 1000F).roundToInt()).toInt()
        videoStartTime = endTime
        if (mViewModel.sceneVideoData.value?.mainSceneType == 1) {
            SleepEventReporter.trackEventWithParams(
                "slide_video", mapOf(
                    "video_location" to (mBinding.indicatorPager.currentItem + 1),
                    "video_stay_time" to stayTime
                )
            )
        }
    }


    /**
     * Shows the alarm state and opens AlarmSettingActivity from either clock view after pausing
     * playback. Exceptions from opening it are caught and printed. The label is refreshed when
     * "CLOSE_ALARM_DIALOG" is posted.
     */
    private fun initAlarm() {
        updateSleepClockTime()
        //闹钟弹窗
        ExpandUtils.setOnClickListeners(listOf(mBinding.tvClock, mBinding.ivRightClock)) {
            try {
                SleepEventReporter.trackClockSetClick("首页")
                pauseCurVideoAndMusic()
                startActivity(Intent(mContext, AlarmSettingActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LiveEventBus.get<Any>("CLOSE_ALARM_DIALOG").observe(viewLifecycleOwner) {
            updateSleepClockTime()
        }
        LiveEventBus.get<MusicItemBean>("OPEN_ALARM_VIP_DIALOG").observe(viewLifecycleOwner) {
            MainAlarmOpenVipDialog.newInstance(it).repetitionShow(
                childFragmentManager, "dialog_main_alarm_open"
            )
        }
    }

    /**
     * Shows the wake-up time when an alarm setting exists and is switched on; a null setting is
     * treated as off.
     */
    private fun updateSleepClockTime() {
        val clock = MMKVConstant.getInstance()
            .getSleepGetUp()
        val text = if (clock != null && clock.openUp)
            "起床闹铃${clock.time}"
        else "闹钟已关闭"
        mBinding.tvClock.text = text
    }

    /**
     * Posts -1, which pauseVideoFragment treats as "the page now visible", and asks video pages to
     * restart later.
     */
    private fun pauseCurVideoAndMusic() {
        LiveEventBus.get<Int>(PAUSE_MAIN_VIDEO_MUSIC).post(-1)
        LiveEventBus.get<Any>("is_restart_video").post(Any())
    }

    /**
     * 通过视频索引暂停视频
     */
    private fun pauseVideoFragment(
        videoData: List<MainRecommendVideoBean>,
        position: Int?,
        isPauseAudio: Boolean
    ) {
        // Child fragments are found by pager position. The index is position + size*25; when
        // position is -1, the pager's current item is used instead; a single video is page 0.
        // Nothing happens with no video or when the tag is not a MainVideoFragmentV2. isPauseAudio
        // picks between pausing with audio and pauseVideoView(false).
        val childrenVideoCount = videoData.size
        val middle = if (childrenVideoCount == 1) 0 else 25
        if (childrenVideoCount > 0) {
            var index = position!! + childrenVideoCount * middle
            if (position == -1) index = mBinding.vpVideo.currentItem
            val fragment =
                childFragmentManager.findFragmentByTag("f$index")
            if (fragment is MainVideoFragmentV2) {
                if (isPauseAudio) fragment.pauseVideoView()
                else fragment.pauseVideoView(false)
            }
        }
    }

    private val pauseVideoMusicObserver = Observer<Int> { position: Int? ->
        pauseVideoFragment(mViewModel.sceneVideoData.value?.videoData ?: arrayListOf(), position, true)
    }

    private val pauseVideoObserver = Observer<Int> {
        pauseVideoFragment(mViewModel.sceneVideoData.value?.videoData ?: arrayListOf(), it, false)
    }

    /**
     * Binds the two pause events to the current video list, read when each event arrives; it is
     * called once per view from observer(), so each event has a single observer.
     */
    private fun observeSwitchVideo() {
        LiveEventBus.get<Int>(PAUSE_MAIN_VIDEO_MUSIC).observe(viewLifecycleOwner, pauseVideoMusicObserver)
        LiveEventBus.get<Int>(PAUSE_MAIN_VIDEO).observe(viewLifecycleOwner, pauseVideoObserver)
    }

    /**
     * 初始化指示器和视频数据
     */
    private fun initVideoData(list: List<MainRecommendVideoBean> = ArrayList()) {
        // Restores the last index saved for this selectType. In scene type 2 with a saved focus
        // scene id, the index is taken from the position of that id in the current list when
        // found.
        val recordIndexBean = MMKVConstant.getInstance().getScrollVideoBean(mViewModel.selectType)
        LogUtils.d("recordIndexBean.index=${recordIndexBean.index}")
        //兼容主页视频找到焦点索引
        if (mViewModel.sceneVideoData.value?.mainSceneType == 2 && recordIndexBean.focusSceneId != -1) {
            val index = mViewModel.sceneVideoData.value?.videoData?.indexOfFirst {
                it.id == recordIndexBean.focusSceneId
            }
            if (index != null && index != -1) recordIndexBean.index = index
        }
        //空数据时使用默认视频数据
        val list1 = list.ifEmpty {
            listOf(mViewModel.defaultVideoData)
        }
        if (list1.size == 1) {
            recordIndexBean.index = 0
        }
        val size = list1.size
        IjkPlayerManager.setLogLevel(8)
        // The adapter repeats the list for endless swiping. Starting at middle*size+index leaves
        // room both ways. For example, 4 videos and saved index 2 start at 25*4+2=102, and
        // onPageSelected maps 102 % 4 back to 2.
        val middle = if (size == 1) 1 else 25
        fragmentAdapter = MainFragmentAdapterV2(this, list1)
        // Keeps two pages on each side alive, so neighbouring videos are ready before they are
        // swiped in.
        mBinding.vpVideo.offscreenPageLimit = 2
        mBinding.vpVideo.adapter = fragmentAdapter
        mBinding.vpVideo.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MyZoomOutPageTransformer())
        })

        if (size > 1) {
            //滑动到中间
            mBinding.vpVideo.setCurrentItem(middle * size + recordIndexBean.index, false)
            // The indicator pager only needs one placeholder entry per video to draw the right
            // number of dots.
            val urls: MutableList<String> = ArrayList()
            // 初始化指示器
            for (i in 1..size) {
                urls.add("")
            }
            mBinding.indicatorPager.adapter = ViewPagerAdapter().apply { setData(urls) }
            (mBinding.indicatorPager.adapter as ViewPagerAdapter).notifyDataSetChanged()
            mBinding.pageIndicator.attachToPager(mBinding.indicatorPager)
            mBinding.indicatorPager.currentItem = recordIndexBean.index
            mBinding.pageIndicator.animate().alpha(1f).duration = 1000
        } else {
            mBinding.indicatorPager.adapter = ViewPagerAdapter().apply { setData(listOf("")) }
            (mBinding.indicatorPager.adapter as ViewPagerAdapter).notifyDataSetChanged()
            mBinding.pageIndicator.attachToPager(mBinding.indicatorPager)
            mBinding.indicatorPager.setCurrentItem(size * middle, false)
            mBinding.pageIndicator.animate().alpha(1f).duration = 1000
        }
        // Falls back to the previous bean when the saved index is past the end of the list.
        curVideoBean = list1.getOrNull(recordIndexBean.index) ?: curVideoBean
        if (!TextUtils.isEmpty(curVideoBean.videoName)) {
            mBinding.tvVideoName.text = curVideoBean.videoName
            mBinding.tvVideoName.animate().alpha(1f).duration = 1000
        }
        // Starting the hide timer here lets the SHOW_HIDE_INDICATOR handler recognise its own post
        // 5 s later.
        scrollViewPageTime = System.currentTimeMillis()
        LiveEventBus.get<Boolean>(SHOW_HIDE_INDICATOR).postDelay(false, hideIndicatorTime)
        // Clamps a stale saved index (for example from a longer earlier list) to 0 before indexing
        // list1.
        if (recordIndexBean.index > list1.size - 1) recordIndexBean.index = 0
        var recordColor = list1[recordIndexBean.index]
        mBinding.viewBottomBg.setBackgroundColor(
            mViewModel.getTranslucentColor(
                SystemUtils.parseColorOrDefault(
                    recordColor.androidTabColor
                )
            )
        )
        LiveEventBus.get<MainRecommendVideoBean>(PAGE_SELECTED_VIDEO).post(recordColor)
        // Saves the index with colours normalised to start with "#". For example, "1A2B3C" becomes
        // "#1A2B3C" so ClickUtils.parseColor can read it later.
        MMKVConstant.getInstance().saveScrollVideoBean(
            MainScrollVideoBean(
                recordIndexBean.index,
                if (recordColor.androidTabColor.indexOf("#") == -1) {
                    "#${recordColor.androidTabColor}"
                } else {
                    recordColor.androidTabColor
                },
                recordColor.videoCover,
                if (recordColor.maskColor.indexOf("#") == -1) {
                    "#${recordColor.maskColor}"
                } else {
                    recordColor.maskColor
                },
            ), mViewModel.selectType
        )

        // Unregistering first keeps repeated rebuilds from adding the same callback twice.
        mBinding.vpVideo.unregisterOnPageChangeCallback(getOnPageChangeCallback)
        mBinding.vpVideo.registerOnPageChangeCallback(getOnPageChangeCallback)
    }

    //是否由手势拖动切换页面
    private var pressTouchViewPage = false

    /**
     * On each page change: shows the indicator at once, restarts the hide timer, reports the
     * previous span, updates the current bean, name, saved state, bottom colour and indicator dot,
     * and tells the new page to reset its pause view. The real index is always position % list
     * size.
     */
    private val getOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) pressTouchViewPage = true
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Without scene video data there is nothing to map the position onto, so the callback
            // stops here.
            val list = mViewModel.sceneVideoData.value?.videoData ?: return
            mBinding.pageIndicator.animate()?.alpha(1f)?.setDuration(0)
            scrollViewPageTime = System.currentTimeMillis()
            LiveEventBus.get<Boolean>(SHOW_HIDE_INDICATOR).postDelay(false, hideIndicatorTime)
            val index = position % list.size
            buriedEventVideo()
            if (pressTouchViewPage) {
                pressTouchViewPage = false
                if (mViewModel.sceneVideoData.value?.mainSceneType == 2) {
                    // The tracked name comes from the focus scene list at the same index, and is
                    // empty if that list or entry is absent.
                    val name = mViewModel.sceneFocusVideoData?.indexRecommendList?.get(index)?.videoName ?: ""
                    SleepEventReporter.trackEventWithParams("conc_video_slide",mapOf("name" to name))
                }
            }
            curVideoBean = list[position % list.size]

            // ViewPager2 tags adapter fragments as "f"+itemId, so the raw pager position finds the
            // page just selected.
            val fragment =
                childFragmentManager.findFragmentByTag(
                    "f$position"
                )
            if (fragment is MainVideoFragmentV2) {
                fragment.resetPauseView()
            }

            if (!TextUtils.isEmpty(curVideoBean.videoName)) {
                mBinding.tvVideoName.text = curVideoBean.videoName
                mBinding.tvVideoName.animate().alpha(1f).duration = 1000
            } else {
                mBinding.tvVideoName.animate().alpha(0f).duration = 1000
            }
            LiveEventBus.get<MainRecommendVideoBean>(PAGE_SELECTED_VIDEO).post(curVideoBean)
            val videoBean = MainScrollVideoBean(
                position % list.size,
                if (curVideoBean.androidTabColor.indexOf("#") == -1) {
                    "#${curVideoBean.androidTabColor}"
                } else {
                    curVideoBean.androidTabColor
                },
                curVideoBean.videoCover,
                if (curVideoBean.maskColor.indexOf("#") == -1) {
                    "#${curVideoBean.maskColor}"
                } else {
                    curVideoBean.maskColor
                },
            )
            MMKVConstant.getInstance().saveScrollVideoBean(videoBean, mViewModel.selectType)
            mBinding.viewBottomBg.setBackgroundColor(
                mViewModel.getTranslucentColor(
                    SystemUtils.parseColorOrDefault(
                        videoBean.bottomTabColor
                    )
                )
            )
            mBinding.indicatorPager.currentItem = index
        }
    }

    /**
     * Shows the top toast; when it finishes, the header switches to the message or the welcome
     * text.
     */
    private fun showToast(text: String) {
        FocusToastFragment.newInstance(text) {
            showMessageOrTitle()
        }.show(childFragmentManager, "focusToastFragment")
    }

    /**
     * Starts the looping message icon animation and the tip animation on the message views.
     */
    private fun initMessage() {
        val apngDrawable = APNGDrawable(ResourceStreamLoader(mContext, R.raw.message_notice))
        apngDrawable.setAutoPlay(false)
        apngDrawable.setLoopLimit(ValueAnimator.INFINITE)
        mBinding.ivMessage.setImageDrawable(apngDrawable)
        apngDrawable.start()
        //消息提示动画
        val apngDrawable2 = APNGDrawable(ResourceStreamLoader(mContext, R.raw.message_notice_tip))
        apngDrawable2.setAutoPlay(false)
        apngDrawable2.setLoopLimit(1)
        mBinding.ivMessageTip.setImageDrawable(apngDrawable2)
        apngDrawable2.start()
    }

    /**
     * Finds the first message not yet read. With no stored read lists, the first message is taken.
     * Otherwise both lists are joined and each "id-publishTime" is searched as a substring, and
     * the first miss becomes currentMessage. It returns false for an empty list or when everything
     * has been read.
     */
    private fun isShowMessage(): Boolean {
        if (messageList.isNullOrEmpty()) return false
        val messageIds = MMKVUtils.getString("message_id_list")
        val noticeIds = MMKVUtils.getString("notice_id_list")
        if ((messageIds.isNullOrEmpty()) && (noticeIds.isNullOrEmpty())) {
            currentMessage = messageList[0]
            return true
        } else {
            val ids = messageIds + noticeIds
            for (bean in messageList) {
                if (!ids.contains(bean.id.toString() + "-" + bean.publishTime)) {
                    currentMessage = bean
                    return true
                }
            }
            return false
        }
    }

    /**
     * Switches the header between the unread message and the welcome text. The message row and its
     * animations are set up only on the transition from hidden, and the welcome text fades in over
     * 1 s only if either line was hidden.
     */
    private fun showMessageOrTitle() {
        if (isShowMessage()) {
            if (mBinding.rvMessage.visibility == View.GONE) {
                mBinding.rvMessage.setVisible(true)
                mBinding.tvWelcomeTime.setVisible(false)
                mBinding.tvWelcomeBio.setVisible(false)
                initMessage()
            }
            mBinding.tvMessageTitle.text = currentMessage?.title.toString()
        } else {
            mBinding.rvMessage.setVisible(false)
            if (mBinding.tvWelcomeTime.visibility == View.GONE || mBinding.tvWelcomeBio.visibility == View.GONE) {
                val titleAnimator =
                    ObjectAnimator.ofFloat(mBinding.tvWelcomeTime, "alpha", 0f, 1f).apply {
                        duration = 1000
                    }
                titleAnimator.start()
                val contentAnimator =
                    ObjectAnimator.ofFloat(mBinding.tvWelcomeBio, "alpha", 0f, 1f).apply {
                        duration = 1000
                    }
                contentAnimator.start()
                mBinding.tvWelcomeTime.setVisible(true)
                mBinding.tvWelcomeBio.setVisible(true)

            }
        }
    }

    /**
     * The first call on a new day shows a toast instead of the message. If
     * DateTimeUtils.isNightTime is true, it requests the active count, which arrives as a toast.
     * Otherwise it shows the first-run text or the regular text. The date is then stored, so later
     * calls that day go straight to the message or title. FIRST_MAIN_TOAST is cleared on every
     * call.
     */
    private fun showToastOrMessage() {
        //进入首页Toast显示
        val isFirstToast = MMKVUtils.getBoolean(FIRST_MAIN_TOAST, true)
        // 判断当前日期
        val currentDate = MMKVUtils.getString("current_day_time")
        if (!currentDate.isNullOrEmpty() && (currentDate == DateTimeUtils.getTodayDate())) {
            showMessageOrTitle()
        } else {
            if (DateTimeUtils.isNightTime()) {
                mViewModel.loadActiveCount()
            } else if (isFirstToast == true) {
                showToast("记录梦话/鼾声，守护睡眠，赶紧体验一下！")
            } else {
                showToast("听梦话/鼾声，检测睡眠风险，开始睡眠检测吧")
            }
            MMKVUtils.put("current_day_time", DateTimeUtils.getTodayDate())
        }
        MMKVUtils.put(FIRST_MAIN_TOAST, false)
    }

    /**
     * Without record permission, opens the permission screen and passes sleepSource; with it, goes
     * straight to the sleep page.
     */
    private fun onSleepPermision() {
        val status = MMKVConstant.getInstance().getRecordPermissionShown()!!
        if (!status) {
            val intent = Intent(mContext, RecordPermissionActivity::class.java)
            intent.putExtra("source", sleepSource)
            startActivity(intent)
        } else {
            navSleep()
        }
    }

    companion object {
        /**
         * Event key that pauses the home video and then opens the focus screen.
         */
        const val AGAIN_FOCUS = "AGAIN_FOCUS"

        /**
         * 视频展示后通过下标暂停视频
         */
        const val PAUSE_MAIN_VIDEO_MUSIC = "PAUSE_MAIN_VIDEO_MUSIC"

        const val SWITCH_MAIN_PLAY_VIDEO = "SWITCH_MAIN_VIDEO"
        /**
         * Pauses the video page at the posted position without the audio variant used by
         * PAUSE_MAIN_VIDEO_MUSIC.
         */
        const val PAUSE_MAIN_VIDEO = "PAUSE_MAIN_VIDEO"
        /**
         * Storage key for the cached JSON video list of scene type 1.
         */
        const val MAIN_VIDEO_DATA = "MAIN_VIDEO_DATA"
        const val SELECT_VIDEO_FOCUS_DATA = "SELECT_VIDEO_FOCUS_DATA"
        /**
         * Event key carrying the chosen focus scene; it triggers updateSelectFocus in the view
         * model.
         */
        const val UPDATE_FOCUS_VIDEO_DATA = "UPDATE_FOCUS_VIDEO_DATA"

        /**
         * Storage key: true until the first daily toast decision has run once.
         */
        const val FIRST_MAIN_TOAST = "FIRST_MAIN_TOAST"

        //页面选中通知
        const val PAGE_SELECTED_VIDEO = "page_select_video"
        /**
         * Event key used both for the delayed hide and for immediate show of the indicator and
         * video name.
         */
        const val SHOW_HIDE_INDICATOR = "show_hide_indicator"

        /**
         * Event key carrying a Long that starts a plan through the view model.
         */
        const val START_PLAN_FROM_MAIN = "START_PLAN_FROM_MAIN"
    }
}
