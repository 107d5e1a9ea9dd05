/*
 * Backs the daily sleep report screen: it loads the list of report days, builds a calendar strip,
 * fetches the chosen day's report and turns that night's recordings cached in MMKV into lists for
 * the record tabs. Control usually runs from getTimeData to getReportData and then to
 * getRecordData. getRecordData calls the block-building initRecordData for each category, then the
 * single-argument initRecordData and convertShowTabRecord, and publishes through MutableLiveData
 * fields. defaultData builds the same outputs from a bundled asset and sample audio when there is
 * no report. The per-category *RecordSize counters are written as a side effect of building blocks
 * and read afterwards by the flat grouping and by getReportData's analytics, so they reflect
 * whichever night was built last. The remaining methods send dream text, dream feedback, mood
 * scores and VIP re-checks to the server and report results through LiveData.
 */
package com.fendato.hxsm.view.main.report.daily

import app.analytics.SleepEventReporter
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.common.CacheSize
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.bean.MallProductBean
import com.fendato.hxsm.model.bean.RequestDreamAnalyse
import com.fendato.hxsm.model.bean.RequestDreamFeedback
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.entity.sleep.SleepAudioList
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.BottomDefaultRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyNationConvertBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyNationalDataBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBeanGsonBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyRootRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.DateCommon
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity
import com.fendato.hxsm.view.main.report.daily.bean.RecordAllDataBean
import com.fendato.hxsm.view.main.report.daily.bean.RecordFooterBean
import com.fendato.hxsm.view.main.report.daily.bean.RequestRecordDataBean
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDate
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDateBean
import com.fendato.hxsm.view.main.report.daily.bean.SelectDateBean
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalGetUp
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalSleep
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalSleepTime
import com.fendato.hxsm.view.main.report.daily.record.HaveReadData
import com.fendato.hxsm.view.main.report.daily.record.RecordHaveReadData
import com.fendato.hxsm.view.main.report.daily.record.RecordTabBean
import com.fendato.hxsm.view.main.report.daily.record.ShowRecordTab
import abtest.AbTestConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen state lives in public LiveData for the view and in plain vars such as the counters,
 * recordOriginData, selectDateRecord and mSavaDream. The load methods fill these vars and later
 * calls read them, so each method sees whatever the last load left behind.
 */
class DailySleepVm : BaseViewModel() {

    //查询日历范围
    var dateList = MutableLiveData<SelectDailyDate>()

    //当前选择的日期
    var selectDate = MutableLiveData<SelectDateBean>()

    //当前数据
    var reportData: MutableLiveData<DailyReportBean>? = MutableLiveData<DailyReportBean>()

    //是否有报告
    var hasReport = MutableLiveData<Boolean>()

    //哪有音频数据
    var recordDataTestB = MutableLiveData<RecordAllDataBean>()

    /**
     * Receives the flat grouping from the single-argument initRecordData, with tabIndex 0 and an
     * empty time. It is set only when that bean's getRecordAllData() is non-null.
     */
    var recordAllObserverData = MutableLiveData<RecordAllDataBean>()

    //是否能删除按钮
    var reportDataCanDelete = MutableLiveData<Boolean>(false)

    //当前音频列表
    var recordOriginData = mutableListOf<SleepAudio>()

    //请求音频参数
    var requestRecordDataBean: RequestRecordDataBean? = null

    //repo
    private val repo: DailySleepRepo by lazy {
        // Created on first use, so the repository is not built until a report, the date list or a
        // mood save is requested.
        return@lazy DailySleepRepo()
    }

    /**
     * Holds the MMKV key whose recordings are on screen. It is the exact start key when that key
     * held data, the same day at 00:00 when the fallback matched, or empty when nothing was found.
     * deleteRecordData removes this key and returns early while it is empty.
     */
    var selectDateRecord: String = ""

    //最大评分音频
    var selectSleepAudio: SleepAudio? = null

    //人们都在听
    var recommendListData = MutableLiveData<List<ProviderBaseMultiEntity>>(mutableListOf())

    //是否有音频预览数据
    var recordSizeNull = MutableLiveData<Boolean>()

    /**
     * Copied into each loaded report as chartFirstLoad and then cleared. Only the first report
     * built in this ViewModel, fetched or default, carries true.
     */
    var firstLoadReport = true

    /**
     * Last flat grouping from the single-argument initRecordData; it is overwritten on every
     * record build.
     */
    var mRecordAllData: RecordAllDataBean? = null

    /**
     * Cleared after the first record build by getRecordData or defaultData.
     */
    var firstLoadRecord = true

    //未读记录
    var allUnReadRecordData: MutableList<RecordHaveReadData> = mutableListOf<RecordHaveReadData>()

    /**
     * Day string passed to the most recent getRecordData call. A rebuild from deleteRecordData
     * passes no day and leaves it empty.
     */
    var mTime = ""

    /**
     * Last dream text taken as stored on the server. It is taken from a loaded report or set after
     * a save answered 0, and both dream save methods skip when the new text equals it.
     */
    var mSavaDream = ""

    var isVipPaying = false

    var refreshVipFlag = false

    /**
     * Taken from the cached list's snoreInferTimeLength, and null when no recordings were found
     * for the night.
     */
    var snoreTotalTime: Float? = 0f

    /**
     * The four record tabs by position. The Int is a tabType that convertShowTabRecord uses as an
     * index into a day's haveReadList, and it does not follow the position: position 2 has type 3
     * and position 3 has type 2. Positions match the order in which getRecordData and defaultData
     * add lists to dataList: talk, snore, the movement/other list, then the environment list.
     */
    val tabRecordData: List<RecordTabBean> = mutableListOf(
        RecordTabBean("梦话", 0), RecordTabBean("鼾声", 1), RecordTabBean("动静", 3), RecordTabBean(
            "环境", 2, "睡眠环境"
        )
    )

    /**
     * Per-category counts written by the block-building initRecordData when its title matches.
     * Each is capped at 15 because that method keeps at most 15 recordings. The abnormal-snore
     * block has its own title, so snoringRecordSize holds only the normal-snore count.
     */
    var talkRecordSize = 0
    var snoringRecordSize = 0
    var teethRecordSize = 0
    var cryBabyRecordSize = 0
    var moveRecordSize = 0
    var birdRecordSize = 0
    var dogRecordSize = 0
    var catRecordSize = 0
    var coughRecordSize = 0
    var animalRecordSize = 0
    var otherRecordSize = 0


    /**
     * One ShowRecordTab per tab position, written by convertShowTabRecord. Each tells whether a
     * green dot shows and what badge text to display.
     */
    var isShowTypeTabRecordList = MutableLiveData<List<ShowRecordTab>>()

    var reportRecommendABTest = 0

    /**
     * Posted by retryVerify: true when the server's VIP fields differ from the cached user, false
     * otherwise. It is exposed read-only through observerRetryVerifyStatusLD.
     */
    private val mRetryVerifyStatusLD = MutableLiveData<Boolean>()

    /**
     * Number of report days from getTimeData, 0 when the server sends no list.
     */
    var isShowSelectDate = MutableLiveData<Int>()

    fun observerRetryVerifyStatusLD(): LiveData<Boolean> {
        return mRetryVerifyStatusLD
    }

