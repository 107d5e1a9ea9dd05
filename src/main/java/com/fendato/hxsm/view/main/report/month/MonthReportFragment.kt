/*
 * Shows a monthly sleep report: a month picker, six AAChartView-based charts inflated from view
 * stubs, summary sentences with highlighted values, and two tiles for this month's sleep-talk and
 * snoring recordings. Data comes from MonthReportVm. lazyInit wires the observers, builds the
 * charts with initChart and requests the current month. Each reportData emission is cached in
 * mData and passed to refreshData, which fills the texts, draws or refreshes every chart and hides
 * all hover markers. Hovering a chart point calls back with an index and plot offsets; the
 * handlers look that index up in monthTimeList and in mData's per-day lists, then place a tooltip
 * or circle beside the point. refreshData writes into the chart fields, so initChart must run
 * before the first report arrives.
 */
package com.fendato.hxsm.view.main.report.month

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.FirstItemSnapHelper
import com.fendato.hxsm.base.LoadingDialog
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.check_thread.fragmentScope
import com.fendato.hxsm.databinding.FragmentReportMonthBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.allaudio.AllAudioActivity
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean
import com.fendato.hxsm.view.main.report.ReportFragment
import com.fendato.hxsm.view.main.report.daily.help.ScrollHelp
import com.fendato.hxsm.view.main.report.month.adapter.SelectMonthAdapter
import com.fendato.hxsm.widget.chart.AAChartViewWeekMonth
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAMoveOverEventMessageModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month tab of the report screen; it also implements HelpChildResumeListener so the parent can
 * call resume() when this tab becomes the visible child.
 */
class MonthReportFragment : BaseLazyBinding2Fragment<FragmentReportMonthBinding>(), HelpChildResumeListener {

    /**
     * Day strings in yyyy-MM-dd form, one per chart point; every hover handler indexes it with the
     * point index, so it must stay aligned with the chart data. refreshData replaces it on each
     * report.
     */
    var monthTimeList: List<String>? = null
    /**
     * Argument handed to SleepNavigator by navSleep; it is built once with no music attached.
     */
    val entreSleepPageBean: EntreSleepPageBean =
        EntreSleepPageBean().apply {
            type = 3
            musicBean = null
        }
    /**
     * Shared source of month data, chart option builders and the loading, error and date-list
     * LiveData observed in lazyInit.
     */
    private val mViewModel by fragmentScope<MonthReportVm>()


    //入睡时长
    var chartUseSleepTimeView:
            AAChartViewWeekMonth? = null

    //睡眠规律
    var chartViewLaw: AAChartViewWeekMonth? = null

    //睡眠时长
    var chartViewSleepTime:
            AAChartViewWeekMonth? = null

    //综合数据
    var chartComplexView:
            AAChartViewWeekMonth? = null

    //打鼾时长
    var chartWhenSnoringView:
            AAChartViewWeekMonth? = null

