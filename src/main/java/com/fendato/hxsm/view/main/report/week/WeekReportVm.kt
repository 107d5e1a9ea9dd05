/*
 * Backs the weekly sleep-report screen. It tracks which Monday-to-Sunday week is shown, handles
 * previous and next navigation, loads report data and builds the chart options. nextDate and
 * preDate move mCurrentMonday by seven days and update the bound flags and label through the
 * shared SelectDateBean. Both then call getData, which asks the server which dates have reports
 * and keeps that answer in resReportData for weekHasData. getData then posts either a bundled
 * sample report or the fetched week to reportData. Each chart builder converts an AAChartModel to
 * AAOptions and then overrides axis, label, tooltip and animation fields, so those overrides must
 * come after the conversion.
 */
package com.fendato.hxsm.view.main.report.week

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.ApiException
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.RequestDaysReport
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.view.main.report.ConstChart
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean
import com.fendato.hxsm.view.main.report.MyDataElement
import com.fendato.hxsm.view.main.report.daily.bean.ResReportData
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAAnimation
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAColumn
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASeries
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the navigation cursor (mCurrentMonday), the loaded range (mStartTime, mEndTime) and the
 * first-loaded week (firstTime) for as long as the view model lives; getData and the navigation
 * methods read and write all three.
 */
class WeekReportVm : BaseViewModel() {

    /**
     * Last response from getReportTime. It is null before the first load, while logged out, or
     * when the request yields null; weekHasData then always returns false.
     */
    private var resReportData: ResReportData? = null
    /**
     * Receives the report the screen renders: either the bundled sample or the fetched week, each
     * with startTime and firstLoadChart set before posting.
     */
    var reportData = MutableLiveData<MonthWeekReportRepoBean>()
    /**
     * Owns the observable navigation state. The public fields below alias its fields, so writes
     * made through selectDate.get() are the ones the bindings see.
     */
    private var selectDate = ObservableField<SelectDateBean>(SelectDateBean())
    /**
     * Same ObservableField instance as SelectDateBean.selectDateString, assigned in init.
     * Assigning a new field here would detach it from later writes made through selectDate.
     */
    var selectDateString: ObservableField<String?>?
    var isNextDate: ObservableField<Boolean?>?
    var isPreDate: ObservableField<Boolean?>?
    var curWeekHasDataData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    /**
     * Aliases the bean's flag, which getData sets true while the bundled sample report is shown
     * and false once real data is available.
     */
    var isShowDefaultReport: ObservableField<Boolean>?
    var rateModify = MutableLiveData<Int>(0)

    /**
     * True until the first chart payload is posted. Its value is copied into each posted bean's
     * firstLoadChart, and getData uses it to set the week label only on the first real load.
     */
    var isFirstLoadChart = true
    /**
     * Start date of the first week getData loaded. On the real-data path, next is disabled when
     * the shown week starts on this date.
     */
    var firstTime = ""

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block sees a
     * non-null selectDate only because it is placed after that property.
     */
    init {
        selectDateString = selectDate.get()?.selectDateString;
        isNextDate = selectDate.get()?.isNextDate;
        isPreDate = selectDate.get()?.isPreDate;
        isShowDefaultReport = selectDate.get()?.isShowDefaultReport;
    }


    /**
     * Monday of the week on screen, keeping the time of day from when it was computed. It stays
     * null until initCalendar or updateCalendar first sets it.
     */
    private var mCurrentMonday: Date? = null

    /**
     * 质量分柱状图,7天的数据
     */
    var lawArrayData: Array<Any> = arrayOf(
        arrayOf(-2.1f, 6f),
        arrayOf(-4f, 10f),
        arrayOf(-1.7f, 6.8f),
        arrayOf(-1.5f, 6f),
        arrayOf(-1f, 4.8f),
        arrayOf(-0.8f, 5.5f),
        arrayOf(-4f, -3.95f)
    )

    /**
     * Range of the week getData last chose, as yyyy-MM-dd. An empty value means no week has been
     * chosen yet.
     */
    var mStartTime = ""
    var mEndTime = ""

