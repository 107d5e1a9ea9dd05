/*
 * Turns a weekly or monthly sleep report into what a report screen shows: averages, advice text
 * picked by band, highlight days, colored sentences with highlight ranges, and chart series for a
 * charting library. Per-day SleepEntry lists keyed by a "yyyy-MM-dd" sleepTime are read through
 * getters that, when isMonthDefault is set, first rewrite each entry's year and month to those of
 * nowCalendar. Chart and list builders walk a date axis (weekTimeList gives seven days from
 * startTime, monthTimeList gives every day of startTime's month) and match entries by exact date
 * string, filling unmatched days with null points or blank entries. When isDefault is set, several
 * getters return fixed entries or null instead of reading the lists. Nothing is cached: every
 * property is recomputed on each read, so startTime and the lists must be set before derived
 * values are read.
 */
package com.fendato.hxsm.view.main.report

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.main.report.daily.bean.DailyNationalItemBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerStates
import com.github.aachartmodel.aainfographics.aatools.AAColor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * 周、月报告返回内容实体
 **/
class MonthWeekReportRepoBean {

    /**
     * When true, latestFallSleep, scoreMax, sleepMax and useSleepMax return fixed entries with
     * preset values. sleepTimeWeekListChartData, sleepTimeMonthListChartData,
     * scoreMonthListChartData, scoreWeekListChartData, complexData, sleepRegularListChartData and
     * sleepUseTimeListChartData return null. snoreSoundTimeMax and snoreSoundTimeListChartData
     * ignore this flag.
     */
    var isDefault = false

    //为true时把各列表的日期换算到nowCalendar的年月
    var isMonthDefault = false

    // 是否是首次加载周月统计图
    var firstLoadChart = false

    //睡眠得分平均
    var avgScore = 0

    //入睡时长平均 单位分钟
    var avgToSleepUseTime = 0

    //睡眠起始时间平均
    var avgStartTime = ""

    //睡眠结束时间平均
    var avgEndTime = ""

    //睡眠时间平均 单位分钟
    var avgSleepTime = 0

    //平均睡眠时长 单位小时，保留一位小数
    var averageSleepTime = 0f
        get() = SystemUtils.createDecimalFormat("0.0").format(avgSleepTime / 60f).toFloat()

    //打呼时长 单位秒
    var avgSnoreSoundTime = 0

    //打呼时长 单位分钟
    var avgSnoreSoundTimeMinute = 0
        get() = ceil(avgSnoreSoundTime / 60.0).toInt()

    /**
     * A new AvgTimeBean is built on every read from the rounded-up minute value, so hour and
     * minute split minutes. For example, 3700 s gives ceil(61.67) = 62 minutes, which is hour 1
     * and minute 2.
     */
    val avgSnoreSoundTimeBean: AvgTimeBean
        get() = AvgTimeBean().apply {
            value = avgSnoreSoundTimeMinute
        }

    /**
     * avgToSleepUseTime is already in minutes and is passed through unchanged. For example, 45
     * gives hour 0, minute 45 and alsoMin true.
     */
    val avgToSleepUseTimeBean: AvgTimeBean
        get() = AvgTimeBean().apply {
            value = avgToSleepUseTime
        }

    //开始时间，格式yyyy-MM-dd
    var startTime = ""

    //睡眠规律程度 1极佳 2较好 3一般 4极差
    var sleepRegularValue = 0