    /**
     * Builds the dot and badge for each tab. For sample data, badges are fixed per position and
     * dots come from tab types saved under "report_default_record_have_read_type". For a real
     * report, a tab's badge is the sum of its header recordCount values. Its dot needs recordings,
     * an unread flag for that tab's type on this day, and the tab not being the starting tab.
     * Without a saved read record for the day, every tab gets no dot and no count.
     */
    private fun convertShowTabRecord(recordAllDataBean: RecordAllDataBean) {
        val list = mutableListOf<ShowRecordTab>()
        val isDefault = reportData?.value?.isDefaultData == true
        //默认数据 报告数
        if (isDefault) {
            // Badges per tab position for the sample report. Position 0 is hard-coded to "5" in
            // both branches below, so only positions 1 to 3 read this array.
            val integers = intArrayOf(5, 5, 1, 4)
            val recordUnReadData =
                MMKVUtils.getString("report_default_record_have_read_type")
            // Nothing saved yet: position 0 gets no dot while positions 1 to 3 show one.
            if (recordUnReadData.isNullOrEmpty()) {
                tabRecordData.forEachIndexed { index, _ ->
                    if (index != 0) {
                        list.add(ShowRecordTab(true, integers[index].toString()))
                    } else {
                        list.add(ShowRecordTab(false, "5"))
                    }
                }
            } else {
                // Saved entries are tab types, and each becomes a tab position; unknown types fall
                // back to position 0. Example: a saved [3] maps to position 2, so positions 1 and
                // 3 keep their dots and position 2 loses it.
                val parsedUnReadTabList = JsonUtils.fromJson(
                    recordUnReadData,
                    Array<Int>::class.java
                ).map { type ->
                    tabRecordData.indexOfFirst { it.tabType == type }.takeIf { it != -1 } ?: 0
                }.toSet()
                tabRecordData.indices.forEach { index ->
                    list.add(
                        ShowRecordTab(
                            index !in parsedUnReadTabList,
                            if (index == 0) "5" else integers[index].toString()
                        )
                    )
                }
            }
        } else {
            //判断哪里有数据
            //判断哪些Tab出现小绿点
            if (recordAllDataBean.findCurUnRead != null) {
                // Each inner list is one tab's rows, and only DailyRootRecordBean headers carry
                // counts. A tab holding several categories sums them: snore with 3 abnormal and 4
                // normal recordings gives 7.
                recordAllDataBean.dataList.forEachIndexed { mListIndex, list1 ->
                    var recordCount = 0
                    list1.forEach {
                        if (it is DailyRootRecordBean) {
                            recordCount += it.recordCount
                        }
                    }
                    val tabType = tabRecordData[mListIndex].tabType
                    //是否已读对应的显示绿颜色
                    if ((recordAllDataBean.findCurUnRead?.haveReadList?.size
                            ?: 0) > tabType
                    ) {
                        val isRead = recordCount != 0 && recordAllDataBean.findCurUnRead?.haveReadList?.get(
                            tabType
                        )?.mHaveRead == false
                        // No dot is shown on the tab passed in as tabIndex, the one the screen
                        // opens on. An empty tab gets an empty badge rather than "0".
                        list.add(
                            ShowRecordTab(
                                isRead && recordCount > 0 && recordAllDataBean.tabIndex != mListIndex,
                                if (recordCount == 0) "" else recordCount.toString()
                            )
                        )
                    }
                }
            } else {
                // With no saved read state for this day, every tab gets ShowRecordTab(false) with
                // no count.
                recordAllDataBean.dataList.forEach {
                    list.add(ShowRecordTab(false))
                }
            }
        }
        isShowTypeTabRecordList.value = list
    }

