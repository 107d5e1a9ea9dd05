/*
 * Backs the two-person daily sleep report screen and exposes its data to the view through
 * LiveData. getTimeData loads the days that have reports, builds the date strip in dateList and
 * selectDate, then fetches the newest report through getReportData. selectDate(position) fetches
 * the report for another tapped day that has data. defaultData builds a sample report instead: a
 * fixed sample day, a bundled JSON report, and recording lists grouped per tab by initRecordData.
 * convertShowTabRecord then derives each tab's red dot and count, and it reads reportData's
 * isDefaultData, so the report must be posted before the tabs are computed.
 */
package com.fendato.hxsm.view.main.report

import app.analytics.SleepEventReporter
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.entity.sleep.SleepAudio
import com.fendato.hxsm.model.entity.sleep.SleepAudioList
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExceptionHandler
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
import com.fendato.hxsm.view.main.report.daily.bean.RequestReportTime
import com.fendato.hxsm.view.main.report.daily.bean.SecondRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDate
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDateBean
import com.fendato.hxsm.view.main.report.daily.bean.SelectDateBean
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalGetUp
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalSleep
import com.fendato.hxsm.view.main.report.daily.bean.defaultNationalSleepTime
import com.fendato.hxsm.view.main.report.daily.record.RecordHaveReadData
import com.fendato.hxsm.view.main.report.daily.record.RecordTabBean
import com.fendato.hxsm.view.main.report.daily.record.ShowRecordTab
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASeries
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aatools.AAColor
import abtest.AbTestConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 双人日报
 */
class CoupleDailyVm : BaseViewModel() {
    var requestRecordDataBean: RequestRecordDataBean? = null
    var selectSleepAudio: SleepAudio? = null


    /**
     * Per-category counts of recordings kept by the last initRecordData build. Each one is
     * overwritten only when a list with the matching title is built, so otherwise it keeps its
     * previous value.
     */
    var dogRecordSize = 0
    var otherRecordSize = 0
    var catRecordSize = 0
    var animalRecordSize = 0

    var coughRecordSize = 0
    var talkRecordSize = 0

    var snoringRecordSize = 0
    var teethRecordSize = 0
    var moveRecordSize = 0
    var birdRecordSize = 0
    var cryBabyRecordSize = 0

    //日期列表data
    var dateList: MutableLiveData<SelectDailyDate> = MutableLiveData()
    /**
     * Holds the selected day's month number (1 to 12) and weekday label. It is set together with
     * the select flag in dateList by selectDate, defaultData and getTimeData.
     */
    var selectDate: MutableLiveData<SelectDateBean> = MutableLiveData()

    //日报数据data
    var reportData: MutableLiveData<DailyReportBean>? = MutableLiveData()

    //是否显示报告
    var hasReport: MutableLiveData<Boolean> = MutableLiveData()

    //请求录音
    var recordDataTestB: MutableLiveData<RecordAllDataBean?> =
        MutableLiveData()

    //日报是否可以点击删除
    var reportDataCanDelete = MutableLiveData<Boolean>(false);

    /**
     * Flat list of every audio that initRecordData kept, across all categories, in build order.
     * defaultData replaces it with a new empty list before rebuilding, so items do not pile up
     * between builds.
     */
    var recordOriginData = mutableListOf<SleepAudio>()

    //当前点击的日期
    var selectDateRecord = ""

    var recommendListData =
        MutableLiveData<List<ProviderBaseMultiEntity>?>(ArrayList())
    var recordSizeNull = MutableLiveData<Boolean?>();
    /**
     * Stays true until the first report is posted. getReportData and defaultData copy it into
     * chartFirstLoad and then clear it, so only the first report posted by this view model carries
     * chartFirstLoad = true.
     */
    var firstLoadReport = true;
    var firstLoadRecord = true;

    var allUnReadRecordData:List<RecordHaveReadData> = arrayListOf()


