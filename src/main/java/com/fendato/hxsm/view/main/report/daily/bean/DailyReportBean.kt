/*
 * Holds one night's sleep report and turns its raw lists and minute counts into chart points,
 * display strings and coloured rating tags for the daily report screen. Callers fill the public
 * fields and then pass the bean to trans(). trans() builds the sleep and noise chart entries,
 * their tooltip labels and the set of hours on the x axis. It also picks the score tier and each
 * tag from the companion lookup tables. The duration strings, the noise hint and the sound counts
 * are getters recomputed on every read, so they do not depend on trans(), but the tag and chart
 * fields keep their defaults until trans() has run.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import android.graphics.Color
import com.fendato.hxsm.R
import com.fendato.hxsm.model.entity.sleep_upload.SleepSoundNum
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.SystemUtils
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DailyReportBean {

    var id: Long? = null
        private set
    var endTime: String = ""
    var endTimeWithDate: String? = null
        private set
    /**
     * Durations here are minutes: the ToStr getters and the tag functions divide them by 60 to get
     * hours.
     */
    var sleepTime: Int? = 0
    var startTime: String = ""
    var startTimeWithDate: String? = null
        private set
    var toSleepTime: String? = ""
    var toSleepUseTime: Int? = 0
    /**
     * The X lists hold millisecond timestamps (trans() wraps them in Date) and pair
     * index-for-index with the Y lists; sleepYList values are stage codes 1 to 5 looked up in
     * hashmapYSleep.
     */
    var noiseYList: List<Long>? = null
    var sleepYList: List<Int>? = null
    var noiseXList: List<Long>? = null
    var sleepXList: List<Long>? = null
    var score: Int = 0
    var avgNoise: Int = 0
    var maxNoise: Int = 0
    var awakeTimes: Int = 0
    var awakeTime: Int = 0
    var shallowSleepTime: Int = 0
    var deepSleepTime: Int = 0
    var scoreChange: Int? = 0
    var dreamRecord: String = ""
    var feel: String = ""
    var feelType: Int? = -1
    var dreamAnalyseStatus: Int? = null
        private set
    var freeDreamAnalyse: Boolean? = null
        private set
    var dreamAnalyseContent: String? = null
        private set
    var dreamAnalyseFeedbackType: Int? = null
        private set
    var isDefaultData: Boolean = false
    var sourceUpload: Boolean = false
    /**
     * Plain counts used only as fallbacks when soundNum yields no parsed object.
     */
    private var coughSoundNum: Int = 0
    private var snoreSoundNum: Int = 0
    private var animalSoundNum: Int = 0
    private var dreamSoundNum: Int = 0
    // JSON text holding the detailed sound counts, parsed by getSoundNum()
    private var soundNum : String?= null

    var mTime: String = ""
    /**
     * A Float so that Int minutes divided by it give fractional hours, e.g. 90 / 60f = 1.5.
     */
    private val constHour = 60f

    var chartFirstLoad = false

    var formatSleep: List<String>? = null

    var sleepChartData: List<Entry>? = null

    /**
     * trans() replaces this default empty set, and leaves it null when sleepXList is null.
     */
    var hourXList: Set<Int>? = linkedSetOf()

    var formatNoise: List<String>? = null

    var noiseChartData: List<Entry>? = null

    /**
     * Starts at the top tier; trans() recomputes it from score.
     */
    var scoreData: ScoreBottomContent? = hashmapScoreData[1]

    var sleepUseTimeTag: AdequateSleepData? = null

    var sleepTimeLengthTag: AdequateSleepData? = null

    var sleepTimeTag: AdequateSleepData? = null

    var awakeTimeTag: AdequateSleepData? = null

    var shallowSleepTag: AdequateSleepData? = null

    var deepSleepTag: AdequateSleepData? = null

    var apneaData: ApneaDataBean? = null


    /**
     * Parses the JSON again on every call; there is no cached result.
     */
    private fun getSoundNum(): SleepSoundNum? {
        if (soundNum.isNullOrEmpty()) {
            return  null
        }
        val soundNum = JsonUtils.fromJson(this.soundNum, SleepSoundNum::class.java)
        return soundNum
    }

    // 真实数据
    val realDreamSoundNum:Int
    get() {
        // Uses the parsed count when the JSON gives an object, otherwise the plain field.
        return getSoundNum()?.dreamSoundNum ?: dreamSoundNum
    }

    private val realCoughSoundNum:Int
        get() {
            return getSoundNum()?.coughSoundNum ?: coughSoundNum
        }

    val realSnoreSoundNum:Int
        get() {
            return getSoundNum()?.snoreSoundNum ?: snoreSoundNum
        }

    val realAnimalSoundNum:Int
        get() {
            // Example: parsed animal 0, bird 2, cat 1, dog 0 gives 3; parsed animal 4 gives 4
            // regardless of the others.
            val sound = getSoundNum() ?: return animalSoundNum
            if (sound.animalSoundNum > 0) {
                return sound.animalSoundNum
            }
            return (sound.birdSoundNum + sound.catSoundNum + sound.dogSoundNum)
        }



    val recordTypeStr: String
        get() {
            // Each of the four getters parses soundNum on its own, so one read parses the JSON
            // four times.
            return "${realDreamSoundNum}条梦话、${realSnoreSoundNum}条鼾声、${realAnimalSoundNum}条动物、${realCoughSoundNum}条咳嗽"
        }

    val awakeTimeToStr: String
        get() = if (awakeTime >= 60) {
            SystemUtils.createDecimalFormat("0.0").format(awakeTime / constHour) + "小时"
        } else {
            awakeTime.toString() + "分钟"
        }

    val deepSleepTimeToStr: String
        get() {
            return when {
                // Example: 75 gives "1.3小时", 30 gives "30分钟", 0 or less gives "--".
                deepSleepTime >= 60 -> SystemUtils.createDecimalFormat("0.0").format(deepSleepTime / constHour) + "小时"
                deepSleepTime > 0 -> deepSleepTime.toString() + "分钟"
                else -> "--"
            }
        }


    val shallowSleepTimeToStr: String
        get() {
            return when {
                shallowSleepTime >= 60 -> SystemUtils.createDecimalFormat("0.0").format(shallowSleepTime / constHour) + "小时"
                shallowSleepTime > 0 -> shallowSleepTime.toString() + "分钟"
                else -> "--"
            }
        }

    val sleepTimeToStr: String
        get() {
            // Only a null sleepTime shows "--"; 0 shows "0分钟".
            sleepTime?.let {
                return if (it >= 60) {
                    SystemUtils.createDecimalFormat("0.0").format(it / constHour) + "小时"
                } else {
                    it.toString() + "分钟"
                }
            }
            return "--"
        }

    val sleepUseTimeToStr: String
        get() {
            toSleepUseTime?.let {
                return if (it >= 60) {
                    // Uses the "h " and "min" suffixes instead of the Chinese units, e.g. 45 gives
                    // "45min" and 72 gives "1.2h ".
                    SystemUtils.createDecimalFormat("0.0").format(it / constHour) + "h "
                } else {
                    "${it}min"
                }
            }
            return "--"
        }

    val avgNoiseHint: String
        get() = when {
            avgNoise <= 25 -> {
                "你昨晚的睡眠环境万籁无声般安静，舒适程度就像微风吹动拂过脸庞。"
            }
            avgNoise in 26..40 -> {
                "你昨晚的睡眠环境相对安静，舒适程度就像身处淅淅小雨中。"
            }
            else -> {
                "你昨晚的睡眠环境是喧闹的，舒适程度像睡在大自然虫鸣鸟叫中。"
            }
        }


    // Hidden unless the start time lies between 6:01 and 17:59 with a non-zero minute
    val isHideSleepTag: Boolean
        get() {
            // Example: "07:30" is shown, while "07:00" and "18:10" are hidden.
            val instance = Calendar.getInstance()
            val dateStr = startTime
            val date = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(dateStr)
            date?.let {
                instance.time = date
            } ?: run { instance.time = Date() }
            val hour = instance.get(Calendar.HOUR_OF_DAY)
            val minute = instance.get(Calendar.MINUTE)
            return !(hour in 6..17 && minute in 1..59)
        }

    companion object {

        /**
         * Maps stage codes from sleepYList to the labels used in the sleep tooltip text.
         */
        private val hashmapYSleep = linkedMapOf(
            1 to "深睡期",
            2 to "浅睡期",
            3 to "入睡期",
            4 to "快速眼动期",
            5 to "醒着"
        )


        /**
         * Tiers 1 to 4 are picked by getScoreColor; each has a solid colour, then the same colour
         * with a 1A alpha prefix for a faint background, a title, advice text and an icon.
         */
        private val hashmapScoreData = linkedMapOf(
            1 to ScoreBottomContent(
                Color.parseColor("#7DE7B5"),
                Color.parseColor("#1A7DE7B5"),
                "你的睡眠质量非常棒",
                "成年人一般一晚上的睡眠要经历4~5个周期，每个睡眠周期在90分钟左右。你昨晚深睡充足，\n对于体力的恢复很有帮助，每天睡足就会神清气爽。睡眠充足是最基本的健康保障。",
                R.drawable.ic_report_advice_great
            ),
            2 to ScoreBottomContent(
                Color.parseColor("#3CC4FF"),
                Color.parseColor("#1A3CC4FF"),
                "你的睡眠质量还可以",
                "保持一个规律的睡眠习惯很重要，尽可能早睡早起，在相对固定的时间段睡觉和起床，不轻易\n打破规律。这样睡眠质量会越来越好。",
                R.drawable.ic_report_advice_well
            ),
            3 to ScoreBottomContent(
                Color.parseColor("#E7E37D"),
                Color.parseColor("#1AE7E37D"),
                "你的睡眠质量一般",
                "好的身心状态有助于提高睡眠效率，及时恢复体能。如果睡觉前睡不着，可以听听冥想音乐，让自己的大脑身心放松下来。",
                R.drawable.ic_report_advice_average
            ),
            4 to ScoreBottomContent(
                Color.parseColor("#E7B67D"),
                Color.parseColor("#1AE7B67D"),
                "你的睡眠质量不太好",
                "当你睡不着时，不要辗转反侧，从床上起来，做一些轻松的事情，例如阅读、喝点牛奶、听听助眠音乐等可有助睡眠。",
                R.drawable.ic_report_advice_poor
            )
        )

        /**
         * Keyed by label text; here the faint 1A-alpha colour comes first and the solid one
         * second, the reverse of ScoreBottomContent.
         */
        private val hashmapAdequateSleep = linkedMapOf(
            "正常" to AdequateSleepData(
                Color.parseColor("#1A3CC4FF"),
                Color.parseColor("#3CC4FF"),
                "正常"
            ),
            "过少" to AdequateSleepData(
                Color.parseColor("#1AE7B67D"),
                Color.parseColor("#E7B67D"),
                "过少"
            ),
            "充足" to AdequateSleepData(
                Color.parseColor("#1A7DE7B5"),
                Color.parseColor("#7DE7B5"),
                "充足"
            )
        )


        /**
         * Example: 59 min is 0.98 h, giving 过少; 210 min is exactly 3.5 h, giving 正常; 211 min gives
         * 充足.
         */
        private fun getDeepSleepTag(time: Int): AdequateSleepData? {
            val sleepTime = time / 60f
            return when {
                sleepTime < 1 -> hashmapAdequateSleep["过少"]
                sleepTime <= 3.5f -> hashmapAdequateSleep["正常"]
                else -> hashmapAdequateSleep["充足"]
            }
        }

        /**
         * Example: 90 gives tier 1, 85 tier 2, 60 tier 3, 59 tier 4.
         */
        private fun getScoreColor(score: Int): ScoreBottomContent? {
            return when {
                score >= 90 -> hashmapScoreData[1]
                score >= 80 -> hashmapScoreData[2]
                score >= 60 -> hashmapScoreData[3]
                else -> hashmapScoreData[4]
            }
        }

        /**
         * Example: 120 min is exactly 2 h, giving 正常; 250 min is about 4.17 h, giving 充足.
         */
        private fun getShallowSleepTag(time: Int): AdequateSleepData? {
            val sleepTime = time / 60f
            return when {
                sleepTime < 2 -> hashmapAdequateSleep["过少"]
                sleepTime <= 4 -> hashmapAdequateSleep["正常"]
                else -> hashmapAdequateSleep["充足"]
            }
        }

        /**
         * Up to 30 minutes shares the 正常 entry; longer values get a new 过久 object on each call.
         */
        private fun getSleepAwakeTimeTag(time: Int): AdequateSleepData? {
            return if (time <= 30) hashmapAdequateSleep["正常"] else AdequateSleepData(
                Color.parseColor("#1AE7B67D"),
                Color.parseColor("#E7B67D"),
                "过久"
            )
        }

        /**
         * Example: 390 min is exactly 6.5 h, giving 过少; 391 gives 正常; 570 (9.5 h) is still 正常.
         */
        private fun getSleepTimeLengthTag(time: Int): AdequateSleepData? {
            val sleepTime = time / 60f
            return when {
                sleepTime <= 6.5f -> hashmapAdequateSleep["过少"]
                sleepTime <= 9.5f -> hashmapAdequateSleep["正常"]
                else -> hashmapAdequateSleep["充足"]
            }
        }

        /**
         * A null or empty bedtime gives no tag at all.
         */
        private fun getSleepTimeTag(date: String?): AdequateSleepData? {
            if (date == null || date.isEmpty()) {
                return null
            }
            val instance = Calendar.getInstance()
            val dateStr = date
            val date = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(dateStr)
            date?.let {
                instance.time = date
            } ?: run { instance.time = Date() }
            val hour = instance.get(Calendar.HOUR_OF_DAY)
            val minute = instance.get(Calendar.MINUTE)

            // Normal only between 6:01 and 23:00
            return if (
                hour <= 23 &&
                hour >= 6 &&
                (hour != 23 || minute < 1) &&
                (hour != 6 || minute != 0)
            ) {
                // Example: "22:00" gives 正常, while "23:30" and "03:00" fall to 过晚.
                hashmapAdequateSleep["正常"]
            } else {
                AdequateSleepData(
                    Color.parseColor("#1AE7B67D"),
                    Color.parseColor("#E7B67D"),
                    "过晚"
                )
            }
        }

        /**
         * Same 30-minute threshold as getSleepAwakeTimeTag, applied to the time taken to fall
         * asleep.
         */
        private fun getSleepUseTimeTag(time: Int): AdequateSleepData? {
            return if (time <= 30) hashmapAdequateSleep["正常"] else AdequateSleepData(
                Color.parseColor("#1AE7B67D"),
                Color.parseColor("#E7B67D"),
                "过久"
            )
        }

        /**
         * Formats in the device's default time zone, so labels follow local clock time.
         */
        private fun toDateStr(date: Long, dateFormatStr: String = "HH:mm"): String {
            return SimpleDateFormat(dateFormatStr, Locale.getDefault()).format(Date(date))
        }

        /**
         * Mutates the given bean in place and returns that same instance.
         */
        fun trans(data: DailyReportBean): DailyReportBean {
            val formatSleep = arrayListOf<String>()
            val formatNoise = arrayListOf<String>()
            val sleepChartData = arrayListOf<Entry>()
            val noiseChartData = arrayListOf<Entry>()
            // toMutableSet keeps first-seen order and drops repeats, e.g. hours 23,23,0,1 become
            // {23,0,1}.
            data.hourXList = data.sleepXList?.map {
                val cal = Calendar.getInstance().apply {
                    time = Date(it)
                }
                cal.get(Calendar.HOUR_OF_DAY)
            }?.toMutableSet()
            // Needs sleepYList to have a value at every index of sleepXList; each label reads like
            // "23:15 深睡期".
            data.sleepXList?.forEachIndexed { index, l ->
                formatSleep.add(toDateStr(l) + " " + data.sleepYList?.get(index)?.let {
                    hashmapYSleep[it]
                })
                val entryY = data.sleepYList?.get(index)?.toFloat()?.run {
                    // Deep sleep (stage 1) is drawn at 1.3 instead of 1 on the chart.
                    if (this == 1f) 1.3f else this
                }
                sleepChartData.add(Entry(l.toFloat(), entryY!!))
            }
            data.noiseXList?.forEachIndexed { index, l ->
                formatNoise.add("分贝：" + data.noiseYList?.get(index))
                val entryY = data.noiseYList?.get(index)?.toFloat()?.run {
                    // A zero reading is drawn at 8 on the chart; the tooltip text still shows the
                    // raw value.
                    if (this == 0f) 8f else this
                }
                noiseChartData.add(Entry(l.toFloat(), entryY!!))
            }
            // Tags read the current fields, with null durations counted as 0.
            data.scoreData = getScoreColor(data.score)
            data.sleepUseTimeTag = getSleepUseTimeTag(data.toSleepUseTime ?: 0)
            data.sleepTimeLengthTag = getSleepTimeLengthTag(data.sleepTime ?: 0)
            // Unlike the other tags, this one is driven by the bedtime string toSleepTime rather
            // than a minute count.
            data.sleepTimeTag = getSleepTimeTag(data.toSleepTime)
            data.awakeTimeTag = getSleepAwakeTimeTag(data.awakeTime)
            data.shallowSleepTag = getShallowSleepTag(data.shallowSleepTime)
            data.deepSleepTag = getDeepSleepTag(data.deepSleepTime)
            data.formatSleep = formatSleep
            data.sleepChartData = sleepChartData
            data.formatNoise = formatNoise
            data.noiseChartData = noiseChartData
            return data
        }

    }
}