    /**
     * 请求音频数据
     */
    private fun getRecordData(startTimeWithDate: String, endTimeWithDate: String, time: String = "") {
        // Loads one night's recordings from MMKV and rebuilds every record view. It first tries
        // the exact start key. If that is absent, it tries the same day at 00:00, accepted only
        // when the first recording's time lies within the start to end window. It then resets
        // recordOriginData, builds the per-category blocks, picks the starting tab, refreshes the
        // flat grouping and tab dots, and publishes recordDataTestB. The window is saved first so
        // deleteRecordData can repeat the load.
        requestRecordDataBean = RequestRecordDataBean(startTimeWithDate, endTimeWithDate)
        val currentData = MMKVUtils.getString(startTimeWithDate)
        val data = if (currentData.isNullOrEmpty()) {
            try {
                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                // Keeps only the day of the start, so a start at 23:10 on some day becomes that
                // day at 00:00. An unparseable start falls back to the current moment; any other
                // exception lands in the catch and yields no data.
                val startTimeWithDate2 =
                    SimpleDateFormat("yyyy-MM-dd 00:00", Locale.getDefault()).format(
                        dateFormat.parse(
                            startTimeWithDate
                        ) ?: Date()
                    )
                val startTimeWithDate2Data = MMKVUtils.getString(startTimeWithDate2)
                selectDateRecord = ""
                if (startTimeWithDate2Data.isNullOrEmpty()) {
                    null
                } else {
                    val sleepAudioList =
                        JsonUtils.fromJson(startTimeWithDate2Data, SleepAudioList::class.java)
                    // Only the first recording is tested. With an empty list its time is 0, which
                    // lies before any real start, so the fallback is rejected.
                    val mTimeFirstMillis = sleepAudioList?.audioList?.firstOrNull()?.timeMillis ?: 0
                    val mStartTimeWithDateMillis =
                        (dateFormat.parse(startTimeWithDate) ?: Date()).time
                    val mEndTimeWithDateMillis =
                        (dateFormat.parse(endTimeWithDate) ?: Date()).time
                    //时间在 开始日期和结束日期之中
                    if (mStartTimeWithDateMillis <= mTimeFirstMillis && mTimeFirstMillis <= mEndTimeWithDateMillis) {
                        selectDateRecord = startTimeWithDate2
                        sleepAudioList
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                // Any exception while parsing or reading the fallback treats the night as having
                // no recordings.
                null
            }
        } else {
            selectDateRecord = startTimeWithDate
            JsonUtils.fromJson(currentData, SleepAudioList::class.java)
        }
        snoreTotalTime = data?.snoreInferTimeLength
        selectSleepAudio = data?.maxScoreAudio
        // Reset before the category builders run, because each builder appends the recordings it
        // keeps to this list.
        recordOriginData = mutableListOf()
        // The delete button follows the raw cached list, not the capped per-category lists.
        reportDataCanDelete.value = (data?.audioList?.size ?: 0) > 0

        // datas is what the screen shows, one list per tab position. bigItem only serves to pick
        // which block loses its bottom spacer further down.
        val datas = mutableListOf<List<ProviderRecordMultiEntity>>()
        val bigItem = mutableListOf<List<ProviderRecordMultiEntity>>()
        var tabIndex = -1
        // tabIndex becomes the first tab with recordings, checked in the order talk (0), snore
        // (1), then the environment group (3). When all are empty it stays -1 and is published as
        // 0.
        val talk = initRecordData("梦话", "你昨晚没说梦话", 1, data, R.drawable.ic_sleep_talk)
        if ((talk[0] as DailyRootRecordBean).recordCount != 0) {
            tabIndex = 0
        }
        bigItem.add(talk)

        val snoreTmp = initRecordData("鼾声", "你昨晚没打鼾", 2, data, R.drawable.ic_snoring)
        // Uses the same type as snoreTmp but with abnormal set, so the two calls split type 2
        // recordings into abnormal and normal blocks with separate headers.
        val unusualSnoreTmp =
            initRecordData("异常鼾声", "你昨晚没有异常鼾声", 2, data, R.drawable.ic_record_abnormal, true)

        val snore = ArrayList<ProviderRecordMultiEntity>()
        // Abnormal snores come first, both when choosing the starting tab and in the combined
        // snore list.
        mutableListOf(unusualSnoreTmp, snoreTmp).forEach {
            if ((it[0] as DailyRootRecordBean).recordCount != 0 && tabIndex == -1) {
                tabIndex = 1
            }
        }
        mutableListOf(unusualSnoreTmp, snoreTmp).forEach {
            snore.addAll(it)
        }
        bigItem.add(snore)

        val env = ArrayList<ProviderRecordMultiEntity>()

        val cough = initRecordData("咳嗽", "你昨晚没咳嗽", 4, data, R.drawable.ic_cough)
        bigItem.add(cough)

        val petSounds = ArrayList<ProviderRecordMultiEntity>()

        val animal = initRecordData("动物", "昨晚没录到动物", 5, data, R.drawable.ic_animal)

        val cat = initRecordData("猫", "昨晚没录到猫", 6, data, R.drawable.ic_record_cat)
        val dog = initRecordData("狗", "昨晚没录到狗", 7, data, R.drawable.ic_record_dog)
        val bird = initRecordData("鸟叫", "昨晚没录到鸟", 8, data, R.drawable.ic_record_bird)
        petSounds.addAll(cat)
        petSounds.addAll(dog)
        petSounds.addAll(bird)
        //婴儿哭
        val cryBaby = initRecordData(
            "婴儿哭声",
            "昨晚没录到婴儿哭声",
            9,
            data,
            R.drawable.ic_record_cry_baby
        )

        //磨牙
        val teeth = initRecordData("磨牙", "昨晚没录到磨牙", 3, data, R.drawable.ic_record_teeth)

        //翻身
        val turnOver = initRecordData("翻身", "昨晚没录到翻身", 11, data, R.drawable.ic_turn_over)

        val other = ArrayList<ProviderRecordMultiEntity>()

        // Chooses between two environment layouts. If the animal block has recordings, the layout
        // is animal, cough, teeth and baby crying; otherwise it is cat, dog, bird and baby crying.
        // Example: 2 animal and 3 cat recordings select the first layout, so the cat block is not
        // shown in this tab.
        val order = if (animal[0] is DailyRootRecordBean) {
            ((animal[0] as DailyRootRecordBean).recordCount > 0)
        } else {
            false
        }
        bigItem.add(if (order) animal else petSounds)
        val env2 = if (order) {
            mutableListOf(
                animal, cough, teeth, cryBaby
            )
        } else {
            mutableListOf(
                cat, dog, bird, cryBaby
            )
        }
        // Any non-empty block in the chosen environment layout makes position 3 the starting tab,
        // unless talk or snore already claimed it.
        env2.forEach {
            if ((it[0] as DailyRootRecordBean).recordCount != 0 && tabIndex == -1) {
                tabIndex = 3
            }
        }
        // Orders blocks by visible recording rows, most first. A block shows at most two rows, so
        // blocks with two or more recordings tie at 2 and keep their order because sortWith is
        // stable. For example, cat 5, dog 1, bird 0 stays in that order, while cat 0, dog 1
        // becomes dog, cat.
        env2.sortWith(Comparator { o1, o2 ->
            val data1 = o1.count { it is SecondRecordBean }
            val data2 = o2.count { it is SecondRecordBean }
            data2.compareTo(data1)
        })
        env2.forEach {
            env.addAll(it)
        }
        // other tab
        val other2 = mutableListOf(turnOver, teeth, cough)
        // The movement/other tab pools turning over, teeth grinding, cough and type 10000. The
        // teeth and cough blocks can therefore appear here and in the environment tab as the same
        // objects.
        other2.add(initRecordData("其他", "昨晚没录到其他声音", 10000, data, R.drawable.ic_record_other))
        other2.sortWith(Comparator { o1, o2 ->
            val data1 = o1.count { it is SecondRecordBean }
            val data2 = o2.count { it is SecondRecordBean }
            data2.compareTo(data1)
        })
        other2.forEach {
            other.addAll(it)
        }
        // Added in the position order of tabRecordData. convertShowTabRecord indexes tabRecordData
        // by position and tabIndex names a position, so both depend on this order.
        datas.add(talk)
        datas.add(snore)
        datas.add(other)
        datas.add(env)

        // Must run after the builders above, because it filters talk, snore and cough by the size
        // counters they just wrote.
        initRecordData(data)
        val finalTabIndex1 = tabIndex

        // bigItem holds talk, snore, cough and the animal or pet block. After sorting by visible
        // rows, index 3 holds one with the fewest, ties keeping insertion order. Its trailing
        // BottomDefaultRecordBean is hidden. bigItem itself is never published, but the same bean
        // objects sit in datas, so the change shows in the displayed tab.
        bigItem.sortWith(Comparator { o1, o2 ->
            val data1 = o1.count { it is SecondRecordBean }
            val data2 = o2.count { it is SecondRecordBean }
            data2.compareTo(data1)
        })
        val dataItem = bigItem[3]
        val footer = dataItem[dataItem.size - 1]
        if (footer is BottomDefaultRecordBean) {
            footer.isShow = false
        }
        // The read store is reloaded on each build so entries written by getReportData are picked
        // up. When nothing is stored, the earlier in-memory list is kept.
        val unReadData = MMKVUtils.getString("report_record_have_read_type")
        if (!unReadData.isNullOrEmpty()) {
            val mList = JsonUtils.fromJson(
                unReadData,
                Array<RecordHaveReadData>::class.java
            )
            allUnReadRecordData = mList.toMutableList()
        }
        // Matched against the day string. A rebuild from deleteRecordData passes an empty day, so
        // it matches only an entry stored with an empty date.
        val findCurRecord = allUnReadRecordData.find {
            it.date == time
        }
        val recordAllDataBean = RecordAllDataBean().apply {
            this.dataList = datas
            this.tabIndex = if (finalTabIndex1 == -1) {
                0
            } else {
                finalTabIndex1
            }
            this.time = time
            this.findCurUnRead = findCurRecord
        }
        // convertShowTabRecord runs before recordDataTestB is set, so the dots are ready when the
        // list observer fires. It reads reportData.isDefaultData, so reportData must already hold
        // this night's report.
        convertShowTabRecord(recordAllDataBean)
        recordDataTestB.value = recordAllDataBean
        mTime = time
        firstLoadRecord = false

    }

    /**
     * Builds one category block: a header, up to two recording rows, a footer and a bottom spacer.
     * Type 2 is split by isAbnormalSnore according to abnormal; other types are used as returned.
     * At most 15 recordings are kept, and each is appended to recordOriginData. Example: 7
     * recordings give a header subtitled "7段", 2 rows, a RecordFooterBean carrying 7 and a spacer,
     * 5 items in all. Element 0 is always the DailyRootRecordBean that callers cast.
     */
    private fun initRecordData(
        title: String, desc: String, type: Int, data: SleepAudioList?, drawableHead: Int,
        abnormal: Boolean = false
    ): MutableList<ProviderRecordMultiEntity> {
        val list = mutableListOf<ProviderRecordMultiEntity>()
        if (null != data) {
            val oldList = data.getAudioTypeList(type)
            val resultList: MutableList<SleepAudio> = if (type == 2 && abnormal) {
                oldList.filter { it.isAbnormalSnore }.toMutableList()
            } else if (type == 2) {
                oldList.filter { !it.isAbnormalSnore }.toMutableList()
            } else {
                oldList
            }
            // Caps the block at 15 recordings. subList returns a view of resultList, not a copy.
            val mList = if (resultList.size > 15) {
                resultList.subList(0, 15)
            } else {
                resultList
            }
            val recordContentList = mutableListOf<ProviderRecordMultiEntity>()
            mList.forEach {
                recordOriginData.add(it)
                recordContentList.add(SecondRecordBean(it))
            }
            //判断当前的模块有几条也就是记录主副标题下有几条
            val dailyRootRecordBean = DailyRootRecordBean(
                title, if (recordContentList.isEmpty()) desc else "${recordContentList.size}段",
                recordContentList.isEmpty(), drawableHead, type
            )

            // The header's recordCount is the capped count. convertShowTabRecord sums it for
            // badges, and callers test it to pick the starting tab.
            dailyRootRecordBean.recordCount = recordContentList.size
            // Only these titles update a counter; other titles, such as the abnormal-snore block,
            // update none.
            when (title) {
                "动物" -> {
                    animalRecordSize = dailyRootRecordBean.recordCount
                }

                "鼾声" -> {
                    snoringRecordSize = dailyRootRecordBean.recordCount
                }

                "梦话" -> {
                    talkRecordSize = dailyRootRecordBean.recordCount
                }

                "猫" -> {
                    catRecordSize = dailyRootRecordBean.recordCount
                }

                "狗" -> {
                    dogRecordSize = dailyRootRecordBean.recordCount
                }

                "磨牙" -> {
                    teethRecordSize = dailyRootRecordBean.recordCount
                }

                "翻身" -> {
                    moveRecordSize = dailyRootRecordBean.recordCount
                }

                "鸟叫" -> {
                    birdRecordSize = dailyRootRecordBean.recordCount
                }

                "婴儿哭声" -> {
                    cryBabyRecordSize = dailyRootRecordBean.recordCount
                }

                "咳嗽" -> {
                    coughRecordSize = dailyRootRecordBean.recordCount
                }

                "其他" -> {
                    otherRecordSize = dailyRootRecordBean.recordCount
                }
            }

            list.add(dailyRootRecordBean)
            // With more than two recordings, the block shows the first two plus a footer holding
            // the full capped count. Two or fewer are shown in full with no footer.
            if (recordContentList.size > 2) {
                list.addAll(recordContentList.subList(0, 2))
                list.add(RecordFooterBean("向下展开更多", type, false, recordContentList.size))
                list.add(BottomDefaultRecordBean(true))
            } else {
                list.addAll(recordContentList)
                list.add(BottomDefaultRecordBean(true))
            }
        }
        // Reached only when data is null, since non-null data always adds at least a header and a
        // spacer.
        if (list.size == 0) {
            val dailyRootRecordBean = DailyRootRecordBean(title, desc, true, drawableHead, type)
            dailyRootRecordBean.recordCount = 0
            list.add(dailyRootRecordBean)
            list.add(BottomDefaultRecordBean(true))
        }
        return list
    }

    /**
     * 按分类汇总有录音的数据
     */
    fun initRecordData(data: SleepAudioList?) {
        // Builds the flat grouping of categories that have recordings, with no 15 cap and no
        // footers. Talk, snore, teeth and cough come first in that order. The rest (turning over,
        // other, dog, cat, baby crying, bird) are each added when non-empty and then ordered by
        // earliest recording. Every group starts with a header whose type lies between 101 and
        // 110, apart from the category types used in the tab blocks.
        val allList = mutableListOf<List<ProviderRecordMultiEntity>>()
        val talkList = data?.getAudioTypeList(1)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!talkList.isNullOrEmpty()) {
            talkList.add(0, DailyRootRecordBean("梦话", "", true, 0, 101))
        }
        val snoringList = data?.getAudioTypeList(2)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!snoringList.isNullOrEmpty()) {
            snoringList.add(0, DailyRootRecordBean("鼾声", "", true, 0, 102))
        }
        val teethList = data?.getAudioTypeList(3)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!teethList.isNullOrEmpty()) {
            teethList.add(0, DailyRootRecordBean("磨牙", "", true, 0, 103))
        }
        val coughList = data?.getAudioTypeList(4)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!coughList.isNullOrEmpty()) {
            coughList.add(0, DailyRootRecordBean("咳嗽", "", true, 0, 104))
        }
        // Talk, snore and cough depend on the counters from the last block build rather than on
        // the lists here. snoringRecordSize counts only normal snores, so a night with only
        // abnormal snores leaves the snore group out, although that list would hold all type 2
        // recordings. Teeth is tested on its own list.
        if (talkRecordSize != 0 && talkList != null) {
            allList.add(talkList)
        }
        if (snoringRecordSize != 0 && snoringList != null) {
            allList.add(snoringList)
        }
        if (!teethList.isNullOrEmpty()) {
            allList.add(teethList)
        }
        if (coughRecordSize != 0 && coughList != null) {
            allList.add(coughList)
        }
        val recordTypeList = mutableListOf<MutableList<ProviderRecordMultiEntity>>()
        val turnOverList = data?.getAudioTypeList(11)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!turnOverList.isNullOrEmpty()) {
            turnOverList.add(0, DailyRootRecordBean("翻身", "", true, 0, 105))
            recordTypeList.add(turnOverList)
        }
        val otherList = data?.getAudioTypeList(10000)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!otherList.isNullOrEmpty()) {
            otherList.add(0, DailyRootRecordBean("其他", "", true, 0, 106))
            recordTypeList.add(otherList)
        }
        val dogList = data?.getAudioTypeList(7)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!dogList.isNullOrEmpty()) {
            dogList.add(0, DailyRootRecordBean("狗", "", true, 0, 108))
            recordTypeList.add(dogList)
        }
        val catList = data?.getAudioTypeList(6)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!catList.isNullOrEmpty()) {
            catList.add(0, DailyRootRecordBean("猫", "", true, 0, 107))
            recordTypeList.add(catList)
        }
        val cryBabyList = data?.getAudioTypeList(9)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!cryBabyList.isNullOrEmpty()) {
            cryBabyList.add(0, DailyRootRecordBean("婴儿哭声", "", true, 0, 110))
            recordTypeList.add(cryBabyList)
        }
        val birdList = data?.getAudioTypeList(8)?.map { SecondRecordBean(it) }
            ?.toMutableList<ProviderRecordMultiEntity>()
        if (!birdList.isNullOrEmpty()) {
            birdList.add(0, DailyRootRecordBean("鸟", "", true, 0, 109))
            recordTypeList.add(birdList)
        }
        //按各分类最早一段录音的时间排序
        recordTypeList.sortWith(Comparator { l1, l2 ->
            val min1 = l1.filterIsInstance<SecondRecordBean>().map { it.mData?.timeMillis ?: 0L }.minOrNull()
            // A group's key is its smallest timeMillis, with null times counted as 0. Example:
            // turning over starting at 1000 and dog at 500 put dog first. The comparator returns 0
            // when either group has no recording rows.
            val min2 = l2.filterIsInstance<SecondRecordBean>().map { it.mData?.timeMillis ?: 0L }.minOrNull()
            if (min2 != null) {
                min1?.compareTo(min2) ?: 0
            } else {
                0
            }
        })
        allList.addAll(recordTypeList)
        mRecordAllData = RecordAllDataBean().apply {
            this.dataList = allList
            this.tabIndex = 0
            this.time = ""
        }
        val recordAllList = mutableListOf<ProviderRecordMultiEntity>()
        mRecordAllData?.getRecordAllData()?.let {
            recordAllList.addAll(it)
        }
        // Publishes a new bean built from the same allList rather than mRecordAllData itself.
        if (mRecordAllData?.getRecordAllData() != null) {
            recordAllObserverData.value = RecordAllDataBean().apply {
                this.dataList = allList
                this.tabIndex = 0
                this.time = ""
            }
        }
    }


    /**
     * 选择日期
     */
    fun selectDate(index: Int) {
        // Switches the calendar selection. A click on the currently selected day, or on a day
        // without a report, is ignored. Otherwise the existing beans are updated in place; the
        // newly selected one sends the click event and starts a report load. A new SelectDailyDate
        // with scroll false is then published so the strip stays put. getScoreChange is true only
        // for the latest report day held in lastDate.
        val indexOfLast = dateList.value?.dateList?.indexOfLast {
            it.select
        }
        if (indexOfLast != index) {
            val dailySelectBean = dateList.value?.dateList?.get(index)
            if (dailySelectBean?.haveData == true) {
                val selectDailyDate = SelectDailyDate()
                selectDailyDate.dateList = dateList.value?.dateList?.mapIndexed { i, selectDailyDateBean ->
                    selectDailyDateBean.select = index == i
                    if (selectDailyDateBean.select) {
                        // Set before the load, so a later saveFeel targets the newly chosen day.
                        currentDate = selectDailyDateBean.dateStr
                        val targetSdf = SimpleDateFormat("MM月dd号", Locale.getDefault())
                        val mTime = targetSdf.format(selectDailyDateBean.date)
                        SleepEventReporter.trackDailyReportWeekClick(mTime)
                        if (selectDailyDateBean.dateStr == lastDate.value) {
                            getReportData(selectDailyDateBean.dateStr, false, true)
                        } else {
                            getReportData(selectDailyDateBean.dateStr, false, false)
                        }
                    }
                    selectDailyDateBean
                } as MutableList<SelectDailyDateBean>
                selectDailyDate.scroll = false
                dateList.value = selectDailyDate
            }
        }
    }

    val dailyRankData = MutableLiveData<DailyNationConvertBean>()

    var isShowRanking = AbTestConfig.getBoolean("isShowRanking", true)

    /**
     * With no data it builds the three default national cards and shows ranking according to the
     * isShowRanking config. With server data it fills the cards from the bean and always shows
     * ranking; the third card's title is fixed.
     */
    private fun transNational(nationalBean: DailyNationalDataBean? = null): DailyNationConvertBean {
        return if (nationalBean == null) {
            val sleep = defaultNationalSleep()
            val getUp = defaultNationalGetUp()
            val sleepTime = defaultNationalSleepTime()
            DailyNationConvertBean(isShowRanking, mutableListOf(sleep, getUp, sleepTime))
        } else {
            val sleep = defaultNationalSleep(
                nationalBean.sleepTypeDesc,
                nationalBean.city,
                nationalBean.sleepCityRatio,
                nationalBean.sleepCountryRatio,
                nationalBean.sleepTypeTitle
            )
            val getUp = defaultNationalGetUp(
                nationalBean.getUpTypeDesc,
                nationalBean.city,
                nationalBean.awakeCityRatio,
                nationalBean.awakeCountryRatio,
                nationalBean.getUpTypeTitle
            )
            val sleepTime = defaultNationalSleepTime(
                nationalBean.timeTypeDesc,
                nationalBean.city,
                nationalBean.timeCityRatio,
                nationalBean.timeCountryRatio,
                "睡眠时长"
            )
            DailyNationConvertBean(true, mutableListOf(sleep, getUp, sleepTime))
        }
    }

    var times = MutableLiveData<Int>()
    var lastDate = MutableLiveData<String>()

    var currentDate = ""  //当前查询的时间

    var saveFeel = MutableLiveData<Int>()

    /**
     * Entry point of the screen. It fetches the report days and switches to defaultData when
     * hasReport is false or the list is empty. Otherwise it makes the latest day current, loads
     * its report and builds a calendar from three months ago to today, flagging each day that has
     * a report with haveData and its score. Error code 2001 also falls back to defaultData; other
     * errors go to errorLiveData, and every error is reported.
     */
    fun getTimeData(sourceUpload: Boolean = false) {
        launch({
            handleLoading()
            val timeList = repo.getReportTime()
            // Published before the checks, so the count is 0 when the server sends no list.
            isShowSelectDate.value = timeList?.reportTimeList?.size ?: 0
            hasReport.value = timeList?.hasReport
            if (timeList?.hasReport == false) {
                defaultData()
                return@launch
            }
            if (timeList?.reportTimeList.isNullOrEmpty()) {
                //空列表展示日历
                defaultData()
                return@launch
            }
            // Server times are "yyyy-MM-dd" strings, and an unparseable one gets the current date.
            // The last entry is taken as the latest day.
            val list = timeList.reportTimeList!!.map { bean ->
                val selectDailyDateBean = SelectDailyDateBean()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                selectDailyDateBean.dateStr = bean.time
                selectDailyDateBean.date = sdf.parse(bean.time) ?: Date()
                selectDailyDateBean.score = bean.score ?: 0
                selectDailyDateBean
            }
            times.postValue(list.size)
            lastDate.postValue(list[list.size - 1].dateStr)
            currentDate = list[list.size - 1].dateStr
            if (list.isEmpty()) {
                val instance = Calendar.getInstance()
                instance.time = Date()
                instance.add(Calendar.MONTH, -3) // 向前移动三个月
                val dateRange = DensityUtils.getDateRange(instance.time, Date())
                val selectDailyDate = SelectDailyDate()
                selectDailyDate.dateList = dateRange.mapIndexed { index, date ->
                    val selectDailyDateBean = SelectDailyDateBean()
                    selectDailyDateBean.date = date
                    selectDailyDateBean.select = index == dateRange.size - 1  //当天选中
                    selectDailyDateBean
                }.toMutableList()
                selectDailyDate.scroll = true
                dateList.value = selectDailyDate
                if (!timeList.hasReport) {
                    return@launch
                }
            } else {
                val selectBean = list[list.size - 1]
                // Starts the latest day's report load in its own launch before the calendar is
                // built here.
                getReportData(selectBean.dateStr, sourceUpload, true)

                //查询日历数据
                val instance = Calendar.getInstance()
                instance.time = Date()
                instance.add(Calendar.MONTH, -3) // 向前移动三个月

                val dateRange = DensityUtils.getDateRange(instance.time, Date())
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val selectDailyDate = SelectDailyDate()
                // Days are matched on "yyyyMMdd", so the time of day does not matter. dateStr is
                // rebuilt as "yyyy-MM-dd" so selectDate can pass it to getReportData.
                selectDailyDate.dateList = dateRange.map { date ->
                    val selectDailyDateBean = list.find { item ->
                        sdf.format(item.date) == sdf.format(date)
                    }
                    val selectDailyDateBeanNew = SelectDailyDateBean()
                    selectDailyDateBeanNew.date = date
                    selectDailyDateBeanNew.score = selectDailyDateBean?.score ?: 0
                    selectDailyDateBeanNew.haveData = selectDailyDateBean != null

                    selectDailyDateBeanNew.dateStr =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    selectDailyDateBeanNew.select =
                        sdf.format(selectBean.date) == sdf.format(date)  //最后一天选中
                    if (selectDailyDateBeanNew.select) {
                        val instance = Calendar.getInstance()
                        instance.time = date
                        // The label is the 0-based month plus 1, then the day. The weekday comes
                        // from DateCommon.dayOfWeekList indexed by Calendar.DAY_OF_WEEK, which
                        // runs from 1 for Sunday to 7. getReportData later replaces this label
                        // with the sleep range when the report has start and end times.
                        selectDate.value = SelectDateBean(
                            "${instance.get(Calendar.MONTH) + 1}月${
                                instance.get(
                                    Calendar.DAY_OF_MONTH
                                )
                            }",
                            DateCommon.dayOfWeekList[instance.get(Calendar.DAY_OF_WEEK)]
                        )
                    }
                    selectDailyDateBeanNew
                }.toMutableList()
                selectDailyDate.scroll = true
                dateList.value = selectDailyDate
            }
        }, {
            if (it.errorCode == 2001) {
                //默认数据
                defaultData()
            } else {
                errorLiveData.value = it
            }
            ExceptionHandler.getInstance().report(it)
        })
    }

    val dreamAnalyseStatusObserver = MutableLiveData<Int>()
    val userRefreshStatusObserver = MutableLiveData<Boolean>()
    val dreamAnalyseFeedbackTypeObserver = MutableLiveData<Int>()
    val mallProductListObserver = MutableLiveData<List<MallProductBean>>()

    val isShowCleanCache = MutableLiveData<Boolean>()

    /**
     * Shows the clean-cache prompt when CacheSize reports at least 1 and the
     * "is_show_clean_record" flag is false. This method only ever sets the value to true.
     */
    fun getIsCleanCache() {
        LogUtils.d("判断是否清理缓存")
        val isClean = MMKVUtils.getBoolean("is_show_clean_record")
        if (CacheSize.getRecordCacheSize() >= 1f && isClean == false) {
            isShowCleanCache.value = true
        }
    }

    /**
     * Loads one day's report and everything derived from it, in order. It fetches and publishes
     * the report and resets the day's tab read flags when sourceUpload is set. It then builds the
     * header date label, loads the night's recordings, updates recordSizeNull and, after an
     * upload, sends the stop-sleep analytics. The later steps read reportData.value, so they use
     * the report just published.
     */
    fun getReportData(time: String, sourceUpload: Boolean = false, getScoreChange: Boolean? = false) {
        launch {
            val mReportLiveData = reportData
            if (mReportLiveData != null) {
                val mReportData = repo.getReport(time, getScoreChange)
                val mDailyReportBean = DailyReportBean.trans(mReportData)
                mDailyReportBean.sourceUpload = sourceUpload
                mDailyReportBean.chartFirstLoad = firstLoadReport
                mDailyReportBean.mTime = time
                // Empty dream text is not copied, so mSavaDream keeps its previous value.
                if (!TextUtils.isEmpty(mDailyReportBean.dreamRecord)) {
                    mSavaDream = mDailyReportBean.dreamRecord
                }
                dreamAnalyseStatusObserver.value = mDailyReportBean.dreamAnalyseStatus
                mReportLiveData.value = mDailyReportBean
            }
            com.calmeto.utils.LogUtils.a("freeDreamAnalyse=${reportData?.value?.freeDreamAnalyse}")
            firstLoadReport = false

            if (sourceUpload) {
                // After an upload, this day's four read flags are stored as unread in the JSON
                // list that getRecordData reads. An existing entry for the day is replaced;
                // otherwise one is appended. If the stored text parses to an empty array, nothing
                // is written.
                val reportUnReadData = MMKVUtils.getString("report_record_have_read_type")
                val mList = mutableListOf(
                    HaveReadData(0, false),
                    HaveReadData(1, false),
                    HaveReadData(2, false),
                    HaveReadData(3, false)
                )
                if (reportUnReadData.isNullOrEmpty()) {
                    MMKVUtils.put("report_record_have_read_type", JsonUtils.toJson(mutableListOf<RecordHaveReadData>().apply {
                        add(RecordHaveReadData().apply {
                            date = time
                            haveReadList = mList
                        })
                    }))
                } else {
                    val records = JsonUtils.fromJson(reportUnReadData, Array<RecordHaveReadData>::class.java)
                    val mRecordData: MutableList<RecordHaveReadData> = records.toMutableList()
                    if (mRecordData.isNotEmpty()) {
                        val indexOfFirst: Int = mRecordData.indexOfFirst {
                            it.date == time
                        }
                        if (indexOfFirst != -1) {
                            mRecordData[indexOfFirst].haveReadList = mList
                        } else {
                            mRecordData.add(RecordHaveReadData().apply {
                                date = time
                                haveReadList = mList
                            })
                        }
                        MMKVUtils.put("report_record_have_read_type", JsonUtils.toJson(mRecordData))
                    }
                }
            }
            val mReportDataValue = reportData?.value
            var endTime = mReportDataValue?.endTime
            // A report without endTime uses 08:00 on the report day as the end of the recordings
            // window.
            if (endTime == null) {
                endTime = "08:00"
            }
            val mEndTimeWithDate = "${time} $endTime"
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val startTimeWithDate = mReportDataValue?.startTimeWithDate
                val endTimeWithDate = mReportDataValue?.endTimeWithDate
                LogUtils.d("startTimeWithDate=$startTimeWithDate,endTimeWithDateV2=$endTimeWithDate")
                if (!startTimeWithDate.isNullOrEmpty() && !endTimeWithDate.isNullOrEmpty()) {
                    val startTime = dateFormat.parse(startTimeWithDate) ?: Date()
                    val endTime = dateFormat.parse(endTimeWithDate) ?: Date()
                    val calendarStart = Calendar.getInstance()
                    calendarStart.time = startTime
                    val startMonth = calendarStart.get(Calendar.MONTH)
                    val startDay = calendarStart.get(Calendar.DAY_OF_MONTH)

                    val calendarEnd = Calendar.getInstance()
                    calendarEnd.time = endTime
                    val endMonth = calendarEnd.get(Calendar.MONTH)
                    val endDay = calendarEnd.get(Calendar.DAY_OF_MONTH)
                    val dayOfWeek = calendarEnd.get(Calendar.DAY_OF_WEEK)

                    // Calendar months are 0-based, hence the +1. Example: start month 2 day 30 and
                    // end month 2 day 31 give "3月30-31"; start month 2 day 31 and end month 3 day
                    // 1 give "3月31-4月1". The weekday is taken from the end.
                    val dataStr = if (startMonth == endMonth) {
                        if (startDay == endDay) {
                            "${startMonth + 1}月${startDay}"
                        } else {
                            "${startMonth + 1}月${startDay}-$endDay"
                        }
                    } else {
                        "${startMonth + 1}月${startDay}-${endMonth + 1}月${endDay}"
                    }
                    LogUtils.d("startMonth=$startMonth,startDay=$startDay,endMonth=$endMonth,endDay=$endDay,dataStr=$dataStr,dayOfWeek=$dayOfWeek")
                    selectDate.value = SelectDateBean(dataStr, DateCommon.dayOfWeekList[dayOfWeek])
                }

            } catch (e: Exception) {
                // A parse error only skips the label update; the recordings still load below.
                ExceptionHandler.getInstance().report(e)
            }
            // The window starts at the report's own start and ends at the report day plus endTime.
            val startTime = mReportDataValue?.startTimeWithDate ?: ""
            getRecordData(startTime, mEndTimeWithDate, time)

            // Uses the counters that getRecordData just refreshed. Teeth, turning over, pets and
            // other do not count toward recordSizeNull.
            val allRecordCount = talkRecordSize + snoringRecordSize + coughRecordSize + animalRecordSize
            recordSizeNull.value = allRecordCount == 0
            if (sourceUpload) {
                SleepEventReporter.let {
                    //多少有声音列表
                    val soundsList = StringBuilder()
                    // Builds a "、"-joined list of the categories present; talk and cough present
                    // gives "梦话、咳嗽".
                    if (talkRecordSize > 0) {
                        soundsList.append("梦话")
                    }
                    if (snoringRecordSize > 0) {
                        if (soundsList.isNotEmpty()) {
                            soundsList.append("、")
                        }
                        soundsList.append("鼾声")
                    }
                    if (animalRecordSize > 0) {
                        if (soundsList.isNotEmpty()) {
                            soundsList.append("、")
                        }
                        soundsList.append("动物")
                    }
                    if (coughRecordSize > 0) {
                        if (soundsList.isNotEmpty()) {
                            soundsList.append("、")
                        }
                        soundsList.append("咳嗽")
                    }
                    val eventParams = HashMap<String, Any>()
                    if (soundsList.isNotEmpty()) {
                        eventParams["record_type1"] = soundsList.toString()
                    }
                    mReportDataValue?.startTime?.let { eventParams["startTime"] = it }
                    mReportDataValue?.endTime?.let { eventParams["endTime"] = it }
                    mReportDataValue?.toSleepTime?.let { eventParams["toSleepTime"] = it }
                    mReportDataValue?.toSleepUseTime?.let { eventParams["toSleepUseTime"] = it.toInt() }
                    mReportDataValue?.sleepTime?.let { eventParams["sleepTime"] = it.toInt() }
                    mReportDataValue?.let {
                        eventParams["awakeTime"] = it.awakeTime
                        eventParams["shallowSleepTime"] = it.shallowSleepTime
                        eventParams["deepSleepTime"] = it.deepSleepTime
                        eventParams["avgNoise"] = it.avgNoise
                        eventParams["maxNoise"] = it.maxNoise
                    }
                    mReportDataValue?.apneaData?.let {
                        // Severity bucket from count: under 5 is normal, under 15 mild, under 30
                        // moderate, otherwise severe. A count of 12 gives "轻度".
                        val apnea = when {
                            it.count < 5 -> {
                                "正常"
                            }

                            it.count < 15 -> {
                                "轻度"
                            }

                            it.count < 30 -> {
                                "中度"
                            }

                            else -> {
                                "重度"
                            }
                        }
                        eventParams["apnea"] = apnea
                        //全天呼吸暂停次数
                        eventParams["apnea_total_count"] = it.totalCount
                        //最长呼吸暂停时长
                        eventParams["apnea_max_time"] = it.maxTime
                        eventParams["apnea_dangerous"] = it.dangerous

                    }

                    val userInfo = MMKVConstant.getInstance().userInfo
                    // A missing cached user counts as NEWER, and any status other than NEWER or
                    // ACTIVE is reported as expired.
                    val vipStatus = userInfo?.vipStatus ?: Constants.VipStatus.NEWER.type
                    eventParams["premium_status"] = when (vipStatus) {
                        Constants.VipStatus.NEWER.type -> "未开通"
                        Constants.VipStatus.ACTIVE.type -> "已开通生效中"
                        else -> {
                            "已开通已过期"
                        }
                    }

                    //梦话条数
                    eventParams["dream_record"] = talkRecordSize
                    //鼾声条数
                    eventParams["snore_record"] = snoringRecordSize
                    //翻身
                    eventParams["movement_record"] = moveRecordSize
                    //环境
                    eventParams["environment_record"] = birdRecordSize + catRecordSize + dogRecordSize + cryBabyRecordSize
                    // Summary text of every counter. Each counter is capped at 15 by the block
                    // builder, so the text reports recordings shown, not cached totals.
                    val value = StringBuilder()
                        .append("$talkRecordSize").append("条梦话").append("、")
                        .append("$snoringRecordSize").append("条鼾声").append("、")
                        .append("$catRecordSize").append("猫").append("、")
                        .append("$dogRecordSize").append("狗").append("、")
                        .append("$birdRecordSize").append("鸟叫").append("、")
                        .append("$teethRecordSize").append("磨牙").append("、")
                        .append("$cryBabyRecordSize").append("婴儿哭声").append("、")
                        .append("$coughRecordSize").append("条咳嗽").append("、")
                        .append("$moveRecordSize").append("条翻身").append("、")
                        .append("$otherRecordSize").append("条其他")
                    it.trackStopSleep(
                        true,
                        1,
                        mReportDataValue?.score ?: 0,
                        "",
                        if (allRecordCount > 0) {
                            "是"
                        } else {
                            "否"
                        },
                        value.toString(),
                        mReportDataValue?.recordTypeStr,
                        eventParams
                    )
                }
            }
        }
    }


    fun startPlan(tag: Long) {
        // Qualified with the package so it calls the top-level startPlan function. An unqualified
        // call here would resolve to this member and call itself.
        launch { com.fendato.hxsm.view.main.report.daily.startPlan(tag) }
    }

    /**
     * Loading数据
     */
    fun defaultData() {
        // Sample-report path for users without reports. It builds a 12-month calendar with one
        // fixed day selected with score 70 and loads the bundled "getReport.json" asset as a
        // report marked isDefaultData. It then sets the default national ranking and builds the
        // record tabs from SleepAudioList.getDefaultTestB(). Unlike getRecordData, it always
        // starts on tab 0, always uses the cat/dog/bird environment layout, hides no spacer and
        // leaves the day and read state unset.
        launch {
            reportDataCanDelete.value = false
            val now: Calendar = Calendar.getInstance()
            now.time = Date()
            now.add(Calendar.MONTH, -12)

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val maxDate = simpleDateFormat.parse("2022-06-30") ?: Date()

            val dateRange = DensityUtils.getDateRange(now.time, Date())
            val selectDailyDate = SelectDailyDate().apply {
                dateList = dateRange.map { mDate: Date ->
                    val selectDailyDateBean = SelectDailyDateBean().apply {
                        date = mDate
                        select = simpleDateFormat.format(maxDate) == simpleDateFormat.format(date)
                        if (select) {
                            score = 70
                        }
                    }
                    selectDailyDateBean
                }.toMutableList()
                scroll = true
            }
            //切换到默认数据
            dateList.value = selectDailyDate
            val instance = Calendar.getInstance()
            instance.time = maxDate
            selectDate.value = SelectDateBean(
                "${instance.get(Calendar.MONTH) + 1}月${instance.get(Calendar.DAY_OF_MONTH)}",
                DateCommon.dayOfWeekList[instance.get(Calendar.DAY_OF_WEEK)]
            )
            //切换到默认数据
            val reportData = KtUtils.getInstance().readAssetText("getReport.json", App.getApp())
            val gsonBean: DailyReportBeanGsonBean = JsonUtils.fromJson(reportData, DailyReportBeanGsonBean::class.java)
            val data1 = gsonBean.data
            val mDailyReportBean = DailyReportBean.trans(data1)
            mDailyReportBean.isDefaultData = true
            mDailyReportBean.chartFirstLoad = firstLoadReport
            //切换到默认数据
            dailyRankData.value = transNational()
            // Qualified because the local reportData string above shadows the property. It is set
            // before convertShowTabRecord runs, so that method takes its fixed-badge branch.
            this@DailySleepVm.reportData?.value = mDailyReportBean
            times.value = 7
            firstLoadReport = false
            recordOriginData = mutableListOf()
            val datas = mutableListOf<List<ProviderRecordMultiEntity>>()
            val data = SleepAudioList.getDefaultTestB()
            val talk = initRecordData("梦话", "你昨晚没说梦话", 1, data, R.drawable.ic_sleep_talk)

            val snoreTmp = initRecordData("鼾声", "你昨晚没打鼾", 2, data, R.drawable.ic_snoring)
            // Type 10 is not 2, so the abnormal flag filters nothing; the block holds whatever
            // getDefaultTestB returns for type 10.
            val unusualSnoreTmp =
                initRecordData("异常鼾声", "你昨晚没有异常鼾声", 10, data, R.drawable.ic_record_abnormal, true)

            val snore = ArrayList<ProviderRecordMultiEntity>()
            mutableListOf(unusualSnoreTmp, snoreTmp).forEach {
                snore.addAll(it)
            }

            val env = ArrayList<ProviderRecordMultiEntity>()

            val cough = initRecordData("咳嗽", "你昨晚没咳嗽", 4, data, R.drawable.ic_cough)

            val other = ArrayList<ProviderRecordMultiEntity>()

            //猫
            val cat = initRecordData("猫", "昨晚没录到猫", 6, data, R.drawable.ic_record_cat)
            //狗
            val dog = initRecordData("狗", "昨晚没录到狗", 7, data, R.drawable.ic_record_dog)
            //鸟叫
            val bird = initRecordData("鸟叫", "昨晚没录到鸟", 8, data, R.drawable.ic_record_bird)
            //婴儿哭
            val cryBaby = initRecordData(
                "婴儿哭声",
                "昨晚没录到婴儿哭声",
                9,
                data,
                R.drawable.ic_record_cry_baby
            )
            //磨牙
            val teeth = initRecordData("磨牙", "昨晚没录到磨牙", 3, data, R.drawable.ic_record_teeth)
            //翻身
            val turnOver = initRecordData("翻身", "昨晚没录到翻身", 11, data, R.drawable.ic_turn_over)

            initRecordData(data)

            val env2 = mutableListOf(cat, dog, bird, cryBaby)
            env2.sortWith(Comparator { o1, o2 ->
                val data1 = o1.count { it is SecondRecordBean }
                val data2 = o2.count { it is SecondRecordBean }
                data2.compareTo(data1)
            })
            env2.forEach {
                env.addAll(it)
            }
            // other tab
            val other2 = mutableListOf(turnOver, teeth, cough)
            other2.add(initRecordData("其他", "昨晚没录到其他声音", 10000, data, R.drawable.ic_record_other))
            other2.sortWith(Comparator { o1, o2 ->
                val data1 = o1.count { it is SecondRecordBean }
                val data2 = o2.count { it is SecondRecordBean }
                data2.compareTo(data1)
            })
            other2.forEach {
                other.addAll(it)
            }
            datas.add(talk)
            datas.add(snore)
            datas.add(other)
            datas.add(env)
            val recordAllDataBean = RecordAllDataBean().apply {
                this.dataList = datas
                this.tabIndex = 0
            }
            convertShowTabRecord(recordAllDataBean)
            recordDataTestB.value = recordAllDataBean
            firstLoadRecord = false
        }

    }

    fun readRecordTab(tabIndex: Int) {
        launch {
            // Runs updateRecordTab with this ViewModel and the tab inside ExpandUtils.withIO.
            ExpandUtils.withIO { updateRecordTab(this@DailySleepVm, tabIndex) }
        }
    }

    /**
     * 删除评估数据
     */
    fun deleteRecordData() {
        // Removes the cached recordings on screen and rebuilds from the saved window, doing
        // nothing when no key was matched. The rebuild passes no day, so read state is looked up
        // for an empty day and mTime becomes empty. The delete button then follows what the
        // rebuild finds.
        if (TextUtils.isEmpty(selectDateRecord)) {
            return
        }
        MMKVUtils.remove(selectDateRecord)
        val requestRecordDataBean = this.requestRecordDataBean
        if (requestRecordDataBean != null) {
            getRecordData(
                requestRecordDataBean.startTimeWithDate ?: "",
                requestRecordDataBean.endTimeWithDate ?: ""
            )
        }
    }

    /**
     * Re-fetches the user from the server and compares vipActive and vipExpireTime with the cached
     * user. Any difference replaces the cached user and posts true; otherwise false is posted.
     * Loading is dismissed on both paths, and a failure posts nothing.
     */
    fun retryVerify() {
        showLoading()
        launch({
            val userInfol = HttpMethods.getInstance().apiService.getUserInfo().data()
            val userInfo = MMKVConstant.getInstance().userInfo
            dismissLoading()
            LogUtils.d("retryVerify 用户信息1:是否开通vip=${userInfo?.vipActive},过期时间=${userInfo?.vipExpireTime},用户信息2:是否开通vip=${userInfol.vipActive},过期时间=${userInfol.vipExpireTime}")
            val value = !(userInfol.vipActive == userInfo?.vipActive && userInfol.vipExpireTime == userInfo?.vipExpireTime)
            if (value) {
                MMKVConstant.getInstance().userInfo = userInfol
            }
            mRetryVerifyStatusLD.postValue(value)
        }, {
            dismissLoading()
            ExceptionHandler.getInstance().report(Exception("日报页面校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    fun saveFeel(feel: String, score: Int) {
        showLoading()
        // currentDate is read before the launch, so a date change during the request does not move
        // the save. The score is posted only when the repo returns 0.
        val time = currentDate
        launch {
            val i = repo.saveFeel(feel, score, time)
            dismissLoading()
            if (i == 0) {
                saveFeel.postValue(score)
            }
        }
    }

    fun savaDream(dreamStr: String) {
        com.calmeto.utils.LogUtils.a("mSavaDream=$mSavaDream dreamStr=$dreamStr")
        // Checked here and again inside the coroutine, because an earlier save may have finished
        // in the meantime. The save is skipped when no report day is loaded or the user is not
        // logged in.
        if (mSavaDream == dreamStr) return
        launch {
            val mTime = reportData?.value?.mTime ?: return@launch
            if (dreamStr == mSavaDream) return@launch
            if (!App.getIsLogin()) {
                return@launch
            }
            val mDreamData = repo.savaDream(dreamStr, mTime)
            if (mDreamData == 0) {
                mSavaDream = dreamStr
            }
        }
    }

    fun dreamFeedback(status: Int) {
        val feedback: String
        // Statuses 1 to 3 map to feedback text, and anything else becomes "满意" while the original
        // status is still sent. The event is tracked before the request, whatever its outcome. On
        // code 0 the dream status becomes 4 and the status is published.
        when (status) {
            1 -> feedback = "满意"
            2 -> feedback = "一般"
            3 -> feedback = "不满意"
            else -> feedback = "满意"
        }
        SleepEventReporter.trackEventWithParams("dream_analyze_feedback", mapOf("result" to feedback))
        launch {
            showLoading()
            val mRecordId = reportData?.value?.id ?: 0L
            val feedbackData = HttpMethods.getInstance().apiService.dreamFeedback(RequestDreamFeedback(feedback, status, mRecordId))
            if (feedbackData.code == 0) {
                dreamAnalyseStatusObserver.value = 4
                dreamAnalyseFeedbackTypeObserver.value = status
            }
            dismissLoading()
        }
    }

    fun savaDreamV2(dreamStr: String) {
        launch {
            // Skipped when the text equals mSavaDream or no report id is loaded (0). mSavaDream is
            // updated only when the analysis request answers code 0.
            if (mSavaDream == dreamStr) return@launch
            showLoading()
            val mId = reportData?.value?.id ?: 0L
            if (mId == 0L) {
                dismissLoading()
                return@launch
            }
            val dreamAnalyse = HttpMethods.getInstance().apiService.dreamAnalyse(RequestDreamAnalyse(dreamStr, mId))
            if (dreamAnalyse.code == 0) {
                mSavaDream = dreamStr
            }
            dismissLoading()
        }
    }

    fun getProductList() {
        launch {
            mallProductListObserver.value = HttpMethods.getInstance().apiService.mallProductList().data()
        }
    }

    /**
     * Sample data always shows "1min" and null shows "--". Otherwise the seconds split into
     * two-digit parts: 3725 gives "01h 02m 05s", 65 gives "01m 05s", 7 gives "07s", and 0 gives
     * "0s" instead of "00s".
     */
    fun formatSeconds(timeInSeconds: Int?): String {
        if (reportData?.value?.isDefaultData == true) {
            return "1min"
        }
        if (timeInSeconds == null) {
            return "--"
        }
        val hours = timeInSeconds / 3600
        val minutes = (timeInSeconds % 3600) / 60
        val seconds = timeInSeconds % 60

        val timeFormat = when {
            hours > 0 -> String.format("%02dh %02dm %02ds", hours, minutes, seconds)
            minutes > 0 -> String.format("%02dm %02ds", minutes, seconds)
            else -> {
                var sString = String.format("%02ds", seconds)
                if (sString == "00s") {
                    sString = "0s"
                }
                sString
            }
        }
        return timeFormat
    }
}
