/*
 * Holds the home sleep screen's state in LiveData fields that the view observes, and fills them
 * from coroutines started with launch. Those coroutines read from MainSleepRepo or from the API
 * service obtained through HttpMethods. Video, content, plan, program, theme and search data each
 * have their own loader and their own field, so callers may run the loaders in any order. The
 * bottom panel loader fills programs, plans and themes in sequence, then works out whether that
 * panel is hidden. The free membership claim sets a success flag and refreshes the stored user
 * info.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.SteepItemBean
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.ExpandMusicProperties
import com.fendato.hxsm.model.bean.MainContent
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.AppStorage
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.RequestRecommendSleep
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.fendato.hxsm.view.user.search.bean.KeywordListBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainSleepVm : BaseViewModel() {

    /**
     * 首页第一个视频的本地音乐链接
     */
    var firstMusicUrl: String =
        "file:///android_asset/main_first_video_music_1214.mp3"

    //主页的视频列表
    var videoData = MutableLiveData<List<MainRecommendVideoBean>>()

    //整理后的首页场景列表
    var contentData = MutableLiveData<MainContent>()

    //助眠计划列表
    var planListData = MutableLiveData<List<ProgramBean>>()

    //主程式方案列表
    var steepListData = MutableLiveData<List<SteepItemBean>>()

    /**
     * Created on first use and shared by the video, content and plan loaders.
     */
    private val repo by lazy { MainSleepRepo() }

    //用于重启视频播放
    var resumeVideo = MutableLiveData<Boolean>()

    //呼吸背景模糊图
    var breatheBgBlur = MutableLiveData<MainScrollVideoBean?>()

    // 底部计划栏UI是否隐藏
    // true : 隐藏
    // false: 显示
    var isHideBottomPlanUI = MutableLiveData<Boolean>()

    // 新人赠送会员是否领取成功
    val giveVipSuccess = MutableLiveData<Boolean>()


    // 首页列表最前插入第一条假数据的视频
    val defaultVideoData: MainRecommendVideoBean


    /**
     * Property initializers and init blocks run in declaration order, so firstMusicUrl is already
     * set here; placing this block above that property would read it before assignment.
     */
    init {
        defaultVideoData = MainRecommendVideoBean().apply {
            // The id comes from the URL's hash, so every instance built from the same asset URL
            // gets the same musicId.
            musicId = firstMusicUrl.hashCode().toLong()
            musicName = "月夜"
            videoName = "月夜"
            musicUrl = firstMusicUrl
            isLocal = true
            androidTabColor = "#fc22314F"
            videoUrl = AppStorage.assetBase + "main_first_video_1108.mp4"
        }
    }

    /**
     *  判断今天是否是需要显示赠送会员的天数
     */
    private fun todayIsShowFree(): Boolean {
        // A missing stored value is treated as 0, which marks the first call ever.
        val firstLoginTime =
            MMKVUtils.getLong("today_is_show_free_vip") ?: 0L

        // 今天是否显示赠送会员
        var mIsShowVipDialog = true
        // On the first call the current time is stored and the result stays true.
        if (firstLoginTime == 0L) {
            MMKVUtils.putLong(
                "today_is_show_free_vip",
                System.currentTimeMillis()
            )

        } else {
            val fristTime = Date(firstLoginTime)
            val today = Date(System.currentTimeMillis())
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val strFristTime = format.format(fristTime)
            val strTodayTime = format.format(today)
            // Compares calendar days in the default locale and time zone rather than elapsed
            // hours. For example, a stored 23:50 and a current 00:10 on the next day give
            // different strings, so the result is true and the stored time moves forward. A second
            // call that same day then returns false.
            mIsShowVipDialog = strFristTime != strTodayTime
            if (mIsShowVipDialog) {
                MMKVUtils.putLong(
                    "today_is_show_free_vip",
                    System.currentTimeMillis()
                )
            }
        }

        return mIsShowVipDialog
    }


    /**
     *  加载首页视频列表数据
     */
    fun loadVideoData() {
        launch {
            // The local video is inserted at index 0, so it always comes before the fetched
            // videos; this requires the repo to return a mutable list.
            videoData.value = repo.getMainVideoData().apply {
                add(0, defaultVideoData)
            }
        }
    }

    /**
     *  加载首页底部弹出的方案列表数据
     */
    fun getBottomPlanData() {
        launch {
            val service = HttpMethods.getInstance().getApiService()
            //获取方案列表
            val pagingInfoBean = PagingBean().apply {
                // Only the first page of up to 50 programs is requested.
                pageNum = 1
                pageSize = 50
            }
            val steepResponse = service.steepList(pagingInfoBean)
            val steepItemBeans = steepResponse.data()
            steepListData.value = steepItemBeans

            planListData.value = repo.getPlanList()

            // 获取专题推荐数据
            val result = HttpMethods.getInstance().getApiService()
                .recommendSleepReport(RequestRecommendSleep(2))
            val data = result.data()
            // Every card except the last gets a bottom line; with three cards, indexes 0 and 1 get
            // it.
            data.forEachIndexed { cardIndex, sleepReportRecommend ->
                if (cardIndex != data.lastIndex) {
                    sleepReportRecommend.isShowBottomLine = true
                }

                if (!sleepReportRecommend.musicList.isNullOrEmpty()) {
                    // The mapped list is discarded, so only the in-place changes to each item
                    // matter; the cast requires every item to be an ExpandMusicProperties.
                    sleepReportRecommend.musicList?.map { musicList ->
                        (musicList as ExpandMusicProperties).sourceType = "首页"
                        musicList.musicSubEnter = sleepReportRecommend.name
                        musicList
                    }
                }
            }
            // Observers receive a new ArrayList holding the same card objects.
            themeListData.value = arrayListOf<SleepReportRecommend>().apply {
                addAll(data)
            }

            // 如果以上两块数据均为空, 隐藏底部计划栏
            isHideBottomPlanUI.value =
                planListData.value.isNullOrEmpty() && themeListData.value.isNullOrEmpty()
        }
    }


    /**
     *  获取整理后的首页列表请求数据
     */
    fun getContent() {
        launch {
            contentData.value = repo.getMainContent()
        }
    }

    /**
     *  获取新人赠送会员
     */
    fun getFreeVip() {
        launch {
            val result = HttpMethods.getInstance().getApiService().indexVipGive()
            // Any non-zero code counts as failure: it is tracked, the server message is shown, and
            // the success flag and user refresh are skipped.
            if (result.code != 0) {
                SleepEventReporter.trackEventWithParams("new_user_free_vip", mapOf("status" to "领取失败"))
                toastError.value = result.message
                return@launch
            }
            giveVipSuccess.value = true
            SleepEventReporter.trackEventWithParams("new_user_free_vip", mapOf("status" to "领取成功"))

            // The user info is refreshed only when this second call returns code 0; otherwise the
            // stored info is left unchanged.
            HttpMethods.getInstance().getApiService().getUserInfo().takeIf {
                it.code == 0
            }?.apply {
                // 更新本地用户信息时保留问卷状态和token
                MMKVConstant.instance.setUserInfo(data().apply {
                    // The fetched user replaces the stored one, so the survey state and token are
                    // copied over from the old record, and the token falls back to an empty
                    // string.
                    userRewardSurveyState = MMKVConstant.instance.getUserInfo()
                        ?.userRewardSurveyState
                    token =
                        MMKVConstant.instance.getUserInfo()?.token ?: ""
                })
            }
        }
    }

    /**
     *  获取助眠计划列表
     */
    fun getPlanList() {
        launch {
            planListData.value = repo.getPlanList()
        }
    }

    fun startPlan(id: Long) {
        launch {
            repo.startPlan(id)

            // Runs after startPlan completes, so the reloaded list includes the change;
            // getPlanList starts its own coroutine.
            getPlanList()
        }
    }

    /**
     * 更新呼吸背景的模糊图
     */
    fun updateBreatheBlur(pic: Any) {
        // The value comes from the bean stored in MMKV.
        breatheBgBlur.value = MMKVConstant.instance.getScrollVideoBean()
    }

    //搜索数据
    var searchList = MutableLiveData<List<KeywordListBean>?>()

    /**
     * 获取搜索数据
     */
    fun getSearchData() {
        launch {
            val response =
                HttpMethods.getInstance().getApi(ApiService::class.java).searchKeywordList()
            searchList.value = response.data()
        }
    }

    /**
     * Written by getBottomPlanData together with the plan list.
     */
    var themeListData = MutableLiveData<List<SleepReportRecommend>?>()

}
