/*
 * Declares the app's backend calls as a Retrofit interface: each method becomes an HTTP POST, and
 * Retrofit reads its path, body and result type from the annotations and signature. Callers invoke
 * the methods from a coroutine. Typed request beans are serialized by the converter the Retrofit
 * instance is built with, while parameters of type okhttp3.RequestBody are sent with whatever
 * bytes and media type the caller built. Every response is parsed into ApiResponse with the
 * endpoint's payload type, and ApiResponse<Any> leaves the payload untyped. Because each function
 * suspends and returns the body type directly, Retrofit throws HttpException on a non-2xx status
 * and rethrows I/O failures, so callers must catch both.
 */
package com.fendato.hxsm.model.api

import com.fendato.hxsm.http.ApiResponse
import com.fendato.hxsm.model.bean.CheckLotteryNum
import com.fendato.hxsm.model.bean.IndexTagList
import com.fendato.hxsm.model.bean.PeasNumber
import com.fendato.hxsm.model.bean.PeasProductInfo
import com.fendato.hxsm.view.main.main_sleep.breath.bean.BreathFeedbackBean
import com.fendato.hxsm.view.main.main_sleep.breath.bean.BreatheFeedbackDto
import com.fendato.hxsm.view.main.main_sleep.message.MessageBean
import com.fendato.hxsm.view.main.main_sleep.message.MessageListInfo
import com.fendato.hxsm.model.RequestActive
import com.fendato.hxsm.model.RequestListenTime
import com.fendato.hxsm.model.RequestSleepActive
import com.fendato.hxsm.model.SteepItemBean
import com.fendato.hxsm.model.bean.BoundCoupleInfo
import com.fendato.hxsm.model.bean.ConfigDataBean
import com.fendato.hxsm.model.bean.EvaluateCategoryInfo
import com.fendato.hxsm.model.bean.EvaluateCategoryList
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.EvaluateTopicInfo
import com.fendato.hxsm.model.bean.ExchangeBean
import com.fendato.hxsm.model.bean.GetFirstActiveTime
import com.fendato.hxsm.model.bean.GuideBean
import com.fendato.hxsm.model.bean.MainContent
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScene
import com.fendato.hxsm.model.bean.MallProductBean
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.model.bean.PunchMusicDate
import com.fendato.hxsm.model.bean.PushLazyMsgBean
import com.fendato.hxsm.model.bean.RequestDaysReport
import com.fendato.hxsm.model.bean.RequestDreamAnalyse
import com.fendato.hxsm.model.bean.RequestDreamFeedback
import com.fendato.hxsm.model.bean.RequestExchangeBean
import com.fendato.hxsm.model.bean.RequestMusicItem
import com.fendato.hxsm.model.bean.RequestRecommendMusic
import com.fendato.hxsm.model.bean.RequestSavaDream
import com.fendato.hxsm.model.bean.RequestSleepMusicList
import com.fendato.hxsm.model.bean.RequestVipGiveListType
import com.fendato.hxsm.model.bean.RequestZoneMusicItem
import com.fendato.hxsm.model.bean.SleepDataBean
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.bean.VipGiveItemBean
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.model.entity.sleep.AliOssConfig
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign
import com.fendato.hxsm.model.entity.sleep.UpdateInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload
import com.fendato.hxsm.model.request.RequestId
import com.fendato.hxsm.model.request.RequestIdType
import com.fendato.hxsm.model.request.RequestRecommendTwoList
import com.fendato.hxsm.model.request.RequestTypeShowPic
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.view.main.help_sleep.RequestMusicCategory
import com.fendato.hxsm.view.main.help_sleep.RequestRecommendSleep
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.main_sleep.program.ProgramBean
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean
import com.fendato.hxsm.view.main.report.daily.address.AddressBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyNationalDataBean
import com.fendato.hxsm.view.main.report.daily.bean.DailyReportBean
import com.fendato.hxsm.view.main.report.daily.bean.GetDailyAttendance
import com.fendato.hxsm.view.main.report.daily.bean.MallSaveAddressDto
import com.fendato.hxsm.view.main.report.daily.bean.RequestReportTime
import com.fendato.hxsm.view.main.report.daily.bean.ResReportData
import com.fendato.hxsm.view.main.report.daily.bean.SleepSaveFeelDto
import com.fendato.hxsm.view.user.InactiveValidResult
import com.fendato.hxsm.view.user.RequestGetSmsCode
import com.fendato.hxsm.view.user.RequestLogin
import com.fendato.hxsm.view.user.RequestValidLogin
import com.fendato.hxsm.view.user.SleepTimeCountResult
import com.fendato.hxsm.view.user.UnRegister
import com.fendato.hxsm.view.user.VarUnRegister
import com.fendato.hxsm.view.user.profile.UserUpdateInfoBody
import com.fendato.hxsm.view.user.search.bean.AggregationSearchDto
import com.fendato.hxsm.view.user.search.bean.KeywordListBean
import com.fendato.hxsm.view.user.search.bean.SearchBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service definitions for the backend HTTP endpoints; each returns an
 * ApiResponse<T> wrapper around the endpoint's data payload.
 */
