/*
 * Builds the state behind a monthly sleep report screen and the chart options it draws.
 * getMonthData is the entry point. It asks the server which months have reports and fills dateList
 * with a 13-month strip ending at the current month. It then picks the selected month into
 * mStartTime and mEndTime, counts locally stored audio records for that month and posts the
 * month's report to reportData. When the user is not logged in or has no reports, it posts a
 * report read from a bundled JSON asset instead, with June selected. The remaining methods turn
 * optional series arrays into AAOptions for AAChartModel charts, or return series arrays alone for
 * redrawing, and depend only on their arguments and the two fixed data arrays.
 */
package com.fendato.hxsm.view.main.report.month

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.ApiException
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.RequestDaysReport
import com.fendato.hxsm.model.entity.sleep.SleepAudioList
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.report.ConstChart
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean
import com.fendato.hxsm.view.main.report.MyDataElement
import com.fendato.hxsm.view.main.report.daily.bean.ResReportData
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDateBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Subclass of BaseViewModel, whose launch, showLoading, dismissLoading and errorLiveData carry the
 * loading and error flow of getMonthData.
 */
class MonthReportVm : BaseViewModel() {
    /**
     * The 13 month entries for the month picker, posted once per getMonthData call, after the
     * select and haveData flags have been set on them.
     */
    var dateList = MutableLiveData<List<SelectDailyDateBean>>()
    /**
     * The report currently shown. getMonthData reads its avgScore before replacing it, so the
     * previous report must still be here when a new load starts.
     */
    var reportData = MutableLiveData<MonthWeekReportRepoBean>()

    /**
     * Set true when the bundled default report is shown and false when a server report is loaded;
     * being an ObservableField, a data-bound layout can read it directly.
     */
    var isShowDefaultReport = ObservableField(false)
    /**
     * True until the first report has been posted. Its value is copied into that report's
     * firstLoadChart and then cleared, so only the first posted report carries true.
     */
    var isFirstLoadChart = true

    /**
     * Change in avgScore from the previous report to the newly loaded one; for example 70 before
     * and 82 after posts 12. It is left untouched when no report was shown before.
     */
    var rateModify = MutableLiveData<Int>(0)
    /**
     * First day of the selected month as yyyy-MM-dd. Empty means getMonthData chooses the month
     * itself; getAllAudio compares stored timestamps against its year and month.
     */
    var mStartTime = ""
    /**
     * Last day of the selected month as yyyy-MM-dd, sent with mStartTime as the report range.
     */
    var mEndTime = ""

    //各类型录音的条数
    var recordTypeNumList = MutableLiveData(listOf("--", "--"))

    /**
     * Months that have reports, as returned by getReportTime. It is null when the user is not
     * logged in, which getMonthData treats the same as having no reports.
     */
    private var resReportData: ResReportData? = null

    /**
     * Posts a report built from the bundled getReportMonth.json asset instead of a server call. It
     * is flagged isMonthDefault so the screen can tell it apart from a real report.
     */
    private fun defaultReport() {
        // The asset is read through the application context, so this needs no screen context.
        val loose = KtUtils.getInstance()
            .readAssetText(
                "getReportMonth.json",
                App.getApp()
            )
        val report: MonthWeekReportRepoBean =
            JsonUtils.fromJson(loose, MonthWeekReportRepoBean:: class.java)
        val  sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar: Calendar = Calendar.getInstance()
        // The day is set to 1 before the month changes to 5 (June). Before June the year steps
        // back by one, so the result is the June that the 13-month date list holds and preselects.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        if (calendar.get(Calendar.MONTH) < 5) calendar.add(Calendar.YEAR, -1)
        calendar.set(Calendar.MONTH, 5)
        // startTime gets the chosen first of June in yyyy-MM-dd form, the same format getMonthData
        // uses for range strings.
        val time = sdf.format(calendar.time)
        report.startTime = time
        report.isMonthDefault = true//提示这是一个默认数据
        // Carries the first-load flag into the report; getMonthData clears the flag only after
        // this call.
        report.firstLoadChart = isFirstLoadChart
        reportData.value = report
    }


    /**
     * Counts the locally stored sleep audio (type 1) and ambient sound (type 2) records whose
     * timestamps fall in the month of mStartTime. The timestamps come from one ';'-separated MMKV
     * string, and each kept timestamp is then used as a key to load that session's SleepAudioList.
     */
    private fun getAllAudio(): Map<Int, Int> {
        val allSleepAudioRecord =
            MMKVUtils.getString(MMKVConstant.getInstance().getAllSleepAudioTimeKey())
        // A missing value gives an empty list and therefore counts of zero. A trailing ';' yields
        // an empty entry, which fails to parse and is skipped by the catch below.
        val allTime = allSleepAudioRecord?.split(";") ?: emptyList()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val hoursFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val allTimeList: MutableList<String> = mutableListOf()
        var sleepAudioList: MutableList<Any?> = mutableListOf()
        var ambientSoundList: MutableList<Any?> = mutableListOf()
        //遍历出本月
        allTime.forEach { timeStamp ->
            try {
                // mStartTime is parsed again for every entry. If it is empty or malformed, parse
                // throws and the catch drops the entry, so every count ends at zero. The same
                // happens to any stamp that is not yyyy-MM-dd HH:mm.
                val date = simpleDateFormat.parse(mStartTime)
                val timeDate = hoursFormat.parse(timeStamp)
                if (date != null && timeDate != null) {
                    // Both dates are reduced to yyyy-MM text, so year and month must both match
                    // while day and time are ignored. A start of the first of June and a stamp at
                    // 23:40 on the 12th of June of the same year give equal keys.
                    val month = simpleDateFormat2.format(date)
                    val audioMonth = simpleDateFormat2.format(timeDate)
                    if (month == audioMonth) {
                        allTimeList.add(timeStamp)
                    }
                }
            } catch (e: Exception) {
            }
        }

        allTimeList.forEach {
            // Each kept timestamp is itself the MMKV key of a JSON SleepAudioList. If that value
            // does not deserialize, the ?. calls skip it and the totals are unchanged.
            val audioList = JsonUtils.fromJson(MMKVUtils.getString(it), SleepAudioList::class.java)
            // Type 1 entries are summed as sleep audio and type 2 as ambient sound, matching the
            // keys of the returned map.
            val sleep = audioList?.getAudioTypeList(1)
            val ambientSound = audioList?.getAudioTypeList(2)
            if (sleep?.isNotEmpty() == true) {
                sleepAudioList.addAll(sleep)
            }
            if (ambientSound?.isNotEmpty() == true) {
                ambientSoundList.addAll(ambientSound)
            }

        }
        // Keys 1 and 2 hold the two totals; getMonthData reads them back with ?: 0.
        val map = HashMap<Int, Int>()
        map[1] = sleepAudioList.size
        map[2] = ambientSoundList.size
        return map
    }

