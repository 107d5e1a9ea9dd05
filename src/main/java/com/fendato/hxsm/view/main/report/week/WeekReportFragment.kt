/*
 * Renders the weekly sleep report. On the first lazy load it wires the view model's LiveData and
 * two event-bus keys to the page, then asks the view model to fetch the week; every report that
 * arrives is kept in mData and passed to refreshData. refreshData caches the regularity arrays,
 * fills the score text, rebuilds the spanned description lines through the initChart*Desc helpers,
 * and draws or refreshes six AAChartView charts with options built by the view model. The touch
 * callbacks registered once in initChart read mData and the cached arrays to place tooltip views
 * over the touched point. Separate observers switch the empty, error and loading states, and
 * onResume redraws the cached report.
 */
package com.fendato.hxsm.view.main.report.week

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.LoadingDialog
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentReportWeekBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.main_sleep.SleepPermissionFragment
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean
import com.fendato.hxsm.view.main.report.ReportFragment
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Implements HelpChildResumeListener so a parent can signal a resume through resume(), which only
 * logs the page view; the full redraw of cached data happens in onResume.
 */
class WeekReportFragment : BaseLazyBinding2Fragment<FragmentReportWeekBinding>(),
    HelpChildResumeListener {

    companion object {
        const val WEEK_SLEEP = "week_sleep"

        /**
         * Creates the fragment with WEEK_SLEEP set to true in its arguments bundle.
         */
        fun newInstance(): WeekReportFragment {
            val arguments = Bundle()
            arguments.putBoolean(WEEK_SLEEP, true)
            val fragment = WeekReportFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Per-day start/end time entries for the regularity chart, replaced on every refreshData and
     * indexed by the touched point index in the law chart tooltip.
     */
    private var sleepRegularListChartTimes: Array<MonthWeekReportRepoBean.SleepEntry>? = null
    /**
     * Per-day value pairs behind the regularity chart; the law tooltip lifts its label by element
     * [1] minus element [0] of the touched day, and falls back to mViewModel.lawArrayData when
     * this is null or empty.
     */
    private var sleepRegularListChartList: Array<Array<Float>>? = null
    /**
     * Report currently on screen. It is cleared when the week has no data or the user status
     * changes, so onResume redraws only a report that is still current; the sleep-time,
     * use-sleep-time and snoring tooltips also read their per-day values from it.
     */
    private var mData: MonthWeekReportRepoBean? = null

    /**
     * ViewModelProvider is given this fragment as its owner, and the instance is created lazily on
     * first access.
     */
    private val mViewModel: WeekReportVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(WeekReportVm::class.java)
    }

    //启动睡眠页面的bean
    val entreSleepPageBean = EntreSleepPageBean().also {
        it.type = 3
        it.musicBean = null
    }

    override fun getLayoutId() = R.layout.fragment_report_week

    override fun doTransaction() {}

    @SuppressLint("SetTextI18n")
    override fun lazyInit() {
        // The trailing apply binds to the let result, not to the whole elvis expression, so show
        // runs only when a new non-cancelable dialog is created here; an existing dialog is
        // returned as it is.
        loadingDialog ?: let {
            LoadingDialog(requireContext()).apply {
                setCancelable(false)
            }.also { loadingDialog = it }
        }.apply { show() } // 显示加载弹窗
        // Kept invisible until the first hasData value decides between the report group and the
        // empty layout.
        mBinding.layoutNoData.visibility = View.INVISIBLE
        mBinding.setViewModel(mViewModel)
        mBinding.setClickListener(ClickListener())
        // Forwards every vertical scroll offset to the parent ReportFragment through
        // updateTopBackground; the as? cast makes this do nothing when the parent is another type.
        mBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val reportFragment: ReportFragment? = (parentFragment as? ReportFragment)
            reportFragment?.updateTopBackground(this, scrollY)
        })
        // initChart only registers the touch callbacks; the charts themselves are drawn later in
        // refreshData once reportData emits.
        initChart()
        mViewModel.getData()
        // Null is handled like false: mData is dropped and the empty layout replaces the report
        // group, so a later onResume does not redraw the previous week.
        mViewModel.curWeekHasDataData.observe(viewLifecycleOwner) { hasData: Boolean? ->
            if (hasData != true) {
                mData = null
            }
            mBinding.groupReport.visibility =
                if (hasData == true) View.VISIBLE else View.GONE
            mBinding.layoutNoData.visibility =
                if (hasData == true) View.GONE else View.VISIBLE
        }
        // Any error value hides the scroll view and the empty layout and shows the error layout;
        // the error itself is not inspected.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            mBinding.layoutNetErrorEmpty.constraintRoot.visibility = View.VISIBLE
            // Retrying refetches and immediately restores the content and hides the error layout,
            // without waiting for the fetch to succeed.
            mBinding.layoutNetErrorEmpty.constraintRoot.setOnClickListener {
                ClickAspect.onViewClick(it)
                mViewModel.getData()
                mBinding.scrollView.visibility = View.VISIBLE //显示内容
                mBinding.layoutNetErrorEmpty.constraintRoot.visibility = View.GONE //隐藏错误页面
            }
            // The empty layout is hidden so it does not sit on top of the error layout.
            mBinding.layoutNoData.visibility = View.GONE
            mBinding.scrollView.visibility = View.GONE //隐藏内容
        }//没有数据错误
        // 评分变化时隐藏升降提示
        mViewModel.rateModify.observe(viewLifecycleOwner) {
            // Both the up/down icon and its text are hidden whenever rateModify emits, whatever
            // the emitted value.
            mBinding.ivRateDownUp.setVisible(false)
            mBinding.tvRateDownUp.setVisible(false)
        }
        // Each new report replaces mData before drawing, so tooltip callbacks fired after this
        // point read the new week.
        mViewModel.reportData.observe(viewLifecycleOwner) {
            mData = it
            refreshData(it)
        }
        // Observed with the fragment itself as lifecycle owner, unlike the other observers. A
        // dialog is created here too in case none exists yet, then shown or dismissed according to
        // the emitted flag.
        mViewModel.showLoadingEvent().observe(this) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext()).apply {
                    setCancelable(false)
                }
            }

            if (it) loadingDialog?.show()
            else loadingDialog?.dismiss()
        }
        // A user status change drops the cached report and refetches, so onResume cannot replay
        // data fetched under the old status.
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(viewLifecycleOwner) {
            mData = null
            mViewModel.getData()
        }
        //收到报告刷新事件时重新加载数据
        LiveEventBus.get<Boolean>("get_report").observe(this) { mViewModel.getData() }
    }

    /**
     * Applies one report to the whole page: header text, description lines, the six charts and the
     * visibility of three chart cards.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshData(it: MonthWeekReportRepoBean, refresh: Boolean = false) {
        // Cached in fields because the law chart tooltip runs later, on touch, and looks these up
        // by point index.
        sleepRegularListChartList = it.sleepRegularListChartList()
        sleepRegularListChartTimes = it.sleepWeekRegularListTime()

        // String template on avgScore, so a null score is shown as the text null.
        mBinding.tvWeekScore.text = "${it.avgScore}" // 平均睡眠评分
        mBinding.tvWeekRegular.text = it.sleepRegularValueStr // 睡眠规律描述
        // 设置所有图表头的描述
        initChartDesc(it)

        // Each series is computed once and reused both for the chart options and for the
        // visibility checks at the end.
        val snoringTimeArray = it.snoreSoundTimeListChartData()
        val sleepTimeArray = it.sleepTimeWeekListChartData
        val avgTimeArray = it.sleepUseTimeListChartData()
        // The flag lives on the bean: its first pass draws every chart with
        // aa_drawChartWithChartOptions and clears the flag, so later calls with the same bean,
        // such as the one from onResume, take the aa_refreshChartWithChartOptions branch below.
        if (it.firstLoadChart) {
            it.firstLoadChart = false
            mBinding.AAChartComplexView.aa_drawChartWithChartOptions(mViewModel.sleepComplexData(it.complexData))// 睡眠综合图表
            mBinding.AAChartRateView.aa_drawChartWithChartOptions(mViewModel.rateData(it.scoreWeekListChartData)) //加载睡眠评分图表
            mBinding.AAChartViewSleepTime.aa_drawChartWithChartOptions(mViewModel.sleepTimeChartData(sleepTimeArray))//加载睡眠时长图表
            mBinding.AAChartUseSleepTimeView.aa_drawChartWithChartOptions(mViewModel.useSleepTimeData(avgTimeArray))//加载入睡速度图表
            mBinding.AAChartWhenSnoringView.aa_drawChartWithChartOptions(mViewModel.whenSnoringData(snoringTimeArray))//加载打鼾时长图表
            mBinding.AAChartViewLawWeek.aa_drawChartWithChartOptions(mViewModel.lawData(it.sleepRegularListChartData()))//加载平均入睡图表
        } else {
            // Same option builders as the first draw, each called with a trailing true argument.
            mBinding.AAChartComplexView.aa_refreshChartWithChartOptions(
                mViewModel.sleepComplexData(it.complexData, true),
            ) //睡眠综合图表
            mBinding.AAChartRateView.aa_refreshChartWithChartOptions(mViewModel.rateData(it.scoreWeekListChartData, true))//睡眠评分图表
            mBinding.AAChartViewSleepTime.aa_refreshChartWithChartOptions(mViewModel.sleepTimeChartData(sleepTimeArray, true)) //睡眠时长图表
            mBinding.AAChartUseSleepTimeView.aa_refreshChartWithChartOptions(mViewModel.useSleepTimeData(avgTimeArray, true))//入睡速度图表
            mBinding.AAChartWhenSnoringView.aa_refreshChartWithChartOptions(mViewModel.whenSnoringData(snoringTimeArray, true)) //打鼾时长图表
            mBinding.AAChartViewLawWeek.aa_refreshChartWithChartOptions(mViewModel.lawData(it.sleepRegularListChartData(), true)) //平均入睡图表
        }

        // For snoring a null series hides the card, because null == false is false; for the two
        // cards below a null series falls back to isNull false, so the card stays visible.
        val isSnoringHasData = snoringTimeArray?.isNull == false
        mBinding.shapeWeekWhenSnoringChart.visibility = if (isSnoringHasData) View.VISIBLE else View.GONE  //隐藏打鼾数据
        // Example: avgTimeArray null gives null ?: false, which is false, negated to true, so the
        // use-sleep-time card is shown.
        mBinding.shapeWeekUseSleepTimeChart.setVisible(!(avgTimeArray?.isNull ?: false)) //隐藏入睡速度
        mBinding.shapeWeekSleepTimeChart.setVisible(!(sleepTimeArray?.isNull ?: false)) //隐藏睡眠时长
    }

    /**
     * Bound to the layout through setClick, so the layout's click bindings call these methods;
     * both week switches log the same tracking event before moving the view model's date.
     */
    inner class ClickListener {
        fun onPreWeek() {
            SleepEventReporter.trackWeekReportTimeClick()
            mViewModel.preDate()
        }

        fun onNextWeek() {
            SleepEventReporter.trackWeekReportTimeClick()
            mViewModel.nextDate()
        }

        fun proxyRate() {
        }
    }

    /**
     * Logs the sample-report page name when isShowDefaultReport holds true and the normal one
     * otherwise, including when the flag holder is null.
     */
    override fun onResume() {
        super.onResume()
        SleepEventReporter.trackPageView(if (mViewModel.isShowDefaultReport?.get() == true) "示例周报告页" else "周报告页")
        // Replays the cached report on each resume; since the bean's firstLoadChart is already
        // cleared, the charts take the refresh path.
        mData?.let { refreshData(it, true) }
        // Looks the view up in the host activity, not in this fragment's layout, and hides it
        // whenever this page resumes; nothing happens if the activity has no such view.
        val layoutMonth =
            activity?.findViewById<ViewGroup>(R.id.layout_month)
        layoutMonth?.visibility = View.GONE
    }

    /**
     * Called through HelpChildResumeListener; it only logs the page view and does not redraw,
     * unlike onResume.
     */
    override fun resume() {
        SleepEventReporter.trackPageView(if (mViewModel.isShowDefaultReport?.get() == true) "示例周报告页" else "周报告页")
    }

    /**
     * Hides every tooltip, marker circle and point first, so markers from the previous week vanish
     * until the user touches a chart again, then rebuilds each chart's description lines from the
     * bean; a null bean produces placeholder text.
     */
    @SuppressLint("SetTextI18n")
    private fun initChartDesc(it: MonthWeekReportRepoBean? = null) {
        //隐藏图表提示
        mBinding.tvWeekRateTooltip.setVisible(false)
        mBinding.tvWeekSleepTimeTooltip.setVisible(false)
        mBinding.sleepTimeCircle.setVisible(false)
        mBinding.sleepTimePoint.setVisible(false)

        mBinding.tvWeekLawTooltipStart.setVisible(false)
        mBinding.tvWeekLawTooltipEnd.setVisible(false)
        mBinding.tvWeekUseSleepTimeTooltip.setVisible(false)
        mBinding.useSleepTimeCircle.setVisible(false)
        mBinding.useSleepTimePoint.setVisible(false)
        mBinding.tvWeekWhenSnoringTooltip.setVisible(false)
        mBinding.snoringSleepTimeCircle.setVisible(false)
        mBinding.snoringSleepTimePoint.setVisible(false)
        //平均睡眠评分
        initChartSleepRateDesc(it)
        //睡眠时长
        initChartSleepTimeDesc(it)
        //平均入睡
        initChartLawDesc(it)
        //入睡速度
        initChartUseSleepTimeDesc(it)
        //打鼾时长
        initChartSnoringTimeDesc(it)
    }

    /**
     * Builds the average and the fastest-day lines for the use-sleep-time chart. Each bean carries
     * alsoMin: when true only minute is printed, otherwise hour plus minute, with the minute part
     * dropped when it is 0. Every number is appended with a white span and its [start, end) range
     * is collected for setPosition.
     */
    private fun initChartUseSleepTimeDesc(it: MonthWeekReportRepoBean? = null) {
        //平均入睡用时
        var sb = SpannableStringBuilder()
        var ranges = arrayListOf<Pair<Int, Int>>()
        sb.append("平均入睡用时为 ")
        var startIndex = sb.length
        val avgTimeAlsoMin = it?.avgToSleepUseTimeBean?.alsoMin == true
        val time = if (avgTimeAlsoMin) it?.avgToSleepUseTimeBean?.minute else it?.avgToSleepUseTimeBean?.hour
        // SpannableStringBuilder.append(text, span, flags) attaches the span to just the appended
        // text; -0x1 is the ARGB int of opaque white, the same value as Color.WHITE used
        // elsewhere. A null bean prints the text null.
        sb.append(time.toString(), ForegroundColorSpan(-0x1), 0)
        // Example: the 8-character prefix followed by the value 25 gives the range (8, 10).
        ranges.add(Pair(startIndex, sb.length))
        if (avgTimeAlsoMin) {
            sb.append(" 分钟")
        } else {
            sb.append(" 小时 ")
            startIndex = sb.length
            // When minute is 0 only the hour part remains, and no minute range is added.
            if (it?.avgToSleepUseTimeBean?.minute == 0) {
            } else {
                sb.append(it?.avgToSleepUseTimeBean?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(startIndex, sb.length))
                sb.append(" 分钟")
            }
        }
        mBinding.tvUseSleepTimeAvgDesc.text = sb
        mBinding.tvUseSleepTimeAvgDesc.setPosition(ranges)

        //最快入睡的那天
        sb = SpannableStringBuilder()
        ranges = arrayListOf()
        // Fastest day: the same alsoMin rule, applied to useSleepMax.
        val useSleepMax = it?.useSleepMax
        val alsoMin = it?.useSleepMax?.alsoMin == true
        // Falls back to a placeholder day name when the bean, the entry or its dayOfWeek is
        // missing.
        sb.append(if (it == null || useSleepMax == null || useSleepMax.dayOfWeek == null) "周" else useSleepMax.dayOfWeek, ForegroundColorSpan(-0x1), 0)
        // The day is the first text in this line, so its range starts at 0.
        ranges.add(Pair(0, sb.length))
        sb.append(" 这天你最快花了 ")
        if (alsoMin) {
            startIndex = sb.length
            sb.append(it?.useSleepMax?.minute.toString(), ForegroundColorSpan(-0x1), 0)
            ranges.add(Pair(startIndex, sb.length))
            sb.append(" 分钟就睡着了")
        } else {
            startIndex = sb.length
            sb.append(it?.useSleepMax?.hour.toString(), ForegroundColorSpan(-0x1), 0)
            ranges.add(Pair(startIndex, sb.length))
            sb.append(" 小时 ")
            // When minute is 0 the line ends after the hour unit, without the minute part or the
            // closing phrase.
            if (useSleepMax?.minute == 0) {
            } else {
                val start = sb.length
                sb.append(useSleepMax?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(start, sb.length))
                sb.append(" 分钟就睡着了")
            }
        }
        mBinding.tvUseSleepTimeMaxDesc.text = sb
        mBinding.tvUseSleepTimeMaxDesc.setPosition(ranges)
    }

    /**
     * Builds the average and the shortest-day snoring lines, choosing among seconds, minutes and
     * hours for each value and highlighting every number in white.
     */
    private fun initChartSnoringTimeDesc(it: MonthWeekReportRepoBean? = null) {
        //平均打呼时长为
        var sb = SpannableStringBuilder()
        var ranges = arrayListOf<Pair<Int, Int>>()
        sb.append("平均打鼾时长为 ")
        var startIndex = sb.length

        // By Kotlin precedence the comparison binds tighter than the elvis, so the result is
        // avgSnoreSoundTime itself, or the constant true from 0 < 60 when the bean or the field is
        // null.
        val avgSnoreSoundTimeOnlyMinString = it?.avgSnoreSoundTime ?: 0 < 60
        val avgSnoreSoundTimeString: String

        val avgSnoreSoundTimeAlsoMin = it?.avgSnoreSoundTimeBean?.alsoMin == true

        // When that flag is true the raw avgSnoreSoundTime is printed with the seconds unit;
        // otherwise the bean's minute or hour is printed, chosen by alsoMin.
        if (avgSnoreSoundTimeOnlyMinString) {
            avgSnoreSoundTimeString = it?.avgSnoreSoundTime.toString()
        } else {
            avgSnoreSoundTimeString = (if (avgSnoreSoundTimeAlsoMin) it?.avgSnoreSoundTimeBean?.minute else it?.avgSnoreSoundTimeBean?.hour).toString()
        }
        sb.append(avgSnoreSoundTimeString, ForegroundColorSpan(-0x1), 0)
        ranges.add(Pair(startIndex, sb.length))

        // The unit follows the same three-way order used for the number: seconds, then minutes
        // only, then hours with an optional minute part.
        if (avgSnoreSoundTimeOnlyMinString) {
            sb.append(" 秒")
        } else if (avgSnoreSoundTimeAlsoMin) {
            sb.append(" 分钟")
        } else {
            sb.append(" 小时 ")
            if (it?.avgSnoreSoundTimeBean?.minute == 0) {
            } else {
                startIndex = sb.length
                sb.append(it?.avgSnoreSoundTimeBean?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(startIndex, sb.length))
                sb.append(" 分钟")
            }
        }
        mBinding.tvSnoringAvgDesc.text = sb
        mBinding.tvSnoringAvgDesc.setPosition(ranges)

        //打呼最短的一天
        val alsoMin = it?.snoreSoundTimeMax?.alsoMin == true
        // Second line, built from snoreSoundTimeMax, with a fresh builder and a fresh range list
        // so it does not inherit the first line's spans.
        sb = SpannableStringBuilder()
        ranges = arrayListOf()
        sb.append("打鼾最短的一天是 ")

        val dayOfWeek = it?.snoreSoundTimeMax?.dayOfWeek
        startIndex = sb.length
        // Placeholder day name when the bean, the entry or its dayOfWeek is null.
        sb.append(if (it == null || it.snoreSoundTimeMax == null || dayOfWeek == null) "周" else dayOfWeek, ForegroundColorSpan(-0x1), 0)
        ranges.add(Pair(startIndex, sb.length))
        sb.append(" ，这一天你打鼾 ")
        // alsoSecond is checked before alsoMin, so an entry with both flags set is shown in
        // seconds.
        if (it?.snoreSoundTimeMax?.alsoSecond == true) {
            startIndex = sb.length
            sb.append(it?.snoreSoundTimeMax?.second.toString(), ForegroundColorSpan(-0x1), 0)
            ranges.add(Pair(startIndex, sb.length))
            sb.append(" 秒")
        } else if (alsoMin) {
            startIndex = sb.length
            sb.append(it?.snoreSoundTimeMax?.minute.toString(), ForegroundColorSpan(-0x1), 0)
            ranges.add(Pair(startIndex, sb.length))
            sb.append(" 分钟")
        } else {
            startIndex = sb.length
            sb.append(it?.snoreSoundTimeMax?.hour.toString(), ForegroundColorSpan(-0x1), 0)
            ranges.add(Pair(startIndex, sb.length))
            sb.append(" 小时 ")
            // As in the other descriptions, a zero minute leaves only the hour part.
            if (it?.snoreSoundTimeMax?.minute == 0) {
            } else {
                startIndex = sb.length
                sb.append(it?.snoreSoundTimeMax?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(startIndex, sb.length))
                sb.append(" 分钟")
            }
        }
        mBinding.tvSnoringShortestDesc.text = sb
        mBinding.tvSnoringShortestDesc.setPosition(ranges)
    }

    /**
     * Builds the average bedtime/wake-up line and the latest-night line for the regularity chart,
     * highlighting each time and the day in white.
     */
    private fun initChartLawDesc(it: MonthWeekReportRepoBean? = null) {
        //平均入睡时间为 23:05，起床时间为 07:02
        var sb = SpannableStringBuilder()
        sb.append("平均入睡时间为 ")
        var start = sb.length
        // toString on a null value prints the text null, so a missing time still yields a line
        // with a valid range.
        sb.append(it?.avgStartTime.toString(),
            ForegroundColorSpan(Color.WHITE), 0)
        // Two separate ranges are passed so the separating text between the times keeps its
        // default color.
        val startRange = Pair(start, sb.length)
        sb.append(" ，起床时间为 ")
        start = sb.length
        sb.append(it?.avgEndTime.toString(),
            ForegroundColorSpan(Color.WHITE), 0)
        val endRange = Pair(start, sb.length)
        mBinding.tvLawAvgDesc.text = sb
        mBinding.tvLawAvgDesc.setPosition(listOf(startRange, endRange))

        //睡得最晚的一天是 周一 ，你在凌晨 02:04 才入睡~
        sb = SpannableStringBuilder()
        sb.append("睡得最晚的一天是 ")
        start = sb.length
        // The day and the start time are appended through toString, so a missing value prints the
        // text null.
        sb.append(it?.latestFallSleep?.dayOfWeek.toString(),
            ForegroundColorSpan(Color.WHITE), 0)
        val latestFallSleepDayString = Pair(start, sb.length)
        sb.append(" ，你在凌晨 ")
        start = sb.length
        sb.append(it?.latestFallSleep?.startTime.toString(),
            ForegroundColorSpan(Color.WHITE), 0)
        val latestFallSleepTimeString = Pair(start, sb.length)
        sb.append(" 才入睡~")
        mBinding.tvLawLatestDesc.text = sb
        mBinding.tvLawLatestDesc.setPosition(listOf(latestFallSleepDayString, latestFallSleepTimeString))
    }

    /**
     * Builds the longest-day and the average sleep-duration lines; the longest day's alsoMin
     * decides the unit for both lines.
     */
    private fun initChartSleepTimeDesc(it: MonthWeekReportRepoBean? = null) {
        //睡的最长的一天是 周一 ，这天一共睡了 9 小时 15 分钟
        var sb = SpannableStringBuilder()
        var ranges = arrayListOf<Pair<Int, Int>>()
        sb.append("睡得最长的一天是 ")
        var startIndex = sb.length

        // Placeholder day name when the bean, sleepMax or its dayOfWeek is null; the !! calls run
        // only after those null checks pass.
        sb.append(if (it == null || it.sleepMax == null || it.sleepMax!!.dayOfWeek == null) "周" else it.sleepMax!!.dayOfWeek, ForegroundColorSpan(-0x1), 0)
        ranges.add(Pair(startIndex, sb.length))
        sb.append(" ，这天一共睡了 ")

        startIndex = sb.length
        // Example: sleepMax with alsoMin true and minute 45 prints 45 with the minute unit, and
        // the average line below then prints sleepAvg.minute alone, even if sleepAvg has an hour
        // part.
        val alsoMinOfSleepMax = it != null && it.sleepMax != null && it.sleepMax!!.alsoMin
        val mAverageSleepTimeMaxTime = if (alsoMinOfSleepMax) it?.sleepMax?.minute else it?.sleepMax?.hour
        sb.append(mAverageSleepTimeMaxTime.toString(), ForegroundColorSpan(-0x1), 0)
        ranges.add(Pair(startIndex, sb.length))
        if (alsoMinOfSleepMax) {
            sb.append(" 分钟")
        } else {
            sb.append(" 小时 ")
            startIndex = sb.length
            // A zero minute is skipped, leaving just the hour number and its unit.
            if (it?.sleepMax?.minute == 0) {
            } else {
                sb.append(it?.sleepMax?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(startIndex, sb.length))
                sb.append("分钟")
            }
        }
        mBinding.tvSleepTimeMaxDesc.text = sb
        mBinding.tvSleepTimeMaxDesc.setPosition(ranges)

        //平均睡眠时长为 7 小时 29 分钟
        sb = SpannableStringBuilder()
        ranges = arrayListOf()
        sb.append("平均睡眠时长为 ")
        startIndex = sb.length
        // 按最长一天的单位显示平均时长
        val sleepAvgAlsoMinString = if (alsoMinOfSleepMax) it?.sleepAvg?.minute else it?.sleepAvg?.hour
        // toString on a null value prints the text null.
        sb.append(sleepAvgAlsoMinString.toString(), ForegroundColorSpan(-0x1), 0)
        ranges.add(Pair(startIndex, sb.length))
        if (alsoMinOfSleepMax) {
            sb.append("分钟")
        } else {
            sb.append(" 小时 ")
            if (it?.sleepAvg?.minute == 0) {
            } else {
                startIndex = sb.length
                sb.append(it?.sleepAvg?.minute.toString(), ForegroundColorSpan(-0x1), 0)
                ranges.add(Pair(startIndex, sb.length))
                sb.append(" 分钟")
            }
        }
        mBinding.tvSleepTimeAvgDesc.text = sb
        mBinding.tvSleepTimeAvgDesc.setPosition(ranges)
    }

    /**
     * Builds the average-score line and the best-day line for the score chart.
     */
    private fun initChartSleepRateDesc(bean: MonthWeekReportRepoBean? = null) {
        // 平均睡眠评分
        var sb = SpannableStringBuilder()
        sb.append("平均睡眠评分为 ")
        var start = sb.length
        // A null bean or score prints the text null. Example: the 8-character prefix plus 85 gives
        // the highlighted range (8, 10).
        sb.append(bean?.avgScore?.toString() ?: "null", ForegroundColorSpan(-0x1), 0)
        val rateLeftLabel = Pair(start, sb.length)
        sb.append(" 分")
        mBinding.tvRateAvgDesc.text = sb
        mBinding.tvRateAvgDesc.setPosition(listOf(rateLeftLabel))
        // 评分最高的一天是周一，你在这天获得 92 分
        sb = SpannableStringBuilder()
        sb.append("评分最高的一天是 ")
        start = sb.length
        // Placeholder day name when the bean, scoreMax or its dayOfWeek is null; the !! calls are
        // reached only after those checks.
        sb.append(
            if (bean == null || bean.scoreMax == null || bean.scoreMax!!.dayOfWeek == null) "周" else bean.scoreMax!!.dayOfWeek, ForegroundColorSpan(
                Color.WHITE), 0
        )
        val scoreMaxDayOfWeekLabel = Pair(start, sb.length)
        sb.append(" ，你在这天获得 ")
        start = sb.length
        // A missing scoreMax prints the text null as the score.
        sb.append(bean?.scoreMax?.value.toString(), ForegroundColorSpan(Color.WHITE), 0)
        val scoreMaxLabel = Pair(start, sb.length)
        sb.append(" 分")
        mBinding.tvRateMaxDesc.text = sb
        mBinding.tvRateMaxDesc.setPosition(listOf(scoreMaxDayOfWeekLabel, scoreMaxLabel))
    }

    /**
     * Registers one touch callback per chart. Each callback turns the touched point's plotX/plotY
     * offsets, read as dp, into pixels and sets ConstraintLayout margins so a tooltip view sits
     * over the point.
     */
    private fun initChart() {
        slideNesting(mBinding.AAChartRateView)
        slideNesting(mBinding.AAChartViewSleepTime)
        slideNesting(mBinding.AAChartViewLawWeek)
        slideNesting(mBinding.AAChartUseSleepTimeView)
        slideNesting(mBinding.AAChartWhenSnoringView)
        slideNesting(mBinding.AAChartComplexView)

        // The score chart only moves its tooltip text; there is no separate circle or point
        // marker.
        mBinding.AAChartRateView.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                // Posting to the main looper makes the view changes run on the UI thread whatever
                // thread delivers the chart callback.
                Handler(Looper.getMainLooper()).post {
                    //评分图表上方的提示文字
                    mBinding.tvWeekRateTooltip.setVisible(true)
                    // y is converted with toInt, so a value such as 87.6 shows as 87; a null y
                    // prints null.
                    mBinding.tvWeekRateTooltip.text = "${messageModel.y?.toInt()}分"
                    mBinding.tvWeekRateTooltip.run {
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        // Offsets that are missing or not Double fall back to 0, placing the
                        // tooltip at the chart's top-left area.
                        val plotY = messageModel.offset?.get("plotY") as? Double ?: 0.0
                        val plotX = messageModel.offset?.get("plotX") as? Double ?: 0.0
                        // Example: plotY 40dp at density 2 with the chart's top at 300px gives 80
                        // + 300 + 6 = 386px; subtracting the tooltip's current height puts its
                        // bottom edge at the point.
                        val top =
                            DensityUtils.dp2px(requireContext(), plotY.toFloat()) + mBinding.AAChartRateView.top + DensityUtils.dp2px(
                                requireContext(), 3f)
                        // The left margin is plotX plus a 20.5dp offset, converted together.
                        lp.setMargins(DensityUtils.dp2px(requireContext(), plotX.toFloat() + 20.5f),
                            top - mBinding.tvWeekRateTooltip.height,
                            0,
                            0)
                        layoutParams = lp
                    }
                }
            }
        })
        mBinding.AAChartViewSleepTime.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    mBinding.tvWeekSleepTimeTooltip.setVisible(true)
                    // minute is the touched day's entry value from sleepTimeListListData,
                    // defaulting to 0 when the report, list or entry is missing.
                    val avgSleep = mData?.sleepTimeListListData()
                    val sleepEntry = avgSleep?.get(messageModel.index?.toInt() ?: 0)
                    val minute = sleepEntry?.value ?: 0
                    // hour starts as the chart's y value and stays null when the callback carries
                    // none.
                    var hour = messageModel.y?.toFloat()
                    if (hour != null) {
                        val hourEntry = mData?.sleepTimeListListData(true)
                            ?.let {
                                it[messageModel.index?.toInt() ?: 0]
                            }
                        // 10 小时及以上时按分钟重新计算并保留一位小数
                        if (hour >= 10f) {
                            // Example: a hour entry value of 625 gives 625 / 60 = 10.416…,
                            // formatted with the 0.0 pattern to 10.4, so the tooltip reads 10.4h.
                            hour = SystemUtils.createDecimalFormat("0.0")
                                .format((hourEntry?.value ?: 0) / 60f).toFloat()
                        }
                    }
                    // Example: a value of 4 shows 4min in 10sp text; any value of 6 or more shows
                    // the hour value with h in 13sp.
                    val convertMin = minute < 6
                    mBinding.tvWeekSleepTimeTooltip.text = if (convertMin) "${minute}" + "min" else "${hour}" + "h"
                    mBinding.tvWeekSleepTimeTooltip.textSize = if (convertMin) 10f else 13f
                    //被点中点的y坐标
                    var plotY = 0f
                    //被点中点的x坐标
                    var plotX = 0f

                    mBinding.sleepTimeCircle.setVisible(true)
                    mBinding.sleepTimePoint.setVisible(true)
                    // Offsets that are missing or not Double fall back to 0.
                    plotY = messageModel.offset?.get("plotY")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    plotX = messageModel.offset?.get("plotX")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    //被点文字的标签容器实体
                    val threeHText = mBinding.sleepTimeCircle
                    //标签容器的布局参数
                    val lpParent = threeHText.layoutParams as ConstraintLayout.LayoutParams
                    //被点文字标签的外间距 包括尖尖左间距
                    val threeHPointX =
                        DensityUtils.dp2px(requireContext(), plotX)
                    val topDistance = plotY
                    val h1 = DensityUtils.dp2px(requireContext(), 3f)
                    // Top margin: the chart's top plus the point's y in pixels plus 3dp.
                    val topHani =
                        DensityUtils.dp2px(requireContext(), topDistance) + mBinding.AAChartViewSleepTime.top + h1//圆点到顶部的距离
                    // Left margin: the point's x in pixels plus 37dp, so the circle container
                    // lines up with the point.
                    lpParent.setMargins(
                        threeHPointX + DensityUtils.dp2px(requireContext(), 37f),
                        topHani,
                        0,
                        0)
                    threeHText.layoutParams = lpParent
                }
            }
        })
        // The regularity chart places two labels, wake-up time and bedtime, at heights derived
        // from the touched day's value pair.
        mBinding.AAChartViewLawWeek.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    // Indexing and the unchecked cast can throw, so the whole placement is wrapped
                    // and failures are only printed.
                    try {
                        //入睡图表 x 轴
                        val index = messageModel.index?.toInt() ?: 0
                        // Uses the view model's lawArrayData while no report has cached the
                        // regularity list; the cast assumes each element there is an Array<Float>.
                        val dataArr = if (sleepRegularListChartList.isNullOrEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            mViewModel.lawArrayData[index] as Array<Float>
                        } else {
                            sleepRegularListChartList!![index]
                        }

                        var plotX = 0f
                        var plotY = 0f

                        plotX = messageModel.offset?.get("plotX")?.let { it as? Double }?.toFloat()
                            ?: plotX
                        plotY = messageModel.offset?.get("plotY")?.let { it as? Double }?.toFloat()
                            ?: plotY
                        // Base top in pixels: the point's y plus a fixed 61dp.
                        val topDistance = DensityUtils.dp2px(requireContext(), plotY) + DensityUtils.dp2px(requireContext(), 61f)
                        // Example: a pair [23, 31] gives (31 - 23) / 2 = 4, times 25.571428 ≈
                        // 102.3dp, so the end-time label sits about 102.3dp plus 50dp above the
                        // base top.
                        val topHani = topDistance - DensityUtils.dip2px(
                            requireContext(),
                            ((dataArr[1] - dataArr[0]) / 2f) * 25.571428f
                        ) - DensityUtils.dip2px(requireContext(), 50f) // caculate top offset
                        var leftHint: TextView? = null
                        var rightLine: TextView? = null

                        // The two labels are shown independently: a day with only an end time
                        // shows just the wake-up label, and likewise for the start time.
                        val sleepTimes = sleepRegularListChartTimes?.get(index)
                        val hasSleepTime = !sleepTimes?.endTime.isNullOrEmpty()
                        // The label is made visible in the first block and positioned in the
                        // second; both blocks test the same condition.
                        if (hasSleepTime) {
                            leftHint = mBinding.tvWeekLawTooltipEnd
                            leftHint.setVisible(true)
                        }
                        if (hasSleepTime) {
                            mBinding.tvWeekLawTooltipEnd.text =
                                sleepRegularListChartTimes?.get(index)?.endTime.toString() //显示起床时间
                            mBinding.tvWeekLawTooltipEnd.run {
                                val lp = layoutParams as ConstraintLayout.LayoutParams
                                // Horizontal position: the point's x plus 30dp, in pixels.
                                val resH = DensityUtils.dp2px(requireContext(), plotX) + DensityUtils.dp2px(requireContext(), 30f)
                                lp.setMargins(resH, topHani, 0, 0)
                                layoutParams = lp
                            }
                        }
                        // Checks the same entry for a non-empty startTime; a null array, a null
                        // entry or an empty string leaves this label hidden.
                        val hasStartTime = sleepRegularListChartTimes != null && sleepRegularListChartTimes!![index]?.startTime != null && sleepRegularListChartTimes!![index]?.startTime!!.isNotEmpty()
                        if (hasStartTime) {
                            rightLine = mBinding.tvWeekLawTooltipStart
                            rightLine.setVisible(true)
                        }
                        if (hasStartTime) {
                            mBinding.tvWeekLawTooltipStart.text =
                                sleepRegularListChartTimes?.get(index)?.startTime
                            mBinding.tvWeekLawTooltipStart.run {
                                val lp = layoutParams as ConstraintLayout.LayoutParams
                                // One extra dp to the right of the end-time label's x, and placed
                                // at the base top instead of the lifted one.
                                val resPx =
                                    DensityUtils.dp2px(requireContext(), plotX) + DensityUtils.dp2px(requireContext(), 30f) + DensityUtils.dp2px(
                                        requireContext(), 1f)
                                lp.setMargins(resPx, topDistance, 0, 0)
                                layoutParams = lp
                            }
                        }
                    } catch (e: Exception) {
                        // Failures such as an index beyond the cached arrays or a failed cast are
                        // printed, and the labels keep whatever state they had.
                        e.printStackTrace()
                    }
                }
            }
        }) //入睡图表

        // Use-sleep-time chart tooltip: text from the touched day's value in mData, placed with
        // the same circle-marker arithmetic as the sleep-time chart.
        mBinding.AAChartUseSleepTimeView.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            @SuppressLint("SetTextI18n")
            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    mBinding.tvWeekUseSleepTimeTooltip.setVisible(true)
                    val countHours = messageModel.y?.toFloat()
                    // The per-day value comes from toSleepUseTimeListData; a missing report or
                    // entry defaults it to 0.
                    val avgSleep = mData?.toSleepUseTimeListData()
                    val sleepEntry = avgSleep?.get(messageModel.index?.toInt() ?: 0)
                    val minute = sleepEntry?.value ?: 0
                    // Example: a value of 3 shows 3min in 10sp text; otherwise the chart's y value
                    // is shown with h, printing null when y is missing.
                    val convertMin = minute < 6
                    mBinding.tvWeekUseSleepTimeTooltip.text = if (convertMin) "${minute}" + "min" else "${countHours}" + "h"
                    mBinding.tvWeekUseSleepTimeTooltip.textSize = if (convertMin) 10f else 13f
                    //被点中点的y坐标
                    var plotY = 0f
                    //被点中点的x坐标
                    var plotX = 0f

                    mBinding.useSleepTimeCircle.setVisible(true)
                    mBinding.useSleepTimePoint.setVisible(true)
                    plotY = messageModel.offset?.get("plotY")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    plotX = messageModel.offset?.get("plotX")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    //被点文字的标签容器实体
                    val threeHText = mBinding.useSleepTimeCircle
                    //标签容器的布局参数
                    val lpParent = threeHText.layoutParams as ConstraintLayout.LayoutParams
                    //被点文字标签的外间距 包括尖尖左间距
                    val threeHPointX =
                        DensityUtils.dp2px(requireContext(), plotX)
                    val topDistance = plotY
                    val h1 = DensityUtils.dp2px(requireContext(), 3f)
                    val topHani =
                        DensityUtils.dp2px(requireContext(), topDistance) + mBinding.AAChartUseSleepTimeView.top + h1//圆点到顶部的距离
                    // Left margin is the point's x plus 36dp, one dp less than the sleep-time
                    // chart; top is the chart's top plus y plus 3dp.
                    lpParent.setMargins(
                        threeHPointX + DensityUtils.dp2px(requireContext(), 36f),
                        topHani,
                        0,
                        0)
                    threeHText.layoutParams = lpParent
                }
            }
        }) //入睡时长
        // Snoring chart tooltip: picks seconds, minutes or hours for the touched day's snoring
        // value, then places the marker circle like the other duration charts.
        mBinding.AAChartWhenSnoringView.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            @SuppressLint("SetTextI18n")
            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    mBinding.tvWeekWhenSnoringTooltip.setVisible(true)
                    val countHours = messageModel.y?.toFloat()
                    // A missing report or index leaves this entry null, which then counts as a
                    // value of 0.
                    val snoringTimeWeek = mData?.snoreSoundTimeListData(true)
                        ?.let {
                            it[messageModel.index?.toInt() ?: 0]
                        }
                    // Example: a value of 300 gives 300 / 60 = 5, under 6, so 5min is shown; 400
                    // gives 6 and falls through to the hours text.
                    val convertMin = (snoringTimeWeek?.value ?: 0) / 60 < 6//是否只有分钟参考依据
                    val remove60sec = snoringTimeWeek?.alsoSecond == true//是否只有秒钟参考依据
                    // The seconds flag wins over the minute test, so a day marked alsoSecond
                    // always shows its second field with s.
                    val snoringTime = when {
                        remove60sec -> {
                            //有秒是固定显示
                            "${snoringTimeWeek?.second}" + "s"
                        }
                        convertMin -> {
                            val hours = (snoringTimeWeek?.value ?: 0) / 60 // 换算为分钟
                            "${hours}" + "min"
                        }
                        else -> {
                            //其余情况显示小时
                            "${countHours}" + "h"
                        }
                    }
                    mBinding.tvWeekWhenSnoringTooltip.text = snoringTime
                    // Only the minutes case uses the smaller 10sp text; seconds and hours use
                    // 13sp.
                    mBinding.tvWeekWhenSnoringTooltip.textSize = if (!remove60sec && convertMin) 10f else 13f

                    //被点中点的y坐标
                    var plotY = 0f
                    //被点中点的x坐标
                    var plotX = 0f

                    mBinding.snoringSleepTimeCircle.setVisible(true)
                    mBinding.snoringSleepTimePoint.setVisible(true)
                    plotY = messageModel.offset?.get("plotY")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    plotX = messageModel.offset?.get("plotX")?.let { it as? Double }?.toFloat()
                        ?: 0f
                    //被点文字的标签容器实体
                    val threeHText = mBinding.snoringSleepTimeCircle
                    //标签容器的布局参数
                    val lpParent = threeHText.layoutParams as ConstraintLayout.LayoutParams
                    //被点文字标签的外间距 包括尖尖左间距
                    val threeHPointX =
                        DensityUtils.dp2px(requireContext(), plotX)
                    val topDistance = plotY
                    val h1 = DensityUtils.dp2px(requireContext(), 3f)
                    val topHani =
                        DensityUtils.dp2px(requireContext(), topDistance) + mBinding.AAChartWhenSnoringView.top + h1//圆点到顶部的距离
                    // Same placement as the use-sleep-time marker: x plus 36dp, and the chart's
                    // top plus y plus 3dp.
                    lpParent.setMargins(threeHPointX + DensityUtils.dp2px(requireContext(), 36f), topHani, 0, 0)
                    threeHText.layoutParams = lpParent
                }
            }
        }) //打呼时长
    }

    private fun slideNesting(aaChartView: AAChartView) {
    }

    private fun setData(x: Int, y: Float) {
    }

    /**
     * Opens the sleep page with the shared entreSleepPageBean and false as the last argument.
     */
    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(requireContext(), entreSleepPageBean, false)
    }

    /**
     * Shows the permission dialog once, then navigates from its callback; if the permission prompt
     * has already been shown it navigates straight away.
     */
    private fun onSleepPermision() {
        // The !! makes a null stored flag throw NullPointerException instead of showing the
        // dialog.
        if (!MMKVConstant.getInstance().getSleepPermissionShown()!!) { // 没申请过权限
            SleepPermissionFragment.newInstance {
                navSleep()
            }.show(childFragmentManager, "sleep_permission")
        } else {
            navSleep()
        }
    }
}