interface ApiService {

    @POST("/system/v1/bannerList")
    suspend fun bannerList(): ApiResponse<List<MusicBannerData>>
    /**
     * Shares /system/v1/config with aliOssConfig. The same response is parsed here as
     * ConfigDataBean and there as AliOssConfig, so a change to that endpoint's shape affects both
     * models.
     */
    @POST("/system/v1/config")
    suspend fun getConfig(): ApiResponse<ConfigDataBean>
    @POST("/music/v1/categoryList")
    suspend fun getCategoryList(@Body type:RequestMusicCategory): ApiResponse<List<MusicCategoryListBean>>
    /**
     * getCategoryMusicList, getSleepMusicList and getZoneMusicList each take their own request
     * bean but return the same MusicItemBean list, so one item model serves all three screens.
     */
    @POST("/music/v1/categoryMusicList")
    suspend fun getCategoryMusicList(
        @Body musicCategoryMusicListDto: RequestMusicItem
    ): ApiResponse<List<MusicItemBean>>
    @POST("/music/v1/sleepMusicList")
    suspend fun getSleepMusicList(@Body musicSleepMusicListDto: RequestSleepMusicList): ApiResponse<List<MusicItemBean>>
    @POST("/music/v1/zoneMusicList")
    suspend fun getZoneMusicList(
        @Body musicZoneMusicListReqDto: RequestZoneMusicItem
    ): ApiResponse<List<MusicItemBean>>
    /**
     * Returns EliteItemBean entries rather than flat MusicItemBean items, and is paged through the
     * same PagingBean used by getLoveList, steepList and evaluateHistoryList.
     */
    @POST("/music/v1/zoneAndZoneMusicList")
    suspend fun getZoneAndZoneMusicList(
        @Body pagingBean: PagingBean
    ): ApiResponse<List<EliteItemBean>>
    @POST("/music/v1/loveList")
    suspend fun getLoveList(
        @Body reqDto: PagingBean
    ): ApiResponse<List<MusicItemBean>>
    /**
     * Has no leading slash, so it resolves relative to the base URL's path rather than the host
     * root.
     */
    @POST("activity/v1/redeemCodeClaim")
    suspend fun exchangeVip(@Body body: RequestExchangeBean): ApiResponse<ExchangeBean>
    @POST("/music/v1/mixDefaultMusicList")
    suspend fun getMixDefaultMusicList(): ApiResponse<List<MusicItemBean>>
    /**
     * Returns the same MainRecommendVideoBean list type as getMainRecommendVideo, but this variant
     * takes a RequestRecommendTwoList body and the other sends none.
     */
    @POST("/system/v1/indexRecommendTwoList")
    suspend fun indexRecommendTwoList(@Body body: RequestRecommendTwoList): ApiResponse<List<MainRecommendVideoBean>>
    @POST("/system/v1/indexScene")
    suspend fun indexScene(@Body body: RequestTypeShowPic): ApiResponse<MainScene>
    @POST("/system/v1/tagList")
    suspend fun systemTagList(): ApiResponse<List<GuideBean>>
    @POST("/system/v1/indexRecommendList")
    suspend fun getMainRecommendVideo(): ApiResponse<List<MainRecommendVideoBean>>
    @POST("/system/v1/indexContent")
    suspend fun getMainContent(): ApiResponse<MainContent>
    @POST("/music/v1/recommendMusicList")
    suspend fun getRecommendMusicList(): ApiResponse<List<MusicItemBean>>
    @POST("/music/v1/detail")
    suspend fun musicDetail(@Body body: RequestId): ApiResponse<MusicItemBean>
    @POST("/mirage/v1/list")
    suspend fun steepList(@Body body: PagingBean): ApiResponse<List<SteepItemBean>>
    /**
     * Alarm sounds are parsed into MusicItemBean, the same model as the music lists, so they can
     * go through the same item handling.
     */
    @POST("/system/v1/alarmClockList")
    suspend fun alarmClockList(): ApiResponse<List<MusicItemBean>>
    /**
     * Same endpoint as getConfig, read into a different model; each call makes its own request,
     * and nothing here caches the result.
     */
    @POST("/system/v1/config")
    suspend fun aliOssConfig(): ApiResponse<AliOssConfig>
    @POST("/system/v1/aliOssStsSign")
    suspend fun aliOssStsSign(): ApiResponse<AliOssStsSign>
    @POST("/music/v1/love")
    suspend fun musicLove(@Body body: RequestIdType): ApiResponse<Any>
    /**
     * The /log/ endpoints here (listen time, device and sleep activity, push opens) return
     * ApiResponse<Any>, so callers can only check the wrapper.
     */
    @POST("/log/musicListenTime")
    suspend fun musicListenTime(@Body logMusicListenTimeDto: RequestListenTime): ApiResponse<Any>
    /**
     * Takes a raw RequestBody, so the caller decides the field layout and media type, and no
     * converter checks them.
     */
    @POST("/user/v1/silentLogin")
    suspend fun silentLogin(@Body requestBody: RequestBody): ApiResponse<UserInfo>
    @POST("/user/v1/remind")
    suspend fun remind(@Body body : RequestBody): ApiResponse<Any>
    @POST("/user/v2/getSmsCode")
    suspend fun getSmsCode(@Body userGetSmsCodeDto: RequestGetSmsCode?,@Header("x-sign") xSign:String): ApiResponse<Any>
    /**
     * A null userLoginDto is rejected by Retrofit at call time in the same way as in getSmsCode.
     * Returns the same UserInfo model as silentLogin, validLogin and getUserInfo.
     */
    @POST("/user/v1/login")
    suspend fun smsCodeLogin(@Body userLoginDto: RequestLogin?): ApiResponse<UserInfo>
    /**
     * Relative path; the tag selection is sent as a caller-built raw body.
     */
    @POST("user/v1/tagSelect")
    suspend fun uploadTags(@Body body : RequestBody): ApiResponse<Any>
    /**
     * Takes no body and no signing header, unlike getSmsCode.
     */
    @POST("/user/v1/getAccountSmsCode")
    suspend fun getAccountSmsCode(): ApiResponse<Any>
    @POST("/user/v1/inactive")
    suspend fun inactive(@Body userSmsCodeDto: UnRegister): ApiResponse<Any>
    /**
     * Unlike inactive, which returns an untyped payload, this call parses its result into
     * InactiveValidResult.
     */
    @POST("/user/v1/inactiveValid")
    suspend fun inactiveValidCode(@Body userSmsCodeDto: VarUnRegister): ApiResponse<InactiveValidResult>
    @POST("/log/deviceActive")
    suspend fun active(@Body requestActive: RequestActive): ApiResponse<Any>
    @POST("/log/sleepActive")
    suspend fun sleepActive(@Body body: RequestSleepActive): ApiResponse<Any>
    /**
     * Returns a single VipProductInfo, while startProductList at the end of the interface returns
     * a list of the same model.
     */
    @POST("/order/v1/newUserProduct")
    suspend fun newUserProduct(): ApiResponse<VipProductInfo>
    @POST("/order/v1/indexVipGive")
    suspend fun indexVipGive() : ApiResponse<Any>
    @POST("/order/v1/vipGiveList")
    suspend fun vipGiveList(@Body userGetVipGiveDto: RequestVipGiveListType) : ApiResponse<List<VipGiveItemBean>>
    /**
     * Distinct from getDailyAttendance and joinDailyAttendance under /sleep/v1; these two sit
     * under /music/v1 and return different models.
     */
    @POST("/music/v1/dailyAttendance")
    suspend fun dailyAttendance() : ApiResponse<Any>
    @POST("/music/v1/dailyAttendanceRecord")
    suspend fun dailyAttendanceRecord() : ApiResponse<PunchMusicDate>
    @POST("/sleep/v1/feelSave")
    suspend fun saveFeel(@Body sleepSaveFeelDto: SleepSaveFeelDto) : ApiResponse<Any>