    /**
     * Computes one ShowRecordTab (red-dot flag plus count label) per recording tab and posts the
     * list to isShowTypeTabRecordList. It chooses one of three modes: sample data, real data with
     * read-state info (findCurUnRead), or all dots off.
     */
    private fun convertShowTabRecord(bean: RecordAllDataBean) {

        val listShowTabResult = arrayListOf<ShowRecordTab>();
        // True only when the currently posted report is the bundled sample, so defaultData must
        // set reportData before calling this.
        val singleVipSample = reportData?.value?.isDefaultData == true

        if (singleVipSample) {
            //默认数据下各tab显示的录音条数
            val defaultSleepRecord = arrayOf(5, 5, 1, 4)
            //已读过的录音类型
            val jsonString = MMKVUtils.getString("report_default_record_have_read_type")
            // The stored value is a JSON array of recording types the user has already opened in
            // sample mode. Each type is turned into a tab position so that tab's dot is hidden.
            if (!TextUtils.isEmpty(jsonString)) {
                val showTabRecordIndex =
                    JsonUtils.fromJson(
                        jsonString,
                        Array<Int>::class.java
                    ).map {
                        // Converts a stored type into its tab position. A type with no matching
                        // tab maps to position 0. Example: stored [1, 3] gives positions {1, 2},
                        // so tabs 0 and 3 keep their dots.
                        val index = tabRecordData.indexOfFirst { item -> item.tabType == it }
                        return@map if (index == -1) {
                            0
                        } else {
                            index;
                        }

                    }.toHashSet()
                // A tab shows a dot unless its position is in the read set. Tab 0 always gets the
                // label "5", the same value defaultSleepRecord holds at index 0.
                tabRecordData.forEachIndexed { tabIndex, audioTypeInfo ->
                    listShowTabResult.add(
                        element = ShowRecordTab(
                            !showTabRecordIndex.contains(tabIndex),
                            if (tabIndex == 0) "5" else defaultSleepRecord[tabIndex].toString()
                        )
                    )
                }
            } else {
                // When nothing has been read yet, every tab except the first shows a dot. Example:
                // the flags are false, true, true, true with labels 5, 5, 1, 4.
                tabRecordData.forEachIndexed { tabIndex, audioTypeInfo ->
                    listShowTabResult.add(
                        element = ShowRecordTab(
                            tabIndex != 0,
                            defaultSleepRecord[tabIndex].toString()
                        )
                    )
                }
            }
        } else if (bean.findCurUnRead != null) {
            // Real-data mode walks the grouped lists, which follow the tab order of tabRecordData.
            // For each tab it sums recordCount over that tab's header rows, so the total covers
            // every category merged into the tab.
            bean.dataList.forEachIndexed { index, data ->
                var abAllNum = 0
                // 获取多少个异常录音
                data.forEach {
                    if (it is DailyRootRecordBean) {
                        abAllNum += it.recordCount
                    }
                }

                // 该tab对应的录音类型
                val abType = tabRecordData[index].tabType
                //是否展示异常录音的红点

                if ((bean.findCurUnRead?.haveReadList?.size ?: 0) > abType) {
                    // An empty label hides the count when the tab has no recordings. Otherwise the
                    // label is the total, such as "7".
                    val haveReadNum = when (abAllNum == 0) {
                        true -> ""
                        false -> abAllNum.toString()
                    }
                    val readItem = bean.findCurUnRead?.haveReadList?.getOrNull(abType)
                    // A missing read-state entry counts as read.
                    val itemUnRead = readItem != null && !readItem.mHaveRead;
                    // The dot shows only when the type is unread, the tab has recordings, and the
                    // tab is not the one currently selected (bean.tabIndex).
                    listShowTabResult.add(
                        element = ShowRecordTab(
                            itemUnRead && abAllNum > 0 && bean.tabIndex != index, haveReadNum
                        )
                    )
                }


            }
        } else {
            // Without read-state data every tab gets a dot-off entry, one per grouped list.
            bean.dataList.forEach {
                listShowTabResult.add(element = ShowRecordTab(false))
            }
        }
        isShowTypeTabRecordList.value = listShowTabResult
    }

    /**
     * The order of this list defines tab positions and must match the order in which defaultData
     * adds lists to dataList: talk, snoring, others, then animal/environment. The number is the
     * recording type used for read-state lookups.
     */
    val tabRecordData = listOf(
        RecordTabBean("梦话", 0),
        RecordTabBean("鼾声", 1),
        RecordTabBean("动静", 3),
        RecordTabBean("环境", 2, "睡眠环境")
    )

    var isShowTypeTabRecordList: MutableLiveData<List<ShowRecordTab>> = MutableLiveData()

