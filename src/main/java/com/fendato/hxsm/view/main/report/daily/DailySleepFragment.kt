/*
 * Shows one day's sleep report: a horizontal date strip, a score with its change from before,
 * bedtime and wake time, a sleep rhythm line chart, and a list of the night's recordings that can
 * be played. State lives in DailySleepVm, which is scoped to the host activity, so sibling
 * fragments see the same LiveData. lazyInit wires the click handler into the binding, calls
 * initData to load either the logged-in report or sample data, and then registers observers. From
 * then on, each view-model emission redraws one area: reportData, dateList, recordAllObserverData
 * and so on. Playback goes through MainActivity.audioHandler, keyed by the tapped item's hashCode.
 */
package com.fendato.hxsm.view.main.report.daily

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.utils.NetworkUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.FirstItemSnapHelper
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentDailySleepBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.event.AudioHandlerEvent
import com.fendato.hxsm.model.event.SenceSoundEvent
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.report.DailyClickListener
import com.fendato.hxsm.view.main.report.ReportFragment
import com.fendato.hxsm.view.main.report.daily.adapter.DailyRecordAdapter
import com.fendato.hxsm.view.main.report.daily.adapter.RecordFragmentAdapter
import com.fendato.hxsm.view.main.report.daily.adapter.SelectDailyAdapter
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.RecordFooterBean
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import com.fendato.hxsm.view.main.report.daily.help.ScrollHelp
import com.fendato.hxsm.view.user.clear.CleanActivity
import com.fendato.hxsm.widget.audiowave.AudioProgressView
import com.fendato.hxsm.widget.chart.LineChartAtScrollView
import com.fendato.hxsm.widget.chart.MyMarkerView
import com.fendato.hxsm.widget.dialog.CommonAlertDialog
import com.fendato.hxsm.widget.dialog.CommonConfirmDialog
import com.fendato.hxsm.widget.dialog.FeelTipPopup
import com.calmeto.rxbus.c_2
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hjq.shape.view.ShapeTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Calendar
import kotlin.math.abs
import com.fendato.hxsm.utils.ClickThrottle

/**
 * 每日睡眠记录
 */