    /**
     * The saved address comes back as an AddressBean in the response, so the caller gets the
     * server's stored version.
     */
    @POST("/mall/v1/saveAddress")
    suspend fun saveAddress(@Body mallSaveAddressDto: MallSaveAddressDto) : ApiResponse<AddressBean>
    @POST("/mall/v1/mallProductList")
    suspend fun mallProductList() : ApiResponse<List<MallProductBean>>
    /**
     * getRank and getReport take the same RequestReportTime bean, so one request object can drive
     * both the ranking and the report for a date.
     */
    @POST("/sleep/v2/getRank")
    suspend fun getRank(@Body sleepGetReportDto: RequestReportTime) : ApiResponse<DailyNationalDataBean>
    @POST("/sleep/v2/getReport")
    suspend fun getReport(@Body sleepGetReportDto: RequestReportTime) : ApiResponse<DailyReportBean>
    /**
     * Its ResReportData result type is shared with getCoupleReportTimeList, so both time lists can
     * be handled by the same code.
     */
    @POST("/sleep/v2/getReportTimeList")
    suspend fun getReportTime() : ApiResponse<ResReportData>
    @POST("/sleep/v2/getDaysReport")
    suspend fun getDaysReport(@Body body: RequestDaysReport) : ApiResponse<MonthWeekReportRepoBean>