    //睡眠评分
    var chartRateView:
            AAChartViewWeekMonth? = null
    /**
     * Per-day value pairs for the sleep-regularity bars, set by refreshData. The law hover handler
     * reads index 0 and 1 of an entry to size its offset, and falls back to
     * mViewModel.lawArrayData while this is null or empty.
     */
    private var sleepRegularListChartList: Array<Array<Float>>? = null
    /**
     * Per-day start and end times for the regularity tooltip; a day is only given a tooltip when
     * its endTime is non-empty.
     */
    private var sleepRegularListChartTimes: Array<MonthWeekReportRepoBean.SleepEntry>? = null
    /**
     * One adapter instance, shared by the inline and the pinned month pickers so both show the
     * same items and selection.
     */
    private var mSelectDateAdapter: SelectMonthAdapter? = null
    /**
     * Inflates the six chart stubs, ties the marker views to their charts and installs a hover
     * callback on five of them; the complex chart gets none. A stub can only be inflated once, so
     * this runs a single time from lazyInit, and the ?. chain leaves a chart field null if its
     * stub yields no view.
     */
    private fun initChart() {
        chartRateView =
            mBinding.stubWeekOverview.viewStub?.inflate()
                ?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        chartViewSleepTime =
            mBinding.stubDetail.viewStub?.inflate()?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        // Pins the sleep-time marker's top to the chart's top. -1 is ConstraintLayout's unset
        // value, so when the chart is missing the constraint is cleared instead of pointing at a
        // wrong view.
        mBinding.sleepTimePoint.layoutParams =
            (mBinding.sleepTimePoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = chartViewSleepTime?.id ?: -1
            }
        chartViewLaw =
            mBinding.stubCategory.viewStub?.inflate()?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        chartUseSleepTimeView =
            mBinding.stubTrendChart.viewStub?.inflate()
                ?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        mBinding.useSleepTimePoint.layoutParams =
            (mBinding.useSleepTimePoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = chartUseSleepTimeView?.id ?: -1
            }
        chartWhenSnoringView =
            mBinding.stubEmptyState.viewStub?.inflate()
                ?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        mBinding.snoringSleepTimePoint.layoutParams =
            (mBinding.snoringSleepTimePoint.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = chartWhenSnoringView?.id ?: -1
            }
        chartComplexView =
            mBinding.stubMonthOverview.viewStub?.inflate()
                ?.findViewById<AAChartViewWeekMonth>(R.id.chart_view)
        // Shared by all hover handlers: a day from monthTimeList is parsed with the first pattern
        // and reformatted as month and day. Both formatters are only used inside the blocks posted
        // to the main looper.
        val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateSdfConvert = SimpleDateFormat("MM月dd日", Locale.getDefault())
        // Score chart: the tooltip shows the day and the hovered y value truncated to an integer
        // with the 分 suffix.
        chartRateView?.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
                LogUtils.d("chartViewDidFinishLoad")
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                LogUtils.d("chartViewMoveOverEventMessage")
                // Each handler posts its view work to the main looper, so the bindings are touched
                // on the UI thread whichever thread the chart uses for the callback.
                Handler(Looper.getMainLooper()).post {
                    mBinding.tvMonthRateTooltip.setVisible(true)
                    val info = SpanUtils()
                        .append("${messageModel.index?.toInt()?.let {
                            dateSdfConvert.format(dateSdf.parse(monthTimeList?.get(it)))
                        }}" + "\n")
                        .setFontSize(ConvertUtils.sp2px(8f))
                        .append("${messageModel.y?.toInt()}分")
                        .setFontSize(ConvertUtils.sp2px(13f))
                        .create()
                    mBinding.tvMonthRateTooltip.text = info
                    // plotX and plotY arrive as Double entries in the offset map; if a key is
                    // missing or not a Double, 0 is used and the tooltip goes to the plot origin.
                    mBinding.tvMonthRateTooltip.layoutParams =
                        (mBinding.tvMonthRateTooltip.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Vertical anchor: plotY converted through dpToPx plus the chart's top
                            // inside the parent layout.
                            val resY =
                                DensityUtils.dpToPx(requireContext(),
                                    (messageModel.offset?.get("plotY") as? Double
                                        ?: 0).toFloat()) + (chartRateView?.top ?: 0)
                            // Horizontal anchor: plotX plus a fixed 32.5 before conversion. For
                            // example, plotX 100.0 is converted as 132.5.
                            val resX =
                                DensityUtils.dpToPx(requireContext(),
                                    (messageModel.offset?.get("plotX") as? Double
                                        ?: 0).toFloat().plus(32.5f))
                            LogUtils.d("resY==$resY")
                            // The top margin subtracts the tooltip's height so its bottom edge
                            // sits on the point. The height is the one measured in the previous
                            // layout pass, before this new text is measured.
                            setMargins(
                                resX,
                                resY - mBinding.tvMonthRateTooltip.height,
                                0,
                                0
                            )
                        }
                }
            }
        })
        // Sleep-duration chart: the tooltip text shows the day and a minutes or hours label. Only
        // the circle marker is moved; the text view keeps its layout position.
        chartViewSleepTime?.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    // Errors here, such as an index outside monthTimeList or an unparsable day,
                    // are caught and printed, leaving the previous tooltip state in place.
                    try {
                        val day = messageModel.index?.toInt()?.let {
                            dateSdfConvert.format(dateSdf.parse(monthTimeList?.get(it)))
                        }
                        // The day's raw entry value, read again from mData by the hover index; a
                        // missing entry counts as 0 and selects the minutes label below.
                        val num =
                            mData?.sleepTimeListListData(false)
                                ?.get(messageModel.index ?: 0)?.value
                                ?: 0
                        // The hovered y value is shown as hours. From 10 upward it is replaced by
                        // the entry value divided by 60 and formatted to one decimal; for example,
                        // 630 becomes 10.5.
                        var hour = messageModel.y?.toFloat()
                        if (hour != null) {
                            val sleepTimeEntry =
                                mData?.sleepTimeListListData(false)?.let { listData ->
                                    listData[messageModel.index ?: 0]
                                }
                            if (hour >= 10) {
                                hour = SystemUtils.createDecimalFormat("0.0").format((sleepTimeEntry?.value ?: 0) / 60f).toFloat()
                            }

                        }
                        // Values under 6 are shown as whole minutes, for example "4min". Otherwise
                        // the hour figure is used, for example "7.0h" for a point whose y is 7.0.
                        val hourStr = if (num < 6) "${num}min" else "${hour}h"
                        val info = SpanUtils()
                            .append("${day}" + "\n")
                            .setFontSize(ConvertUtils.sp2px(8f))
                            .append(hourStr)
                            .setFontSize(ConvertUtils.sp2px(13f))
                            .create()
                        LogUtils.d("messageModel=" + JsonUtils.toJson(messageModel))
                        mBinding.tvMonthSleepTimeTooltip.text = info
                        // The circle's top: plotY in pixels plus the chart's top plus 4dp. Its
                        // left margin below adds a fixed 61dp to plotX.
                        val resY =
                            DensityUtils.dpToPx(requireContext(), (messageModel.offset?.get("plotY") as? Double
                                ?: 0f).toFloat()) + (chartViewSleepTime?.top ?: 0) + DensityUtils.dpToPx(requireContext(), 4f)

                        val resX =
                            DensityUtils.dpToPx(requireContext(),
                                (messageModel.offset?.get("plotX") as? Double
                                    ?: 0f).toFloat())
                        mBinding.tvMonthSleepTimeTooltip.setVisible(true)
                        mBinding.sleepTimeCircle.setVisible(true)
                        mBinding.sleepTimePoint.setVisible(true)
                        mBinding.sleepTimeCircle.layoutParams =
                            (mBinding.sleepTimeCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                                setMargins(
                                    resX + DensityUtils.dpToPx(requireContext(), 61f),
                                    resY,
                                    0,
                                    0
                                )
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        })
        // Sleep-regularity chart: the tooltip shows the day and the start to end time. It switches
        // to a second, right-side tooltip for late days in the month.
        chartViewLaw?.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    try {
                        val day = messageModel.index?.toInt()?.let {
                            dateSdfConvert.format(dateSdf.parse(monthTimeList?.get(it)))
                        }
                        //记录当前第几个
                        val index = messageModel.index ?: 0
                        // Uses the report's bar pairs when present, otherwise the view model's
                        // lawArrayData cast to a Float array. Both entries 0 and 1 of the pair are
                        // read below.
                        @Suppress("UNCHECKED_CAST")
                        val itemData = if (sleepRegularListChartList.isNullOrEmpty())
                            mViewModel.lawArrayData[index] as Array<Float> else sleepRegularListChartList!![index]
                        // Kept in chart units here; it is converted through dpToPx only when the
                        // margins are set.
                        val resX = (messageModel.offset?.get("plotX") as? Double
                            ?: 0f).toFloat()
                        // The anchor is plotY plus 50dp, minus half of the bar's span times
                        // 25.571428 and minus 50 through dpToPxValue. For example, the pair [2, 6]
                        // has span 4, so 2 × 25.571428 = 51.142856 is removed. The chart's top is
                        // not added here.
                        val resY = DensityUtils.dpToPx(requireContext(), (messageModel.offset?.get("plotY") as? Double
                            ?: 0f).toFloat()) + DensityUtils.dpToPx(requireContext(), 50f) - DensityUtils.dpToPxValue(requireContext(),
                            ((itemData[1] - itemData[0]) / 2) * 25.571428f) - DensityUtils.dpToPxValue(requireContext(), 50f)
                        // Days without an end time get no tooltip; the handler still computes the
                        // positions but changes no views.
                        val isShowTime =
                            sleepRegularListChartTimes?.get(index)?.endTime?.isNotEmpty() == true
                        LogUtils.d("itemData=" + JsonUtils.toJson(itemData))
                        if (isShowTime) {
                            mBinding.tvMonthLawTooltip.setVisible(true)
                        }
                        if (isShowTime) {
                            val info = SpanUtils()
                                .append("${day}" + "\n")
                                .setFontSize(ConvertUtils.sp2px(8f))
                                .append("${sleepRegularListChartTimes?.get(index)?.startTime}- ${sleepRegularListChartTimes?.get(index)?.endTime}")
                                .setFontSize(ConvertUtils.sp2px(13f))
                                .create()
                            // From index 25 (the 26th day) the right-side tooltip is shown and the
                            // left one hidden. Both receive the same text and margins, so toggling
                            // only decides which one is visible.
                            val isMore = index >= 25
                            mBinding.tvMonthLawTooltipRight.setVisible(isMore)
                            mBinding.tvMonthLawTooltipRight.text = info
                            mBinding.tvMonthLawTooltip.setVisible(!isMore)
                            mBinding.tvMonthLawTooltip.text = info
                            mBinding.tvMonthLawTooltip.layoutParams =
                                (mBinding.tvMonthLawTooltip.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    setMargins(
                                        DensityUtils.dpToPx(requireContext(), resX) + DensityUtils.dpToPx(requireContext(), 34f),
                                        resY,
                                        0,
                                        0
                                    )
                                }

                            // The right-side tooltip is shifted left of the point by 16.5dp, or by
                            // 15.5dp from index 28 on. For example, index 26 uses 16.5dp and index
                            // 29 uses 15.5dp.
                            mBinding.tvMonthLawTooltipRight.layoutParams =
                                (mBinding.tvMonthLawTooltipRight.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    setMargins(
                                        DensityUtils.dpToPx(requireContext(),
                                            (resX)) - (if (index >= 28) DensityUtils.dpToPx(requireContext(), 15.5f) else DensityUtils.dpToPx(requireContext(), 16.5f)),
                                        resY,
                                        0,
                                        0
                                    )
                                }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        })

        // Sleep-onset chart: like the duration chart, but the day's value comes from
        // toSleepUseTimeListData and the circle sits 54.5dp to the right of plotX.
        chartUseSleepTimeView?.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    val day = messageModel.index?.toInt()?.let {
                        dateSdfConvert.format(dateSdf.parse(monthTimeList?.get(it)))
                    }
                    mBinding.tvMonthUseSleepTimeTooltip.setVisible(true)
                    val num = messageModel.y?.toFloat()
                    // The raw value picks the unit: under 6 it is shown as minutes, for example
                    // "3min". Otherwise the hovered y is shown with "h".
                    val hour =
                        mData?.toSleepUseTimeListData(false)
                            ?.get(messageModel.index ?: 0)?.value
                            ?: 0
                    val hourStr = if (hour < 6) "${hour}min" else "${num}h"
                    val info = SpanUtils()
                        .append("${day}" + "\n")
                        .setFontSize(ConvertUtils.sp2px(8f))
                        .append(hourStr)
                        .setFontSize(ConvertUtils.sp2px(13f))
                        .create()
                    mBinding.tvMonthUseSleepTimeTooltip.text = info
                    mBinding.useSleepTimeCircle.setVisible(true)
                    mBinding.useSleepTimePoint.setVisible(true)
                    val resY =
                        DensityUtils.dpToPx(requireContext(), (messageModel.offset?.get("plotY") as? Double
                            ?: 0).toFloat()) + (chartUseSleepTimeView?.top ?: 0) + DensityUtils.dpToPx(requireContext(), 4f)

                    val resX =
                        DensityUtils.dpToPx(requireContext(),
                            (messageModel.offset?.get("plotX") as? Double
                                ?: 0).toFloat())
                    // Only the circle is repositioned; useSleepTimePoint was anchored to the
                    // chart's top in initChart and is only made visible here.
                    mBinding.useSleepTimeCircle.layoutParams =
                        (mBinding.useSleepTimeCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(resX + DensityUtils.dpToPx(requireContext(), 54.5f), resY, 0, 0)
                        }
                }

            }
        })
        // Snoring chart: the label can be in seconds, minutes or hours, and the circle sits 54.7dp
        // to the right of plotX.
        chartWhenSnoringView?.setCallBack(object : AAChartView.AAChartViewCallBack {
            override fun chartViewDidFinishLoad(aaChartView: AAChartView) {
            }

            override fun chartViewMoveOverEventMessage(
                aaChartView: AAChartView,
                messageModel: AAMoveOverEventMessageModel,
            ) {
                Handler(Looper.getMainLooper()).post {
                    val day = messageModel.index?.toInt()?.let {
                        dateSdfConvert.format(dateSdf.parse(monthTimeList?.get(it)))
                    }
                    mBinding.tvMonthWhenSnoringTooltip.setVisible(true)
                    val num = messageModel.y?.toFloat()
                    // The entry's value is divided by 60 to get minutes; a missing entry counts as
                    // 0.
                    val data = mData?.snoreSoundTimeListData(false)
                    val hourData = data?.get(messageModel.index?.toInt() ?: 0)
                    // Example: a value of 300 gives 5, shown as "5min", while 720 gives 12 and the
                    // hovered y is shown in hours instead.
                    val snoreCount = (hourData?.value ?: 0) / 60
                    val isMin = snoreCount < 6
                    // An entry with alsoSecond set overrides both other cases and shows its second
                    // field with "s".
                    val hourStr = if (hourData != null && hourData.alsoSecond) "${hourData.second}s" else {
                        if (isMin) "${snoreCount}min" else "${num}h"
                    }
                    val info = SpanUtils()
                        .append("${day}" + "\n")
                        .setFontSize(ConvertUtils.sp2px(8f))
                        .append(hourStr)
                        .setFontSize(ConvertUtils.sp2px(13f))
                        .create()
                    mBinding.tvMonthWhenSnoringTooltip.text = info
                    mBinding.snoringSleepTimeCircle.setVisible(true)
                    mBinding.snoringSleepTimePoint.setVisible(true)
                    val resY =
                        DensityUtils.dpToPx(requireContext(), (messageModel.offset?.get("plotY") as? Double
                            ?: 0).toFloat()) + (chartWhenSnoringView?.top ?: 0) + DensityUtils.dpToPx(requireContext(), 4f)
                    val resX =
                        DensityUtils.dpToPx(requireContext(),
                            (messageModel.offset?.get("plotX") as? Double
                                ?: 0).toFloat())
                    mBinding.snoringSleepTimeCircle.layoutParams =
                        (mBinding.snoringSleepTimeCircle.layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(resX + DensityUtils.dpToPx(requireContext(), 54.7f), resY, 0, 0)
                        }
                }
            }
        })
    }

    /**
     * Fills all five summary blocks from the same report; a null report still runs each builder,
     * and Kotlin renders each null value as the text "null".
     */
    private fun initChartDesc(it: MonthWeekReportRepoBean? = null) {
        initChartSleepRateDesc(it)
        initChartSleepTimeDesc(it)
        initChartLawDesc(it)
        initChartUseSleepTimeDesc(it)
        initChartSnoringTimeDesc(it)
    }

    /**
     * Builds "平均入睡时间为 X ，起床时间为 Y" with both values in white, and passes their character ranges to
     * textTitle's setPosition. The second line comes ready-made from sleepLawDescPair.
     */
    private fun initChartLawDesc(
        it: MonthWeekReportRepoBean?,
    ) {
        SpannableStringBuilder().apply {
            append("平均入睡时间为 ")
            // Each range is taken as the builder length before and after the appended value. For
            // example, the 8-character prefix followed by "23:10" gives the pair (8, 13).
            var startIndex: Int = length
            append(it?.avgStartTime.toString(), ForegroundColorSpan(Color.WHITE), 0)
            val leftIndicator1 = Pair(startIndex, length)
            append(" ，起床时间为 ")
            startIndex = length
            append(it?.avgEndTime.toString(), ForegroundColorSpan(Color.WHITE), 0)
            val leftIndicator2 = Pair(startIndex, length)
            val indicatorList = listOf(leftIndicator1, leftIndicator2)
            // Text is set before setPosition so the ranges refer to the text now in the view.
            mBinding.textTitle.text = this
            mBinding.textTitle.setPosition(indicatorList)
            mBinding.tvUnderlineTwo.text = it?.sleepLawDescPair?.buildStr
            mBinding.tvUnderlineTwo.setPosition(it?.sleepLawDescPair?.pairs)

        }
    }

    /**
     * The rate summary is fully prebuilt in rateDescPair; only its text and ranges are copied to
     * the view.
     */
    private fun initChartSleepRateDesc(
        it: MonthWeekReportRepoBean?,
    ) {
        mBinding.tvUnderlineFive.text =
            it?.rateDescPair?.buildStr
        mBinding.tvUnderlineFive.setPosition(
            it?.rateDescPair?.pairs)
    }

    /**
     * Builds the average-sleep sentence either as minutes only or as hours plus an optional
     * minutes part, collecting the range of each highlighted number.
     */
    private fun initChartSleepTimeDesc(
        it: MonthWeekReportRepoBean?,
    ) {
        SpannableStringBuilder().apply {
            // alsoMin selects minutes-only output; a null bean or null sleepAvg takes the hours
            // branch.
            val isMin = it?.sleepAvg?.alsoMin == true
            append("平均睡眠时长为 ")
            var startIndex: Int = length
            append(if (isMin) it?.sleepAvg?.minute.toString() else it?.sleepAvg?.hour.toString(),
                ForegroundColorSpan(Color.WHITE),
                0)
            val leftIndicator1 = Pair(startIndex, length)
            // Example: hour 7, minute 30 gives "平均睡眠时长为 7 小时 30 分钟" with ranges (8, 9) and (13,
            // 15). With minute 0 the text stops after "小时" and only the first range is kept.
            var indicatorList = if (isMin) {
                append(" 分钟")
                listOf(leftIndicator1)
            } else {
                append(" 小时 ")
                val isZero = it?.sleepAvg?.minute == 0
                if (isZero) listOf(leftIndicator1) else {
                    startIndex = length
                    append(it?.sleepAvg?.minute.toString(),
                        ForegroundColorSpan(Color.WHITE),
                        0)
                    val leftIndicator2 = Pair(startIndex, length)
                    append(" 分钟")
                    listOf(
                        leftIndicator1,
                        leftIndicator2
                    )
                }
            }
            mBinding.textLabelSix.text = this
            mBinding.textLabelSix.setPosition(indicatorList)
            mBinding.tvUnderlineThree.text =
                it?.sleepTimeDescPair?.buildStr
            mBinding.tvUnderlineThree.setPosition(
                it?.sleepTimeDescPair?.pairs)
        }
    }

    /**
     * Builds the average-snoring sentence in seconds, minutes or hours plus minutes, in that order
     * of preference.
     */
    private fun initChartSnoringTimeDesc(
        it: MonthWeekReportRepoBean?,
    ) {
        SpannableStringBuilder().apply {
            var startIndex: Int
            append("平均打鼾时长为 ")
            startIndex = length
            //不足60秒 优先显示秒
            val show = it?.avgSnoreSoundTimeBean?.alsoMin == true
            // The seconds check comes first: any avgSnoreSoundTime below 60, including a missing
            // one that counts as 0, prints the raw figure with " 秒" no matter what the bean says.
            // For example, 45 gives "45 秒".
            val less60min = (it?.avgSnoreSoundTime ?: 0) < 60
            append(if (less60min)
                it?.avgSnoreSoundTime.toString()
                else if (show) it?.avgSnoreSoundTimeBean?.minute.toString()
            else it?.avgSnoreSoundTimeBean?.hour.toString(),
                ForegroundColorSpan(Color.WHITE),
                0)
            val pair1 = Pair(startIndex, length)
            // Same three-way choice as the value above; the suffix must match the branch, or the
            // highlighted range would cover the wrong unit.
            val list = if (less60min) {
                append(" 秒")
                listOf(pair1)

            } else {
               if (show)
               {
                   append(" 分钟")
                   listOf(pair1)
               } else {
                   append(" 小时 ")
                   val isZero = it?.avgSnoreSoundTimeBean?.minute == 0
                   if (isZero) listOf(pair1) else {
                       startIndex = length
                       append(it?.avgSnoreSoundTimeBean?.minute.toString(),
                           ForegroundColorSpan(Color.WHITE),
                           0)
                       val leftIndicator2 = Pair(startIndex, length)
                       append(" 分钟")
                       listOf(
                           pair1,
                           leftIndicator2
                       )
                   }
               }
            }
            mBinding.tvUnderlineNine.text = this
            mBinding.tvUnderlineNine.setPosition(list)
            mBinding.tvUnderlineFour.text =
                it?.snoringSleepDescPair?.buildStr
            mBinding.tvUnderlineFour.setPosition(
                it?.snoringSleepDescPair?.pairs)
        }
    }

    /**
     * Average time-to-fall-asleep sentence, built the same way as the sleep-duration one but from
     * avgToSleepUseTimeBean.
     */
    private fun initChartUseSleepTimeDesc(
        it: MonthWeekReportRepoBean?,
    ) {
        SpannableStringBuilder().apply {
            var startIndex: Int
            append("平均入睡时长为 ")
            startIndex = length
            val show = it?.avgToSleepUseTimeBean?.alsoMin == true
            val text = if (show) it?.avgToSleepUseTimeBean?.minute.toString() else it?.avgToSleepUseTimeBean?.hour.toString()
            append(text,
                ForegroundColorSpan(Color.WHITE),
                0)
            val pair1 = Pair(startIndex, length)
            // Example: hour 1, minute 0 gives "平均入睡时长为 1 小时 " with one range; minute 15 adds "15
            // 分钟" and a second range.
            val list = if (show)
            {
                append(" 分钟")
                listOf(pair1)

            } else {
                append(" 小时 ")
                val isZero = it?.avgToSleepUseTimeBean?.minute == 0
                if (isZero) listOf(pair1) else {
                    startIndex = length
                    append(it?.avgToSleepUseTimeBean?.minute.toString(),
                        ForegroundColorSpan(Color.WHITE),
                        0)
                    val leftIndicator2 = Pair(startIndex, length)
                    append(" 分钟")
                    listOf(pair1,
                        leftIndicator2)
                }
            }
            mBinding.tvUnderlineEight.text = this
            mBinding.tvUnderlineEight.setPosition(list)
            mBinding.tvUnderlineSix.text =
                it?.useSleepDescPair?.buildStr
            mBinding.tvUnderlineSix.setPosition(
                it?.useSleepDescPair?.pairs)
        }
    }

    /**
     * Last report received from reportData; onResume replays it, and the hover handlers read their
     * per-day lists from it.
     */
    private var mData: MonthWeekReportRepoBean? = null
    /**
     * Pushes one report into the screen. isResume is forwarded to the view model's chart builders
     * on the refresh path only.
     */
    private fun refreshData(it: MonthWeekReportRepoBean, isResume: Boolean = false) {
        // Cached before the charts are redrawn so hover events on the new charts read the matching
        // lists.
        sleepRegularListChartList = it.sleepRegularListChartList(false)
        sleepRegularListChartTimes =
            it.sleepWeekRegularListTime(false)
        monthTimeList = it.monthTimeList
        mBinding.textScore.text = it.avgScore.toString()
        mBinding.textLabelFour.text =
            it.sleepRegularValueStr
        initChartDesc(it)

        val snoreTime = it.snoreSoundTimeListChartData(false)
        val scoreData = it.sleepTimeMonthListChartData
        val useSleepTimeData = it.sleepUseTimeListChartData(false)
        // The flag lives on the bean: the first pass draws each chart from scratch, then clears
        // it. Later passes with the same bean, such as the onResume replay, take the refresh path.
        if (it.firstLoadChart) {
            it.firstLoadChart = false
            chartRateView?.aa_drawChartWithChartOptions(
                mViewModel.rateData(it.scoreMonthListChartData, it.monthLength)
            )
            chartViewSleepTime?.aa_drawChartWithChartOptions(
                mViewModel.sleepTimeChartData(
                    scoreData,
                    it.monthLength
                )
            )
            chartViewLaw?.aa_drawChartWithChartOptions(
                mViewModel.lawData(
                    it.sleepRegularListChartData(false),
                    it.monthLength
                )
            )
            chartUseSleepTimeView?.aa_drawChartWithChartOptions(
                mViewModel.useSleepTimeData(
                    useSleepTimeData,
                    it.monthLength
                )
            )
            chartWhenSnoringView?.aa_drawChartWithChartOptions(
                mViewModel.whenSnoringData(
                    snoreTime,
                    it.monthLength
                )
            )
            chartComplexView?.aa_drawChartWithChartOptions(
                mViewModel.sleepComplexData(
                    it.complexData
                )
            )
        } else {
            // Refresh path. Every chart except the complex one receives isResume; the complex
            // chart always gets true.
            chartRateView?.aa_refreshChartWithChartOptions(
                mViewModel.rateData(
                    it.scoreMonthListChartData,
                    it.monthLength,
                    isResume
                )
            )
            chartViewSleepTime?.aa_refreshChartWithChartOptions(
                mViewModel.sleepTimeChartData(
                    scoreData,
                    it.monthLength,
                    isResume
                )
            )
            chartViewLaw?.aa_refreshChartWithChartOptions(
                mViewModel.lawData(
                    it.sleepRegularListChartData(false),
                    it.monthLength,
                    isResume
                )
            )
            chartUseSleepTimeView?.aa_refreshChartWithChartOptions(
                mViewModel.useSleepTimeData(
                    useSleepTimeData,
                    it.monthLength,
                    isResume
                )
            )
            chartWhenSnoringView?.aa_refreshChartWithChartOptions(
                mViewModel.whenSnoringData(
                    snoreTime,
                    it.monthLength,
                    isResume
                )
            )
            chartComplexView?.aa_refreshChartWithChartOptions(
                mViewModel.sleepComplexData(
                    it.complexData,
                    true
                )
            )
        }
        // All hover markers are hidden after new data, because their positions and texts belong to
        // the previous chart.
        mBinding.tvMonthRateTooltip.setVisible(false)
        mBinding.tvMonthSleepTimeTooltip.setVisible(false)
        mBinding.sleepTimeCircle.setVisible(false)
        mBinding.sleepTimePoint.setVisible(false)
        mBinding.tvMonthUseSleepTimeTooltip.setVisible(false)
        mBinding.useSleepTimeCircle.setVisible(false)
        mBinding.useSleepTimePoint.setVisible(false)
        mBinding.tvMonthLawTooltip.setVisible(false)
        mBinding.tvMonthWhenSnoringTooltip.setVisible(false)
        mBinding.snoringSleepTimeCircle.setVisible(false)
        mBinding.snoringSleepTimePoint.setVisible(false)
        // The snoring group shows only when snore data exists and is not flagged isNull. The
        // sleep-onset and sleep-duration sections hide only when data exists and is flagged
        // isNull, so missing data leaves them visible.
        mBinding.whenSnoringGroup.setVisible(snoreTime != null && snoreTime.isNull.not())
        mBinding.shapeMonthUseSleepTimeChart.setVisible(!(useSleepTimeData != null && useSleepTimeData.isNull))
        mBinding.sleepTimeGroup.setVisible(!(scoreData != null && scoreData.isNull))

    }

    /**
     * Click targets bound into the layout through setClickListener in lazyInit.
     */
    inner class ClickListener {

        /**
         * Empty handler kept as a binding target; clicking does nothing.
         */
        fun proxyRate(){
        }

        /**
         * Opens the recordings list for the month starting at mStartTime, with type 1 for sleep
         * talk and type 2 for snoring.
         */
        fun onCurMonthAllRecordTalk() {
            // Runs only when isShowDefaultReport is exactly false; both true and an unset null
            // block the navigation and the event.
            if (mViewModel.isShowDefaultReport.get() != false) return
            SleepEventReporter.trackEvent("month_report_sleep_talking_click")
            startActivity(
                Intent(mContext, AllAudioActivity::class.java)
                    .putExtra("date", mViewModel.mStartTime)
                    .putExtra("type", 1)
            )
        }
        fun onCurMonthAllRecordSnore() {
            if (mViewModel.isShowDefaultReport.get() != false) return
            SleepEventReporter.trackEvent("month_report_snoring_click")
            startActivity(
                Intent(mContext, AllAudioActivity::class.java)
                    .putExtra("date", mViewModel.mStartTime)
                    .putExtra("type", 2)
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_report_month
    /**
     * Labels the two recording tiles, with Two for sleep talk and One for snoring, then observes
     * their values. Each value list is expected to hold at least two entries.
     */
    private fun initRecordCurMonth() {
        mBinding.analysisClassTwo.tvType.text = "本月梦话"
        mBinding.analysisClassOne.tvType.text = "本月鼾声"
        mBinding.analysisClassTwo.tvDesc.text = "我说梦话, 向来说话算话"
        mBinding.analysisClassOne.tvDesc.text = "我的打鼾声, 声声入耳"

        mViewModel.recordTypeNumList.observe(viewLifecycleOwner) {
            // Only the first entry decides the style of both tiles: the "--" placeholder gets 26sp
            // text with a 0.5dp top margin, and real values get 17sp text with 4.5dp.
            if (it[0] == "--") {
                mBinding.analysisClassTwo.tvNum.textSize = 26f
                mBinding.analysisClassOne.tvNum.textSize = 26f
                mBinding.analysisClassTwo.tvNum.layoutParams =
                    (mBinding.analysisClassTwo.tvNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            0,
                            DensityUtils.dpToPxValue(requireContext(), 0.5f),
                            0,
                            0
                        )
                    }
                mBinding.analysisClassOne.tvNum.layoutParams =
                    (mBinding.analysisClassOne.tvNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            0,
                            DensityUtils.dpToPxValue(requireContext(), 0.5f),
                            0,
                            0
                        )
                    }

            } else {
                mBinding.analysisClassTwo.tvNum.textSize = 17f
                mBinding.analysisClassOne.tvNum.textSize = 17f
                mBinding.analysisClassTwo.tvNum.layoutParams =
                    (mBinding.analysisClassTwo.tvNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            0,
                            DensityUtils.dpToPxValue(requireContext(), 4.5f),
                            0,
                            0
                        )
                    }
                mBinding.analysisClassOne.tvNum.layoutParams =
                    (mBinding.analysisClassOne.tvNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            0,
                            DensityUtils.dpToPxValue(requireContext(), 4.5f),
                            0,
                            0
                        )
                    }
            }
            // Entry 0 goes to the sleep-talk tile and entry 1 to the snoring tile.
            mBinding.analysisClassTwo.tvNum.text = it[0]
            mBinding.analysisClassOne.tvNum.text = it[1]
        }

    }

    /**
     * Runs once when the tab is first shown. It wires scrolling and the pickers, builds the
     * charts, starts the first load and registers every observer.
     */
    override fun lazyInit() {

        // A logged-out user sees the sample report, so that page name is tracked here.
        if (!App.isLoggedIn()) {
            SleepEventReporter.trackPageView("示例月报告页")
        }
        mBinding.scrollReport.setSelectDateView(mBinding.recyclerViewSelectMonth)
        // When the scroll reaches the inline picker's top, it is hidden and the pinned copy is
        // shown. For example, with the picker at 300px, scrollY 300 swaps them. Each scroll
        // position is also sent to the parent ReportFragment for its header background.
        mBinding.scrollReport.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        if (scrollY >= mBinding.recyclerViewSelectMonth.top) {
            mBinding.recyclerViewSelectMonth.visibility = View.INVISIBLE
            mBinding.cellingRecyclerViewSelectMonth.visibility = View.VISIBLE
        } else {
            mBinding.recyclerViewSelectMonth.visibility = View.VISIBLE
            mBinding.cellingRecyclerViewSelectMonth.visibility = View.INVISIBLE
        }
        (parentFragment as? ReportFragment)?.updateTopBackground(
            this@MonthReportFragment,
            scrollY
        )
    })
        mBinding.setClickListener(ClickListener())
        mBinding.setViewModel(mViewModel)
        // Both lists share the adapter, but each gets its own LinearLayoutManager because a layout
        // manager can belong to only one RecyclerView.
        mSelectDateAdapter = SelectMonthAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewSelectMonth.layoutManager = layoutManager
        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.cellingRecyclerViewSelectMonth.layoutManager = layoutManager2
        mBinding.recyclerViewSelectMonth.adapter = mSelectDateAdapter
        mBinding.cellingRecyclerViewSelectMonth.adapter = mSelectDateAdapter
        // Taps are throttled to one per 1000ms before they can trigger a reload.
        mSelectDateAdapter?.setOnItemClickListener(ClickThrottle.throttle(OnItemClickListener { adapter, view, position ->
            //处理点击事件
            val selectDailyDateBean =
                mSelectDateAdapter?.getItem(position)
            // Reloads only for a month that has data and is not already selected, and only outside
            // the sample report.
            if (selectDailyDateBean?.haveData == true && !selectDailyDateBean.select && mViewModel.isShowDefaultReport.get() == false) {
                val dateSdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val calendar = Calendar.getInstance()
                calendar.time = dateSdf.parse(selectDailyDateBean.dateStr)
                // Calendar.MONTH is zero-based, so adding 1 reports 1 to 12.
                SleepEventReporter.trackMonthReportTimeClick(calendar[Calendar.MONTH] + 1)
                mViewModel.getMonthData(
                    selectDailyDateBean.dateStr,
                    selectDailyDateBean.monthLastDayDateStr
                )
            }
        }, 1000L))
        // Snapping is attached to the inline picker only; the pinned copy scrolls freely.
        FirstItemSnapHelper().apply {
            attachToRecyclerView(mBinding.recyclerViewSelectMonth)
        }
        // Charts must exist before any report is delivered, because refreshData only draws into
        // the chart fields and skips null ones.
        initChart()
        mViewModel.getMonthData()
        initRecordCurMonth()
        // On error the report is replaced by the retry view. Tapping it reloads and restores the
        // report; a fresh click listener is set on every error.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            mBinding.netErrorEmpty.constraintRoot.visibility = View.VISIBLE
            mBinding.netErrorEmpty.constraintRoot.setOnClickListener {
                mViewModel.getMonthData()
                mBinding.scrollReport.visibility = View.VISIBLE
                mBinding.netErrorEmpty.constraintRoot.visibility = View.GONE
            }
            mBinding.scrollReport.visibility = View.GONE
        }
        // When no month is selected, find is null and indexOf returns -1, so neither list scrolls
        // and no scroll sync is registered. Otherwise both lists jump to the selected month and
        // the sync helper is called on each such emission.
        mViewModel.dateList.observe(viewLifecycleOwner) {
            mSelectDateAdapter?.setList(it)
            val find = it.findLast { it.select }
            val index = it.indexOf(find)
            if (index != -1) {
                mBinding.recyclerViewSelectMonth.scrollToPosition(index)
                mBinding.cellingRecyclerViewSelectMonth.scrollToPosition(index)
                ScrollHelp.addScrollSyncRecyclerView(
                    mBinding.recyclerViewSelectMonth,
                    mBinding.cellingRecyclerViewSelectMonth
                )
            }
        }

        mViewModel.rateModify.observe(viewLifecycleOwner) {
        }
        val hoverOverRate = {}
        val hoverOutRate = {}
        // Every report is cached first so that onResume and the hover handlers can use it, then
        // rendered.
        mViewModel.reportData.observe(viewLifecycleOwner) {
            mData = it
            refreshData(it)
        }
        // Observed with the fragment itself rather than viewLifecycleOwner. The dialog is created
        // once, on the first event, and cannot be cancelled by the user.
        mViewModel.showLoadingEvent().observe(this) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext()).apply {
                    setCancelable(false)
                }
            }
            if (it) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        // A user-status change or a get_report event triggers a full reload of the current month.
        LiveEventBus
            .get<Boolean>("USER_STATUS_UPDATE")
            .observe(
                viewLifecycleOwner
            ) { s: Boolean? ->
                LogUtils.d("月报用户态更新")
                mViewModel.getMonthData()
            }
        LiveEventBus
            .get<Boolean>("get_report")
            .observe(
                viewLifecycleOwner
            ) { s: Boolean? ->
                mViewModel.getMonthData()
            }

    }

    override fun doTransaction() {
    }
    /**
     * Replays the cached report as a resume refresh; before the first report arrives, mData is
     * null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        mData?.let {
            refreshData(it, true)
        }
    }
    /**
     * Tracks the page name according to whether the sample report is showing; any exception is
     * printed and ignored.
     */
    override fun resume() {
        try {
            var pageName = if (mViewModel.isShowDefaultReport.get() == true) "示例月报告页" else "月报告页"
            SleepEventReporter.trackPageView(pageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun slideNesting(currentView: AAChartView) {

    }
    private fun onSleepPermision() {
    }

    /**
     * Starts the sleep flow with entreSleepPageBean, passing false as the last argument.
     */
    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(requireContext(), entreSleepPageBean, false)
    }

    companion object {
        private const val MONTH_SLEEP = "month_sleep"

        /**
         * Creates the fragment with MONTH_SLEEP set to true in its arguments.
         */
        fun newInstance(): MonthReportFragment {
            val bundle = Bundle()
            bundle.putBoolean(MONTH_SLEEP, true)
            val fragment = MonthReportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