    //入睡时间规律列表
    var sleepRegularList: List<SleepEntry>? = null
        get() {
            // With isMonthDefault set, each entry keeps its day of month but takes its year and
            // month from nowCalendar. map builds a new list, but it holds the same SleepEntry
            // objects and their sleepTime is overwritten. The stored entries therefore stay moved
            // after the first read, and repeated reads give the same result. Without the flag, the
            // stored list is returned untouched.
            return if (isMonthDefault) {
                field?.map { bean ->
                    val sleepCalendar = Calendar.getInstance()
                    // sleepTime must be in yyyy-MM-dd form. SimpleDateFormat.parse throws
                    // ParseException on text it cannot parse, and that exception would escape this
                    // getter.
                    sleepCalendar.time = formatDate.parse(bean.sleepTime)
                    sleepCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR))
                    sleepCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH))
                    bean.sleepTime = formatDate.format(sleepCalendar.time)
                    return@map bean
                } as MutableList<SleepEntry>?
            } else {
                field
            }
        }

    //入睡用时列表
    val toSleepUseTimeList: List<SleepEntry>? = null
        get() {
            // Uses the same in-place move to nowCalendar's year and month as sleepRegularList.
            // useSleepMax and the sleep-use chart and list builders read these same, already moved
            // entries.
            return if (isMonthDefault) {
                field?.map { bean ->
                    val sleepCalendar = Calendar.getInstance()
                    sleepCalendar.time = formatDate.parse(bean.sleepTime)
                    sleepCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR))
                    sleepCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH))
                    bean.sleepTime = formatDate.format(sleepCalendar.time)
                    return@map bean
                } as MutableList<SleepEntry>?
            } else {
                field
            }
        }

    //睡眠时间列表
    val sleepTimeList: List<SleepEntry>? = null
        get() {
            // Uses the same in-place date move as sleepRegularList. sleepMax, both sleep-time
            // chart getters and sleepTimeListListData match days against the moved dates.
            return if (isMonthDefault) {
                field?.map { bean ->
                    val sleepCalendar = Calendar.getInstance()
                    sleepCalendar.time = formatDate.parse(bean.sleepTime)
                    sleepCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR))
                    sleepCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH))
                    bean.sleepTime = formatDate.format(sleepCalendar.time)
                    return@map bean
                } as MutableList<SleepEntry>?
            } else {
                field
            }
        }

    //打呼时间列表
    val snoreSoundTimeList: List<SleepEntry>? = null
        get() {
            // Uses the same in-place date move as sleepRegularList. Values in this list are read
            // as seconds by snoreSoundTimeMax and the snore chart and list builders.
            return if (isMonthDefault) {
                field?.map { bean ->
                    val sleepCalendar = Calendar.getInstance()
                    sleepCalendar.time = formatDate.parse(bean.sleepTime)
                    sleepCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR))
                    sleepCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH))
                    bean.sleepTime = formatDate.format(sleepCalendar.time)
                    return@map bean
                } as MutableList<SleepEntry>?
            } else {
                field
            }
        }

    //评分列表
    var scoreList: List<SleepEntry>? = null
        get() {
            // Uses the same in-place date move as sleepRegularList. scoreMax and both score chart
            // getters read these entries.
            return if (isMonthDefault) {
                field?.map { bean ->
                    val sleepCalendar = Calendar.getInstance()
                    sleepCalendar.time = formatDate.parse(bean.sleepTime)
                    sleepCalendar.set(Calendar.YEAR, nowCalendar.get(Calendar.YEAR))
                    sleepCalendar.set(Calendar.MONTH, nowCalendar.get(Calendar.MONTH))
                    bean.sleepTime = formatDate.format(sleepCalendar.time)
                    return@map bean
                } as MutableList<SleepEntry>?
            } else {
                field
            }
        }

    /**
     * This formatter is shared by the five list getters above. SimpleDateFormat keeps internal
     * state, so these getters must not be read from several threads at once.
     */
    val formatDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Takes the current time and writes month index 5 into the month field (Calendar months count
     * from zero). The year and month of this calendar are what isMonthDefault copies into every
     * list date.
     */
    val nowCalendar = Calendar.getInstance().apply {
        set(Calendar.MONTH, 5)
    }

    /**
     * Each advice array has three texts. A trend getter below picks one of them by index, and the
     * index order follows the band order in that getter.
     */
    val snoringTrendArrays = arrayOf(
        "您的打鼾时长在合理范围内，不用太过焦虑，保持良好作息即可。",
        "您的打鼾时间稍长，注意不要过度劳累，屋内放置加湿器营造安逸的睡眠环境。",
        "您的打鼾时间偏长，选择高度合适的枕头，并且尝试侧卧可有效改善呼吸。"
    )

    val rateTrendArrays = arrayOf(
        "本月睡眠质量极佳，能够拥有充沛的精力面对生活与学习，请继续保持！",
        "本月睡眠质量较好，良好的睡眠有益身心健康，助眠音乐助你获得更好的睡眠。",
        "本月睡眠质量一般，请合理规划作息时间，睡前冥想可有效改善失眠状况。"
    )

    val sleepTimeTrendArrays = arrayOf(
        "本月睡眠时间不足，可能影响褪黑素正常分泌，白天精神状态差，需引起重视。",
        "本月睡眠时间正常，充足的睡眠是健康的保证，请继续保持。",
        "本月睡眠时间偏长，可能会导致晚上精神白天犯困，工作和学习效率明显下降。"
    )

    val sleepLawTrendArrays = arrayOf(
        "您的睡眠非常规律，超过了99%的人啦，规律的作息是健康的保障，请继续坚持！",
        "您的睡眠较为规律，入睡时间偶尔有些波动，建议坚持长期良好的入睡习惯。",
        "您的睡眠不规律，入睡时间波动较大，可能影响身心健康，建议合理规划作息。"
    )

    val sleepUseTimeTrendArrays = arrayOf(
        "您能够快速入眠，拥有较高的睡眠质量，请继续保持。",
        "您可能需要稍长时间入睡，但在合理范围内，可以在房间摆放香薰，安神助眠。",
        "您入睡用时较长，建议睡前进入放轻状态，冥想音频可引导您更快入睡。"
    )
    /**
     * The keys are Calendar.DAY_OF_WEEK values, where Sunday is 1 and Monday is 2. Lookups call
     * toString() on the nullable map result, and all seven keys are present, so any parsed date
     * finds its label.
     */
    val dayOfWeekArray = mapOf(
        2 to "周一",
        3 to "周二",
        4 to "周三",
        5 to "周四",
        6 to "周五",
        7 to "周六",
        1 to "周日"
    )

    //睡眠评分趋势
    var rateTrendStr: String = ""
        get() {
            // avgScore 80..100 picks index 0, 60..79 picks index 1 and 0..59 picks index 2. A
            // negative value or one above 100 yields "". For example, 85 picks the first text.
            // Values assigned to this property are stored in the field but never read back.
            return when (avgScore) {
                in 80..100 -> rateTrendArrays[0]
                in 60..79 -> rateTrendArrays[1]
                in 0..59 -> rateTrendArrays[2]
                else -> ""
            }
        }

    //健康时长趋势
    val sleepTimeTrendStr: String
        get() {
            // avgSleepTime is in minutes. 0..359 (under 6 h) picks index 0, 360..540 (6 to 9 h
            // inclusive) picks index 1, and 541..7200 picks index 2. For example, 480 picks the
            // middle text. Negative values or values above 7200 give "".
            return when (avgSleepTime) {
                in 0..359 -> sleepTimeTrendArrays[0]
                in 360..540 -> sleepTimeTrendArrays[1]
                in 541..7200 -> sleepTimeTrendArrays[2]
                else -> ""
            }
        }

    //健康作息
    val sleepLawTrendStr: String
        get() {
            // Only levels 1 to 3 have advice text. Level 4 and any other value return an empty
            // string.
            return when (sleepRegularValue) {
                1 -> sleepLawTrendArrays[0]
                2 -> sleepLawTrendArrays[1]
                3 -> sleepLawTrendArrays[2]
                else -> ""
            }
        }

    //健康作息
    val sleepRegularValueStr: String
        get() {
            // Any value outside 1..4, including 0, gets the same label as level 2.
            return when (sleepRegularValue) {
                1 -> "极佳"
                2 -> "较好"
                3 -> "一般"
                4 -> "极差"
                else -> "较好"
            }
        }

    //入睡时长趋势
    val sleepUseTimeTrendStr: String
        get() {
            // Minutes 0..29 pick index 0, 30..60 pick index 1, and 61 up to Int.MAX_VALUE pick
            // index 2. Only negative values fall through to "".
            return when (avgToSleepUseTime) {
                in 0..29 -> sleepUseTimeTrendArrays[0]
                in 30..60 -> sleepUseTimeTrendArrays[1]
                in 61..Int.MAX_VALUE -> sleepUseTimeTrendArrays[2]
                else -> ""
            }
        }

    //健康打鼾
    val snoringTrendStr: String
        get() {
            // This uses the rounded-up minute value, so 1799 seconds is 30 minutes and falls in the
            // second band.
            return when (avgSnoreSoundTimeMinute) {
                in 0..29 -> snoringTrendArrays[0]
                in 30..60 -> snoringTrendArrays[1]
                in 61..Int.MAX_VALUE -> snoringTrendArrays[2]
                else -> ""
            }
        }

    //入睡开始时间占比
    var startTimeRate = 0.0
        /**
         * Only this class can assign these five rates. complexData reads them and multiplies each
         * by 100 for its line chart.
         */
        private set

    //入睡用时占比
    var toSleepUseTimeRate = 0.0
        private set

    //健康评分占比
    var scoreRate = 0.0
        private set

    //健康时长占比
    var sleepTimeRate = 0.0
        private set

    //起床时间占比
    var endTimeRate = 0.0
        private set

    /**
     * 平均睡眠时长，单位分钟
     */
    var sleepAvg: SleepEntry? = null
        get() {
            // Builds a fresh entry on every read that holds avgSleepTime in minutes, so its hour
            // and minute give, for example, 450 → 7 h 30 min. The backing field is never returned.
            val avgSleepAvgData = SleepEntry()
            averageSleepTime
            avgSleepAvgData.value = avgSleepTime
            return avgSleepAvgData
        }

    /**
     * 返回最晚入睡的一天(含有效数据)
     */
    val latestFallSleep: SleepEntry?
        get() {
            // The fixed entry here sets no sleepTime, so sleepLawDescPair stops at its isEmpty
            // check and returns a bean with both parts null.
            if (isDefault) {
                return SleepEntry().apply {
                    dayOfWeek = "周日"
                    startTime = "00:10"
                }
            }
            // Each startTime is compared as an HHmm integer. maxValue starts at 0 and the test
            // uses >=, so on equal times the later index wins.
            var maxIndex = 0
            var maxValue = 0
            sleepRegularList?.forEachIndexed { index, entry ->
                var fixedValue = entry.startTime.replace(":", "").toInt()
                // 6点59分及之前入睡的算作前一晚，加上2400排在深夜之后
                if (fixedValue / 100 <= 6) {
                    // Worked example: "23:30" becomes 2330, while "01:15" becomes 115 + 2400 =
                    // 2515, so 01:15 counts as later than 23:30. startTime must be made of digits
                    // around the colon, or toInt throws NumberFormatException.
                    fixedValue += 2400
                }
                if (fixedValue >= maxValue) {
                    maxIndex = index
                    maxValue = fixedValue
                }
            }
            // If the list is null or empty, getOrNull(0) gives null and null is returned.
            // Otherwise the stored entry itself is returned and its dayOfWeek is overwritten, so
            // the list entry changes too.
            return sleepRegularList?.getOrNull(maxIndex)?.apply {
                val sleepCalendar = Calendar.getInstance()
                sleepCalendar.time = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).parse(sleepTime)
                // Calendar.DAY_OF_WEEK gives 1 to 7, which dayOfWeekArray turns into a label, for
                // example 4 → "周三".
                dayOfWeek = dayOfWeekArray[sleepCalendar.get(Calendar.DAY_OF_WEEK)].toString()
            }
        }

    /**
     * 返回评分的最高的一天(含有效数据)
     */
    var scoreMax: SleepEntry? = null
        get() {
            if (isDefault) {
                return SleepEntry().apply {
                    dayOfWeek = "周三"
                    value = 92
                }
            }
            // Sorting a copy leaves scoreList in its original order, but the chosen element is the
            // same object as in scoreList, and its dayOfWeek is written. sortBy is stable and
            // ascending, so the last element is the highest score, and among equal scores it is
            // the one that came last in the list.
            val tempList = ArrayList<SleepEntry>()
            tempList.addAll(scoreList ?: emptyList())
            if (tempList.size > 1) {
                tempList.sortBy {
                    it.value
                }
            }
            val sleepCalendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A null or empty scoreList returns null here, before any index is read.
            if (tempList.isEmpty()) return null
            sleepCalendar.time = sdf.parse(tempList[tempList.size - 1].sleepTime)
            tempList[tempList.size - 1].dayOfWeek =
                dayOfWeekArray[sleepCalendar.get(Calendar.DAY_OF_WEEK)].toString()
            if (tempList.isEmpty()) return null
            return tempList[tempList.size - 1]
        }

    /**
     * 返回睡的最长一天(含有效数据)
     */
    var sleepMax: SleepEntry? = null
        get() {
            if (isDefault) {
                return SleepEntry().apply {
                    dayOfWeek = "周日"
                    value = 600
                }
            }
            // sortByDescending is stable, so among equal longest values the entry that came first
            // in sleepTimeList is returned. That entry is the stored object itself, with its
            // dayOfWeek set.
            val tempList = ArrayList<SleepEntry>()
            tempList.addAll(sleepTimeList ?: emptyList())
            if (tempList.size > 1) {
                tempList.sortByDescending {
                    it.value
                }
            }
            val sleepCalendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (tempList.isEmpty()) return null
            sleepCalendar.time = sdf.parse(tempList[0].sleepTime)
            tempList[0].dayOfWeek = dayOfWeekArray[sleepCalendar.get(Calendar.DAY_OF_WEEK)].toString()
            if (tempList.isEmpty()) return null
            return tempList[0]
        }

    /**
     * 返回打呼时间最少的一天(含有效数据)，值为0的天不计入
     */
    var snoreSoundTimeMax: SleepEntry? = null
        get() {
            // isDefault is not checked here. A null or empty snore list instead returns a fixed
            // entry with value 24 and no sleepTime, and snoringSleepDescPair then returns a bean
            // with both parts null. If every day has value 0, the filter leaves nothing and the
            // getter returns null.
            if (snoreSoundTimeList.isNullOrEmpty()) {
                return SleepEntry().apply {
                    dayOfWeek = "周三"
                    value = 24
                }
            }
            val tempList = ArrayList<SleepEntry>()
            // Copies are made so that the minute conversion below does not touch the stored
            // entries. alsoSecond and second keep raw values under 60 seconds before value becomes
            // minutes. For example, 42 s gives alsoSecond true and second 42, and value later
            // becomes 1.
            val tempData = snoreSoundTimeList?.map {
                SleepEntry().apply {
                    value = it.value
                    sleepTime = it.sleepTime
                    dayOfWeek = it.dayOfWeek
                    startTime = it.startTime
                    endTime = it.endTime
                    alsoSecond = it.value < 60
                    second = if (it.value < 60) {
                        value
                    } else 0
                }
            }?.filter {
                // Days with zero snoring are dropped, so the result is the smallest nonzero value.
                // Ties keep list order because sortBy is stable.
                it.value != 0
            }
            tempList.addAll(tempData ?: emptyList())
            if (tempList.size > 1) {
                tempList.sortBy {
                    it.value
                }
            }
            tempList.forEach {
                // Conversion runs after sorting, so the order follows raw seconds. Seconds round up
                // to whole minutes, so 150 s gives 3 and 42 s gives 1.
                it.value = ceil(it.value / 60.0).toInt()
            }
            val sleepCalendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (tempList.isEmpty()) return null
            // The returned entry is a copy, so writing dayOfWeek here does not change
            // snoreSoundTimeList.
            sleepCalendar.time = sdf.parse(tempList[0].sleepTime)
            tempList[0].dayOfWeek = dayOfWeekArray[sleepCalendar.get(Calendar.DAY_OF_WEEK)].toString()
            if (tempList.isEmpty()) return null
            return tempList[0]
        }

    /**
     * 返回入睡用时最短的一天(含有效数据)，值为0的天不计入
     */
    var useSleepMax: SleepEntry? = null
        get() {
            // Zero values are dropped and the rest are sorted ascending, so the first element is
            // the shortest nonzero time, with ties resolved by list order. That element is the
            // stored toSleepUseTimeList entry itself, and its dayOfWeek is set. useSleepDescPair
            // shows its value as minutes.
            if (isDefault) {
                return SleepEntry().apply {
                    dayOfWeek = "周日"
                    value = 12
                }
            }
            val tempList = ArrayList<SleepEntry>()
            val tempData = toSleepUseTimeList?.filter {
                it.value != 0
            }
            tempList.addAll(tempData ?: emptyList())
            if (tempList.size > 1) {
                tempList.sortBy {
                    it.value
                }
            }
            val sleepCalendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (tempList.isEmpty()) return null
            sleepCalendar.time = sdf.parse(tempList[0].sleepTime)
            tempList[0].dayOfWeek = dayOfWeekArray[sleepCalendar.get(Calendar.DAY_OF_WEEK)].toString()
            if (tempList.isEmpty()) return null
            return tempList[0]
        }

    /**
     * A single day's record. Its value's unit depends on the list holding it: a score in
     * scoreList, minutes in sleepTimeList (the charts divide by 60 to get hours), and seconds in
     * snoreSoundTimeList.
     */
    class SleepEntry {
        //记录原始的秒
        var alsoSecond = false
        /**
         * Holds the raw seconds only when alsoSecond is true, and 0 otherwise.
         * snoringSleepDescPair prints it instead of value when the snore time is under a minute.
         */
        var second = 0

        /**
         * hour and minute split this as minutes. For example, 135 gives hour 2 and minute 15.
         */
        var value = 0

        // sleepTime必须的 格式yyyy-MM-dd
        var sleepTime = ""

        //当前日期解析后的星期
        var dayOfWeek = ""

        //开始时间
        var startTime = ""

        //结束时间
        var endTime = ""

        /**
         * Below 60 the description getters print minute only. From 60 upward they print hour, plus
         * minute when it is not zero.
         */
        val alsoMin: Boolean get() = value < 60

        //小时，不满1小时显示0
        val hour: Int get() = value / 60

        //分钟，不满1分钟显示0
        val minute: Int get() = value % 60
    }

    //时间单位
    class AvgTimeBean {
        /**
         * Holds minutes. For example, 62 gives hour 1, minute 2 and alsoMin false.
         */
        var value = 0

        val alsoMin: Boolean get() = value < 60

        //小时，不满1小时显示0
        val hour: Int get() = value / 60

        //分钟，不满1分钟显示0
        val minute: Int get() = value % 60
    }

    /**
     * Builds seven points in weekTimeList order, and y is hours of sleep. Traces: 3 min falls in
     * the 1..5 branch and plots the exact 0.05. A value of 0 plots a null gap. 456 min plots 7.6.
     * 720 min gives 12.0, which is capped at 10. Days with no matching entry are also null gaps.
     */
    val sleepTimeWeekListChartData: MyDataElement?
        get() {
            if (isDefault) return null
            val elementArray = Array(size = 7) {
                AADataElement()
            }
            // Counts the days that got a non-null y. The result reports isSingle when exactly one
            // day has data and isNull when none do.
            var nonCount = 0
            weekTimeList.forEachIndexed { index, date ->
                sleepTimeList?.find { bean ->
                    bean.sleepTime == date
                }?.let {
                    val source = it.value / 60.0f

                    // 保留一位小数
                    val result = SystemUtils.createDecimalFormat("0.0").format(source).toFloat()
                    when {
                        //1到5分钟显示未取整的值
                        it.value in 1..5 -> {
                            nonCount++
                            elementArray[index] = AADataElement().y(source)
                        }
                        //为0时显示空的
                        result == 0f -> {
                            elementArray[index] = AADataElement().y(null)
                        }

                        //其余显示一位小数的值，最多10
                        else -> {
                            // Hours are capped at 10. A longer night plots as 10 but still counts
                            // toward nonCount.
                            val isLarger = result > 10f
                            val realTime = if (isLarger) 10f else result
                            nonCount++
                            elementArray[index] = AADataElement().y(realTime)
                        }
                    }
                } ?: let {
                    // No entry matches this date, so the day gets a null point.
                    elementArray[index] = AADataElement().y(null)
                }
            }
            return MyDataElement().apply {
                this.data = elementArray
                isSingle = nonCount == 1
                isNull = nonCount == 0
            }
        }

    /**
     * Lists every date of startTime's month from the 1st to the last day. For example, a 30-day
     * month gives 30 strings. If startTime is empty, the current month is used.
     */
    val monthTimeList: List<String>
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dates = ArrayList<String>()
            val calendar = Calendar.getInstance()
            if (startTime.isNotEmpty())
                calendar.time = sdf.parse(startTime)
            // The day is reset to 1 before the month is read, so the list always starts on the 1st
            // whatever day startTime holds. The loop ends when adding a day moves the calendar
            // into the next month.
            calendar[Calendar.DAY_OF_MONTH] = 1
            val month = calendar.get(Calendar.MONTH)
            while (calendar.get(Calendar.MONTH) == month) {
                val strDate = sdf.format(calendar.time)
                dates.add(strDate)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            return dates
        }
    /**
     * Rebuilds the whole month list on each read just to count it.
     */
    val monthLength: Int get() = monthTimeList.size

    /**
     * Returns null for a null or empty snore list, and does not look at isDefault. Seconds become
     * minutes: 0 stays 0, 1..59 s becomes 1, and from 60 s the integer division keeps whole
     * minutes. Those minutes are divided by 60 to plot hours, with no cap. For example, 45 s gives
     * 1 min, which plots 1/60 ≈ 0.0167 through the 1..5 branch.
     */
    fun snoreSoundTimeListChartData(isWeek: Boolean = true): MyDataElement? {
        if (snoreSoundTimeList.isNullOrEmpty()) return null
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val elementArray = Array(size = daysList.size) {
            AADataElement()
        }
        val tempList = ArrayList<SleepEntry>()
        val tempData = snoreSoundTimeList?.map {
            SleepEntry().apply {
                value = when {
                    //等于0时
                    it.value == 0 -> 0
                    //小于1分钟时
                    it.value < 60 -> 1
                    //正常情况
                    else -> {
                        // it.value / 60 is integer division, so ceil receives a whole number. For
                        // example, 150 s and 179 s both give 2 minutes here.
                        ceil((it.value / 60).toDouble()).toInt()
                    }
                }
                sleepTime = it.sleepTime
                dayOfWeek = it.dayOfWeek
                startTime = it.startTime
                endTime = it.endTime
            }
        }
        tempList.addAll(tempData ?: emptyList())
        var nonCount = 0
        // The element array has one slot per date in daysList, so index positions match the week
        // or month axis.
        daysList.forEachIndexed { index, date ->
            tempList.find { bean ->
                bean.sleepTime == date
            }?.let {
                val source = it.value / 60.0f

                // 保留一位小数
                val result = SystemUtils.createDecimalFormat("0.0").format(source).toFloat()
                when {
                    //1到5分钟显示未取整的值
                    it.value in 1..5 -> {
                        nonCount++
                        elementArray[index] = AADataElement().y(source)
                    }
                    //为0时显示空的
                    result == 0f -> {
                        elementArray[index] = AADataElement().y(null)
                    }

                    //其余显示一位小数的值
                    else -> {
                        nonCount++
                        elementArray[index] = AADataElement().y(result)
                    }
                }
            } ?: kotlin.run {
                elementArray[index] = AADataElement().y(null)
            }
        }
        return MyDataElement().apply {
            this.data = elementArray
            isSingle = nonCount == 1
            isNull = nonCount == 0
        }
    }

    /**
     * Builds a sentence of the form "M月 打鼾最短的一天是 M.d ，这一天你打鼾 …" with white spans. Each Pair is the
     * [start, end) offset range of a highlighted part. For example, 45 s prints "45 秒". 150 s
     * rounds up to 3 min and prints "3 分钟". 3700 s becomes 62 min and prints "1 小时 2 分钟" with four
     * ranges.
     */
    val snoringSleepDescPair: DailyNationalItemBean
        get() {
            // The property is read once into a local, because every read of snoreSoundTimeMax
            // sorts and copies the list again.
            val snoreSoundTimeMax = this.snoreSoundTimeMax
            if (TextUtils.isEmpty(snoreSoundTimeMax?.sleepTime)) {
                return DailyNationalItemBean(null, null)
            }
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(snoreSoundTimeMax?.sleepTime)
            val sdf1 = SimpleDateFormat("M.d", Locale.getDefault())
            val sdf2 = SimpleDateFormat("M月", Locale.getDefault())

            val c = sdf1.format(date)
            val spannableString = SpannableStringBuilder().apply {
                // The month prefix is appended with a white ForegroundColorSpan covering exactly
                // the appended text.
                append(sdf2.format(date), ForegroundColorSpan(Color.WHITE), 0)
            }
            // Each range is recorded before its text is appended, with end = start + text length.
            // This order keeps the offsets aligned with the builder.
            val index1 = Pair(0, spannableString.length)
            val needMin = snoreSoundTimeMax?.let {
                it.alsoMin
            } ?: false
            spannableString.append(
                " 打鼾最短的一天是 "
            )
            val index2 = Pair(spannableString.length, spannableString.length + c.length)
            spannableString.append(c, ForegroundColorSpan(Color.WHITE), 0)
            spannableString.append(
                " ，这一天你打鼾 "
            )
            val index3: Pair<Int, Int>?
            if (snoreSoundTimeMax?.alsoSecond == true) {
                // A value under 60 s was rounded up to 1 minute, so the raw seconds saved in
                // second are printed instead. For example, 42 s prints "42 秒".
                index3 = Pair(spannableString.length, spannableString.length + snoreSoundTimeMax.second.toString().length)
                spannableString.append(snoreSoundTimeMax.second.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableString.append(" 秒")
            } else if (needMin) {
                // Used when the value is 1..59 minutes, and only the minute count is highlighted.
                index3 = Pair(spannableString.length, spannableString.length + snoreSoundTimeMax?.minute.toString().length)
                spannableString.append(snoreSoundTimeMax?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableString.append(" 分钟")
            } else {
                index3 = Pair(spannableString.length, spannableString.length + snoreSoundTimeMax?.hour.toString().length)
                spannableString.append(snoreSoundTimeMax?.hour.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableString.append(" 小时 ")
                // When the minutes are whole hours, the sentence ends after "小时 " with three
                // ranges. For example, 7200 s becomes 120 min and prints "2 小时 ".
                if (snoreSoundTimeMax?.minute == 0) {
                    return DailyNationalItemBean(
                        spannableString,
                        listOf(
                            index1,
                            index2,
                            index3
                        )
                    )
                }
                val minIndex: Pair<Int, Int> = Pair(spannableString.length, spannableString.length + snoreSoundTimeMax?.minute.toString().length)
                spannableString.append(snoreSoundTimeMax?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableString.append(" 分钟")
                return DailyNationalItemBean(
                    spannableString,
                    listOf(
                        index1,
                        index2,
                        index3,
                        minIndex
                    )
                )
            }
            return DailyNationalItemBean(
                spannableString,
                listOf(
                    index1,
                    index2,
                    index3
                )
            )
        }

    /**
     * Builds "M月 睡得最晚的一天是 M.d ，你在凌晨 HH:mm 才入睡" from latestFallSleep. The third range covers the
     * raw startTime text as stored.
     */
    val sleepLawDescPair: DailyNationalItemBean
        get() {
            val sleepLawDate = this.latestFallSleep
            if (TextUtils.isEmpty(sleepLawDate?.sleepTime)) {
                return DailyNationalItemBean(null, null)
            }
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(sleepLawDate?.sleepTime)
            val sdf1 = SimpleDateFormat("M.d", Locale.getDefault())
            val sdf2 = SimpleDateFormat("M月", Locale.getDefault())

            val c = sdf1.format(date)

            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(sdf2.format(date), ForegroundColorSpan(Color.WHITE), 0)
            }
            val index1 = Pair(0, spannableStringBuilder.length)
            spannableStringBuilder.append(
                " 睡得最晚的一天是 "
            )
            val index2 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + c.length)
            spannableStringBuilder.append(c, ForegroundColorSpan(Color.WHITE), 0)
            spannableStringBuilder.append(
                " ，你在凌晨 "
            )
            // toString() on the nullable startTime would give "null" for a null value. Here the
            // entry is non-null because the isEmpty check above passed.
            val index3 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + sleepLawDate?.startTime.toString().length)
            spannableStringBuilder.append(sleepLawDate?.startTime.toString(), ForegroundColorSpan(Color.WHITE), 0)
            spannableStringBuilder.append(
                " 才入睡"
            )
            return DailyNationalItemBean(spannableStringBuilder, listOf(
                index1, index2, index3
            ))
        }

    /**
     * Builds "M月 睡得最长的一天是 M.d ，这天一共睡了 …" from sleepMax, whose value is in minutes. Traces: 45
     * prints "45 分钟", 510 prints "8 小时 30分钟" with four ranges, and 480 stops after "8 小时 ".
     */
    val sleepTimeDescPair: DailyNationalItemBean
        get() {
            val maxSleepDate = this.sleepMax
            if (TextUtils.isEmpty(maxSleepDate?.sleepTime)) {
                return DailyNationalItemBean(null, null)
            }
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(maxSleepDate?.sleepTime)
            val sdf1 = SimpleDateFormat("M.d", Locale.getDefault())
            val sdf2 = SimpleDateFormat("M月", Locale.getDefault())
            val c = sdf1.format(date)

            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(sdf2.format(date), ForegroundColorSpan(Color.WHITE), 0)
            }
            val index1 = Pair(0, spannableStringBuilder.length)
            val needMin = maxSleepDate?.let {
                it.alsoMin
            } ?: false
            spannableStringBuilder.append(
                " 睡得最长的一天是 "
            )
            val index2 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + c.length)
            spannableStringBuilder.append(c, ForegroundColorSpan(Color.WHITE), 0)
            spannableStringBuilder.append(
                " ，这天一共睡了 "
            )
            // The width of the third range is chosen by the same needMin test that decides below
            // whether minutes or hours are appended, so the range covers the number actually
            // written.
            val index3 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + if (needMin) {
                maxSleepDate?.minute.toString().length
            } else {
                maxSleepDate?.hour.toString().length
            })
            if (needMin) {
                spannableStringBuilder.append(maxSleepDate?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    " 分钟"
                )
            } else {
                spannableStringBuilder.append(maxSleepDate?.hour.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    " 小时 "
                )
                if (maxSleepDate?.minute == 0) {
                    return DailyNationalItemBean(
                        spannableStringBuilder,
                        listOf(
                            index1,
                            index2,
                            index3
                        )
                    )
                }
                val index4 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + maxSleepDate?.minute.toString().length)
                spannableStringBuilder.append(maxSleepDate?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    "分钟"
                )
                return DailyNationalItemBean(
                    spannableStringBuilder,
                    listOf(
                        index1,
                        index2,
                        index3,
                        index4
                    )
                )
            }
            return DailyNationalItemBean(
                spannableStringBuilder, listOf(
                    index1, index2, index3
                )
            )
        }
    /**
     * Builds "M月 在 M.d 这天你最快花了 …就睡着了" from useSleepMax, whose value is in minutes. Traces: 12
     * prints "12 分钟就睡着了", 90 prints "1 小时 30 分钟就睡着了", and 60 prints "1 小时 就睡着了" with three ranges.
     */
    val useSleepDescPair: DailyNationalItemBean
        get() {
            val maxUseSleepDate = this.useSleepMax
            if (TextUtils.isEmpty(maxUseSleepDate?.sleepTime)) {
                return DailyNationalItemBean(null, null)
            }
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(maxUseSleepDate?.sleepTime)
            val sdf1 = SimpleDateFormat("M.d", Locale.getDefault())
            val sdf2 = SimpleDateFormat("M月", Locale.getDefault())
            val c = sdf1.format(date)

            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(sdf2.format(date), ForegroundColorSpan(Color.WHITE), 0)
            }
            val index1 = Pair(0, spannableStringBuilder.length)
            spannableStringBuilder.append(
                " 在 "
            )
            val needMin = maxUseSleepDate?.let {
                it.alsoMin
            } ?: false
            val index2 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + c.length)
            spannableStringBuilder.append(
                c, ForegroundColorSpan(Color.WHITE), 0
            )
            spannableStringBuilder.append(
                " 这天你最快花了 "
            )
            val index3 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + if (needMin) {
                maxUseSleepDate?.minute.toString().length
            } else {
                maxUseSleepDate?.hour.toString().length
            })
            if (needMin) {
                spannableStringBuilder.append(maxUseSleepDate?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    " 分钟就睡着了"
                )
            } else {
                spannableStringBuilder.append(maxUseSleepDate?.hour.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    " 小时 "
                )
                if (maxUseSleepDate?.minute == 0) {
                    spannableStringBuilder.append("就睡着了")
                    return DailyNationalItemBean(
                        spannableStringBuilder, listOf(
                            index1, index2, index3
                        )
                    )
                }
                val index4 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + maxUseSleepDate?.minute.toString().length)
                spannableStringBuilder.append(maxUseSleepDate?.minute.toString(), ForegroundColorSpan(Color.WHITE), 0)
                spannableStringBuilder.append(
                    " 分钟就睡着了"
                )
                return DailyNationalItemBean(
                    spannableStringBuilder, listOf(
                        index1, index2, index3, index4
                    )
                )
            }
            return DailyNationalItemBean(
                spannableStringBuilder, listOf(
                    index1, index2, index3
                )
            )
        }
    /**
     * Builds "M月评分最高的一天是 M.d ，你在这天获得了 N 分~" from scoreMax. The score is printed as its raw integer
     * value, with no hour or minute split.
     */
    val rateDescPair: DailyNationalItemBean
        get() {
            val maxScoreDate = this.scoreMax
            if (TextUtils.isEmpty(maxScoreDate?.sleepTime)) {
                return DailyNationalItemBean(null, null)
            }
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(maxScoreDate?.sleepTime)
            val sdf1 = SimpleDateFormat("M.d", Locale.getDefault())
            val sdf2 = SimpleDateFormat("M月", Locale.getDefault())
            val c = sdf1.format(date)

            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(sdf2.format(date), ForegroundColorSpan(Color.WHITE), 0)
            }
            val index1 = Pair(0, spannableStringBuilder.length)
            spannableStringBuilder.append(
                "评分最高的一天是 "
            )
            val index2 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + c.length)
            spannableStringBuilder.append(c, ForegroundColorSpan(Color.WHITE), 0)
            spannableStringBuilder.append(
                " ，你在这天获得了 "
            )
            val index3 = Pair(spannableStringBuilder.length, spannableStringBuilder.length + maxScoreDate?.value.toString().length)
            spannableStringBuilder.append(maxScoreDate?.value.toString(), ForegroundColorSpan(Color.WHITE), 0)
            spannableStringBuilder.append(
                " 分~"
            )
            return DailyNationalItemBean(
                spannableStringBuilder, listOf(
                    index1, index2, index3
                )
            )
        }

    /**
     * Scales the five rates by 100 in a fixed order: start time, sleep-use time, score, sleep time
     * and end time. For example, 0.72 becomes 72.0. The result is one unnamed line series whose
     * circle markers have hover highlighting disabled.
     */
    val complexData: Array<AASeriesElement>?
        get() {
            return if (isDefault) null else {
                val data = arrayOf(
                    startTimeRate * 100,
                    toSleepUseTimeRate * 100,
                    scoreRate * 100,
                    sleepTimeRate * 100,
                    endTimeRate * 100
                )
                arrayOf(
                    AASeriesElement()
                        .name("")
                        .type(AAChartType.Line)
                        .color(ConstChart.linearGradientComplexColor)
                        .lineWidth(2.5f)
                        .marker(
                            AAMarker().apply {
                                // Each point has a filled radius-3 circle with a wide outline at
                                // 0.2 alpha around it.
                                fillColor(AAColor.rgbaColor(203, 233, 255, 1f))
                                lineColor(AAColor.rgbaColor(96, 197, 251, 0.2f))
                                radius(3f)
                                lineWidth(6f)
                                symbol("circle")
                                states(
                                    AAMarkerStates().hover(
                                        AAMarkerHover().enabled(false)
                                    )
                                )
                            }
                        )
                        .data(data)
                )
            }
        }

    /**
     * Builds one point per day of startTime's month. A matched day carries its score as y and its
     * date string as the point name. An unmatched day gets y null and an empty name. No count of
     * filled days is kept.
     */
    val scoreMonthListChartData: Array<AASeriesElement>?
        get() {
            if (isDefault) return null
            val elementArray = Array(size = monthTimeList.size) {
                AADataElement()
            }
            monthTimeList.forEachIndexed { index, date ->
                scoreList?.find { bean ->
                    bean.sleepTime == date
                }?.let {
                    elementArray[index] = AADataElement().y(it.value.toFloat()).name(date)
                } ?: let {
                    elementArray[index] = AADataElement().y(null).name("")
                }
            }
            return arrayOf(AASeriesElement().data(elementArray))
        }

    /**
     * The week version of the score series: seven points in weekTimeList order, without point
     * names.
     */
    val scoreWeekListChartData: Array<AASeriesElement>?
        get() {
            if (isDefault) return null
            val elementArray = Array(size = 7) {
                AADataElement()
            }
            weekTimeList.forEachIndexed { index, date ->
                scoreList?.find { bean ->
                    bean.sleepTime == date
                }?.let {
                    elementArray[index] = AADataElement().y(it.value.toFloat())
                } ?: let {
                    elementArray[index] = AADataElement().y(null)
                }
            }
            return arrayOf(AASeriesElement().data(elementArray))
        }

    /**
     * Parses startTime without checking it, so startTime must hold a yyyy-MM-dd date before any
     * week getter runs, or ParseException is thrown. Adding to DAY_OF_MONTH rolls across month
     * ends. For example, starting on the 29th of a 30-day month gives the 29th, the 30th and then
     * the 1st to the 5th.
     */
    val weekTimeList: List<String>
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(startTime)
            val dates = ArrayList<String>()
            val days = 7
            repeat(days) {
                val strDate = sdf.format(calendar.time)
                dates.add(strDate)
                calendar.add(Calendar.DAY_OF_MONTH, 1)

            }
            return dates
        }
    /**
     * Always returns a list as long as the chosen axis. Matched days are copies holding only
     * sleepTime and value, and unmatched days are blank entries with value 0.
     */
    fun sleepTimeListListData(isWeek: Boolean = true): List<SleepEntry>? {
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val entryArray = Array(size = daysList.size) {
            SleepEntry()
        }
        daysList.forEachIndexed { index, dateStr ->
            sleepTimeList?.find { bean ->
                bean.sleepTime == dateStr
            }?.let {
                entryArray[index] = SleepEntry().apply {
                    sleepTime = it.sleepTime
                    value = it.value
                }
            } ?: let {
                entryArray[index] = SleepEntry()
            }
        }
        return entryArray.toList()
    }

    /**
     * Works like the week sleep chart but over monthTimeList, and has no 1..5 minute branch. Very
     * short nights go straight to one-decimal hours, and they become a gap when that value is 0.
     * Hours are still capped at 10.
     */
    val sleepTimeMonthListChartData: MyDataElement?
        get() {
            if (isDefault) return null
            val daysList = monthTimeList
            val elementArray = Array(size = daysList.size) {
                AADataElement()
            }
            var nonCount = 0
            daysList.forEachIndexed { index, date ->
                sleepTimeList?.find { bean ->
                    bean.sleepTime == date
                }?.let {
                    val source = it.value / 60.0f
                    // 保留一位小数
                    val result = SystemUtils.createDecimalFormat("0.0").format(source).toFloat()
                    when {
                        //为0时显示空的
                        result == 0f -> {
                            elementArray[index] = AADataElement().y(null)
                        }

                        //其余显示一位小数的值，最多10
                        else -> {
                            val isLarger = result > 10f
                            val realTime = if (isLarger) {
                                10f
                            } else result
                            nonCount++
                            elementArray[index] = AADataElement().y(realTime)
                        }
                    }
                } ?: let {
                    elementArray[index] = AADataElement().y(null)
                }
            }
            return MyDataElement().apply {
                this.data = elementArray
                isSingle = nonCount == 1
                isNull = nonCount == 0
            }
        }

    /**
     * Keeps the raw seconds in value, and records alsoSecond and second for values under 60. For
     * example, 42 gives second 42, while 150 gives second 0. Unmatched days get blank entries.
     */
    fun snoreSoundTimeListData(isWeek: Boolean = true): List<SleepEntry>? {
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val entryArray = Array(size = daysList.size) {
            SleepEntry()
        }
        daysList.forEachIndexed { index, dateStr ->
            snoreSoundTimeList?.find { bean ->
                bean.sleepTime == dateStr
            }?.let {
                entryArray[index] = SleepEntry().apply {
                    sleepTime = it.sleepTime
                    value = it.value
                    alsoSecond = it.value < 60
                    second = if (it.value < 60) {
                        it.value
                    } else 0
                }
            } ?: let {
                entryArray[index] = SleepEntry()
            }
        }
        return entryArray.toList()
    }

    /**
     * Copies sleepTime and value for each matched axis day. Every other day becomes a blank entry,
     * so the list always has one slot per axis date.
     */
    fun toSleepUseTimeListData(isWeek: Boolean = true): List<SleepEntry>? {
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val entryArray = Array(size = daysList.size) {
            SleepEntry()
        }
        daysList.forEachIndexed { index, dateStr ->
            toSleepUseTimeList?.find { bean ->
                bean.sleepTime == dateStr
            }?.let {
                entryArray[index] = SleepEntry().apply {
                    sleepTime = it.sleepTime
                    value = it.value
                }
            } ?: let {
                entryArray[index] = SleepEntry()
            }
        }
        return entryArray.toList()
    }

    /**
     * Wraps the per-day [start, end] pairs from sleepRegularListChartList in a single unnamed
     * series. It returns null when isDefault is set.
     */
    fun sleepRegularListChartData(isWeek: Boolean = true): Array<AASeriesElement>? {
        return if (isDefault) null else {
            arrayOf(
                AASeriesElement()
                    .name("")
                    .data(sleepRegularListChartList(isWeek))
            )
        }
    }

    /**
     * Produces one [start, end] pair in hours per axis day, and [0, 0] for days without an entry.
     * Both startTime and endTime must be in HH:mm form, because parse throws on other text.
     */
    fun sleepRegularListChartList(isWeek: Boolean = true): Array<Array<Float>> {
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val entryArray = Array(size = daysList.size) {
            Array(2) { 0f }
        }
        // A single calendar is reused: it parses the start time and then the end time, and each
        // hour and minute is read before the next parse replaces them.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance()
        daysList.forEachIndexed { index, dateStr ->
            sleepRegularList?.find { bean ->
                bean.sleepTime == dateStr
            }?.let {

                calendar.time = sdf.parse(it.startTime)
                var startHour = calendar.get(Calendar.HOUR_OF_DAY)
                val startMin = calendar.get(Calendar.MINUTE)
                calendar.time = sdf.parse(it.endTime)
                var endHour = calendar.get(Calendar.HOUR_OF_DAY)
                val endMin = calendar.get(Calendar.MINUTE)

                // HHmm integers are used only for the range tests. For example, 23:30 becomes 2330
                // and 07:15 becomes 715.
                val start = startHour * 100 + startMin
                val add = endHour * 100 + endMin

                // 白天入睡或白天醒来时用固定的区间，20点以后的时间换算为负数小时
                val timePair = when {
                    // A start from 10:01 to 19:59 gives a fixed short bar from -4.0 to -3.9 on a
                    // week axis, or to -3.8 on a month axis. Otherwise, an end from 10:01 to 19:59
                    // gives 9.9 or 9.8 up to 10.0. The start is tested first.
                    start in 1001..1999 -> -4.0f to (if (isWeek) -3.9f else -3.8f)
                    add in 1001..1999 -> (if (isWeek) 9.9f else 9.8f) to 10.0f
                    else -> {
                        // Times from 20:00 onward lose 24 hours, so the night is continuous around
                        // 0. For example, 23:30 to 07:15 becomes [-0.5, 7.25], and 01:45 stays
                        // 1.75.
                        val sTime = if (start in 2000..2400) {
                            startHour -= 24
                            startHour + startMin / 60.0f
                        } else startHour + startMin / 60.0f
                        val aTime = if (add in 2000..2400) {
                            endHour -= 24
                            endHour + endMin / 60.0f
                        } else endHour + endMin / 60.0f
                        sTime to aTime
                    }
                }

                entryArray[index] =
                    arrayOf(timePair.first, timePair.second)
            } ?: let {
                entryArray[index] = arrayOf(0f, 0f)
            }
        }
        return entryArray
    }

    /**
     * Plots toSleepUseTimeList values divided by 60, with no cap. A value of 1..5 keeps its exact
     * quotient (3 gives 0.05). A value that becomes 0.0 is a gap. For example, 25 plots 0.4.
     * nonCount sets isSingle and isNull in the same way as the sleep-time charts.
     */
    fun sleepUseTimeListChartData(isWeek: Boolean = true): MyDataElement? {
        if (isDefault) return null
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val elementArray = Array(size = daysList.size) {
            AADataElement()
        }
        var nonCount = 0
        daysList.forEachIndexed { index, date ->
            toSleepUseTimeList?.find { bean ->
                bean.sleepTime == date
            }?.let {
                val source = it.value / 60.0f
                // 保留一位小数
                val result = SystemUtils.createDecimalFormat("0.0").format(source).toFloat()
                when {
                    //1到5分钟显示未取整的值
                    it.value in 1..5 -> {
                        nonCount++
                        elementArray[index] = AADataElement().y(source)
                    }
                    //为0时显示空的
                    result == 0f -> {
                        elementArray[index] = AADataElement().y(null)
                    }

                    //其余显示一位小数的值
                    else -> {
                        nonCount++
                        elementArray[index] = AADataElement().y(result)
                    }
                }
            } ?: let {
                elementArray[index] = AADataElement().y(null)
            }
        }
        return MyDataElement().apply {
            this.data = elementArray
            isSingle = nonCount == 1
            isNull = nonCount == 0
        }
    }

    /**
     * Places the stored sleepRegularList entries themselves, not copies, at their axis positions,
     * and puts a blank entry on every other day. Reading sleepRegularList first applies the
     * isMonthDefault date move, so matching uses the moved dates.
     */
    fun sleepWeekRegularListTime(isWeek: Boolean = true): Array<SleepEntry> {
        val daysList = if (isWeek) weekTimeList else monthTimeList
        val entryArray = Array(size = daysList.size) {
            SleepEntry()
        }
        daysList.forEachIndexed { index, dateStr ->
            sleepRegularList?.find { bean ->
                bean.sleepTime == dateStr
            }?.let {
                entryArray[index] = it
            } ?: let {
                entryArray[index] = SleepEntry()
            }
        }
        return entryArray
    }
}