    /**
     * Builds the adapter rows for one sound category. These are a header (DailyRootRecordBean), at
     * most two audio rows, an expand footer when there are more, and a bottom marker. It also
     * records the kept count in recordCount and in the counter matching the title.
     */
    private fun initRecordData(
        title: String,
        hit: String,
        type: Int,
        sleepAudioList: SleepAudioList?,
        deRes: Int,
        isSnore: Boolean = false
    ): List<ProviderRecordMultiEntity> {
        val list: MutableList<ProviderRecordMultiEntity> = mutableListOf()
        if (sleepAudioList != null) {
            // Picks the audios of the requested type from the supplied list.
            var type2List = sleepAudioList.getAudioTypeList(type)
            //鼾声单独加了异常鼾声在此处进行文件区分
            if (type == 2) {
                if (isSnore) {
                    //筛选出异常鼾声
                    type2List = type2List.filter {
                        it.isAbnormalSnore == true
                    }
                } else {
                    //筛选出普通鼾声
                    type2List = type2List.filter {
                        it.isAbnormalSnore == false
                    }
                }
            }

            //只取前15条录音
            if (type2List.size > 15) {
                type2List = type2List.subList(0, 15)
            }
            // The map is run for its side effect too: every kept audio is appended to
            // recordOriginData while being wrapped.
            val secondList = type2List.map { sleepAudio ->
                this.recordOriginData.add(sleepAudio)
                val item = SecondRecordBean(sleepAudio)
                return@map item
            }
            // The header shows the hint text when nothing was kept, and the count otherwise. Its
            // third argument marks the category as empty.
            val data = DailyRootRecordBean(
                title,
                if (secondList.isEmpty()) hit else "${secondList.size}段",
                secondList.isEmpty(), deRes, type
            )
            data.recordCount = secondList.size
            // Only the listed titles update a counter. Other titles, such as the abnormal-snoring
            // one, change no counter.
            when (title) {
                "鼾声" -> {
                    snoringRecordSize = data.recordCount
                }
                "梦话" -> {
                    talkRecordSize = data.recordCount
                }
                "咳嗽" -> {
                    coughRecordSize = data.recordCount
                }
                "婴儿哭声" -> {
                    cryBabyRecordSize = data.recordCount
                }
                "翻身" -> {
                    moveRecordSize = data.recordCount
                }
                "磨牙" -> {
                    teethRecordSize = data.recordCount
                }
                "鸟叫" -> {
                    birdRecordSize = data.recordCount
                }
                "狗" -> {
                    dogRecordSize = data.recordCount
                }
                "猫" -> {
                    catRecordSize = data.recordCount
                }
                "动物" -> {
                    animalRecordSize = data.recordCount
                }
                "其他" -> {
                    otherRecordSize = data.recordCount
                }
            }
            list.add(data)
            // With more than two audios only the first two are shown, followed by an expand footer
            // carrying the full count. Example: 15 kept audios give header, 2 rows, footer(15) and
            // bottom, which is 5 items.
            if (secondList.size > 2) {
                list.addAll(secondList.subList(0, 2))
                list.add(
                    RecordFooterBean(
                        "向下展开更多",
                        type,
                        false,
                        secondList.size
                    )
                )
                list.add(BottomDefaultRecordBean(true))
            } else {
                list.addAll(secondList)
                list.add(BottomDefaultRecordBean(true))
            }
        }

        // Reached only when sleepAudioList is null. It emits an empty header with the hint and a
        // bottom marker, so a category always renders.
        if (list.size == 0) {
            val recordEntity =
                DailyRootRecordBean(title, hit, true, deRes, type)
            recordEntity.recordCount = 0
            list.add(recordEntity)
            list.add(BottomDefaultRecordBean(true))
        }
        return list
    }