    /**
     * 更新日历时间
     */
    private fun updateCalendar(isNext: Boolean): Array<String> {
        // Starts from mCurrentMonday, or from now if it is still null, and shifts by exactly seven
        // days. For example, a cursor on Monday M becomes M+7 and the method returns M+7 and M+13
        // as the new Monday and Sunday.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val mDesFormat = SimpleDateFormat("dd日", Locale.getDefault())
        val calendar = Calendar.getInstance()
        mCurrentMonday?.let { calendar.time = it }
        // A seven-day shift keeps the weekday, so a cursor that holds a Monday still holds a
        // Monday afterwards.
        calendar.firstDayOfWeek = Calendar.MONDAY
        if (isNext) {
            //当前日期加上7
            calendar.add(Calendar.DATE, 7)
        } else {
            //当前日期减上7
            calendar.add(Calendar.DATE, -7)
        }
        // Saved before the six-day addition below, so the cursor keeps the Monday and not the
        // Sunday.
        mCurrentMonday = calendar.time
        val firstDay = format.format(mCurrentMonday)//当前周的周一
        calendar.add(Calendar.DATE, 6) //把日期往后增加6天,就是周日
        val endDay = format.format(calendar.time)
        LogUtils.d("test: firstDay=${firstDay},endDay=${endDay}")
        return arrayOf(firstDay, endDay)
    }

    /**
     * 自定义报表:马克笔显示这周的时间
     */
    fun convertTimeString(time: String, endTime: String): String {
        // Parses both yyyy-MM-dd strings. The start is printed with year, month and day and the
        // end with its day only, so a week that crosses a month or year boundary shows only the
        // end's day number. Malformed input makes parse throw ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val yearMonthFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        val day = SimpleDateFormat("d日", Locale.getDefault())
        val startDate = format.parse(time)
        val endDate = format.parse(endTime)
        val weekTimeString: String =
            yearMonthFormat.format(startDate) + "-" + day.format(endDate)
        LogUtils.d("已选择的时间=${weekTimeString}")
        return weekTimeString
    }

    /**
     * 计算两个日期相差的天数
     */
    @Throws(ParseException::class)
    fun countDays(s1: String, s2: String): Int {
        // Parses both strings with the default-locale pattern and returns s2 minus s1 in whole
        // days. For example, dates seven days apart differ by 604,800,000 ms, which becomes
        // 25,200,000, then 420,000, then 7,000 and finally 7.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(s1)
        val date2 = sdf.parse(s2)
        // Dividing by 24 and then by 60, 60 and 1000 amounts to dividing by 86,400,000 ms per day.
        // Integer division drops partial days, and a later s1 gives a negative result.
        val between: Long = (date2.time - date1.time) / 24
        val day = between / 60 / 60 / 1000
        return day.toInt()
    }

    /**
     * 初始化日历
     */
    fun initCalendar(dateTime: String? = ""): Array<String> {
        // Uses today, or the given yyyy-MM-dd date when it is non-empty, and returns the Monday
        // and Sunday of that week. Because it also seeds mCurrentMonday when that is null, getData
        // and preDate can rely on the cursor afterwards.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val mDesFormat = SimpleDateFormat("dd日", Locale.getDefault())
        val cal = Calendar.getInstance()
        if (!dateTime.isNullOrEmpty()) {
            cal.time = format.parse(dateTime)
        }
        cal.firstDayOfWeek = Calendar.MONDAY
        // With Monday as the first day of the week, setting DAY_OF_WEEK to MONDAY lands on the
        // Monday of the same week. A Sunday input therefore moves back six days, not forward one.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)//当前周的周一
        val firstDay = cal.time
        val firstDayString = format.format(firstDay)
        // Only seeds the cursor. Later calls, including the ones nextDate and preDate make to read
        // the real current week, leave a shifted cursor unchanged.
        if (mCurrentMonday == null) {
            mCurrentMonday = firstDay
        }
        cal.add(Calendar.DATE, 6) //把日期往后增加6天,就是周日
        val endDay = format.format(cal.time)
        LogUtils.e("test: firstDay=${firstDayString},endDay=${endDay}")
        return arrayOf(firstDayString, endDay)
    }

