/*
 * Backs the sleep screen: it builds the playable music list and the bottom-dialog tabs from
 * repositories and MMKV, runs timed show/hide flags for the centre text and the music tip, and
 * uploads sleep data and activity to the API. Results reach the UI through LiveData, and some of
 * those values are only signals. getSleepMusicList fills loopMusicList and then posts a bare Any,
 * so observers read the list field itself. loopMusicList and dialogTabList are only ever appended
 * to, so each repeated load adds duplicates. userUpload posts its type argument on success, on a
 * failed response and on an exception alike.
 */
package com.fendato.hxsm.view.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.SleepEventReporter
import com.fendato.hxsm.App
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.RequestSleepActive
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.main.help_sleep.HelpSleepRepo
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.view.music.dialog_bottom_music.PlaySleepMusicRepo
import com.github.gzuliyujiang.oaid.c_2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SleepingVM : BaseViewModel() {

    // 助眠 Repo
    private val repo by lazy { HelpSleepRepo() }
    /**
     * Supplies the logged-in user's liked songs to getSleepMusicList.
     */
    internal  val repoMusicList by lazy { PlaySleepMusicRepo() }

    // 是否包含了闹钟
    val isShowAlarmClock by lazy { KtUtils.getInstance().isSleepAlarmEnabled() }

    // 底部弹窗tab
    val dialogTabList = arrayListOf<MusicCategoryListBean>()

    // 子数据
    val loopMusicList = arrayListOf<MusicItemBean>()

    // 底部弹窗子Tab数据
    internal val mMusicListLD = MutableLiveData<Any>()

    // 上传结果
    internal val mUploadResultLD = MutableLiveData<Int>()

    // 是否开启上传睡眠数据日志
    val isSleepLogSwitch = MMKVUtils.getBoolean("debug_sleep_log_switch", false) ?: false

    // 是否显示播放音乐的tips弹窗
    val isShowPlayMusicTips = MutableLiveData(false)

    // 中间的文案 控制隐藏 显示的开关事件
    internal val fadeInAndOutCenterText = MutableLiveData<Boolean>()

    // text 文案上次展示的时间
    var bottomCopyWritingTime = 0L

    // 是否显示notification的view
    var isShowNotificationView = false

    // 标记是否有报告
    var hasReport = false

    // 标记是否是中断退出
    var isIntercupt = false

    // 用于记录自动lower的次数
    var autoLowerVolumeCount = 0

    //睡眠数据
    var sleepUpload: SleepAllInfo? = null


    /**
     * 收集上传失败信息
     */
    internal fun uploadFailure(code: Int, errorMessage: String?) {
        // Wraps the code, the message and the string form of the sleepUpload field (a
        // SleepAllInfo, not the SleepUpload passed to userUpload) into one JSON string, used as
        // the message of an Exception that is reported.
        val jsonObject = JSONObject()
        jsonObject.put("code", code)
        jsonObject.put("message", errorMessage)
        jsonObject.put("sleepUploadInfo", sleepUpload.toString())
        ExceptionHandler.getInstance().report(Exception(jsonObject.toString()))
    }

    /**
     * 中间文案 同时显示消失
     */
    fun fadeInOutTextAnim() {

        launch {

            // The text appears 1.5 s after the call and hides 3 s later; the waits run on Default,
            // and each write switches to Main because LiveData.value must be set on the main
            // thread.
            withContext(Dispatchers.Default) {
                delay(1500)
                withContext(Dispatchers.Main) { fadeInAndOutCenterText.value = true }
                delay(3000)
                withContext(Dispatchers.Main) { fadeInAndOutCenterText.value = false }
            }
        }
    }

    // 顺序：登陆的收藏 -》 选择的列表
    fun getSleepMusicList(entreBean: EntreSleepPageBean) {

       launch {
           // An entry of type 2 loads nothing and never posts to mMusicListLD.
           if (entreBean.type == 2) return@launch
           val mutableListOf = mutableListOf<MusicItemBean>()
           var repoLoveList: List<MusicItemBean>? = null
           if (App.isLoggedIn()) {

               // map changes each liked item in place, tagging it with playType 2 and the
               // liked-songs label.
               val playLoveList = repoMusicList.getLoveList().map {
                   it.playType = 2
                   it.musicSubEnter = "我的喜欢"
                   it
               }
               repoLoveList = playLoveList
           }
           val music_status_two = MMKVConstant.getInstance().isMusicStatusTwo()
           // Without auth support only type-1 liked songs are kept, unless the music-status-two
           // flag (next step) puts the unfiltered liked list back.
           var filterMusicList  =  if (!App.isAuthSupported()){
            repoLoveList?.filter { it.type == 1 }
        }else{
            repoLoveList
        }
           filterMusicList = if (music_status_two && !App.isAuthSupported()) {
               repoLoveList
            } else {
               filterMusicList
            }
           // Falls back to the stored sleep play list when the user is not logged in or no liked
           // song survives the filtering.
           if (filterMusicList.isNullOrEmpty()) {
               // 选择的。
               val sleepMusicPlayList = MMKVConstant.getInstance().getSleepMusicPlayList()
               sleepMusicPlayList?.let { mutableListOf.addAll(it) }
           } else {
               mutableListOf.addAll(filterMusicList)
           }
           // This runs after the fallback choice, so an unfiltered liked list with no type-1 songs
           // blocks the stored-list fallback and then ends up empty here.
           if (!App.isAuthSupported()){
               mutableListOf.retainAll { it.type == 1 }
           }

           // An empty result posts nothing, so observers only hear about non-empty loads.
           if (mutableListOf.isNotEmpty()) {
               loopMusicList.addAll(mutableListOf)
               mMusicListLD.postValue(Any())
           }

       }
    }

    /**
     * 获取底部声音的tab数据
     */
    fun getSleepTabData() {
        launch {
            val tabList = repo.getCategorySleepList().toMutableList()
            val loveTabBean = MusicCategoryListBean()
            loveTabBean.name = "我的喜欢"

            // Index 0 holds a placeholder liked-songs tab with only a name set, so the dialog's
            // first tab is always that one; nothing is posted when the tabs are ready.
            tabList.add(0,loveTabBean)
            dialogTabList.addAll(tabList)
        }
    }

    /**
     * 中间文案的显示
     */
    fun observerFadeInAndOutCenterText(): LiveData<Boolean> = fadeInAndOutCenterText

    /**
     * 音乐列表的数据回调
     */
    fun observerMusicListLD(): LiveData<Any> = mMusicListLD

    /**
     *  上传结果的回调监听
     */
    fun observerUploadResultLD(): LiveData<Int> = mUploadResultLD

    /**
     * 退出 是否报告
     */
    fun jumpFinish() {
        if (hasReport) {
            LiveEventBus.get<Int>(MainActivity.RESULT_JUMP).post(0)
        } else {
            LiveEventBus.get<Int>(MainActivity.RESULT_JUMP).post(0)
        }
    }

    /**
     * 显示底部播放音乐的提示框
     */
    fun showPlayMusicTips() {
        launch {
            val lastTime = MMKVUtils.getLong("SHOW_PLAY_MUSIC_TIPS") ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // Shows the tip at most once per 7 days: 1000*60*60*24*7 = 604,800,000 ms, which still
            // fits in an Int. A tip last shown at T shows again for a call at T+604,800,001 but
            // not at T+604,800,000. The time is saved before the tip shows, and the tip hides
            // after 5 s.
            if (lastTime == 0L || currentTimeMillis - lastTime - (1000 * 60 * 60 * 24 * 7) > 0) {
                MMKVUtils.put("SHOW_PLAY_MUSIC_TIPS", currentTimeMillis)
                isShowPlayMusicTips.value = true
                withContext(Dispatchers.Default) {
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        isShowPlayMusicTips.value = false
                    }
                }
            }
        }
    }

    /**
     * 上报活跃
     */
    fun uploadSleepActive() {

        launch {

            // The first field is always empty, and a null from c_2.f becomes an empty string; the
            // response is ignored.
            HttpMethods.getInstance().getApiService()
                .sleepActive(
                    RequestSleepActive(
                        "", c_2.f(App.getInstance()) ?: ""
                    )
                )
        }
    }

    /**
     * 用户数据上传
     */
    fun userUpload(sleepUpload: SleepUpload?, type: Int) {

        // A null upload returns before posting to mUploadResultLD, so observers get no result for
        // it.
        if(sleepUpload == null) return

        launch ({

            val baseResponse =  HttpMethods.getInstance().getApiService().userUpload(sleepUpload)
            // Only code 0 counts as success and sets the two MMKV flags; any other code is tracked
            // and reported.
            if (baseResponse.code != 0){
                SleepEventReporter.trackStopSleep(false,1,0,baseResponse.message)
                uploadFailure(baseResponse.code, baseResponse.message)
            }else {
                MMKVUtils.put("report_submit_success", true)
                //打开2.7.1版本开始制作报告的开关
                MMKVUtils.put("is_make_report_2.7.1",true)
            }
            mUploadResultLD.postValue(type)
        }, {
            // The exception path also keeps the failed upload as JSON under
            // report_submit_failure_cache.
            mUploadResultLD.postValue(type)
            SleepEventReporter.trackStopSleep(false,1,0,it.errorMessage)
            MMKVUtils.put("report_submit_failure_cache", JsonUtils.toJson(sleepUpload))
            uploadFailure(it.errorCode, it.errorMessage)
        })

    }

    /**
     * 获取是否有报告
     */

    fun getHasReport() {
        launch {
            // A missing data body or hasReport field leaves this false.
            hasReport = HttpMethods.getInstance().getApiService().getReportTime().data()?.hasReport == true
        }
    }
}