    /**
     * Builds the three ranking cards: bedtime type, wake-up type and sleep duration. A null bean
     * gives the default cards, with visibility taken from the isShowRanking remote flag. Real data
     * is always marked visible and uses its city and city/country ratios.
     */
    private fun transNational(bean: DailyNationalDataBean? = null): DailyNationConvertBean {

        return if (bean == null) {
            val sleepTypeDefault = defaultNationalSleep()
            val sleepGetUpTypeDefault = defaultNationalGetUp()
            val sleepTimeTypeDefault = defaultNationalSleepTime()
            DailyNationConvertBean(
                isShowRanking,
                listOf(sleepTypeDefault, sleepGetUpTypeDefault, sleepTimeTypeDefault)
            )
        } else {

            val sleepTypeDefault = defaultNationalSleep(
                bean.sleepTypeDesc,
                bean.city,
                bean.sleepCityRatio,
                bean.sleepCountryRatio,
                bean.sleepTypeTitle
            )

            val sleepGetUpTypeDefault = defaultNationalGetUp(
                bean.getUpTypeDesc,
                bean.city,
                bean.awakeCityRatio,
                bean.awakeCountryRatio,
                bean.getUpTypeTitle
            )

            val sleepTimeTypeDefault = defaultNationalSleepTime(
                bean.timeTypeDesc,
                bean.city,
                bean.timeCityRatio,
                bean.timeCountryRatio,
                "睡眠时长"
            )
            DailyNationConvertBean(
                true,
                listOf(sleepTypeDefault, sleepGetUpTypeDefault, sleepTimeTypeDefault)
            )
        }

    }

    /**
     * Handles a tap on the date strip. Re-tapping the selected day, or tapping a day without
     * haveData, does nothing. Otherwise it moves the selection, updates selectDate, logs the event
     * and loads that day's report.
     */
    fun selectDate(position: Int) {

        // Finds the currently selected position; it is null when the strip has not been built yet.
        val indexSelect = dateList.value?.dateList?.indexOfLast {
            it.select
        }

        if (indexSelect == null || indexSelect != position) {
            val isData = dateList.value?.dateList?.get(position)
            // Days without a report cannot be selected.
            if (dateList.value?.dateList == null
                || isData == null
                || !isData.haveData
            ) {
                return
            }
            val result = SelectDailyDate()
            // The select flags are changed on the existing bean objects, and a new SelectDailyDate
            // wrapper is posted so observers see a fresh value.
            result.dateList = dateList.value?.dateList?.mapIndexed { index, selectDailyDate ->
                selectDailyDate.select = position == index
                if (selectDailyDate.select) {
                    val cc = Calendar.getInstance()
                    cc.time = selectDailyDate.date
                    // DateCommon.dayOfWeekList is indexed by the raw Calendar.DAY_OF_WEEK value,
                    // which runs from 1 (Sunday) to 7 (Saturday).
                    selectDate.value = SelectDateBean(
                        (cc.get(Calendar.MONTH) + 1).toString(),
                        DateCommon.dayOfWeekList[cc.get(Calendar.DAY_OF_WEEK)]
                    )

                    val eventTime = SimpleDateFormat("MM月dd号", Locale.getDefault())
                        .format(selectDailyDate.date)
                    SleepEventReporter.trackDailyReportWeekClick(eventTime)

                    // The report request is started from inside the mapping step, once, for the
                    // newly selected day only.
                    getReportData(selectDailyDate.dateStr)
                }
                selectDailyDate


            } as MutableList<SelectDailyDateBean>
            // scroll is false here and true when the strip is first built, so the view can tell a
            // tap from an initial load.
            result.scroll = false;
            dateList.value = result
        }

    }

    var mTime = ""
    /**
     * Keeps the last non-empty dream record received. An empty record in a later report leaves it
     * unchanged.
     */
    var mSavaDream = ""

    /**
     * 获取日报数据
     */
    private fun getReportData(time: String, sourceUpload: Boolean = false) {

        launch {
            // When reportData is null the request is skipped, but firstLoadReport is still
            // cleared.
            val dailyReportLiveData = reportData ?: kotlin.run {
                firstLoadReport = false
                return@launch
            }

            // Fetches the couple report for a day given as the date string from the strip, for
            // example "yyyy-MM-dd".
            val resR =
                HttpMethods.getInstance().apiService.getCoupleSleep(RequestReportTime(time = time))

            var resDailyReportBean = resR.data();
            // Normalizes the raw response through DailyReportBean.trans before flags are set on
            // the result.
            resDailyReportBean = DailyReportBean.trans(resDailyReportBean);
            resDailyReportBean.sourceUpload = sourceUpload;
            // Only the first report loaded by this view model gets chartFirstLoad = true.
            if (firstLoadReport) {
                resDailyReportBean.chartFirstLoad = true
            } else {
                resDailyReportBean.chartFirstLoad = false
            }
            resDailyReportBean.mTime = time
            if (!TextUtils.isEmpty(resDailyReportBean.dreamRecord)) {
                mSavaDream = resDailyReportBean.dreamRecord
            }
            // The report is posted before firstLoadReport is cleared, so the posted value already
            // carries the correct flag.
            dailyReportLiveData.value = resDailyReportBean;
            firstLoadReport = false;
        }

    }