    /**
     * 敬请期待
     */
    fun lawData(
        series: Array<AASeriesElement>? = null,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // Without a series argument, one unnamed series over lawArrayData is used; its seven [low,
        // high] pairs line up with the seven weekday categories below.
        val seriesArray = if (series != null) series else arrayOf(
            AASeriesElement().name("")
                .data(lawArrayData)
        )
        // Columnrange draws each pair as a floating bar from low to high. The y values are hours
        // relative to midnight, so (-2.1, 6) runs from about 21:54 to 06:00.
        val aa = AAChartModel()
            .chartType(AAChartType.Columnrange)
            .title("")
            .subtitle("")
            .yAxisTitle("")
            .legendEnabled(false)
            .backgroundColor(Color.TRANSPARENT)
            .xAxisLabelsEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .colorsTheme(arrayOf(pinkSugarColor(AALinearGradientDirection.ToBottom)))
            .stacking(AAChartStackingType.False)
            .inverted(false)//设置坐标轴翻转
            .series(seriesArray)
        // Maps tick values to clock times: negative ticks are hours before midnight (-4 is 20:00,
        // -2 is 22:00) and positive ones are hours after it. Values that match no case are printed
        // as they are. useHTML lets the span markup in the extra lines render.
        val myAALabels = AALabels()
            .useHTML(true)
            .formatter("""
                    function () {
                    var yValue = this.value;
                    let before = '<span style=\"' + 'color:#73C5FF; font-size:8px\"' + '>前</span> ';
                    let later = '<span style=\"' + 'color:#73C5FF; font-size:8px\"' + '>后</span> ';
                    if (yValue == -4) {
                        return '20:00' + '<br/>' + before ;
                    }else if (yValue == -2) {
                        return "22:00" ;
                    }else if (yValue == 0) {
                        return "00:00";
                    }else if (yValue == 2) {
                        return '02:00'  + '<br/>' + later ;
                    }else if (yValue == 4) {
                        return '04:00' + '<br/>' + before ;
                    }else if (yValue == 6) {
                        return "06:00";
                    }else if (yValue == 8) {
                        return "08:00";
                    } else if (yValue == 10) {
                        return '10:00'  + '<br/>' + later ;
                    }else{
                        return yValue;
                    }
                }""".trimIndent())
            .apply {
                // Pulls the labels left of the plot area; left text alignment keeps the two-line
                // labels flush with each other.
                x = -8.5f
                style = AAStyle()
                    .color("rgba(255,255,255,0.33)")
                    .fontSize(11)
                    .textAlign("left")
            }
        // The conversion must happen first: every assignment that follows overrides a field of the
        // options the model produced.
        val aaOptions = aa.aa_toAAOptions()
        aaOptions.yAxis = aaOptions.yAxis?.apply {
            off
            // The -4 to 10 range and the tick list exactly cover the cases in the label formatter,
            // so every drawn tick gets a clock label.
            min = -4f//y轴最小值
            max = 10f//y轴最大值
            gridLineWidth = 1f
            lineWidth = 0f
            gridLineColor = AAColor.rgbaColor(255, 255, 255, 0.02f)
            tickPositions = arrayOf(-4, -2, 0, 2, 4, 6, 8, 10)
            labels = myAALabels
        }
        // Replaces the converted x axis with seven weekday categories, one per data pair, with
        // faint labels pushed 27.5 below the axis.
        aaOptions.xAxis = AAXAxis()
            .gridLineWidth(0f)
            .lineWidth(0f)
            .labels(
                AALabels()
                    .y(27.5f)
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.25f)).fontSize(11))
            )
            .categories(
                arrayOf(
                    "周一",
                    "周二",
                    "周三",
                    "周四",
                    "周五",
                    "周六",
                    "周日"
                )
            )
        // When animation is requested, it is a 1 ms linear one; otherwise the field is set to
        // null. The safe calls skip the assignment if the converted options lack plotOptions or
        // series.
        aaOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null
        // A groupPadding of 0.356 of each category's width on each side narrows the bars; the bars
        // get rounded corners and no border.
        aaOptions.plotOptions?.columnrange = AAColumn()
            .groupPadding(0.356f)
            .borderRadius(5f)
            .borderWidth(0f)
        // The tooltip has a transparent background and border, no shadow and a zero font size, so
        // touching a bar shows no readable box.
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    """
                function () {
                        return 
                         this.y
                        + '</b>分';
                        }
            """.trimIndent()
                )
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .shadow(false)
                .style(AAStyle().color("#ffffff").background("linear-gradient(red, blue)").fontSize(0f))
        }
        return aaOptions
    }

    /**
     * 下一周时间点击事件
     */
    fun nextDate() {
        // Moves the cursor forward a week, then calls initCalendar() only to read the real current
        // week for comparison. Because the cursor is already set by then, that call does not reset
        // it.
        val ss = updateCalendar(true)
        val ss1 = initCalendar()
        selectDate.get()?.let {
            // Next stays enabled until the new week's Sunday equals the current week's Sunday, so
            // the user cannot step past the present week.
            it.isNextDate.set(ss1[1] != ss[1])
        }
        // After a forward step there is always an earlier week, so previous is enabled
        // unconditionally.
        selectDate.get()?.isPreDate?.set(true)
        selectDate.get()?.let { it.selectDateString?.set(convertTimeString(ss[0], ss[1])) }
        getData(ss[0], ss[1])
    }

    /**
     * 上一周时间点击事件
     */
    fun preDate() {
        // Seeds the cursor on the current Monday, so the first step back lands on last week rather
        // than seven days before the present moment.
        if (mCurrentMonday == null) {
            initCalendar()
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val ss = updateCalendar(false)
        val calendar = Calendar.getInstance()
        // initCalendar() with no argument returns the real current week; its Sunday moved back one
        // year is the limit for stepping back.
        calendar.time = format.parse(initCalendar()[1])
        calendar.add(Calendar.YEAR, -1)
        val yearPreDate = format.format(calendar.time)
        // day is the number of days from that limit to the new Sunday. For example, with current
        // Sunday S and a 365-day year, 52 steps back reach S-364, which gives 1, so previous stays
        // on; the 53rd step reaches S-371, which gives -6, so it turns off.
        val day = countDays(yearPreDate, ss[1])
        LogUtils.d("相差天数=${day}")
        selectDate.get()?.isNextDate?.set(true)
        selectDate.get()?.isPreDate?.set(day > 0)
        selectDate.get()?.let { it.selectDateString?.set(convertTimeString(ss[0], ss[1])) }
        weekHasData(ss[0])
        getData(ss[0], ss[1])
    }

    /**
     * 睡眠质量评分数据
     */
    fun rateData(
        series: Array<AASeriesElement>? = null,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // Without a series argument, seven sample scores are shown, one per weekday category.
        val seriesArray =
            if (series != null) series else arrayOf(
                AASeriesElement()
                    .data(
                        arrayOf(
                            AADataElement().y(82f),
                            AADataElement().y(76f),
                            AADataElement().y(92f),
                            AADataElement().y(82f),
                            AADataElement().y(69f),
                            AADataElement().y(87f),
                            AADataElement().y(89f)
                        )
                    )
            )
        // Plain columns that share the blue gradient from pinkSugarColor, with legend, data labels
        // and x-axis labels from the model turned off.
        var aa = AAChartModel()
            .chartType(AAChartType.Column)
            .backgroundColor(Color.TRANSPARENT)
            .legendEnabled(false)
            .xAxisLabelsEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .colorsTheme(arrayOf(pinkSugarColor(AALinearGradientDirection.ToBottom)))
            .stacking(AAChartStackingType.False)
            .series(seriesArray)
        // Only the tick -1 is relabelled, as 00, so the axis bottom reads as zero; the other ticks
        // print their numbers.
        val myAALabels = AALabels()
            .formatter("""
                    function () {
                    var yValue = this.value;
                    if (yValue == -1) {
                        return "00";
                    }else{
                        return yValue;
                    }
                }""".trimIndent())
            .apply {
                x = -12f
                style = AAStyle().color("rgba(255,255,255,0.33)").fontSize(10)
            }

        val aaOptions = aa.aa_toAAOptions()
        aaOptions.title = AATitle().text("")
        aaOptions.subtitle = AASubtitle().text("")
        aaOptions.yAxis = aaOptions.yAxis?.apply {
            title = AATitle().text("")
            // The axis runs from -1 to 100 with ticks at -1, 25, 50, 75 and 100, which matches the
            // one case the formatter rewrites.
            min = -1f//y轴最小值

            max = 100f//y轴最大值
            gridLineWidth = 1f
            lineWidth = 0f
            gridLineColor = AAColor.rgbaColor(255, 255, 255, 0.02f)
            tickPositions = arrayOf(-1, 25, 50, 75, 100)
            labels = myAALabels
        }
        aaOptions.xAxis = AAXAxis()
            .gridLineWidth(0f)
            .lineWidth(0f)
            .labels(
                AALabels().y(30.5f).x(-2f)
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.25f)).fontSize(11))
            )
            .categories(
                arrayOf(
                    "周一",
                    "周二",
                    "周三",
                    "周四",
                    "周五",
                    "周六",
                    "周日"
                )
            )
        // Styles column here because this chart's type is Column. A groupPadding of 0.345 sets the
        // bar width.
        aaOptions.plotOptions?.column = AAColumn()
            .groupPadding(0.345f)
            .borderRadius(5.5f)
            .borderWidth(0f)
        aaOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null

        // Same transparent, zero-size tooltip as in lawData, so touching a column shows no
        // readable text.
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    """
                function () {
                        return 
                         this.y
                        + '</b>分';
                        }
            """.trimIndent()
                )
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .shadow(false)
                .style(AAStyle().color("#ffffff").background("linear-gradient(red, blue)").fontSize(0f))
        }
        return aaOptions
    }

    /**
     * 睡眠复杂度数据
     */
    fun sleepComplexData(
        series: Array<AASeriesElement>? = null,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // Without a series argument, a single line series holds five sample values, one per radar
        // category. Its markers have radius 0 and no hover state, so only the gradient line is
        // drawn.
        val seriesArray =
            if (series != null) series else arrayOf(
                AASeriesElement()
                    .name("")
                    .type(AAChartType.Line)
                    .color(ConstChart.linearGradientComplexColor)
                    .marker(
                        AAMarker()
                            .fillColor(AAColor.rgbaColor(203, 233, 255, 0.0f))
                            .lineColor(AAColor.rgbaColor(96, 197, 251, 0.0f))
                            .radius(0f)
                            .lineWidth(0f)
                            .states(AAMarkerStates().hover(AAMarkerHover().enabled(false)))
                    )
                    .data(arrayOf(44, 64, 60, 80, 70))
            )
        // polar turns the line into a radar shape with one spoke per category. Tooltips and the
        // model's axis labels are turned off.
        val aa = AAChartModel()
            .backgroundColor(0)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .yAxisLabelsEnabled(false)
            .xAxisLabelsEnabled(false)
            .tooltipEnabled(false)
            .polar(true)
            .series(
                seriesArray
            )

        // Top tick. The five values are read against 0 to 100 in steps of 20, and all grid lines
        // and ticks have zero width.
        val max = 100
        val aaPlotOptions = aa.aa_toAAOptions()
        // labels is called twice in this chain. The second call sets it last, and its transparent
        // colour hides the value labels.
        aaPlotOptions.yAxis = AAYAxis()
            .min(0f)
            .tickPositions(
                arrayOf(
                    0,
                    20,
                    40,
                    60,
                    80,
                    max
                )
            )
            .lineWidth(0f)
            .gridLineWidth(0f)
            .minorTickWidth(0f)
            .minorGridLineWidth(0f)
            .tickWidth(0f)
            .labels(AALabels())
            .minorGridLineColor(AAColor.Green)
            .labels(
                AALabels()
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.0f)).fontSize(13))
            )
        // Five categories, one per value in the default series. Their labels are also given a
        // transparent colour.
        aaPlotOptions.xAxis = AAXAxis()
            .lineWidth(0f)
            .gridLineWidth(0f)
            .minorTickWidth(0f)
            .minorGridLineWidth(0f)
            .tickWidth(0f)
            .gridLineColor(AAColor.Red)
            .labels(
                AALabels()
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.0f)).fontSize(13))
            )
            .categories(arrayOf("早睡", "入睡用时", "睡眠评分", "睡眠时长", "早起"))
            .startOnTick(true)
            .tickmarkPlacement("on")
        // With both pointPlacement and tickmarkPlacement set to on, each point sits on its spoke
        // rather than between two spokes. The hover line width is 2.5.
        aaPlotOptions.plotOptions?.series(
            AASeries().pointPlacement("on")
                .states(AAStates().hover(AAHover().lineWidth(2.5f)))
        )
        // Same 1 ms or null animation rule as the other charts; it applies only when the converted
        // options have a series entry.
        aaPlotOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null
        return aaPlotOptions
    }

    /**
     * 我的睡眠时间
     */
    fun sleepTimeChartData(
        data: MyDataElement?,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // The series come from ConstChart. A null data argument passes null data and isSingle
        // false, leaving that helper to decide what an empty report looks like.
        val series = ConstChart.getSleepTimeSeries(
            data?.data,
            true,
            data?.isSingle ?: false
        )
        // Area spline with circle markers of radius 0, so the curve is drawn without visible
        // points.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(Color.TRANSPARENT)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .series(series)
        // Tick labels: 0 prints as 00, values from 10 upward print as >10, and anything else gets
        // a leading zero, so 4 becomes 04 and 8 becomes 08.
        val myAALabels = AALabels()
            .formatter("""
                    function () {
                    var yValue = this.value;
                    if (yValue == 0) {
                        return "00";
                    }else if(yValue >=10){
                        return ">10";
                    }
                    else{
                        return "0" + yValue;
                    }
                }""".trimIndent())
            .apply {
                x = -11f
                style = AAStyle()
                    .color("rgba(255,255,255,0.33)")
                    .fontSize(10)
            }
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle().text("")
        // Subtracts 6 dp, converted to pixels, from the converted left margin. A null margin stays
        // null because minus is reached through a safe call.
        aaOptions.chart = aaOptions.chart?.apply {
            LogUtils.d("marginLeft=${this.marginLeft}")
            marginLeft = marginLeft?.minus(DensityUtils.dp2px(App.getApp(), 6f))
        }
        aaOptions.subtitle = AASubtitle().text("")
        aaOptions.yAxis = aaOptions.yAxis?.apply {
            title = AATitle().text("")
            min = 0f
            max = 13f
            gridLineWidth = 0f
            lineWidth = 0f
            gridLineColor = AAColor.rgbaColor(255, 255, 255, 0.02f)
            // The top tick, 10.3, is above 10, so the formatter prints it as >10. The maximum of
            // 13 leaves room above it.
            tickPositions = arrayOf(
                0,
                2,
                4,
                6,
                8,
                10.3,
            )
            labels = myAALabels
        }
        // Rebuilt x axis with seven weekday categories and faint vertical grid lines. tickInterval
        // reuses the model's value, so label spacing matches the model.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0f)
            .gridLineWidth(1f)
            .lineWidth(0f)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .labels(
                AALabels()
                    .y(24.5f)
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.25f)).fontSize(11))
            )
            .categories(
                arrayOf(
                    "周一",
                    "周二",
                    "周三",
                    "周四",
                    "周五",
                    "周六",
                    "周日"
                )
            )
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)

        // Replaces all converted plot options with one that joins the line across null points, so
        // a missing day does not break the area. This must come before the animation line, which
        // writes into this new series.
        aaOptions.plotOptions = AAPlotOptions().series(AASeries().connectNulls(true))

        aaOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null

        // Transparent, zero-size tooltip with two decimals for values.
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    """
                function () {
                        return 
                         this.y
                        + '</b>分';
                        }
            """.trimIndent()
                )
                .valueDecimals(2)
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .shadow(false)
                .style(AAStyle().color("#ffffff").background("linear-gradient(red, blue)").fontSize(0f))
        }
        return aaOptions
    }

    /**
     * 有效使用睡眠时间
     */
    fun useSleepTimeData(
        data: MyDataElement? = null,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // Series come from ConstChart.getUseSleepTimeSeries, with the same null handling as
        // sleepTimeChartData.
        val series = ConstChart.getUseSleepTimeSeries(
            data?.data,
            true,
            data?.isSingle ?: false
        )
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(Color.TRANSPARENT)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .series(series)
        // Tick labels: 0, 1 and 2 print with one decimal, values from 3 upward print as >3, and
        // half steps such as 0.5 print as they are.
        val myAALabels = AALabels()
            .formatter("""
                    function () {
                    var yValue = this.value;
                    if (yValue == 0) {
                        return "0.0";
                    }else if(yValue == 1){
                        return "1.0";
                    }else if(yValue == 2){
                        return "2.0";
                    }else if(yValue >=3){
                        return ">3";
                    }else{
                        return yValue;
                    }
                }""".trimIndent())
            .apply {
                x = -12f
                style = AAStyle()
                    .color("rgba(255,255,255,0.33)")
                    .fontSize(10)
            }
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle().text("")
        aaOptions.chart = aaOptions.chart?.apply {
            LogUtils.d("marginLeft=${this.marginLeft}")
            marginLeft = marginLeft?.minus(DensityUtils.dp2px(App.getApp(), 6f))
        }
        aaOptions.subtitle = AASubtitle().text("")
        // Same axis frame as the sleep-time chart, but with ticks from 0 to 3 in half steps to
        // match the formatter above.
        aaOptions.yAxis = aaOptions.yAxis?.apply {
            title = AATitle().text("")
            min = 0f
            max = 13f
            gridLineWidth = 0f
            lineWidth = 0f
            gridLineColor = AAColor.rgbaColor(255, 255, 255, 0.02f)
            tickPositions = arrayOf(
                0,
                0.5,
                1.0,
                1.5,
                2.0,
                2.5,
                3
            )
            labels = myAALabels
        }

        // Weekday x axis like sleepTimeChartData's, with labels offset 27.5 below the axis.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0f)
            .gridLineWidth(1f)
            .lineWidth(0f)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .labels(
                AALabels()
                    .y(27.5f)
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.25f)).fontSize(11))
            )
            .categories(
                arrayOf(
                    "周一",
                    "周二",
                    "周三",
                    "周四",
                    "周五",
                    "周六",
                    "周日"
                )
            )
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)
        // Unlike sleepTimeChartData and whenSnoringData, this method keeps the plot options the
        // conversion produced and sets no connectNulls. The animation is applied only if those
        // options have a series entry.
        aaOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    """
                function () {
                        return 
                         this.y
                        + '</b>分';
                        }
            """.trimIndent()
                )
                .valueDecimals(2)
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .shadow(false)
                .style(AAStyle().color("#ffffff").background("linear-gradient(red, blue)").fontSize(0f))
        }
        return aaOptions
    }

    /**
     * 判断这周是否有数据
     */
    fun weekHasData(startTime: String): Boolean {
        // Lists the seven yyyy-MM-dd dates from startTime onwards and reports whether
        // resReportData contains any of them. A malformed startTime makes parse throw.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = format.parse(startTime)
        val weekList = ArrayList<String>()
        // Adding days through Calendar rolls over month and year ends, so a week that spans two
        // months still yields seven valid dates.
        for (i in 0 until 7) {
            val tempDate = format.format(cal.time)
            weekList.add(tempDate)
            cal.add(Calendar.DATE, 1)
        }
        // Returns at the first exact string match. If resReportData or its reportTimeList is null,
        // no match is possible and the result is false; times written in another format never
        // match either.
        for (i in weekList) {
            resReportData?.reportTimeList?.let {
                for (item in it) {
                    if (item.time == i) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 打鼾时间
     */
    fun whenSnoringData(
        data: MyDataElement? = null,
        isShowAnimation: Boolean = false
    ): AAOptions {
        // Series come from ConstChart.getSnoringSeries, with the same null handling as the other
        // two area charts.
        val series = ConstChart.getSnoringSeries(
            data?.data,
            true,
            data?.isSingle ?: false
        )
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(Color.TRANSPARENT)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .series(series)
        // Same tick-label rule as useSleepTimeData: 0, 1 and 2 with one decimal, values from 3
        // upward as >3, and other values as they are.
        val myAALabels = AALabels()
            .formatter("""
                    function () {
                    var yValue = this.value;
                    if (yValue == 0) {
                        return "0.0";
                    }else if(yValue == 1){
                        return "1.0";
                    }else if(yValue == 2){
                        return "2.0";
                    }else if(yValue >=3){
                        return ">3";
                    }else{
                        return yValue;
                    }
                }""".trimIndent())
            .apply {
                x = -12f
                style = AAStyle()
                    .color("rgba(255,255,255,0.33)")
                    .fontSize(10)
            }
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle().text("")
        aaOptions.chart = aaOptions.chart?.apply {
            LogUtils.d("marginLeft=${this.marginLeft}")
            marginLeft = marginLeft?.minus(DensityUtils.dp2px(App.getApp(), 6f))
        }
        aaOptions.subtitle = AASubtitle().text("")
        aaOptions.yAxis = aaOptions.yAxis?.apply {
            title = AATitle().text("")
            min = 0f
            max = 13f
            gridLineWidth = 0f
            lineWidth = 0f
            gridLineColor = AAColor.rgbaColor(255, 255, 255, 0.02f)
            tickPositions = arrayOf(
                0,
                0.5,
                1.0,
                1.5,
                2.0,
                2.5,
                3
            )
            labels = myAALabels
        }

        // Weekday x axis, with labels offset 33.5 below the axis, further down than in the other
        // two area charts.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0f)
            .gridLineWidth(1f)
            .lineWidth(0f)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .labels(
                AALabels()
                    .y(33.5f)
                    .style(AAStyle().color(AAColor.rgbaColor(255, 255, 255, 0.25f)).fontSize(11))
            )
            .categories(
                arrayOf(
                    "周一",
                    "周二",
                    "周三",
                    "周四",
                    "周五",
                    "周六",
                    "周日"
                )
            )
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)

        // As in sleepTimeChartData, the plot options are replaced so the line is joined across
        // nulls. This must come before the animation assignment below.
        aaOptions.plotOptions = AAPlotOptions().series(AASeries().connectNulls(true))

        aaOptions.plotOptions?.series?.animation =
            if (isShowAnimation) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    """
                function () {
                        return 
                         this.y
                        + '</b>分';
                        }
            """.trimIndent()
                )
                .valueDecimals(2)
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0.0f))
                .shadow(false)
                .style(AAStyle().color("#ffffff").background("linear-gradient(red, blue)").fontSize(0f))
        }
        return aaOptions
    }


    /**
     * Chooses a week, fetches which dates have reports and posts either sample or real data. Its
     * flag changes run after those made by nextDate or preDate and can override them.
     */
    fun getData(startDate: String = "", endData: String = "") {
        launch({
            // Before any week has been chosen, next is turned off: the first week loaded is the
            // newest one.
            if (mStartTime.isEmpty()) {
                selectDate.get()?.isNextDate?.set(false)
            }
            // An explicit start always wins. With no arguments, the first call falls back to the
            // current week, and later calls reload the stored week.
            if (startDate.isNotEmpty()) {
                mStartTime = startDate
                mEndTime = endData
            } else {
                if (mStartTime.isEmpty()) {
                    val curTime = initCalendar()
                    mStartTime = mStartTime.ifEmpty { curTime[0] }
                    mEndTime = mEndTime.ifEmpty { curTime[1] }
                }
            }

            // Recorded only once; the real-data branch below compares against it to decide whether
            // next is enabled.
            if (firstTime.isEmpty()) {
                firstTime = mStartTime
            }
            showLoading()
            // Logged-out users skip the request and fall through to the sample branch.
            val res: ResReportData? = if (App.isLogin()) getReportTime() else null
            // Stored before weekHasData runs, so the check below uses this response.
            resReportData = res
            val weekHasData = weekHasData(mStartTime)
            // Sample branch for a null response or a response without reports. Its data is loaded
            // from the bundled getReportWeek.json asset.
            if (res == null || !resReportData!!.hasReport) {
                // 没有报表时显示本地示例数据
                curWeekHasDataData.value = true
                selectDate.get()?.isShowDefaultReport?.set(true)
                reportData.value = JsonUtils.fromJson(
                    KtUtils.getInstance().readAssetText("getReportWeek.json", App.getApp()),
                    MonthWeekReportRepoBean::class.java
                ).apply {
                    // startTime takes the first sample score's sleepTime when it is present, and
                    // falls back to the chosen week start otherwise.
                    this.startTime = scoreList?.get(0)?.sleepTime ?: mStartTime
                    firstLoadChart = isFirstLoadChart
                }
                // A fixed label for the sample week, with both arrows turned off, so the sample
                // cannot be navigated.
                selectDate.get()?.selectDateString?.set("2022年6月27日-7月3日")
                isFirstLoadChart = false
                selectDate.get()?.isNextDate?.set(false)
                selectDate.get()?.isPreDate?.set(false)
            } else {
                selectDate.get()?.isShowDefaultReport?.set(false)
                selectDate.get()?.isPreDate?.set(true)
                // The week label is set here only on the first chart load; after that, nextDate
                // and preDate set it themselves.
                if (isFirstLoadChart) {
                    selectDate.get()?.let { it.selectDateString?.set(convertTimeString(mStartTime, mEndTime)) }
                    if (firstTime.isEmpty()) {
                        selectDate.get()?.isNextDate?.set(false)
                    }
                }
                // A week is fetched only if at least one of its dates is among the dates that have
                // reports.
                if (weekHasData) {
                    curWeekHasDataData.value = true
                    reportData.value = httpGetDaysReport(mStartTime, mEndTime).apply {
                        // Next is off exactly when this is the first-loaded week, which is the
                        // newest one reachable.
                        selectDate.get()?.isNextDate?.set(this@WeekReportVm.mStartTime != firstTime)
                        firstLoadChart = isFirstLoadChart
                    }
                    isFirstLoadChart = false
                } else {
                    // For an empty week there is no fetch: reportData keeps its previous value and
                    // this flag tells observers that the week has no data.
                    curWeekHasDataData.value = false
                }
            }
            // Reached only on success; the failure block below dismisses the loading indicator
            // separately.
            dismissLoading()
        }, {
            // Any failure inside the block posts an ApiException with an empty message and code 2.
            errorLiveData.value = ApiException("", 2)
            dismissLoading()
        })
    }

    //获取有数据的时间
    suspend fun getReportTime(): ResReportData? {
        // Runs the report-times call through ExpandUtils.withIO and returns its data(); getData
        // treats a null result as having no reports.
        return ExpandUtils.withIO {
            HttpMethods.getInstance().apiService.getReportTime().data()
        }
    }

    //获取周月报表
    suspend fun httpGetDaysReport(startDate: String, endData: String): MonthWeekReportRepoBean {
        // Sets startTime on the response to the requested start date, so the posted bean always
        // names the week that was asked for.
        return ExpandUtils.withIO {
            LogUtils.d("startDatex=$startDate endDatax=$endData")
            HttpMethods.getInstance().apiService
                .getDaysReport(RequestDaysReport(startDate, endData))
                .data().apply {
                    startTime = startDate;
                }
        }
    }

    /**
     * 渐变色
     */
    fun pinkSugarColor(direction: AALinearGradientDirection): Map<String, Any> {
        // Two-stop linear gradient from #73ACFF to #73C5FF along the given direction; it is used
        // as the colour theme for the column charts.
        return AAGradientColor.linearGradient(
            direction,
            "#73ACFF",
            "#73C5FF"
        )
    }

    /**
     * Groups the observable state for the week label and the arrows. The view model's public
     * fields point at these same instances.
     */
    class SelectDateBean() {
        //周报表或者月报表是哪个时间段
        var selectDateString: ObservableField<String?> = ObservableField()
        /**
         * Both arrows start enabled; getData and the navigation methods then adjust them.
         */
        var isNextDate: ObservableField<Boolean?> = ObservableField(true)
        var isPreDate: ObservableField<Boolean?> = ObservableField(true)
        /**
         * Starts false; getData sets it true only while the bundled sample is shown.
         */
        var isShowDefaultReport: ObservableField<Boolean> = ObservableField(false)

    }


}