    @POST("/system/v1/updateInfo")
    suspend fun updateVersion(): ApiResponse<UpdateInfo>

    @POST("/sleep/v1/getDailyAttendance")
    suspend fun getDailyAttendance(): ApiResponse<GetDailyAttendance>
    @POST("/sleep/v1/joinDailyAttendance")
    suspend fun joinDailyAttendance(): ApiResponse<Any>
    /**
     * recommendEvaluateList and recommendMusicList both take RequestRecommendMusic but return
     * different item models.
     */
    @POST("sleep/v1/recommendEvaluateList")
    suspend fun recommendEvaluateList(@Body body: RequestRecommendMusic): ApiResponse<List<EvaluateInfo>>

    @POST("evaluate/v1/recommendList")
    suspend fun evaluateRecommendList(): ApiResponse<List<EvaluateInfo>>

    @POST("sleep/v1/getCoupleInfo")
    suspend fun getCoupleInfo(): ApiResponse<BoundCoupleInfo>
    @POST("/sleep/v1/getCoupleReportTimeList")
    suspend fun getCoupleReportTimeList(): ApiResponse<ResReportData>
    /**
     * Returns the same DailyReportBean as getReport and takes the same RequestReportTime, so the
     * couple report can use the same rendering path.
     */
    @POST("/sleep/v1/getCoupleSleep")
    suspend fun getCoupleSleep(@Body sleepGetReportDto: RequestReportTime) : ApiResponse<DailyReportBean>
    @POST("/sleep/v1/recommendMusicList")
    suspend fun recommendMusicList(@Body body: RequestRecommendMusic): ApiResponse<List<MusicItemBean>>
    @POST("evaluate/v2/dayFreeList")
    suspend fun evaluateDayFreeList(): ApiResponse<List<EvaluateTopicInfo>>
    /**
     * Binding sends a caller-built raw body, while unbindCouple sends none.
     */
    @POST("sleep/v1/bindCouple")
    suspend fun bindCouple(@Body body: RequestBody): ApiResponse<Any>