    /**
     * Fills every LiveData with the built-in sample: a 12-month date strip, a report from the
     * bundled getReport.json asset, default rankings, and recording tabs built from
     * SleepAudioList.getDefaultTestB(). It also blocks report deletion.
     */
    fun defaultData() {
        launch {
            reportDataCanDelete.value = false

            // 取近12个月的日期
            val fourMonthC = Calendar.getInstance()
            // The sample strip covers every day from 12 months ago through today, as returned by
            // DensityUtils.getDatesBetween.
            fourMonthC.time = Date()
            fourMonthC.add(Calendar.MONTH, -12)

            val dateToListOfString =
                DensityUtils.getDatesBetween(fourMonthC.time, Date())
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // The sample is anchored to a fixed day. Only the strip entry whose yyyy-MM-dd text
            // equals it is selected, so when that day falls outside the 12-month window no entry
            // is selected.
            val selectItem = sdf.parse("2022-06-30")

            val resultList = SelectDailyDate()
            resultList.dateList = dateToListOfString.mapIndexed { index, date ->
                val item = SelectDailyDateBean()
                item.date = date
                item.select = sdf.format(selectItem) == sdf.format(item.date)
                item
            } as MutableList<SelectDailyDateBean>

            resultList.scroll = true;

            dateList.value = resultList

            val c = Calendar.getInstance()
            // If parsing yields null, the header falls back to today's month and weekday.
            if (selectItem != null) {
                c.time = selectItem
            }
            this@CoupleDailyVm.selectDate.value =
                SelectDateBean(
                    (c.get(Calendar.MONTH) + 1).toString(),
                    DateCommon.dayOfWeekList[c.get(Calendar.DAY_OF_WEEK)]
                )

            val json =
                KtUtils.getInstance()
                    .readAssetText("getReport.json", App.getApp())
            val data = JsonUtils.fromJson(
                json,
                DailyReportBeanGsonBean::class.java
            ).data
            val dailyReportBeanData = DailyReportBean.trans(data);

            // This flag switches convertShowTabRecord into sample mode and tells observers the
            // report is not real.
            dailyReportBeanData.isDefaultData = true;
            dailyReportBeanData.chartFirstLoad = firstLoadReport;
            // Without an argument, transNational returns the default ranking cards.
            val deRank = transNational();
            dailyRankData.value = deRank;
            val dailyReportLiveData = reportData
            dailyReportLiveData?.value = dailyReportBeanData
            firstLoadReport = false;

            // 录音数据测试
            recordOriginData = mutableListOf()
            // The sample recording lists are built per category, then merged into four tab groups
            // in tabRecordData order.
            var dataList = ArrayList<List<ProviderRecordMultiEntity>>()
            val totalHitRecord = SleepAudioList.getDefaultTestB()
            val talkRecord = initRecordData(
                "梦话",
                "你昨晚没说梦话",
                1,
                totalHitRecord,
                R.drawable.ic_sleep_talk
            )

            val snoringRecord = initRecordData(
                "鼾声",
                "你昨晚没打鼾",
                2,
                totalHitRecord,
                R.drawable.ic_snoring,
                isSnore = false
            )

            // Called with type 10 and isSnore = true. The snoring split only runs for type 2, so
            // this list is whatever the sample returns for type 10.
            val abNormalSnoringRecord = initRecordData(
                "异常鼾声",
                "你昨晚没有异常鼾声",
                10,
                totalHitRecord,
                R.drawable.ic_record_abnormal, isSnore = true
            )

            // The abnormal block is placed above the normal snoring block within the snoring tab.
            val snoringRecordC = mutableListOf<ProviderRecordMultiEntity>()
            abNormalSnoringRecord.let { it -> snoringRecordC.addAll(it) }
            snoringRecord.let { it -> snoringRecordC.addAll(it) }

            val coughRecord = initRecordData(
                "咳嗽",
                "你昨晚没咳嗽",
                4,
                totalHitRecord,
                R.drawable.ic_cough
            )

            val catRecord = initRecordData(
                "猫",
                "昨晚没录到猫",
                6,
                totalHitRecord,
                R.drawable.ic_record_cat
            )

            val dogRecord = initRecordData(
                "狗",
                "昨晚没录到狗",
                7,
                totalHitRecord,
                R.drawable.ic_record_dog
            )

            val birdRecord = initRecordData(
                "鸟叫",
                "昨晚没录到鸟",
                8,
                totalHitRecord,
                R.drawable.ic_record_bird
            )

            val cryBabyRecord = initRecordData(
                "婴儿哭声",
                "昨晚没录到婴儿哭声",
                9,
                totalHitRecord,
                R.drawable.ic_record_cry_baby
            )

            val teethRecord = initRecordData(
                "磨牙",
                "昨晚没录到磨牙",
                3,
                totalHitRecord,
                R.drawable.ic_first_record_teeth
            )

            val moveRecord = initRecordData(
                "翻身",
                "昨晚没录到翻身",
                11,
                totalHitRecord,
                R.drawable.ic_turn_over
            )


            val animalRecordC = mutableListOf<ProviderRecordMultiEntity>()


            // Blocks are ordered by how many audio rows they show, most first; since at most two
            // rows are shown, ties are common. Example: counts cat 1, dog 2, bird 0 and cry 0 give
            // the order dog, cat, bird, cry. sortedWith is stable, so ties keep the listed order.
            listOf(
                catRecord,
                dogRecord,
                birdRecord,
                cryBabyRecord
            ).sortedWith { o1, o2 ->
                o2.filterIsInstance<SecondRecordBean>().size
                    .compareTo(o1.filterIsInstance<SecondRecordBean>().size)
            }.forEach {
                animalRecordC.addAll(it)
            }

            val othersRecordC = mutableListOf<ProviderRecordMultiEntity>()
            // The same ordering is applied to the "others" tab blocks, which include a catch-all
            // category built with type 10000.
            listOf(
                moveRecord,
                teethRecord,
                coughRecord,
                initRecordData(
                    "其他",
                    "昨晚没录到其他声音",
                    10000,
                    totalHitRecord,
                    R.drawable.ic_record_other
                )
            ).sortedWith { o1, o2 ->
                o2.filterIsInstance<SecondRecordBean>().size
                    .compareTo(o1.filterIsInstance<SecondRecordBean>().size)
            }.forEach {
                othersRecordC.addAll(it)
            }


            // The add order must match tabRecordData positions 0 to 3, or the dots and counts land
            // on the wrong tabs.
            dataList.add(talkRecord)
            dataList.add(snoringRecordC)
            dataList.add(othersRecordC)

            dataList.add(animalRecordC)


            val resultData = RecordAllDataBean()
            resultData.dataList = dataList
            resultData.tabIndex = 0
            // The tab dots are computed while tabIndex is 0, so the first tab never shows a dot in
            // real-data mode. This call runs after reportData was set above.
            convertShowTabRecord(resultData)

            recordDataTestB.value = resultData


            // firstLoadRecord is cleared only after the sample recordings are posted.
            firstLoadRecord = false
        }

    }