class DailySleepFragment :
    BaseLazyBinding2Fragment<FragmentDailySleepBinding>(),
    OnChartValueSelectedListener,
    HelpChildResumeListener {

    /**
     * Holds the argument key read in lazyInit and the LiveEventBus keys this fragment listens on.
     * GET_REPORT and START_PLAN_FROM_RECOMMEND are observed in observer(); RECORD_VIEWPAGE_HEIGHT
     * and NO_RECORD_TO_VIEWPAGE are not read in this class.
     */
    companion object {
        const val RECORD_VIEWPAGE_HEIGHT = "record_viewpage_height"
        const val NO_RECORD_TO_VIEWPAGE = "no_record_to_viewpage"

        //从外部调用刷新页面
        const val GET_REPORT = "get_report"

        //获取停止睡眠成功
        const val STOP_SLEEP = "stop_sleep"

        // 从推荐计划开始计划
        const val START_PLAN_FROM_RECOMMEND = "start_plan_from_recommend"

        /**
         * Stores stopSleep under STOP_SLEEP. lazyInit copies it into the stopSleep field, and the
         * first logged-in load passes it to getTimeData.
         */
        fun newInstance(stopSleep: Boolean): DailySleepFragment {
            val args = Bundle()
            args.putBoolean(STOP_SLEEP, stopSleep)
            val fragment = DailySleepFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until lazyInit runs. The same instance is bound to both the root layout and the
     * included cycle layout.
     */
    var clickListener: ClickListener? = null

    private var dateAdapter: SelectDailyAdapter? = null

    private var dreamABTest: Boolean = false

    /**
     * Copied from the arguments in lazyInit. initData consumes it once and resets it to false, so
     * later reloads (user status change, cache clear) do not repeat the stop-sleep request.
     */
    private var stopSleep: Boolean = false

    // ViewModel 取自宿主 Activity，宿主为空时取栈顶 Activity
    private val mViewModel: DailySleepVm by lazyWithFirstAccessCheck {
        // Scoping to the activity means every fragment in that activity gets the same DailySleepVm
        // instance. If the fallback top activity is not a FragmentActivity, the cast throws
        // ClassCastException.
        val hostActivity = activity ?: ActivityUtils.getTopActivity()
        ViewModelProvider(hostActivity as FragmentActivity)
            .get(DailySleepVm::class.java)
    }

    //日报记录查看tab
    var mRecordFragmentAdapter: RecordFragmentAdapter? = null

    //底部录音列表
    private var recordAdapter: DailyRecordAdapter? = null

    var fragments: List<Fragment> = ArrayList()

    /**
     * Stays null until the first hasReport emission. The observer uses this to send the page-view
     * event only once per fragment instance; later page views come from resume() through
     * pageViewNewEvent.
     */
    var recordHasReport: Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_sleep
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Builds the date strips, chart and recording list before any data arrives, so the observers
     * registered later in lazyInit find their adapters and chart already configured.
     */
    override fun initView() {
        initSelectDateView()
        initSleepChart()
        initNationalUI()
        initRecordRecyclerView()

        // Swaps the two date bars as the user scrolls. Once scrollY reaches the top of the
        // in-content bar, the pinned copy is shown and the in-content one hides. For example, if
        // that bar's top is at 400 px, the swap happens at scrollY 400 and reverses below it. Each
        // scroll position is also forwarded to the parent ReportFragment.
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= mBinding.topCellingSelectDateDay.root.top) {
                    mBinding.topSelectDateDay.root.setVisible(true)
                    // INVISIBLE rather than GONE keeps the bar's space, so the content below does
                    // not jump and the bar's top used in the comparison stays put.
                    mBinding.topCellingSelectDateDay.root.visibility = View.INVISIBLE
                } else {
                    mBinding.topCellingSelectDateDay.root.visibility = View.VISIBLE
                    mBinding.topSelectDateDay.root.setVisible(false)
                }

                (parentFragment as? ReportFragment)?.updateTopBackground(this@DailySleepFragment, scrollY)
            },
        )
    }

    /**
     * The ClickListener constructor calls requireContext, so it must be built here, while the
     * fragment is attached. Observers are registered after initData has started the first load.
     */
    override fun lazyInit() {
        stopSleep = arguments?.getBoolean(STOP_SLEEP) ?: false
        val listener = ClickListener()
        clickListener = listener
        mBinding.setClickListener(listener)
        mBinding.layoutCycle.setClickListener(listener)
        initData()
        observer()
    }

    override fun doTransaction() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns early until hasReport holds a value, so no page view is sent before the first report
     * loads. Any exception is reported with its stack text and swallowed instead of crashing the
     * resume path.
     */
    override fun resume() {
        try {
            if (mViewModel.hasReport.value == null) {
                return
            }
            pageViewNewEvent()
        } catch (e: Exception) {
            ExceptionHandler.getInstance()
                .report(java.lang.Exception("日报resume异常" + KtUtils.getInstance().getStackTraceText(e)))
            e.printStackTrace()
        }
    }

    fun swipeRefresh() {
    }

    /**
     * @Description 重新加载页面
     */
    fun initData() {
        // A logged-in user gets a real load for the current dates. Otherwise defaultData fills the
        // view model with sample data, which later arrives in reportData with isDefaultData true.
        // This method is also the reload path for the USER_STATUS_UPDATE and clear_record_cache
        // events.
        val logged: Boolean = App.getIsLogin()
        if (logged) {
            mViewModel.getTimeData(stopSleep)
            if (stopSleep) stopSleep = false
        } else {
            //用户未登录
            mViewModel.defaultData()
        }
    }

    /**
     * @Description 是否为体验模式
     * @param isExample Boolean
     */
    private fun exampleOrFormalUiSet(isExample: Boolean) {
        // Runs on every report emission. It closes the loading dialog, makes the scroll view
        // visible, and applies the sample-mode mask both in the parent ReportFragment and in this
        // layout's own mask view.
        loadingDialog?.dismiss()
        mBinding.scrollView.visibility = View.VISIBLE
        val parentFragment = parentFragment as? ReportFragment
        parentFragment?.showMask(isExample)
        mBinding.layoutExampleMask.visibility = if (isExample) View.VISIBLE else View.GONE
    }

    /**
     * Builds a page bean with type 3 and no music bean.
     */
    private fun getEntreSleepPageBean(): EntreSleepPageBean {
        return EntreSleepPageBean().apply {
            type = 3
            musicBean = null
        }
    }

    /**
     * @Description 初始化国际化ＵＩ
     * @return Unit
     */
    private fun initNationalUI() {

    }

    /**
     * @Description 初始化睡眠节律图表
     * @return Unit
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initChartCycle() {
        // Passes the chart to the custom scroll view, so that view knows which child is the chart.
        // Dragging stays on while scaling, double-tap zoom and pinch zoom are off, so the chart
        // can only be panned.
        val chart: LineChartAtScrollView = mBinding.layoutCycle.chartCycle
        mBinding.scrollView.setLineChartAtScrollView(chart)
        chart.run {
            this.setBackgroundColor(Color.TRANSPARENT)
            description.g(false)
            this.setDragEnabled(true) // 是否可以拖动
            this.setScaleEnabled(false) // 是否可以缩放
            setDoubleTapToZoomEnabled(false)
            this.setDragDecelerationFrictionCoef(1.0f) // 拖拽减速时候的加速度，范围0 - 1

            setDrawGridBackground(false) // 表格显示
            //无数据提示
            setNoDataText(" ")
            setNoDataTextColor(Color.WHITE)

            setPinchZoom(false) // 禁止缩放。

            //X轴设置
            xAxis.g0(false)
            xAxis.h0(false)
            xAxis.n0(ColorUtils.getColor(R.color.color_183648))
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.j0(false)
            xAxis.h(Color.WHITE)
            xAxis.i(12f)
            xAxis.l(10f)

            axisRight.g(false)

            //左y轴设置
            this.axisLeft.g(false)
            this.axisLeft.e0(1f)
            this.axisLeft.c0(5.05f)
            this.axisLeft.M0(false)

            axisRight.g(false)
            axisRight.M0(false)

            axisRight.n0(Color.RED)

            legend.g(false)
        }
    }

    private fun initRecordRecyclerView() {
        // The item animator is removed because playback calls notifyItemChanged on every progress
        // tick; with the default animator, each of those updates would run a change animation.
        mBinding.rvRecord.layoutManager = LinearLayoutManager(context)
        mBinding.rvRecord.itemAnimator = null
        //记录
        recordAdapter = DailyRecordAdapter()
        mBinding.rvRecord.adapter = recordAdapter
        //获取默认录音
        mViewModel.recordAllObserverData
            .observe(
                viewLifecycleOwner
            ) { t ->
                val finalList = if (t.getExpandAllData() != null) t.getExpandAllData() else t.getRecordAllData()
                //设置录音
                recordAdapter?.setList(finalList)
                // The rows shown prefer the expanded list when the view model provides one, and
                // fall back to the full list. An empty or null list hides the whole recording
                // section (GONE) but only hides the recording area inside the cycle card
                // (INVISIBLE), so that card keeps its layout.
                mBinding.layoutSleepRecord.visibility =
                    if (finalList.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.layoutCycle.layoutCycleRecord.visibility =
                    if (finalList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

        //列表点击事件
        recordAdapter?.setOnItemClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            //尾部 扩展
            if (adapter.getItem(position) is RecordFooterBean) {
                val beanData = adapter.getItem(position) as RecordFooterBean
                val allData = mViewModel.recordAllObserverData.value?.getRecordAllData()
                val expandData = mViewModel.recordAllObserverData.value?.getExpandAllData()

                recordAdapter?.setList(
                    if (beanData.mExpand) {
                        expandData
                    } else {
                        allData
                    },
                )
            } else if (adapter.getItem(position) is SecondRecordBean) { //点击播放
                // While a VIP payment is still being verified, playback is refused, a toast is
                // shown and verification is retried.
                if (mViewModel.isVipPaying) {
                    ToastHelper.showToastText(mContext, "请稍等，正在查询您的支付信息")
                    mViewModel.retryVerify()
                    return@setOnItemClickListener
                }
                val itemData = adapter.getItem(position) as SecondRecordBean
                val recordBean = itemData.mData

                // Real (non-sample) data requires VIP to play. If the report value is null,
                // isFormalData is false, so the item is treated like sample data and plays. For a
                // non-VIP user on real data, the VIP page opens only when this fragment's activity
                // is the top activity, and the tap ends either way.
                val isFormalData = mViewModel.reportData?.value?.isDefaultData == false
                val isVip = App.isVip()

                if (isFormalData && !isVip) {
                    if (ActivityUtils.getTopActivity() == activity) {
                        recordBean?.audioTypeName?.run {
                            SleepEventReporter.trackDailyReportRecordingPlayClick(
                                this,
                                true,
                                if (recordBean.isExample) "示例录音" else "用户录音",
                            )
                        }
                        MMKVConstant.getInstance().markVipFromRecord()
                        SleepNavigator.openVipForSound(mContext, recordBean?.type)
                    }
                    return@setOnItemClickListener
                }
                // With sample data, the first play shows a one-time hint. The MMKV flag is cleared
                // before the hint is shown, so it never appears again. The hint's top margin is
                // the play icon's screen Y minus 166.67 dp; for example, at Y=900 px on a 3x
                // screen that is 900−500=400 px. The hint hides itself after 5 s.
                val isShowExampleTips = mViewModel.reportData?.value?.isDefaultData == true

                if (isShowExampleTips) {
                    //第一次点击播放按钮弹出提示
                    val ivPlay = view.findViewById<View?>(R.id.iv_play)
                    val tips = MMKVUtils.getBoolean("first_play_record_tips", true)
                    if (ivPlay != null && tips == true) {
                        MMKVUtils.put("first_play_record_tips", false)
                        val location = intArrayOf(0, 0)
                        ivPlay.getLocationOnScreen(location)
                        val ivPlayRecordTips = activity?.findViewById<View?>(R.id.iv_play_record_tips)
                        ivPlayRecordTips?.run {
                            visibility = View.VISIBLE
                            val params = this.layoutParams
                            if (params is ViewGroup.MarginLayoutParams) {
                                params.topMargin = location[1] - DensityUtils.dp2px(
                                    requireContext(),
                                    166.67f,
                                )
                            }
                            postDelayed({ this.visibility = View.GONE }, 5000L)
                        }
                    }
                }
                // Reached by VIP users on real data and by anyone on sample data.
                playRecord(position, itemData, recordBean)
            }
        }
    }

    /**
     * Toggles playback of one recording row and keeps the row's play state and progress wave in
     * step. The row's wave view and play icon are looked up by adapter position; either lookup is
     * null if the row is not currently laid out, and then the safe calls skip the view updates.
     */
    private fun playRecord(position: Int, itemData: SecondRecordBean, recordBean: SleepAudio?) {
        val recyclerPlayButton = recordAdapter?.getViewByPosition(position, R.id.wave)
        val progressView = recyclerPlayButton as? AudioProgressView
        val playButton = recordAdapter?.getViewByPosition(position, R.id.iv_play)
        val imagePlayButton = playButton as? ImageView

        // The progress listener writes the value into the recording bean and refreshes the row
        // through runOnUiThread, so the adapter is touched on the main thread whichever thread
        // reports progress. At exactly 100.0 the bean is marked not playing and the row is
        // refreshed again.
        progressView?.setListener { process ->
            LogUtils.d("process==$process")
            recordBean?.apply {
                this.progress = process
            }
            ThreadUtils.runOnUiThread {
                recordAdapter?.notifyItemChanged(position, false)
            }
            if (process == 100.0) {
                recordBean?.isPlaying = false
                ThreadUtils.runOnUiThread {
                    recordAdapter?.notifyItemChanged(position, false)
                }
            }
        }

        val audioHandler = MainActivity.audioHandler
        // The handler remembers the last started item by hashCode. A match means the user tapped
        // the same row again: a playing row stops, and a stopped row starts over from playFile.
        when (itemData.hashCode()) {
            audioHandler.currentId -> {
                if (audioHandler.isPlaying) {
                    audioHandler.stop()
                    recordBean?.isPlaying = false
                    recordAdapter?.notifyItemChanged(position, false)

                    // Announces the stop on the event bus so other screens can react to it.
                    c_2.b().d(AudioHandlerEvent())
                } else {
                    audioHandler.setProgressView(progressView)
                    MainActivity.audioHandler.playFile(recordBean?.audioPath)
                    MainActivity.audioHandler.setCurrentId(itemData.hashCode())
                    recordBean?.isPlaying = true
                    imagePlayButton?.setImageResource(R.drawable.ic_record_play)

                    // Background remix music is paused whenever a recording starts, so the two
                    // sounds never overlap.
                    MusicPlayManager.pauseCurrentRemix()

                    c_2.b().d(SenceSoundEvent(true))
                }

                itemData.mData?.let {
                    it.audioTypeName?.let { typeName ->
                        val record = MainActivity.audioHandler.isPlaying
                        val recordType = if (recordBean?.isExample == true) {
                            "示例录音"
                        } else {
                            "用户录音"
                        }
                        SleepEventReporter.trackDailyReportRecordingPlayClick(
                            typeName,
                            record,
                            recordType,
                        )
                    }
                }
            }

            else -> {
                // A different row was tapped: any current playback stops, the new file starts, and
                // currentId moves to this item so a second tap on it takes the toggle branch
                // above.
                if (audioHandler.isPlaying) {
                    audioHandler.stop()
                }
                recordBean?.isPlaying = true

                MainActivity.audioHandler.setProgressView(progressView)
                MainActivity.audioHandler.playFile(recordBean?.audioPath)
                itemData.mData?.let {
                    it.audioTypeName?.let { typeName ->
                        SleepEventReporter.trackDailyReportRecordingPlayClick(
                            typeName,
                            true,
                            if (recordBean?.isExample == true) "示例录音" else "用户录音",
                        )
                    }
                }
                MainActivity.audioHandler.setCurrentId(itemData.hashCode())

                imagePlayButton?.setImageResource(R.drawable.ic_record_play)

                MusicPlayManager.pauseCurrentRemix()

                c_2.b().d(SenceSoundEvent(true))

                // Every other SecondRecordBean is compared by reference and marked not playing,
                // and its row is refreshed at its index in the adapter data. Only the tapped item
                // keeps isPlaying true.
                val list = recordAdapter?.data as List<ProviderRecordMultiEntity>?
                list?.forEach {
                    if (it is SecondRecordBean) {
                        //点击其他播放的，修改上一条数据播放状态
                        if (it !== itemData) {
                            val recordData = it.mData
                            recordData?.isPlaying = false

                            recordAdapter?.notifyItemChanged(
                                list.indexOf(it),
                                false,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initSelectDateView() {
        // 设置布局管理器
        mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Both strips use the same adapter, so selection and today marking always match. Each
        // strip gets its own FirstItemSnapHelper, because a snap helper attaches to only one
        // RecyclerView.
        mBinding.topSelectDateDay.selectDate.recyclerViewSelectDay.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dateAdapter = SelectDailyAdapter(R.layout.layout_single_select_daily)
        mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay.adapter = dateAdapter
        mBinding.topSelectDateDay.selectDate.recyclerViewSelectDay.adapter = dateAdapter

        val snapHelper = FirstItemSnapHelper()
        val snapHelper2 = FirstItemSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay)
        snapHelper2.attachToRecyclerView(mBinding.topSelectDateDay.selectDate.recyclerViewSelectDay)

        // Date taps are throttled to one per 200 ms before being passed to the view model as a
        // position.
        dateAdapter?.setOnItemClickListener(
            ClickThrottle.throttle(
                OnItemClickListener { _, _, position ->
                    mViewModel.selectDate(position)
                },
                200L),
        )
        //检索日报日期，有data则有报告
        mViewModel.isShowSelectDate.observe(viewLifecycleOwner) {
            // A count of 5 or more shows the scrollable date strip. A smaller count shows the step
            // bar at that step plus the "last five days" label. For example, 3 draws the step bar
            // at step 3, while 5 switches to the strip. Both the pinned copy and the in-content
            // copy are updated identically.
            val isWeekDetail = it >= 5
            mBinding.topCellingSelectDateDay.selectDate.root.visibility = if (isWeekDetail) View.VISIBLE else View.GONE
            mBinding.topSelectDateDay.selectDate.root.visibility =
                if (isWeekDetail) View.VISIBLE else View.GONE
            mBinding.topCellingSelectDateDay.stepBar.visibility = if (isWeekDetail) View.GONE else View.VISIBLE
            mBinding.topCellingSelectDateDay.stepBar.setDefaultStep(it)
            mBinding.topCellingSelectDateDay.tvLastFiveDay.visibility = if (isWeekDetail) View.GONE else View.VISIBLE
            mBinding.topSelectDateDay.stepBar.visibility = if (isWeekDetail) View.GONE else View.VISIBLE
            mBinding.topSelectDateDay.stepBar.setDefaultStep(it)
            mBinding.topSelectDateDay.tvLastFiveDay.visibility =
                if (isWeekDetail) View.GONE else View.VISIBLE
            //防止title被滑动条挡住
            val param = mBinding.layoutTitle.layoutParams as ConstraintLayout.LayoutParams
            // The title sits 21 dp down when the step bar shows and 13 dp down otherwise.
            param.topMargin =
                if (mBinding.topCellingSelectDateDay.stepBar.visibility == View.VISIBLE) {
                    DensityUtils.dp2px(
                        mContext,
                        21f,
                    )
                } else {
                    DensityUtils.dp2px(
                        mContext,
                        13f,
                    )
                }

            // For sample data, the strip is forced visible and the label hidden, whatever the
            // count said.
            mViewModel.reportData?.value?.let {
                if (mViewModel.reportData?.value?.isDefaultData == true) {
                    mBinding.topCellingSelectDateDay.selectDate.root.visibility = View.VISIBLE
                    mBinding.topSelectDateDay.selectDate.root.visibility = View.VISIBLE
                    mBinding.topCellingSelectDateDay.tvLastFiveDay.visibility = View.GONE
                    mBinding.topSelectDateDay.tvLastFiveDay.visibility = View.GONE
                }
            }
        }
        // Passes the strip to the custom scroll view, so that view knows which child is the date
        // strip.
        mBinding.scrollView.setSelectDateView(mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay)
    }

    private fun initSleepChart() {
        initChartCycle()
    }

    /**
     * @Description 日报是否显示评分
     * @return Unit
     */
    private fun isShowReportScore(report: DailyReportBean) {
        report.scoreChange?.run {
            if (abs(this) > 10) {
                val layoutParams = mBinding.linScore.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(
                        context,
                        25.5f,
                    ),
                    DensityUtils.dp2px(
                        context,
                        56.5f,
                    ),
                    0,
                    0,
                )
                val textLayoutParams = mBinding.tvScore.layoutParams as ViewGroup.MarginLayoutParams
                textLayoutParams.setMargins(
                    DensityUtils.dp2px(
                        context,
                        -5f,
                    ),
                    DensityUtils.dp2px(
                        context,
                        33.5f,
                    ),
                    0,
                    0,
                )
            }

            if (report.scoreChange!! > 0) {
                mBinding.tvScoreChange.text = report.scoreChange!!.toString()
                mBinding.tvScoreChange.setTextColor(this@DailySleepFragment.resources.getColor(R.color.color_4ceab1))
                Glide.with(this@DailySleepFragment)
                    .load(R.drawable.report_up)
                    .into(mBinding.ivScoreChange)
            } else if (report.scoreChange!! < 0) {
                mBinding.tvScoreChange.text = abs(report.scoreChange!!).toString()
                mBinding.tvScoreChange.setTextColor(this@DailySleepFragment.resources.getColor(R.color.color_ff6868))
                Glide.with(this@DailySleepFragment)
                    .load(R.drawable.report_down)
                    .into(mBinding.ivScoreChange)
            } else {
                mBinding.linScore.setVisible(false)
            }
        } ?: run {
            mBinding.linScore.setVisible(false)
            val layoutParams = mBinding.linScore.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(
                    context,
                    30.5f,
                ),
                DensityUtils.dp2px(
                    context,
                    56.5f,
                ),
                0,
                0,
            )
            val textLayoutParams = mBinding.tvScore.layoutParams as ViewGroup.MarginLayoutParams
            textLayoutParams.setMargins(
                0,
                DensityUtils.dp2px(
                    context,
                    33.5f,
                ),
                0,
                0,
            )
        }
    }

    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(
            requireContext(),
            getEntreSleepPageBean(),
            false,
        )
    }

    private fun observer() {

        //点击睡眠报告
        LiveEventBus.get<Any>("click_nav_report")
            .observeSticky(viewLifecycleOwner) {
            }
        // 从推荐列表点击了 开启计划
        LiveEventBus.get<Long>(START_PLAN_FROM_RECOMMEND).observe(viewLifecycleOwner) {
            // The event payload is a Long, passed straight to the view model's plan start.
            mViewModel.startPlan(it)
        }

        //用户状态更新
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE")
            .observe(viewLifecycleOwner) {
                initData()
            }

        LiveEventBus.get<Any>("clear_record_cache").observe(viewLifecycleOwner) {
            initData()
        }

        //请求状态
        mViewModel.viewState.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    // Only SUCCESS and LOADING are handled here. Load failures are handled by the
                    // errorLiveData observer below.
                    SingleLiveEvent.ViewState.SUCCESS -> {
                        mBinding.layoutContent.visibility = View.VISIBLE
                        loadingDialog?.dismiss()
                    }

                    SingleLiveEvent.ViewState.LOADING -> {
                        loadingDialog?.show()
                    }

                    else -> {}
                }
            },
        )

        // A sticky subscription, so a GET_REPORT posted before this fragment subscribed still
        // triggers one reload. The reload forces getTimeData(true) and returns the scroll to the
        // top.
        LiveEventBus.get<Boolean>(GET_REPORT)
            .observeSticky(this) {
                mViewModel.getTimeData(true)
                mBinding.scrollView.scrollTo(0, 0)
            }

        mViewModel.dateList.observe(viewLifecycleOwner) {
            // A date is marked as today when its month and day of month match the current ones.
            // currentIndex stays −1 when no date matches, and todayIndex is set before setList so
            // the adapter's rows can use it.
            val today = Calendar.getInstance()
            var currentIndex = -1 //不用选中状态 -1
            it.dateList?.let { dateList ->
                dateList.forEachIndexed { index, dateBean ->
                    val dataDate = Calendar.getInstance()
                    dataDate.firstDayOfWeek = Calendar.MONDAY
                    dataDate.time = dateBean.date

                    dateBean.today =
                        today.get(Calendar.MONTH) == dataDate.get(Calendar.MONTH) &&
                        today.get(Calendar.DAY_OF_MONTH) == dataDate.get(Calendar.DAY_OF_MONTH)

                    if (dateBean.today) {
                        currentIndex = index
                    }
                }
            }
            dateAdapter?.todayIndex = currentIndex
            dateAdapter?.setList(it.dateList)

            // Only when the emission asks to scroll and a date is selected do both strips jump to
            // the last selected index. For example, with the selection at index 4 of 7, both
            // strips scroll to 4. The two strips are then linked so their scrolling stays in sync.
            it.dateList?.let { l ->
                val position = l.indexOfLast { bean -> bean.select }
                if (position != -1 && it.scroll) {
                    mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay.scrollToPosition(position)
                    mBinding.topSelectDateDay.selectDate.recyclerViewSelectDay.scrollToPosition(position)

                    ScrollHelp.addScrollSyncRecyclerView(
                        mBinding.topCellingSelectDateDay.selectDate.recyclerViewSelectDay,
                        mBinding.topSelectDateDay.selectDate.recyclerViewSelectDay,
                    )
                }
            }
        }

        // Only the first emission is recorded. A value of false sends the sample-report page name;
        // true or null sends the real-report name.
        mViewModel.hasReport.observe(viewLifecycleOwner) {
            if (recordHasReport == null) {
                recordHasReport = it
                SleepEventReporter.trackPageView(if (it == false) "示例日报告页" else "日报告页")
            }
        }

        // On error, the content is replaced by the network-error view. Tapping that view reloads
        // with getTimeData's default arguments and restores the content at once, without waiting
        // for the result. Each error sets a new click listener on the view, replacing the previous
        // one.
        mViewModel.errorLiveData.observe(
            viewLifecycleOwner,
        ) {
            //空布局
            mBinding.layoutContent.visibility = View.GONE
            mBinding.layoutNetErrorEmpty.constraintRoot.visibility = View.VISIBLE
            mBinding.layoutNetErrorEmpty.constraintRoot.setOnClickListener {
                //重试
                mViewModel.getTimeData()
                mBinding.layoutContent.visibility = View.VISIBLE
                mBinding.layoutNetErrorEmpty.constraintRoot.visibility = View.GONE
            }
            loadingDialog?.dismiss()
        }

        mViewModel.selectDate.observe(viewLifecycleOwner) { dateBean ->
            SpanUtils()
                .append(dateBean.dateStr)
                .setFontSize(
                    ConvertUtils.sp2px(22f),
                )
                .setVerticalAlign(
                    0,
                )
                .append("月")
                .setFontSize(ConvertUtils.sp2px(10f))
                .create()
            // Shows the selected date's text and weekday taken directly from the emitted bean.
            mBinding.tvDate.text = dateBean.dateStr
            mBinding.tvDayOfWeek.text = dateBean.dayOfWeek
        }

        mViewModel.recordSizeNull.observe(viewLifecycleOwner) {
        }

        //请求日报告接口成功
        mViewModel.reportData?.observe(viewLifecycleOwner) { report ->
            if (report == null) {
                // A null report leaves the current UI unchanged.
                return@observe
            }

            //演示和正式数据UI处理
            exampleOrFormalUiSet(report.isDefaultData)
            // Builds the score text as "score%", with the percent part at 14 dp. The ring animates
            // to the score over 1 s with no delay.
            mBinding.tvScore.text = SpanUtils()
                .append(report.score.toString())
                .append("%")
                .setFontSize(DensityUtils.dp2px(context, 14f))
                .create()
            //评分
            mBinding.scoreProgress.setProgressWithAnim(report.score, 1000L, 0L)
            report.scoreData?.run {
                mBinding.tvScore.setTextColor(this@run.color)
            }

            // startTime and endTime must be "H:M" strings of integers. For example, "23:05"
            // becomes [23, 5] and is shown as "23时05分钟". Fewer than two parts or non-numeric parts
            // throw.
            val startTimeHM = report.startTime.split(":").map {
                it.toInt()
            }

            mBinding.tvGoBedTime.text = String.format(
                "%02d时%02d分钟",
                startTimeHM[0],
                startTimeHM[1],
            )

            val endTimeHM = report.endTime.split(":").map {
                it.toInt()
            }

            mBinding.tvGetUpTime.text = String.format(
                "%02d时%02d分钟",
                endTimeHM[0],
                endTimeHM[1],
            )

            mBinding.layoutCycle.root.visibility = View.VISIBLE

            // Three tiles are filled at once. The snore tile waits 1 s and reads snoreTotalTime at
            // that moment, so it shows whatever value the view model holds by then.
            mBinding.layoutCycle.layoutSleepTimePoint.setSleepCycleStatus(
                report.sleepUseTimeToStr,
                "入睡时间",
                R.drawable.iv_cycle_sleep_time,
            )

            mBinding.layoutCycle.layoutSleepTotalTime.setSleepCycleStatus(
                report.startTime,
                "上床睡觉",
                R.drawable.iv_cycle_go_bed_time,
            )

            mBinding.layoutCycle.layoutGetUpTime.setSleepCycleStatus(
                report.endTime,
                "醒来",
                R.drawable.iv_cycle_get_up_time,
            )
            mBinding.layoutCycle.layoutDeepSleepTime.postDelayed(
                {
                    mBinding.layoutCycle.layoutDeepSleepTime.setSleepCycleStatus(
                        mViewModel.formatSeconds(mViewModel.snoreTotalTime?.toInt()),
                        "我的鼾声",
                        R.drawable.iv_cycle_snore_time,
                    )
                },
                1000L,
            )

            setSleepChart(report)
            //日报体验模式 变化 ui变化
            (parentFragment as? ReportFragment)?.resetDefaultLayoutVisibility(report.isDefaultData)
            // Sample mode hides both step bars and labels and forces the date strips visible. In
            // both branches the scroll to the top is posted, so it runs after the new content has
            // been laid out.
            if (report.isDefaultData) {
                mBinding.topSelectDateDay.stepBar.setVisible(false)
                mBinding.topCellingSelectDateDay.stepBar.setVisible(false)
                mBinding.topCellingSelectDateDay.tvLastFiveDay.setVisible(false)
                mBinding.topSelectDateDay.tvLastFiveDay.setVisible(false)
                mBinding.topCellingSelectDateDay.selectDate.root.setVisible(true)
                mBinding.topSelectDateDay.selectDate.root.setVisible(true)

                mBinding.scrollView.post {
                    mBinding.scrollView.scrollTo(0, 0)
                }
            } else {
                mBinding.scrollView.post {
                    mBinding.scrollView.scrollTo(0, 0)
                }
            }
        }

        // The flag is written before the dialog opens. The dialog cannot be dismissed by tapping
        // outside. Both buttons ignore taps closer together than 500 ms and close with
        // dismissAllowingStateLoss, so the dialog can close even after the fragment's state has
        // been saved. Only the right button opens CleanActivity.
        mViewModel.isShowCleanCache.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                SleepEventReporter.trackEventWithParams(
                    "clean_cache_pop_view",
                    mapOf(Pair("source", "睡眠录音")),
                )
                MMKVUtils.put("is_show_clean_record", true)
                CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(R.layout.dialog_common_title_desc_confirm)
                    .doTransaction { binding, dialog ->
                        binding.titleText.text = "睡眠录音缓存"
                        binding.descText.text = "你的睡眠录音缓存已达1G，是否清理本地睡眠录音？"
                        binding.rightText.text = "去清理"
                        binding.leftText.text = "暂时不清理"

                        binding.backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_orange)
                        binding.rightText.setOnClickListener {
                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                            SleepEventReporter.trackEventWithParams(
                                "clean_cache_pop_click",
                                mapOf(Pair("source", "睡眠录音")),
                            )
                            val intent =
                                Intent(requireContext(), CleanActivity::class.java)
                            requireContext().startActivity(intent)
                            dialog.dismissAllowingStateLoss()
                        }
                        binding.leftText.setOnClickListener {
                            if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                            SleepEventReporter.trackEventWithParams(
                                "clean_cache_pop_later_click",
                                mapOf(Pair("source", "睡眠录音")),
                            )
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    .gravity(Gravity.CENTER)
                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                    .canceledOnTouchOutside(false)
                    .build()
                    .show(parentFragmentManager, "clean_cache")
            }
        }

        LiveEventBus.get<Int>("sleep_guide_skip")
            .observe(viewLifecycleOwner) {
                // Of the skip values, only 3 is acted on.
                if (it != null) {
                    when (it) {
                        3 -> onSleepPermision()
                        else -> {}
                    }
                }
            }
    }

    /**
     * 刷新页面
     */
    private fun onRefresh() {
        mBinding.scrollView.scrollTo(0, 0)
        if (NetworkUtils.isNetworkAvailable() && mViewModel.currentDate.isNotEmpty()) {
            mViewModel.getReportData(
                mViewModel.currentDate,
                false,
                mViewModel.currentDate == mViewModel.lastDate.value,
            )
        } else {
            initData()
        }
    }

    private fun onSleepPermision() {
    }

    /**
     * A missing or false hasReport sends the sample-report page name. For example, null gives
     * "示例日报告页" and true gives "日报告页".
     */
    private fun pageViewNewEvent() {
        val hasReport = mViewModel.hasReport.value
        SleepEventReporter.trackPageView(
            if (hasReport != null && hasReport != false) "日报告页" else "示例日报告页",
        )
    }

    /**
     * Each report creates a new marker view, built from the report's formatted sleep text and
     * chart entries and linked to the chart, its line view and its message panel. The same entries
     * feed the single line data set, which is drawn filled. After the data is set, the chart
     * animates on both axes for 800 ms and is invalidated.
     */
    private fun setSleepChart(report: DailyReportBean) {
        // 使用一个markerView来绘制markerView视图
        val mv = MyMarkerView(
            requireContext(),
            R.layout.custom_marker_view,
            report.formatSleep,
            report.sleepChartData,
        )
        mv.setChartView(mBinding.layoutCycle.chartCycle)
        mv.setChartLineView(mBinding.layoutCycle.sleepChartLineView)
        mv.setMsgView(mBinding.layoutCycle.sleepMsgViewA.root as ViewGroup)
        // 将markerView设置到chartView中
        mBinding.layoutCycle.chartCycle.setMarker(mv)
        // 设置数据
        val lineDataSet = LineDataSet(report.sleepChartData, "")
        lineDataSet.f(Color.parseColor("#04E7EF"))

        lineDataSet.N(3f)
        lineDataSet.D(10f, 5f, 0f)
        lineDataSet.G(false)

        val fadeLine =
            ContextCompat.getDrawable(requireContext(), R.drawable.fade_line_cycle)
        lineDataSet.M(fadeLine)

        lineDataSet.e0(false)
        lineDataSet.d0(false)
        lineDataSet.A(0)
        lineDataSet.setDrawFilled(true)
        // 填充到左侧Y轴最小值
        lineDataSet.f0 { _, _ ->
            mBinding.layoutCycle.chartCycle.axisLeft
                .w()
        }

        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(lineDataSet)
        // 生成完整数据集合
        val data = LineData(dataSets)
        // 去除曲线顶点值
        data.J(false)
        // 设置数据
        mBinding.layoutCycle.chartCycle.setData(data)
        mBinding.layoutCycle.chartCycle.animateXY(800, 800)
        mBinding.layoutCycle.chartCycle.invalidate()
    }

    /**
     * Fills one summary tile: icon, title and value are found by fixed child ids inside this view.
     * A null or empty value is shown as "----". Every caller in this class passes an explicit
     * title.
     */
    private fun View.setSleepCycleStatus(
        str: String?,
        title: String = "",
        iconRes: Int,
    ) {
        val ivLeftIcon = findViewById<ImageView>(R.id.iv_left_icon)
        ivLeftIcon.setImageResource(iconRes)
        val tvValue = findViewById<TextView>(R.id.tv_value)
        findViewById<TextView>(R.id.tv_title).text = title
        tvValue.text =
            if (TextUtils.isEmpty(str)) {
                "----"
            } else {
                str
            }
    }

    private fun showResearch() {
        XPopup.Builder(context)
            .u0(Color.parseColor("#99000000"))
            .t0(
                object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                    }
                },
            )
            .h0((XPopupUtils.A(context) * 0.85f).toInt())
            .r(
                FeelTipPopup(mContext).setListener { feel, feelType ->
                    SleepEventReporter.trackEventWithParams(
                        "wake_up_feel",
                        mapOf("feel" to feel.toString()),
                    )
                    mViewModel.saveFeel(feel, feelType)
                },
            )
            .show()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * An inner class, so its handlers can reach mViewModel and this fragment's context. Its
     * constructor calls requireContext, so it must be created only while the fragment is attached.
     */
    inner class ClickListener : DailyClickListener(requireContext()) {
        fun onClickJoin() {
            SleepEventReporter.trackEvent("7_days_sleep_challenge_join_click")
        }

        fun onClickPunchDesc() {
            XPopup.Builder(requireContext())
                .r(
                    CommonConfirmDialog(requireContext())
                        .setTitle("活动说明")
                        .setContent(
                            "点击【参加】后，可参加7天改善睡眠挑战。连续7天生成睡眠报告，可领取7天会员奖励。",
                        )
                        .setConfirmText("知道了"),
                ).show()
        }

        /**
         * Asks for confirmation first. Both buttons send an analytics event, and only the confirm
         * callback calls deleteRecordData.
         */
        fun onDeleteRecord() {
            SleepEventReporter.trackEvent("sleep_recording_delete_click")
            // 弹出对话框，是否删除
            XPopup.Builder(requireContext())
                .r(
                    CommonAlertDialog(
                        requireContext(),
                        {
                            SleepEventReporter.trackEvent("sleep_recording_delete_pop_cancel_click")
                        },
                        {
                            SleepEventReporter.trackEvent("sleep_recording_delete_pop_ensure_click")
                            mViewModel.deleteRecordData()
                        },
                    )
                        .setTitle("你确定删除这一晚的录音吗？")
                        .setRightText("删除")
                        .setLeftText("取消"),
                ).show()
        }

        fun onEditDream() {
            showSoftForEditDreamView()
        }

        /**
         * The three rating handlers differ only in the code passed to dreamFeedback: 1, 2 and 3
         * respectively.
         */
        fun onDreamRateJoy() {
            mViewModel.dreamFeedback(1)
        }

        fun onDreamRateKind() {
            mViewModel.dreamFeedback(2)
        }

        fun onDreamRateResentful() {
            mViewModel.dreamFeedback(3)
        }

        fun onAgreeRecordPermission() {
        }

        fun onIcEditDream() {
            showSoftForEditDreamView()
        }

        fun onBtnSubmitDreamV2() {
        }

        fun onIcEditDreamV2() {
        }

        private fun showSoftForEditDreamView() {

        }
    }

    /**
     * Highlights the tab at position and dims the rest. The selected builder gets a 1 dp value
     * through z0 and white text, the others 0 and a dim color. The unread badge at position is
     * hidden on every pass, so position must be a valid index into unreadTextView. The view model
     * is then told that this tab was read.
     */
    fun updateRecordTabStatus(
        position: Int,
        tabsTextView: List<ShapeTextView>,
        unreadTextView: List<ShapeTextView>,
    ) {
        tabsTextView.forEachIndexed { index, _ ->
            if (position == index) {
                tabsTextView[index].shapeDrawableBuilder.z0(DensityUtils.dp2px(requireContext(), 1f))
                tabsTextView[index].setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                tabsTextView[index].shapeDrawableBuilder.z0(0)
                tabsTextView[index].setTextColor(ColorUtils.getColor(R.color.color_54ffffff))
            }
            unreadTextView[position].visibility = View.INVISIBLE

            tabsTextView[index].shapeDrawableBuilder.N()
        }
        mViewModel.readRecordTab(position)
    }
}