    @POST("sleep/v1/unbindCouple")
    suspend fun unbindCouple(): ApiResponse<Any>
    @POST("/sleep/v2/dreamSave")
    suspend fun savaDream(@Body body : RequestSavaDream) : ApiResponse<Any>
    @POST("/user/v1/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>
    /**
     * user/v1/updateInfo is a different path from /system/v1/updateInfo used by updateVersion, and
     * it has no leading slash.
     */
    @POST("user/v1/updateInfo")
    suspend fun updateInfo(@Body body: UserUpdateInfoBody): ApiResponse<Any>
    @POST("search/v1/keywordList")
    suspend fun searchKeywordList(): ApiResponse<List<KeywordListBean>>
    @POST("search/v1/recommend")
    suspend fun searchRecommend(): ApiResponse<List<SearchBean>>
    /**
     * Returns the same SearchBean list as searchRecommend, so search results and recommendations
     * share one item model.
     */
    @POST("search/v1/aggregation")
    suspend fun search(@Body aggregationSearchDto: AggregationSearchDto) : ApiResponse<List<SearchBean>>

    @POST("/meditation/v1/planList")
    suspend fun planList(): ApiResponse<List<ProgramBean>>

    @POST("/meditation/v1/planStart")
    suspend fun startPlan(@Body body: RequestId): ApiResponse<Any>

    /**
     * pushOpen, pushLazyMsg and cancelPushLazyMsg all take raw bodies; only pushLazyMsg parses its
     * payload, into PushLazyMsgBean.
     */
    @POST("log/pushOpen")
    suspend fun pushOpen(@Body body: RequestBody): ApiResponse<Any>

    @POST("system/v1/pushLazyMsg")
    suspend fun pushLazyMsg(@Body body: RequestBody): ApiResponse<PushLazyMsgBean>

    @POST("system/v1/cancelPushLazyMsg")
    suspend fun cancelPushLazyMsg(@Body body: RequestBody): ApiResponse<Any>

    @POST("/sleep/v2/recommend")
    suspend fun recommendSleepReport(@Body body: RequestRecommendSleep): ApiResponse<List<SleepReportRecommend>>

    @POST("sleep/v1/summary")
    suspend fun sleepData(): ApiResponse<SleepDataBean>

    /**
     * A null sleepUserUploadDto is rejected by Retrofit at call time, even though the parameter is
     * declared nullable.
     */
    @POST("/sleep/v1/userUpload")
    suspend fun userUpload(@Body sleepUserUploadDto: SleepUpload?): ApiResponse<Any>

    @POST("/sleep/v1/dreamAnalyse")
    suspend fun dreamAnalyse(@Body body: RequestDreamAnalyse): ApiResponse<Any>

    @POST("/sleep/v1/dreamFeedback")
    suspend fun dreamFeedback(@Body body: RequestDreamFeedback): ApiResponse<Any>

    /**
     * The breathing report goes under breathe/v1 as a caller-built raw body, with no typed DTO,
     * unlike submitBreathFeedback.
     */
    @POST("breathe/v1/userUpload")
    suspend fun submitBreathReport(@Body body: RequestBody): ApiResponse<Any>

    @POST("/sleep/v1/timeCount")
    suspend fun timeCount(): ApiResponse<SleepTimeCountResult>

    /**
     * A null validLogin argument is rejected by Retrofit at call time, as in smsCodeLogin.
     */
    @POST("/user/v1/validLogin")
    suspend fun validLogin(@Body validLogin: RequestValidLogin?): ApiResponse<UserInfo>

    @POST("/user/v1/getFirstActiveTime")
    suspend fun getFirstActiveTime(): ApiResponse<GetFirstActiveTime>

    @POST("evaluate/v2/topicList")
    suspend fun evaluateTopicList(): ApiResponse<List<EvaluateTopicInfo>>

    @POST("evaluate/v1/historyList")
    suspend fun evaluateHistoryList(@Body body: PagingBean): ApiResponse<List<EvaluateInfo>>


    @POST("evaluate/v1/categoryList")
    suspend fun evaluateCategoryList(): ApiResponse<List<EvaluateCategoryInfo>>

    @POST("evaluate/v1/categoryRecommendList")
    suspend fun evaluateCategoryRecommendList(): ApiResponse<List<EvaluateCategoryList>>

    /**
     * Returns the same EvaluateCategoryList model as evaluateCategoryRecommendList, but the
     * category filter is passed in a raw body.
     */
    @POST("evaluate/v1/categoryEvaluateList")
    suspend fun categoryEvaluateList(@Body body: RequestBody): ApiResponse<List<EvaluateCategoryList>>

    /**
     * okhttp3.RequestBody here is the same type as the imported RequestBody used elsewhere.
     */
    @POST("/user/v1/feedback")
    suspend fun feedback(@Body body: okhttp3.RequestBody): ApiResponse<Any>

    /**
     * The only list endpoint typed as MutableList rather than List, so callers can change the
     * returned list without converting it.
     */
    @POST("/system/v1/messageList")
    suspend fun getMessageList(@Body body: MessageListInfo): ApiResponse<MutableList<MessageBean>>

    @POST("/system/v1/indexTagList")
    suspend fun indexTagList(): ApiResponse<List<IndexTagList>>

    @POST("/peas/v1/pearsNum")
    suspend fun pearsNum(): ApiResponse<PeasNumber>

    /**
     * peasProductList and peasToVip take raw bodies, while pearsNum sends none.
     */
    @POST("/peas/v1/peasProductList")
    suspend fun peasProductList(@Body body: okhttp3.RequestBody): ApiResponse<List<PeasProductInfo>>

    @POST("/peas/v1/peasToVip")
    suspend fun peasToVip(@Body body: okhttp3.RequestBody): ApiResponse<Any>

    /**
     * canLotteryNum parses a CheckLotteryNum, and receiveLotteryNum returns an untyped payload.
     */
    @POST("/activity/v1/canLotteryNum")
    suspend fun canLotteryNum(): ApiResponse<CheckLotteryNum>

    @POST("/activity/v1/receiveLotteryNum")
    suspend fun receiveLotteryNum(): ApiResponse<Any>

    @POST("breathe/v1/reportFeedback")
    suspend fun breathReportFeedback(): ApiResponse<BreathFeedbackBean>

    @POST("breathe/v1/submitFeedback")
    suspend fun submitBreathFeedback(@Body body: BreatheFeedbackDto): ApiResponse<Any>

    /**
     * The model is named by its full package path here because it is not imported.
     */
    @POST("/system/v1/activeCount")
    suspend fun activeCount(): ApiResponse<com.fendato.hxsm.view.main.main_sleep.bean.ActiveBean>
    @POST("/order/v1/startProductList")
    suspend fun startProductList(@Body body: okhttp3.RequestBody): ApiResponse<List<VipProductInfo>>

}