    /**
     * Loads the list of days with couple reports. It then builds a strip covering the last 3
     * months, marks the days that have data, selects the last server entry and fetches its report.
     * Error code 2001 is reported but not forwarded to errorLiveData.
     */
    fun getTimeData(sourceUpload: Boolean = false) {
        launch({
            handleLoading();
            val resR = HttpMethods.getInstance().apiService.getCoupleReportTimeList()
            val resData = resR.data();
            // hasReport is posted even when the response is null, in which case the posted value
            // is null.
            hasReport.value = resData?.hasReport
            if (resData != null && resData.hasReport && resData.reportTimeList.isNotEmpty()) {
                val historyList = resData.reportTimeList

                // Each server day string is parsed as yyyy-MM-dd. A string that does not parse
                // throws, and the exception goes to the error branch.
                val dataList: List<SelectDailyDateBean> = historyList.map {
                    val item = SelectDailyDateBean()
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    item.dateStr = it.time
                    item.date = sdf.parse(it.time) as Date
                    item
                }
                if (dataList.isEmpty()) {
                    //取三个月时间
                    val fourMonthC = Calendar.getInstance()
                    fourMonthC.time = Date()
                    fourMonthC.add(Calendar.MONTH, -3)

                    val dateToListOfString =
                        DensityUtils.getDatesBetween(fourMonthC.time, Date())

                    val resultList = SelectDailyDate()
                    resultList.dateList = dateToListOfString.mapIndexed { index, date2 ->
                        val item = SelectDailyDateBean()
                        item.date = date2
                        item.select = dateToListOfString.size - 1 == index
                        item
                    } as MutableList<SelectDailyDateBean>

                    resultList.scroll = true;

                    dateList.value = resultList

                    if (!resData.hasReport) {
                        return@launch
                    }
                } else {
                    // The last server entry is treated as the newest report. Its report is
                    // requested before the strip is built, so the two requests and the strip
                    // update run without waiting on each other.
                    val lastDataItem = dataList[dataList.size - 1];
                    //拉取最新一条数据
                    getReportData(lastDataItem.dateStr, sourceUpload);

                    val fourMonthC = Calendar.getInstance()
                    fourMonthC.time = Date()
                    fourMonthC.add(Calendar.MONTH, -3)

                    val dateToListOfString =
                        DensityUtils.getDatesBetween(fourMonthC.time, Date())

                    val simpleFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    // Each day in the window is matched to server days by yyyyMMdd text, so the
                    // time of day is ignored. Server days older than 3 months do not appear in the
                    // strip.
                    val convertList = dateToListOfString.map { time ->
                        val target = dataList.find {
                            simpleFormat.format(it.date) == simpleFormat.format(time)
                        }
                        val haveData = target != null
                        val item = SelectDailyDateBean()
                        item.date = time
                        item.haveData = haveData
                        item.dateStr =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time).toString()
                        // Only the day equal to the newest report is selected, and selectDate is
                        // updated from it. If that day lies outside the window, nothing is
                        // selected.
                        item.select =
                            simpleFormat.format(lastDataItem.date) == simpleFormat.format(time)
                        if (item.select) {
                            val cc = Calendar.getInstance()
                            cc.time = time
                            selectDate.value = SelectDateBean(
                                (cc.get(Calendar.MONTH) + 1).toString(),
                                DateCommon.dayOfWeekList[cc.get(Calendar.DAY_OF_WEEK)]
                            )
                        }

                        return@map item
                    }


                    val resultList = SelectDailyDate()
                    // scroll = true lets the view treat this as an initial build of the strip.
                    resultList.dateList = convertList as MutableList<SelectDailyDateBean>;
                    resultList.scroll = true;
                    dateList.value = resultList
                }
            }

        }, {
            // Every failure goes to ExceptionHandler, but only codes other than 2001 reach
            // errorLiveData for display.
            if (it.errorCode != 2001) {
                errorLiveData.setValue(it);
            }
            ExceptionHandler.getInstance().report(it)
        })
    }

    private val isPunchAB by lazy { AbTestConfig.getBoolean("signInForVips", false) }

    private val mRetryVerifyStatusLD: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read once when the view model is created. It only affects the visibility of the default
     * ranking cards.
     */
    var isShowRanking = AbTestConfig.getBoolean("isShowRanking", true)

    /**
     * Ranking cards for the report. Only defaultData posts it, using the default cards.
     */
    val dailyRankData: MutableLiveData<DailyNationConvertBean> = MutableLiveData()

    fun observerRetryVerifyStatusLD(): LiveData<Boolean> = mRetryVerifyStatusLD

    /**
     * Re-reads user info from the server and compares it with the stored copy. When no local copy
     * exists, or the VIP flag or expiry differs, it saves the server copy and posts true;
     * otherwise it posts false. On failure it only dismisses loading and reports, and posts
     * nothing.
     */
    fun retryVerify() {
        showLoading()
        launch({
            val uiR = HttpMethods.getInstance().apiService.getUserInfo()
            val uiD = uiR.data()

            // 验证用户信息
            val localUi = MMKVConstant.getInstance().getUserInfo()
            dismissLoading();

            LogUtils.d("retryVerify 用户信息1:是否开通vip=${localUi?.vipActive},过期时间=${localUi?.vipExpireTime},用户信息2:是否开通vip=${uiD.vipActive},过期时间=${uiD.vipExpireTime}")
            // Only the VIP active flag and expiry time are compared, so other field changes post
            // false.
            if (localUi == null || uiD.vipActive != localUi.vipActive || uiD.vipExpireTime != localUi.vipExpireTime) {
                // 更新本地存储数据
                MMKVConstant.getInstance().setUserInfo(uiD)
                mRetryVerifyStatusLD.postValue(true)
            } else {
                mRetryVerifyStatusLD.postValue(false)
            }
        }, {
            dismissLoading()
            ExceptionHandler.getInstance().report(Exception("日报页面校验用户信息失败,code=${it.errorCode},message=${it.errorMessage}"))
        })
    }

    /**
     * Builds the daily sleep-curve line chart from element's dailyData via ConstChart.getDailyLaw.
     * With a null element, null is passed through. Markers, legend, labels and animation are
     * turned off, and the background is transparent.
     */
    fun sleepLawChartData(element: MyDataElement? = null, resData: DailyReportBean): AAOptions {
        val adapterSleepList = ConstChart.getDailyLaw(element?.dailyData, false)

        val aa = AAChartModel()
            .chartType(AAChartType.Line)
            .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
            .markerSymbol(AAChartSymbolType.Circle)
            .markerRadius(0f)
            .backgroundColor(Color.TRANSPARENT)
            .legendEnabled(false)
            .touchEventEnabled(true)
            .dataLabelsEnabled(false)
            .stacking(AAChartStackingType.False)
            .animationDuration(0)
            .yAxisLabelsEnabled(false)
            .series(adapterSleepList);

        // The model is converted to AAOptions so that axis, plot and tooltip options not offered
        // on the model can be set.
        val aaOptions = aa.aa_toAAOptions()
        aaOptions.title = AATitle().text("")
        aaOptions.chart = aaOptions.chart

        aaOptions.subtitle = AASubtitle().text("")
        // The y range is fixed to 0 to 13 with hidden labels and near-invisible grid lines, so
        // curves from different days share one scale.
        aaOptions.yAxis = aaOptions.yAxis
            ?.apply {
                this.title(AATitle().text(""))
                    .min(0f)
                    .max(13f)
                    .tickWidth(0.0f)
                    .gridLineWidth(0.0f)
                    .lineWidth(0.0f)
                    .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
                    .tickPositions(arrayOf(1, 2, 3, 4, 5.3))
                    .labels(
                        AALabels()
                            .enabled(false)
                    )
            }

        aaOptions.plotOptions?.areaspline?.apply {
        }

        // The x axis uses timestamps in milliseconds, and 1000 * 60 * 60 is one hour. The
        // JavaScript label formatter shows each tick's UTC hour, for example a tick at 3,600,000
        // shows 1.
        aaOptions.xAxis = AAXAxis()
            .tickWidth(0f)
            .tickInterval(1000 * 60 * 60)
            .gridLineWidth(1f)
            .lineWidth(0f)
            .minTickInterval(1000 * 60 * 60)
            .gridLineColor(AAColor.rgbaColor(255, 255, 255, 0.02f))
            .tickWidth(0f)
            .labels(
                AALabels()
                    .formatter(
                        "    function () {\n" +
                                "    var xx = this.value;\n" +
                                "  var time = new Date(xx).toUTCString();\n" +
                                "    var nowTime = new Date(time);\n" +
                                "    var commonTime = nowTime.getUTCHours() ;\n" +
                                "     return commonTime;\n" +
                                "  \n" +
                                "   \n" +
                                "}"
                    )
                    .y(27.5f)
                    .style(
                        AAStyle()
                            .color(AAColor.rgbaColor(255, 255, 255, 0.25f))
                            .fontSize(11)
                    )
            )
            .tickmarkPlacement("on")
            .tickInterval(aa.xAxisTickInterval);

        // connectNulls makes the line run across missing points instead of breaking.
        aaOptions.plotOptions(
            AAPlotOptions()
                .series(
                    AASeries()
                        .connectNulls(true)
                )
        )

        aaOptions.plotOptions?.series?.apply {
        }

        // The tooltip formatter returns the point's y value followed by the unit text, rendered as
        // HTML on a transparent background with no border or shadow.
        aaOptions.tooltip?.apply {
            this.useHTML(true)
                .formatter(
                    "function () {\n" +
                            "        return \n" +
                            "         this.y\n" +
                            "        + '</b>分';\n" +
                            "        }"
                )
                .valueDecimals(2)
                .backgroundColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .borderColor(AAColor.rgbaColor(255, 255, 255, 0f))
                .shadow(false)
                .style(
                    AAStyle()
                        .color("#ffffff")
                        .background("linear-gradient(red, blue)")
                        .fontSize(0f)
                )
        }
        return aaOptions
    }
}