    /**
     * Returns 13 calendars, oldest first, each at 00:00 on the first of a month, from twelve
     * months back through the current month. If the current month is March, index 0 is March of
     * last year and index 12 is this March. Every slot is filled, despite the nullable array type.
     */
    @Throws(ParseException::class)
    private fun getYearFullMonth(): Array<Calendar?> {
        val calendarArray = arrayOfNulls<Calendar>(13)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -12)
        // Fixing the day at 1 before the loop makes every later add of one month land on the 1st.
        // Starting on the 31st instead, adding a month to January would clamp to the end of
        // February, and the following months would stay on that shorter day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        for (i in 0..12) {
            val firstDate = calendar.time
            // Formatting to yyyy-MM-dd and parsing the text back drops the current time of day, so
            // each stored calendar is at midnight local time.
            val firstDayDateStr = SimpleDateFormat("yyyy-MM-dd").format(firstDate)
            val getAllMonthCalendar = Calendar.getInstance()
            val dateNewFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            getAllMonthCalendar.time = dateNewFormat.parse(firstDayDateStr)
            calendarArray[i] = getAllMonthCalendar
            calendar.add(Calendar.MONTH, 1)
        }
        return calendarArray
    }


    /**
     * Loads the month picker and one month's report. Empty arguments mean automatic selection: the
     * latest month with data, or else the current month. The second lambda passed to launch posts
     * ApiException("", 2) to errorLiveData and hides the loading state.
     */
    fun getMonthData(startDate: String = "", endData: String = "") {
        launch({
            // The arguments are stored before any suspend call, so getAllAudio and
            // httpGetDaysReport see the requested range.
            mStartTime = startDate
            mEndTime = endData
            showLoading()
            val allYearMonthArray = getYearFullMonth()
            val reportList: MutableList<SelectDailyDateBean> = arrayListOf()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Only a logged-in user triggers the network lookup; otherwise the flow goes straight
            // to the default report.
            resReportData = if (App.getIsLogin()) getReportTime() else null
            val hasReport = resReportData?.hasReport ?: false//是否存在报告相关内容
            if (!hasReport) {//无报告走本地模拟数据
                isShowDefaultReport.set(true)
                recordTypeNumList.value=listOf("--","--")
                // In default mode the strip is built without dateStr or haveData, so no month
                // shows as having data, and no range is written to mStartTime or mEndTime.
                allYearMonthArray.forEach {
                    LogUtils.d("calendar.month=${it?.get(Calendar.MONTH)}")
                    val dateBean = SelectDailyDateBean()
                    dateBean.date = it?.time ?: Date()
                    //默认选中6月
                    if (it?.get(Calendar.MONTH) == 5) {
                        // When the current month is June, the first and last entries are both June
                        // and both get select set.
                        dateBean.select = true
                    }
                    reportList.add(dateBean)
                }

                // The report is posted before the date list. defaultReport reads isFirstLoadChart,
                // so the flag must be cleared only after this call.
                defaultReport()
                dateList.value = reportList
                isFirstLoadChart = false
                dismissLoading()
            } else {
                isShowDefaultReport.set(false)

                // Builds the same 13 entries, adding range strings and a haveData mark for months
                // that appear in reportTimeList.
                allYearMonthArray.forEach { calendar ->
                    LogUtils.d("calendar.month=${calendar?.get(Calendar.MONTH)}")
                    val dateBean = SelectDailyDateBean()
                    dateBean.date = calendar?.time ?: Date()
                    val getAllMonthCalendar = Calendar.getInstance()
                    //查找该月份内的报告
                    val firstDayHaveReport = resReportData?.reportTimeList?.find {
                        // Each report time must be yyyy-MM-dd, or parse throws and the whole load
                        // fails. The month calendar is reused as scratch for every comparison. The
                        // year is compared as well as the month, because the 13-month strip holds
                        // the current month twice, a year apart.
                        val firstDate = simpleDateFormat.parse(it.time)
                        getAllMonthCalendar.time = firstDate
                        getAllMonthCalendar[Calendar.MONTH] == calendar?.get(
                            Calendar.MONTH
                        ) && getAllMonthCalendar[Calendar.YEAR] == calendar?.get(Calendar.YEAR)
                    }

                    // Every calendar entry is on day 1, so dateStr is always the first of its
                    // month.
                    dateBean.dateStr = simpleDateFormat.format(dateBean.date)

                    // One month forward and then one day back gives the month's last day. From the
                    // first of February in a non-leap year this reaches the first of March, then
                    // the 28th of February.
                    getAllMonthCalendar.time = dateBean.date
                    getAllMonthCalendar.add(Calendar.MONTH, 1)
                    getAllMonthCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    dateBean.monthLastDayDateStr = simpleDateFormat.format(getAllMonthCalendar.time)
                    if (firstDayHaveReport != null) {
                        //标记有记录的月份
                        dateBean.haveData = true
                    }
                    reportList.add(dateBean)
                }

                // With no start date given, the latest month that has data is selected and becomes
                // the range. If no month has data, the current month, the last entry, is used.
                if (mStartTime.isEmpty()) {
                    val lastDate = reportList.findLast { it.haveData } ?: reportList.lastOrNull()
                    lastDate?.select = true
                    // reportList always holds 13 entries, so lastDate is set here, and its two
                    // strings become the range sent to httpGetDaysReport below.
                    mStartTime = lastDate?.dateStr.toString()
                    mEndTime= lastDate?.monthLastDayDateStr.toString()
                } else {
                    // A given start date only marks the entry whose dateStr equals it exactly. A
                    // date that is not a first of month in the strip selects nothing, but its
                    // range is still loaded.
                    reportList.find {
                        it.dateStr==mStartTime
                    }?.select=true
                }

                dateList.value = reportList
                // Counts are taken for the month now held in mStartTime, so this call must follow
                // the selection above.
                val time = getAllAudio()
                val sleepAudio = time[1] ?: 0
                val calmSound = time[2] ?: 0
                // Each count becomes a label such as 3条, or -- when the count is zero.
                val audioRecordList = listOf(
                    if (sleepAudio > 0) "${sleepAudio}条" else "--",
                    if (calmSound > 0) "${calmSound}条" else "--"
                )
                recordTypeNumList.value = audioRecordList
                // The previous state is captured before reportData is replaced. After a default
                // report, the base is the asset's avgScore, so the first real load also posts a
                // change.
                val isFirstReport = reportData.value == null
                val avgScoreBase = reportData.value?.avgScore ?: 0
                // The report is posted with the current first-load flag; httpGetDaysReport has
                // already stamped startTime onto it.
                reportData.value = httpGetDaysReport(mStartTime, mEndTime).apply {
                    firstLoadChart = isFirstLoadChart
                }
                val avgScoreNew = reportData.value?.avgScore ?: 0
                if (!isFirstReport) {
                    rateModify.value = avgScoreNew - avgScoreBase
                }

                // Cleared after the first real or default report, so later reloads post
                // firstLoadChart as false.
                isFirstLoadChart = false
                dismissLoading()
            }
        }, {
            // Reached on the failure path set up by launch; it posts an ApiException with an empty
            // message and code 2, then hides the loading state.
            errorLiveData.value = ApiException("", 2)
            dismissLoading()
        })
    }

    //获取报告时间段
    suspend fun getReportTime() = ExpandUtils.withIO {
        // Runs the report-time query through ExpandUtils.withIO and returns the unwrapped data of
        // the response.
        HttpMethods.getInstance().apiService.getReportTime().data()
    }

    //获取报告统计数据
    suspend fun httpGetDaysReport(startDate: String, endData: String) = ExpandUtils.withIO {
        // Requests statistics for the given range and stamps startDate onto the result as
        // startTime, so the posted report carries the start date that was requested.
        return@withIO HttpMethods.getInstance().apiService.getDaysReport(RequestDaysReport(startDate, endData)).data().apply {
            startTime = startDate
        }
    }

    /**
     * Thirty fixed column heights on the 0 to 100 scale of rateData, used whenever rateData or
     * refreshRateData receives no series.
     */
    val arrayRate = arrayOf(
        AADataElement().y(85f),
        AADataElement().y(98f),
        AADataElement().y(98f),
        AADataElement().y(68f),
        AADataElement().y(73f),
        AADataElement().y(73f),
        AADataElement().y(85f),
        AADataElement().y(58f),
        AADataElement().y(68f),
        AADataElement().y(84f),
        AADataElement().y(77f),
        AADataElement().y(93f),
        AADataElement().y(68f),
        AADataElement().y(88f),
        AADataElement().y(89f),
        AADataElement().y(77f),
        AADataElement().y(90f),
        AADataElement().y(90f),
        AADataElement().y(48f),
        AADataElement().y(96f),
        AADataElement().y(96f),
        AADataElement().y(58f),
        AADataElement().y(72f),
        AADataElement().y(60f),
        AADataElement().y(79f),
        AADataElement().y(39f),
        AADataElement().y(60f),
        AADataElement().y(48f),
        AADataElement().y(84f),
        AADataElement().y(76f)
    )
    /**
     * Thirty [low, high] pairs for the columnrange chart. Read against lawData's y labels, a value
     * counts hours from midnight, so [-1, 5.9] runs from 23:00 to just before 06:00.
     */
    var lawArrayData: Array<Any> = arrayOf(
        arrayOf(-0.3f, 8f),
        arrayOf(-1f, 5.9f),
        arrayOf(-1.1f, 5.3f),
        arrayOf(-0.45f, 5.9f),
        arrayOf(0f, 7f),
        arrayOf(-2.1f, 5.9f),
        arrayOf(-2.3f, 5.9f),
        arrayOf(-2f, 3.9f),
        arrayOf(0f, 7f),
        arrayOf(0f, 8.75f),
        arrayOf(0.7f, 7.8f),
        arrayOf(-2.2f, 7.5f),
        arrayOf(-0.4f, 5.9f),
        arrayOf(-1.2f, 6.9f),
        arrayOf(-2f, 6.05f),
        arrayOf(-0.3f, 6.4f),
        arrayOf(-3.3f, 5f),
        arrayOf(-0.2f, 5.7f),
        arrayOf(-3.3f, 5f),
        arrayOf(-1.1f, 7.6f),
        arrayOf(-2.25f, 3.6f),
        arrayOf(-3.5f, 3.5f),
        arrayOf(-1.2f, 5.7f),
        arrayOf(-2.2f, 3.75f),
        arrayOf(-3f, 4.35f),
        arrayOf(-0.6f, 3.5f),
        arrayOf(-2.2f, 3.65f),
        arrayOf(-2f, 2.4f),
        arrayOf(-2.35f, 5.5f),
        arrayOf(-1.8f, 7.75f)
    )

    //睡眠规律
    fun lawData(elementData: Array<AASeriesElement>?=null,monthLength:Int=30,refreshTool: Boolean = false): AAOptions {

        // Builds the columnrange chart of nightly spans. A passed array is changed in place, its
        // first series getting the gradient colour and a hover colour, and is returned as is; it
        // must hold at least one series or this[0] throws. Without an argument, one series over
        // lawArrayData is built.
        val dataArray = elementData?.apply {
            this[0].color(ConstChart.defaultLinearGradientColumn).states(
                AAStates().hover(
                    AAHover().color(
                        AAColor.rgbaColor(
                            138, 238, 247, 1f
                        )
                    )
                )
            )
        }?: arrayOf(
            AASeriesElement().name("").data(lawArrayData).color(
                AAColor.rgbaColor(
                    46, 104, 144, 1f
                )
            )
        )
        // Columnrange draws each point as a vertical bar from its low to its high value. The model
        // animation is off; the series animation is decided separately through plotOptions further
        // down.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Columnrange)
            .title("")
            .subtitle("")//The chart subtitle
            .yAxisTitle("")
            .legendEnabled(false)
            .backgroundColor(Color.TRANSPARENT)
            .xAxisLabelsEnabled(false)
            .animationDuration(0)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .inverted(false)
            .series(dataArray)

        //yAxis 相关设置
        val labels = AALabels()
            .useHTML(true)
            .formatter("    function () {\n" +
                    "    var yValue = this.value;\n" +
                    "    let before = '<span style=\\\"' + 'color:#FFFFFF; font-size:8px\\\"' + '>前</span> ';\n" +
                    "    let later = '<span style=\\\"' + 'color:#FFFFFF; font-size:8px\\\"' + '>后</span> ';\n" +
                    "    if (yValue == -4) {\n" +
                    "        return '20:00' + '<br/>' + before ;\n" +
                    "    }else if (yValue == -2) {\n" +
                    "        return \"22:00\" ;\n" +
                    "    }else if (yValue == 0) {\n" +
                    "        return \"00:00\";\n" +
                    "    }else if (yValue == 2) {\n" +
                    "        return '02:00'  + '<br/>' + later ;\n" +
                    "    }else if (yValue == 4) {\n" +
                    "        return '04:00' + '<br/>' + before ;\n" +
                    "    }else if (yValue == 6) {\n" +
                    "        return \"06:00\";\n" +
                    "    }else if (yValue == 8) {\n" +
                    "        return \"08:00\";\n" +
                    "    } else if (yValue == 10) {\n" +
                    "        return '10:00'  + '<br/>' + later ;\n" +
                    "    }else{\n" +
                    "        return yValue;\n" +
                    "    }\n" +
                    "}")
        // The y formatter turns ticks into clock times: -4 is 20:00, -2 is 22:00, 0 is 00:00, and
        // so on up to 10 at 10:00. Under 20:00, 02:00, 04:00 and 10:00 it adds a second small line
        // of text, and any other value is printed raw.
        labels.x = -10.5f
        labels.style = AAStyle()
            .color(AAColor.rgbaColor(255, 255, 255, 1f))
            .fontSize(10)
            .fontWeight(AAChartFontWeightType.Bold)
            .textAlign("left")
        // From here on, settings go onto the AAOptions generated from the model, replacing or
        // adjusting parts of what the model produced.
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.yAxis = aaOptions.yAxis?.also {
            it.off
            // The range -4 to 10 with ticks every 2 units must stay in step with the formatter's
            // cases; a tick outside them would print a bare number.
            it.min(-4.0f)
                .max(10.0f)
                .gridLineWidth(1f)
                .lineWidth(0f)
                .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                .tickPositions(arrayOf(-4, -2, 0, 2, 4, 6, 8, 10))
                .labels(labels)
        }
        // x is a zero-based day index. Ticks sit at 0, 4, 9, 14, 19, 24 and monthLength-1, and the
        // formatter adds one and zero-pads below 9, so they read 01, 05, 10, 15, 20, 25 and, for
        // monthLength 31, 31.
        aaOptions.xAxis = AAXAxis()
            .gridLineWidth(0f)
            .lineWidth(0f)
            .tickWidth(0f)
            .tickPositions(arrayOf(0, 4, 9, 14, 19, 24,monthLength-1))
            .labels(AALabels().apply {
                formatter("    function () {\n" +
                        "    var yValue = this.value;\n" +
                        "    if (yValue < 9) {\n" +
                        "        return \"0\"+(yValue+1);\n" +
                        "    }else{\n" +
                        "        return yValue+1;\n" +
                        "    }\n" +
                        "}")
                y(27.5f)
                style = AAStyle()
                    .color(AAColor.rgbaColor(255, 255, 255, 1f))
                    .fontSize(10)
                    .fontWeight(AAChartFontWeightType.Bold)
            })
        // groupPadding, borderRadius and a zero border give narrow rounded bars for the
        // columnrange series.
        aaOptions.plotOptions?.columnrange = AAColumn().apply {
            groupPadding = 0.22f
            borderRadius = 2.5f
            borderWidth = 0f
        }
        // refreshTool selects a 1 ms linear animation; otherwise the series animation is set to
        // null.
        aaOptions.plotOptions?.series?.animation = if (refreshTool) AAAnimation().duration(1)
            .easing(AAChartAnimationType.Linear) else null

        // The tooltip formatter prints the point's y followed by 分, but font size 0 and a
        // transparent background and border leave nothing visible.
        aaOptions.tooltip.useHTML(true)
                .formatter("function () {\n" +
                        "        return \n " +
                        "        this.y\n" +
                        "        + '</b>分';\n" +
                        "        }")
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .shadow(false)
                .style(AAStyle()
                    .color("#ffffff")
                    .background("linear-gradient(red, blue)")
                    .fontSize(0f))
        return aaOptions
    }

    /**
     * Builds the column chart of 0 to 100 values in the same way as lawData. A passed array has
     * its first series recoloured in place, with hover enabled, and must not be empty; without
     * one, a single series over arrayRate is built.
     */
    fun rateData(elementData: Array<AASeriesElement>?=null,monthLength:Int=30,refreshTool: Boolean = false): AAOptions {
        val dataArray = elementData?.apply {
            this[0].color(ConstChart.defaultLinearGradientColumn).states(
                AAStates().hover(
                    AAHover().enabled(true).color(
                        AAColor.rgbaColor(
                            138, 238, 247, 1f
                        )
                    )
                )
            )
        }?: arrayOf(
            AASeriesElement()
                .data(arrayRate)
                .color(
                    AAColor.rgbaColor(
                        46, 104, 144, 1f
                    )
                )
        )
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Column)
            .backgroundColor(0)
            .legendEnabled(false)
            .xAxisLabelsEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .series(dataArray)
        // Logs the model's margin as JSON; this has no effect on the options.
        LogUtils.d("margin=" + JsonUtils.toJson(aaChartModel.margin))
        //yAxis 相关设置
        val labels = AALabels()
            .formatter("    function () {\n" +
                    "    var yValue = this.value;\n" +
                    "    if (yValue == -1) {\n" +
                    "        return \"00\";\n" +
                    "    }else{\n" +
                    "        return yValue;\n" +
                    "    }\n" +
                    "}")
        // The y formatter shows -1 as 00 and every other tick as its number, so the axis bottom at
        // -1 reads as zero.
        labels.x = -27f
        labels.style = AAStyle()
            .color(AAColor.rgbaColor(152, 179, 190, 1f))
            .fontSize(10)
            .fontWeight(AAChartFontWeightType.Bold)

        val aaOptions = aaChartModel.aa_toAAOptions()
        // Title and subtitle are set to empty text directly on the options, replacing the model's
        // versions.
        aaOptions.title = AATitle()
            .text("")
        aaOptions.subtitle = AASubtitle().text("")
        // Ticks -1, 25, 50, 75 and 100 span exactly the range from min to max, so each one gets a
        // label.
        aaOptions.yAxis = aaOptions.yAxis?.also {
            it.title(AATitle().text(""))
                .min(-1f)
                .max(100f)
                .gridLineWidth(1f)
                .lineWidth(0f)
                .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                .tickPositions(arrayOf(-1,25,50,75,100))
                        .labels(labels)
        }

        // Uses the same zero-based day ticks and +1 zero-padded labels as lawData, in a grey-blue
        // text colour.
        aaOptions.xAxis = AAXAxis()
            .gridLineWidth(0f)
            .lineWidth(0f)
            .tickWidth(0f)
            .tickPositions(arrayOf(0, 4, 9, 14, 19, 24,monthLength-1))
            .labels(
                AALabels().apply {
                    y(26f)
                    style = AAStyle()
                        .color(AAColor.rgbaColor(152, 179, 190, 1f))
                        .fontSize(10)
                        .fontWeight(AAChartFontWeightType.Bold)
                    formatter("    function () {\n" +
                            "    var yValue = this.value;\n" +
                            "    if (yValue < 9) {\n" +
                            "        return \"0\"+(yValue+1);\n" +
                            "    }else{\n" +
                            "        return yValue+1;\n" +
                            "    }\n" +
                            "}")
                }
            )
        // Column styling matches the columnrange bars in lawData: same group padding, corner
        // radius and no border.
        aaOptions.plotOptions?.column = AAColumn().apply {
            groupPadding = 0.22f
            borderRadius = 2.5f
            borderWidth = 0f
            color
        }
        // The animation is applied only when plotOptions and its series exist; refreshTool is
        // logged first.
        aaOptions.plotOptions?.series?.let {
            LogUtils.d("refreshTool=" + refreshTool)
            it.animation = if (refreshTool) AAAnimation().duration(1)
                .easing(AAChartAnimationType.Linear) else null
        }

        // The tooltip is hidden in the same way as in lawData.
        aaOptions.tooltip.useHTML(true)
            .formatter("function () {\n" +
                    "        return \n " +
                    "        this.y\n" +
                    "        + '</b>分';\n" +
                    "        }")
            .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .shadow(false)
                .style(AAStyle()
                    .color("#ffffff")
                    .background("linear-gradient(red, blue)")
                    .fontSize(0f))
        return aaOptions
    }


    //刷新睡眠规律
    fun refreshLawData(elementData: Array<AASeriesElement>? = null): Array<AASeriesElement> =
        elementData?.apply {
            // Returns a series array for redrawing the nightly span chart. A passed array has its
            // first series set to plain blue with a lighter hover colour, changing and returning
            // that same array, which must not be empty. Without one, the same single lawArrayData
            // series as lawData's default is built.
            this[0].color(
                AAColor.rgbaColor(
                    46, 104, 144, 1f
                )
            ).states(
                AAStates().hover(
                    AAHover().color(
                        AAColor.rgbaColor(
                            115, 185, 255, 1f
                        )
                    )
                )
            )

        } ?: arrayOf(
            AASeriesElement().name("").data(lawArrayData).color(
                AAColor.rgbaColor(
                    46, 104, 144, 1f
                )
            )
        )

    /**
     * Counterpart of refreshLawData for the score columns, with hover enabled and arrayRate as the
     * default data.
     */
    fun refreshRateData(elementData: Array<AASeriesElement>? = null): Array<AASeriesElement> =
        elementData?.apply {
            this[0].color(
                AAColor.rgbaColor(
                    46, 104, 144, 1f
                )
            ).states(
                AAStates().hover(
                    AAHover().enabled(true)
                        .color(
                            AAColor.rgbaColor(
                                115, 185, 255, 1f
                            )
                        )
                )
            )

        } ?: arrayOf(
            AASeriesElement()
                .data(arrayRate)
                .color(
                    AAColor.rgbaColor(
                        46, 104, 144, 1f
                    )
                )
        )

    /**
     * Returns the sleep-duration series from ConstChart with the same arguments sleepTimeChartData
     * uses, so a redrawn chart gets the series its options were built with. A null newData passes
     * null data and isSingle false.
     */
    fun refreshSleepTimeCharData(newData: MyDataElement? = null, monthLength: Int = 30): Array<AASeriesElement> =
        ConstChart.getSleepTimeSeries(newData?.data, false, newData?.isSingle ?: false)

    /**
     * Same as refreshSleepTimeCharData for the chart built by useSleepTimeData.
     */
    fun refreshUseSleepTimeData(newData: MyDataElement? = null, monthLength: Int = 30): Array<AASeriesElement> =
        ConstChart.getUseSleepTimeSeries(newData?.data, false, newData?.isSingle ?: false)

    /**
     * Same as refreshSleepTimeCharData for the chart built by whenSnoringData.
     */
    fun refreshWhenSnoringData(newData: MyDataElement? = null, monthLength: Int = 30): Array<AASeriesElement> =
        ConstChart.getSnoringSeries(newData?.data, false, newData?.isSingle ?: false)


    /**
     * 睡眠综合评分
     */
    fun sleepComplexData(elementData: Array<AASeriesElement>? = null, refreshTool: Boolean = false): AAOptions {
        // A passed array is used unchanged. Without one, a single line series with zero-radius
        // markers gives five values, one per x category in order, so 44 belongs to the first
        // category.
        val dataArray = elementData ?: arrayOf(
            AASeriesElement()
                .name("")
                .type(AAChartType.Line)//Can be any of the chart types listed under plotOptions and charts
                .color(ConstChart.linearGradientComplexColor)
                .marker(AAMarker()
                    .fillColor(AAColor.rgbaColor(203, 233, 255, 0f))
                    .lineColor(AAColor.rgbaColor(96, 197, 251, 0f))
                    .radius(0f)
                    .lineWidth(0f)
                    .states(AAMarkerStates()
                        .hover(AAMarkerHover()
                            .enabled(false)
                        )
                    )
                )
                .data(arrayOf(44, 64, 60, 80, 70))
        )
        // polar(true) bends the x axis into a circle, so the five categories become spokes of a
        // radar-style chart; tooltips and axis labels are off.
        val aaChartModel = AAChartModel()
            .backgroundColor(0)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .yAxisLabelsEnabled(false)
            .xAxisLabelsEnabled(false)
            .tooltipEnabled(false)
            .polar(true)
            .series(dataArray)
        val aaOptions = aaChartModel.aa_toAAOptions()

        // y starts at 0 with ticks every 20 up to 100. All axis lines and grids have zero width
        // and the label text is fully transparent, so only the data line shows.
        aaOptions.yAxis = AAYAxis()
            .min(0.0f)
            .tickPositions(arrayOf(0, 20, 40, 60, 80, 100))
            .lineWidth(0.0f)
            .gridLineWidth(0.0f)
            .minorTickWidth(0.0f)
            .minorGridLineWidth(0.0f)
            .tickWidth(0.0f)
            .labels(AALabels())
            .minorGridLineColor(AAColor.green)
            .labels(
                AALabels().apply {
                    style = AAStyle().color(
                        AAColor.rgbaColor(
                            255, 255, 255, 0f
                        )
                    )
                        .fontSize(13)
                }
            )
        // The five categories are the spokes. tickmarkPlacement 'on' puts each category on a tick
        // rather than between two ticks.
        aaOptions.xAxis = AAXAxis()
            .lineWidth(0.0f)
            .gridLineWidth(0.0f)
            .minorTickWidth(0.0f)
            .minorGridLineWidth(0.0f)
            .tickWidth(0.0f)
            .gridLineColor(AAColor.red)
            .categories(arrayOf("早睡", "入睡用时", "睡眠评分", "睡眠时长", "早起"))
            .labels(
                AALabels().apply {
                    style = AAStyle().color(
                        AAColor.rgbaColor(
                            255, 255, 255, 0f
                        )
                    )
                        .fontSize(13)
                }
            ).startOnTick(true)
            .tickmarkPlacement("on")

        // pointPlacement 'on' puts points on the category spokes, matching the tickmark placement
        // above; on hover the line thickens to 2.5.
        aaOptions.plotOptions?.series(
            AASeries()
                .pointPlacement("on")
                .states(AAStates().hover(AAHover().lineWidth(2.5f)))
        )
        // Same refreshTool animation switch as the other charts.
        aaOptions.plotOptions?.series?.animation = if (refreshTool) AAAnimation().duration(1)
            .easing(AAChartAnimationType.Linear) else null

        return aaOptions
    }


    /**
     * 睡眠时长
     */
    fun sleepTimeChartData(
        newData: MyDataElement? = null,
        monthLength: Int = 30,
        refreshTool: Boolean = false
    ): AAOptions {
        // Builds the sleep-duration area-spline chart. Series come from
        // ConstChart.getSleepTimeSeries with newData's values and isSingle flag; a null newData
        // passes null data and false.
        val dataArray = ConstChart.getSleepTimeSeries(newData?.data, false, newData?.isSingle ?: false)
        val gradient = newData?.isSingle ?: false
        // Markers have radius 0, so only the filled curve is drawn.
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(0)//画布颜色
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)//Whether to display the values of each data point at the end of chart
            .stacking(AAChartStackingType.False)//Whether to stack the content（depth|normal｜percent）
            .animationDuration(0) //The duration time of the chart's rendering animation.The unit is millisecond
            .series(dataArray)


        //yAxis 相关设置
        val labels = AALabels()
            .formatter("    function () {\n" +
                    "    var yValue = this.value;\n" +
                    "    if (yValue == 0) {\n" +
                    "        return \"00\";\n" +
                    "    }else if(yValue >=10){\n" +
                    "        return \">10\";\n" +
                    "    }\n" +
                    "    else{\n" +
                    "        return \"0\"+yValue;\n" +
                    "    }\n" +
                    "}")
        // The y formatter shows 0 as 00, values of 10 or more as >10, and others zero-padded, so
        // the ticks read 00, 02, 04, 06, 08 and >10 for the 10.2 tick.
        labels.x(-30f)
        labels.style = AAStyle()
            .color(AAColor.rgbaColor(255, 255, 255, 1f))
            .fontSize(10)
            .fontWeight(AAChartFontWeightType.Bold)
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle()
            .text("")
        // Only logs the chart's left margin; the chart object is kept as is.
        aaOptions.chart = aaOptions.chart?.also {
            LogUtils.d("marginLeft=" + it.marginLeft)
        }

        aaOptions.subtitle = AASubtitle().text("")
        // The ticks stop at 10.2, while max 13 leaves room above the top label.
        aaOptions.yAxis = aaOptions.yAxis?.also {
            it.title(AATitle().text(""))
                .min(0.0f)
                .max(13f)
                .gridLineWidth(0f)
                .lineWidth(0f)
                .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                .tickPositions(arrayOf(0, 2, 4, 6, 8, 10.2))
                .labels(labels)
        }

        aaOptions.plotOptions?.areaspline
        // Uses the same day ticks and +1 zero-padded labels as the other monthly charts, adding
        // faint vertical grid lines, with ticks placed on the points.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0.0f)//刻度标线的宽度,0即不显示
            .gridLineWidth(1f)//网格线宽度
            .lineWidth(0.0f)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .tickWidth(0.0f)
            .tickPositions(arrayOf(0, 4, 9, 14, 19, 24,monthLength-1))
            .labels(AALabels().apply {
                formatter("    function () {\n" +
                        "    var yValue = this.value;\n" +
                        "    if (yValue < 9) {\n" +
                        "        return \"0\"+(yValue+1);\n" +
                        "    }else{\n" +
                        "        return yValue+1;\n" +
                        "    }\n" +
                        "}")
                y(24f)
                style = AAStyle()
                    .color(AAColor.rgbaColor(255, 255, 255, 1f))
                    .fontSize(10)
                    .fontWeight(AAChartFontWeightType.Bold)
            })
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)
        // Replaces the whole plotOptions with one whose series connects across null values, so
        // days without data do not break the curve. The animation has to be set after this line,
        // or it would be lost with the old object.
        aaOptions.plotOptions(
            AAPlotOptions().series(
                AASeries()
                    .connectNulls(true)
            )
        )
        aaOptions.plotOptions?.series?.animation = if (refreshTool) AAAnimation().duration(1)
            .easing(AAChartAnimationType.Linear) else null

        // The tooltip is hidden as in lawData; valueDecimals(2) only affects the text that would
        // be shown.
        aaOptions.tooltip.useHTML(true)
            .formatter("function () {\n" +
                    "        return \n " +
                    "        this.y\n" +
                    "        + '</b>分';\n" +
                    "        }")
            .valueDecimals(2)
            .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
            .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
            .shadow(false)
            .style(AAStyle()
                .color("#ffffff")
                .background("linear-gradient(red, blue)")
                .fontSize(0f))
        return aaOptions
    }

    /**
     * Builds the area-spline chart fed by ConstChart.getUseSleepTimeSeries. The layout follows
     * sleepTimeChartData, except for the y scale, a narrower left margin and a 1 ms model
     * animation.
     */
    fun useSleepTimeData(
        newData: MyDataElement? = null,
        monthLength: Int = 30,
        refreshTool: Boolean = false
    ): AAOptions {
        val dataArray = ConstChart.getUseSleepTimeSeries(newData?.data, false, newData?.isSingle ?: false)
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .animationDuration(1)//The duration time of the chart's rendering animation.The unit is millisecond
            .backgroundColor(0)//画布颜色
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)//Whether to display the values of each data point at the end of chart
            .stacking(AAChartStackingType.False)//Whether to stack the content（depth|normal｜percent）
            .series(dataArray)


        //yAxis 相关设置
        val labels = AALabels()
            .formatter("    function () {\n" +
                    "    var yValue = this.value;\n" +
                    "    if (yValue == 0) {\n" +
                    "        return \"0.0\";\n" +
                    "    }else if(yValue == 1){\n" +
                    "        return \"1.0\";\n" +
                    "    }else if(yValue == 2){\n" +
                    "        return \"2.0\";\n" +
                    "    }else if(yValue >=3){\n" +
                    "        return \">3\";\n" +
                    "    }else{\n" +
                    "        return yValue;\n" +
                    "    }\n" +
                    "}")
        // The y formatter shows 0, 1 and 2 as 0.0, 1.0 and 2.0 and anything from 3 up as >3, while
        // 0.5, 1.5 and 2.5 print raw, so the ticks read 0.0, 0.5, 1.0, 1.5, 2.0, 2.5 and >3.
        labels.x(-30f)
        labels.style = AAStyle()
            .color(AAColor.rgbaColor(255, 255, 255, 1f))
            .fontSize(10)
            .fontWeight(AAChartFontWeightType.Bold)
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle()
            .text("")

        // When the generated chart has a left margin, it is reduced by 6 dp converted to pixels; a
        // null margin stays null.
        aaOptions.chart = aaOptions.chart?.also {
            LogUtils.d("marginLeft=" + it.marginLeft)
            it.marginLeft = it.marginLeft?.let { marginLeft ->
                marginLeft - DensityUtils.dp2px(App.getApp(), 6f)
            }
        }

        aaOptions.subtitle = AASubtitle().text("")
        // Ticks run from 0 to 3 in steps of 0.5, the set the formatter above is written for.
        aaOptions.yAxis = aaOptions.yAxis?.also {
            it.title(AATitle().text(""))
                .min(0.0f)
                .max(13f)
                .gridLineWidth(0f)
                .lineWidth(0f)
                .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                .tickPositions(arrayOf(0, 0.5, 1.0, 1.5, 2.0, 2.5, 3))
                .labels(labels)
        }

        // Uses the same day-index ticks and labels as sleepTimeChartData, with the labels placed
        // at y 27.5.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0.0f)//刻度标线的宽度,0即不显示
            .gridLineWidth(1f)//网格线宽度
            .lineWidth(0.0f)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .tickWidth(0.0f)
            .tickPositions(arrayOf(0, 4, 9, 14, 19, 24,monthLength-1))
            .labels(
                AALabels().apply {
                    formatter("    function () {\n" +
                            "    var yValue = this.value;\n" +
                            "    if (yValue < 9) {\n" +
                            "        return \"0\"+(yValue+1);\n" +
                            "    }else{\n" +
                            "        return yValue+1;\n" +
                            "    }\n" +
                            "}")
                        .y(27.5f)
                    style = AAStyle().color(AAColor.rgbaColor(255, 255, 255, 1f))
                        .fontSize(10)
                        .fontWeight(AAChartFontWeightType.Bold)
                }
            )
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)
        // As in sleepTimeChartData, plotOptions is replaced so nulls are connected, and this must
        // come before the animation line.
        aaOptions.plotOptions(
            AAPlotOptions().series(
                AASeries()
                    .connectNulls(true)
            )
        )
        aaOptions.plotOptions?.series?.animation = if (refreshTool) AAAnimation().duration(1)
            .easing(AAChartAnimationType.Linear) else null

        // The tooltip is hidden in the same way as in the other charts.
        aaOptions.tooltip.useHTML(true)
            .formatter("function () {\n" +
                    "        return \n " +
                    "        this.y\n" +
                    "        + '</b>分';\n" +
                    "        }")
            .valueDecimals(2)
            .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
            .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
            .shadow(false)
            .style(AAStyle()
                .color("#ffffff")
                .background("linear-gradient(red, blue)")
                .fontSize(0f))
        return aaOptions
    }

    /**
     * 打鼾时长
     */
    fun whenSnoringData(
        newData: MyDataElement? = null,
        monthLength: Int = 30,
        refreshTool: Boolean = false
    ): AAOptions {
        // Builds the snoring-duration area-spline chart from ConstChart.getSnoringSeries. Apart
        // from the label offsets, it matches useSleepTimeData in scale, margin and tooltip.
        val dataArray = ConstChart.getSnoringSeries(newData?.data, false, newData?.isSingle ?: false)
        val aaChartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Areaspline)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(0)//画布颜色
            .animationDuration(0)//The duration time of the chart's rendering animation.The unit is millisecond
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)//Whether to display the values of each data point at the end of chart
            .stacking(AAChartStackingType.False)//Whether to stack the content（depth|normal｜percent）
            .series(dataArray)


        //yAxis 相关设置
        val labels = AALabels()
            .formatter("    function () {\n" +
                    "    var yValue = this.value;\n" +
                    "    if (yValue == 0) {\n" +
                    "        return \"0.0\";\n" +
                    "    }else if(yValue == 1){\n" +
                    "        return \"1.0\";\n" +
                    "    }else if(yValue == 2){\n" +
                    "        return \"2.0\";\n" +
                    "    }else if(yValue >=3){\n" +
                    "        return \">3\";\n" +
                    "    }else{\n" +
                    "        return yValue;\n" +
                    "    }\n" +
                    "}")
        // Uses the same y labels as useSleepTimeData, shifted one unit further left.
        labels.x(-31f)
        labels.style = AAStyle()
            .color(AAColor.rgbaColor(255, 255, 255, 1f))
            .fontSize(10)
            .fontWeight(AAChartFontWeightType.Bold)
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.title = AATitle()
            .text("")

        // Narrows a non-null left margin by 6 dp in pixels, as useSleepTimeData does.
        aaOptions.chart = aaOptions.chart?.also {
            LogUtils.d("marginLeft=" + it.marginLeft)
            it.marginLeft = it.marginLeft?.let { marginLeft ->
                marginLeft - DensityUtils.dp2px(App.getApp(), 6f)
            }
        }

        aaOptions.subtitle = AASubtitle().text("")
        // Uses the same 0 to 3 tick set as useSleepTimeData, so the formatter's cases apply
        // unchanged.
        aaOptions.yAxis = aaOptions.yAxis?.also {
            it.title(AATitle().text(""))
                .min(0.0f)
                .max(13f)
                .gridLineWidth(0f)
                .lineWidth(0f)
                .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                .tickPositions(arrayOf(0, 0.5, 1.0, 1.5, 2.0, 2.5, 3))
                .labels(labels)
        }

        // Uses the same zero-based day ticks and +1 zero-padded labels, with the labels placed at
        // y 24.5.
        aaOptions.xAxis = AAXAxis()
            .gridLineWidth(1f)//网格线宽度
            .lineWidth(0.0f)
            .tickWidth(0.0f)
            .tickPositions(arrayOf(0, 4, 9, 14, 19, 24,monthLength-1))
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .labels(
                AALabels().apply {
                    formatter("    function () {\n" +
                            "    var yValue = this.value;\n" +
                            "    if (yValue < 9) {\n" +
                            "        return \"0\"+(yValue+1);\n" +
                            "    }else{\n" +
                            "        return yValue+1;\n" +
                            "    }\n" +
                            "}")
                        .y(24.5f)
                    style = AAStyle().color(AAColor.rgbaColor(255, 255, 255, 1f))
                        .fontSize(10)
                        .fontWeight(AAChartFontWeightType.Bold)
                }
            )
            .tickmarkPlacement("on")
            .tickInterval(aaChartModel.xAxisTickInterval)
        // Replacing plotOptions here drops any series settings the model produced, which is why
        // the animation is assigned only on the next line.
        aaOptions.plotOptions(
            AAPlotOptions().series(
                AASeries()
                    .connectNulls(true)
            )
        )
        aaOptions.plotOptions?.series?.animation = if (refreshTool) AAAnimation().duration(1)
            .easing(AAChartAnimationType.Linear) else null

        // The tooltip is hidden as in the other charts, with two decimals in its unused text.
        aaOptions.tooltip.useHTML(true)
            .formatter("function () {\n" +
                    "        return \n " +
                    "        this.y\n" +
                    "        + '</b>分';\n" +
                    "        }")
            .valueDecimals(2)
            .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .shadow(false)
                .style(AAStyle()
                    .color("#ffffff")
                    .background("linear-gradient(red, blue)")
                    .fontSize(0f))
        return aaOptions
    }

}
