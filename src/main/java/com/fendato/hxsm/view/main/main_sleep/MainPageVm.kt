/*
 * Backs the main sleep page. It loads the sleep, focus and breath scenes, publishes the active
 * scene's text and video list through LiveData, and switches between cached scenes when the user
 * picks a tab. It also loads the recommendation list and places a listening-history card into it.
 * A minute-by-minute timer decides when to show the sleep red dot. That decision compares the
 * night window with the last click time, which PeriodicSubmitHelper stores in MMKV. getScene must
 * finish before selectScene has cached scenes to switch to, and it is also what starts the timer.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import android.graphics.Color
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.fendato.hxsm.R
import com.fendato.hxsm.base.vm.BaseViewModel
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.api.ApiService
import com.fendato.hxsm.model.bean.HistoryMainMusic
import com.fendato.hxsm.model.bean.IndexTagList
import com.fendato.hxsm.model.bean.MainContent
import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.model.bean.MainScene
import com.fendato.hxsm.model.bean.MainSceneVideoData
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.request.RequestId
import com.fendato.hxsm.model.request.RequestTypeShowPic
import com.fendato.hxsm.utils.AppStorage
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.RequestRecommendSleep
import com.fendato.hxsm.view.main.help_sleep.elite.EliteMusicVm
import com.fendato.hxsm.view.main.main_sleep.bean.SceneBean
import entity.DreamRecord
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt

class MainPageVm : BaseViewModel() {



     /**
      * Scene type (1 sleep, 2 focus, 3 breath) that the server returned as the default in the last
      * getScene; selectScene only tracks clicks on other scenes.
      */
     var defaultScene:Int = 1

     /**
      * Created at most once by startStartBtnAnim; cancelStartBtnAnim cancels it but leaves the
      * field set, so a later start call neither recreates nor restarts it.
      */
     var startScaleAnimTimer: CountDownTimer? = null

     private fun startStartBtnAnim() {
          if (startScaleAnimTimer == null) {
               // Runs for 24 hours and ticks once a minute, so the red-dot state is re-evaluated
               // every minute.
               startScaleAnimTimer = object : CountDownTimer(24 * 60 * 60 * 1000L, 1000L * 60) {
                    override fun onTick(millisUntilFinished: Long) {
                         startScaleAnim.value = true
                         val now = Calendar.getInstance().apply { }
                         // Only the hour and minute are overwritten, so seconds come from the
                         // current time; the window runs from about 07:31 to 22:29 today.
                         val endDayTime = Calendar.getInstance().apply {
                              set(Calendar.HOUR_OF_DAY, 22)
                              set(Calendar.MINUTE, 29)
                         }
                         val startTime = Calendar.getInstance().apply {
                              set(Calendar.HOUR_OF_DAY, 7)
                              set(Calendar.MINUTE, 31)
                         }
                         //在当天固定时间段外，周期性情况下更新时间
                         if (now.after(endDayTime) || now.before(startTime)) {
                              // 每周期开始时重置点击状态
                              if (PeriodicSubmitHelper.isPeriodChanged()) {
                                   PeriodicSubmitHelper.setupPeriodicTime()
                              }
                         }
                         if (now.after(endDayTime) || now.before(startTime)) {//当前在周期内
                              val isSubmit = MMKVUtils.getBoolean("is_make_report_2.7.1")

                              val hasShow = MMKVUtils.getBoolean("show_red_point_2.7.1")

                              val todayPeriodClicked = PeriodicSubmitHelper.isTodayPeriodClicked()

                              // Shows the dot when this session has not clicked, the stored submit
                              // flag is not true and no click falls in the current period, or when
                              // the persisted flag is already set; persisting it keeps the dot
                              // until updateClickRedPoint clears it.
                              if ((!isClickSleep && isSubmit == false && !todayPeriodClicked) || hasShow == true) {
                                   showSleepRedPoint.value = true
                                   MMKVUtils.put("show_red_point_2.7.1", true)
                              }
                         } else {//不在周期内
                              // During the daytime window no new dot is raised; only a dot
                              // persisted earlier is shown again.
                              if (MMKVUtils.getBoolean("show_red_point_2.7.1") == true) {
                                   showSleepRedPoint.value = true
                                   MMKVUtils.put("show_red_point_2.7.1", true)
                              }
                         }

                    }

                    override fun onFinish() {

                    }
               }.apply {
                    start()
               }
          }
     }

     /**
      * Stops the ticks and so also the red-dot refresh.
      */
     fun cancelStartBtnAnim() {
          if (startScaleAnimTimer != null) {
               startScaleAnimTimer?.let {
                    it.cancel()
               }
          }
     }

     /**
      * Set to true on every timer tick and never reset here, so observers see a new value each
      * minute.
      */
     val startScaleAnim = MutableLiveData<Boolean>()
     // 每周期点击状态存储
     object PeriodicSubmitHelper {
          private val lastSubmitTimeKey = "lastSubmitTime"
          private val periodStartTimeKey = "periodStartTime"
          private val periodEndTimeKey = "periodEndTime"

          // 初始化周期时间（当天22:30起，持续24小时）
          private val calendar = Calendar.getInstance().apply {
               timeInMillis = System.currentTimeMillis()
               set(Calendar.HOUR_OF_DAY, 22)
               set(Calendar.MINUTE, 30)
               set(Calendar.SECOND, 0)
               set(Calendar.MILLISECOND, 0)
          }

          private var periodStartTime = calendar.timeInMillis
          private var periodEndTime = periodStartTime + 24 * 60 * 60 * 1000

          // Example: at 01:00 on day D the period is D-1 22:30 to D 22:30; from 07:31 on day D it
          // is D 22:30 to D+1 22:30. The bounds are recomputed from the current time on each call.
          // It returns true when the stored MMKV bounds differ from the in-memory ones.
          fun isPeriodChanged(): Boolean {
               val storedStart = MMKVUtils.getLong(periodStartTimeKey)
               val storedEnd = MMKVUtils.getLong(periodEndTimeKey)

              val now = Calendar.getInstance()
              val endDayTime = Calendar.getInstance().apply {
                   set(Calendar.HOUR_OF_DAY, 22)
                   set(Calendar.MINUTE, 29)
              }
              val startTime = Calendar.getInstance().apply {
                   set(Calendar.HOUR_OF_DAY, 7)
                   set(Calendar.MINUTE, 31)
              }
               // 清晨时段属于前一天开始的周期
               calendar.timeInMillis = now.timeInMillis
               calendar.set(Calendar.HOUR_OF_DAY, 22)
               calendar.set(Calendar.MINUTE, 30)
               calendar.set(Calendar.SECOND, 0)
               calendar.set(Calendar.MILLISECOND, 0)
               if (now.before(startTime)) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
               }
               periodStartTime = calendar.timeInMillis
               periodEndTime = periodStartTime + 24 * 60 * 60 * 1000

               val hasChanged = storedStart != periodStartTime || storedEnd != periodEndTime

               return hasChanged
          }

          // True when the stored click time lies in the half-open range from start to end; a time
          // exactly at the end belongs to the next period.
          fun isTodayPeriodClicked(): Boolean {
               val lastSubmitTime = MMKVUtils.getLong(lastSubmitTimeKey)

               return lastSubmitTime in periodStartTime until periodEndTime
          }

          // Persists the in-memory bounds, so isPeriodChanged returns false until those bounds
          // change.
          fun setupPeriodicTime() {

               MMKVUtils.put(periodStartTimeKey, periodStartTime)
               MMKVUtils.put(periodEndTimeKey, periodEndTime)

          }

          fun onButtonClick() {
               MMKVUtils.put(lastSubmitTimeKey, System.currentTimeMillis())

          }
     }


     val mainRecommendDataObserver = MutableLiveData<List<DreamRecord>>()


     /**
      * The repository is created only on first use, by loadActiveCount.
      */
     private val repo by lazy{ MainSleepRepo() }
     var sceneVideoData = MutableLiveData<MainSceneVideoData>()
     var sceneSleepVideoData: MainScene? = null
     var sceneBreathVideoData: MainScene? =  null
     var sceneFocusVideoData: MainScene? =  null
     /**
      * This bundled asset is the music of the local default item that getScene puts first in the
      * sleep list and uses as the only item on failure.
      */
     var firstMusicUrl = "file:///android_asset/main_first_video_music_1214.mp3"
     val defaultVideoData = MainRecommendVideoBean().apply {
          // A hash of the asset URL gives the local item an id that stays the same from run to
          // run.
          musicId = firstMusicUrl.hashCode().toLong()
          musicName =  "月夜"
          videoName = "月夜"
          musicUrl = firstMusicUrl
          isLocal = true
          androidTabColor = "#fc22314F"
          showType = 1
          videoUrl = AppStorage.assetBase + "main_first_video_1108.mp4"
     }
     var contentData = MutableLiveData<MainContent>()
     var errorState =  MutableLiveData<Any>()


     /**
      * Scene currently shown; selectScene returns early while it equals the requested scene, and
      * getScene and its failure path overwrite it.
      */
     var selectType = 1

     /**
      * Kept only in memory, so after a restart only the persisted click time and flags decide the
      * red dot.
      */
     var isClickSleep = false




     var firstSelectSceneType = MutableLiveData<SceneBean>()


     var activeCount = MutableLiveData<Int>()

     var dsa = false

     var showSleepRedPoint = MutableLiveData<Boolean>()

     /**
      * Maps each recommendation view type to its layout; several types share a layout and differ
      * only by type id.
      */
     fun getItemTypes(): Map<Int, Int> {
          return mapOf(
               TYPE_ITEM_TOP to R.layout.layout_item_main_top_theme,
               TYPE_ITEM_MUSIC_THEME to R.layout.layout_main_item_music_theme,
               TYPE_ITEM_HISTORY to R.layout.layout_main_item_history,
               TYPE_ITEM_PLAN to R.layout.layout_main_item_music_theme,
               TYPE_ITEM_VIP_MUSIC to R.layout.layout_main_item_history,
               TYPE_ITEM_VIP_ASSESSMENT to R.layout.layout_main_item_music_theme,
               TYPE_ITEM_VIP_MUSIC_SQUARE to R.layout.layout_main_item_music_theme,
               TYPE_ITEM_VIP_SLEEP_QUESTION to R.layout.layout_main_item_music_theme
          )
     }

     /**
      * Copies red, green and blue and drops the alpha, so the result is always fully opaque.
      */
     fun getTranslucentColor(color: Int): Int {
          val blue = Color.blue(color)
          val green = Color.green(color)
          val red = Color.red(color)
          Color.alpha(color)
          return Color.rgb(red, green, blue)
     }

     /**
      * Unknown scene values are tracked and handled as sleep. A scene whose data was not cached
      * yields empty bio and title and a null video list.
      */
     fun selectScene(scene: Int) {
          if (scene != defaultScene) {
               val tabName = when(scene){
                    1 -> "睡眠"
                    2 -> "专注"
                    3 -> "呼吸"
                    else -> "睡眠"
               }
               SleepEventReporter.trackEventWithParams("scene_click", mapOf("name" to tabName))
          }
          if (selectType == scene) {//多次选中同场景无需处理
               return
          }

          val targetScene = when(scene){
               1 -> sceneSleepVideoData
               2 -> sceneFocusVideoData
               3 -> sceneBreathVideoData
               else -> sceneSleepVideoData
          }

          selectType = scene

          //文案更新
          val  body =MainContent().apply {
               bio = targetScene?.bio ?: ""
               title = targetScene?.title ?: ""
          }
          contentData.value = body

          //音乐，视频数据更新
           val videoBody =        MainSceneVideoData().apply {
              videoData = targetScene?.indexRecommendList
             mainSceneType = scene
               // Tells observers that the environment tab must also change, unlike a refresh
               // within the same scene.
               isUpdateSceneType = true//代表环境也需要更新了
          }
          sceneVideoData.value = videoBody

          //记录所选场景
          MMKVUtils.put("select_scene",scene)



     }




     /**
      * The click time stored here is what isTodayPeriodClicked checks on later ticks, which keeps
      * the dot hidden for the rest of that night period.
      */
     fun updateClickRedPoint() {
          isClickSleep = true
          //改变遍历状态
          PeriodicSubmitHelper.onButtonClick()
          MMKVUtils.put("show_red_point_2.7.1", false)
          showSleepRedPoint.value = false
     }


     var isBackSelectFocusMusic = false

     //预选专注的音乐后,更新视频数据
     fun updateSelectFocus() {
          isBackSelectFocusMusic = true
          val body = sceneVideoData.value?.apply {
               videoData?.forEach {
                  MMKVConstant.instance.getSelectFocusScene(it.id)?.apply {
                       if (videoData != null) {
                            it.transFocusBean(this)
                       }
                  }
               }
          }

          sceneVideoData.value = body

     }

     fun loadActiveCount() {
          launch {
               activeCount.value = repo.getActiveCount().activeCount
          }
     }

     /**
      * Color components are read into swapped variables, but argb receives them as red, green,
      * blue, so only the alpha is scaled; for example, alpha 255 with ratio 0.5 gives 128.
      */
     fun getTranslucentColor(ratio: Float, color: Int): Int {
          var r = Color.blue(color)
          var g = Color.green(color)
          var b = Color.red(color)
          var a = Color.alpha(color)
          a = (a * ratio).roundToInt()
          return Color.argb(a,b,g,r)
     }

     fun getStickyData(){
          launch {
               stickyDataObserver.value = HttpMethods.getInstance().getApi(ApiService::class.java).indexTagList().data()
          }

     }
     val stickyDataObserver = MutableLiveData<List<IndexTagList>>()


     /**
      * The first request always asks for scene 1; the response type then decides the default
      * scene. Type 1 gets the local default video put first, and type 2 gets stored focus
      * selections applied. updateSceneType is true only when the persisted last scene differs from
      * the returned type. The response is cached under its type, and each missing scene is then
      * fetched one after another. If the type is not 1 to 3, nothing is cached and all three
      * scenes are fetched.
      */
     fun getScene(sceneType: Int?=null) {
          launch(
               {
                    val data = HttpMethods.getInstance().getApi(ApiService::class.java).indexScene(RequestTypeShowPic(1)).data()
                    val lastScene = MMKVUtils.getInt("select_scene", 1) //代表视频数据有可能刷新，需要切换环境标签
                    val curI = data.type ?: 1
                    defaultScene = curI
                    if (data.type ==1){
                         data.indexRecommendList?.add(0, defaultVideoData)//头部添加数据
                    }
                    else if(data.type  ==2){
                         data.indexRecommendList?.let {
                              it.forEach {
                                   MMKVConstant.instance.getSelectFocusScene(it.id)?.apply {
                                        if (videoData != null) {
                                             it.transFocusBean(this)
                                        }
                                   }
                              }
                         }
                    }
                    val content = MainContent().apply {
                         bio = data.bio
                         title = data.title
                    }
                    contentData.value = content

                    val body = MainSceneVideoData().apply {
                         videoData = data.indexRecommendList
                         mainSceneType = curI
                         isUpdateSceneType = (lastScene !=  curI)
                    }

                    // Only the scene type comes from the response; the icons and labels are fixed.
                    firstSelectSceneType.value = SceneBean(curI, R.drawable.ic_main_scene_intent, "专注", R.drawable.ic_main_scene_breath, "呼吸", "睡眠\n监测",)

                    selectType = curI

                    sceneVideoData.value = body

                    MMKVUtils.put("select_scene",curI)

                    // Started only after a successful first response, so the red dot is never
                    // evaluated while getScene keeps failing.
                    startStartBtnAnim()

                    //预先缓存下来
                    when(curI) {
                         1->  sceneSleepVideoData = data
                         2->  sceneFocusVideoData = data
                         3->  sceneBreathVideoData = data
                    }
                    try {
                    if (sceneSleepVideoData==null)  {
                         sceneSleepVideoData = HttpMethods.getInstance().getApi(ApiService::class.java).indexScene(RequestTypeShowPic(1)).data().apply {
                              indexRecommendList?.add(0, defaultVideoData)//头部添加数据
                         }
                         // Only the sleep list fetched here is stored as JSON; a sleep list that
                         // came from the first request is not stored.
                         MMKVUtils.put("MAIN_VIDEO_DATA", JsonUtils.toJson(sceneSleepVideoData?.indexRecommendList))
                    }
                    if (sceneFocusVideoData==null) {
                         sceneFocusVideoData = HttpMethods.getInstance().getApi(ApiService::class.java).indexScene(RequestTypeShowPic(2)).data().apply {
                              indexRecommendList?.let {
                                   it.forEach {
                                        MMKVConstant.instance.getSelectFocusScene(it.id)?.apply {
                                             if (videoData != null) {
                                                  it.transFocusBean(this)
                                             }
                                        }
                                   }
                              }
                         }

                    }
                    if (sceneBreathVideoData==null) {
                         sceneBreathVideoData = HttpMethods.getInstance().getApi(ApiService::class.java).indexScene(RequestTypeShowPic(3)).data()
                    }
                    } catch (e: Exception) {
                         if (e is CancellationException) throw e
                    }
               },
               {
                    // On failure, sleep is published with only the local default video,
                    // updateSceneType stays false, and errorState receives a new value for
                    // observers.
                    val body = MainScene().apply {
                       type = 1
                       id = -1
                       indexRecommendList = arrayListOf(defaultVideoData)
                    }
                    val videoBody = MainSceneVideoData().apply {
                       videoData = body.indexRecommendList
                       mainSceneType = 1
                       isUpdateSceneType = false
                    }
                    sceneVideoData.value = videoBody
                    errorState.value = Any()
                    MMKVUtils.put("select_scene",1)
                    selectType = 1
               })
     }




     fun getContent(){
     }

     fun getVideoData() {
     }


     companion object {
          const val TYPE_ITEM_HISTORY = 3
          const val TYPE_ITEM_TOP = 1
          const val TYPE_ITEM_MUSIC_THEME = 2
          const val TYPE_ITEM_PLAN = 4
          const val TYPE_ITEM_VIP_MUSIC = 5
          const val TYPE_ITEM_VIP_ASSESSMENT = 6
          const val TYPE_ITEM_VIP_MUSIC_SQUARE = 7
          const val TYPE_ITEM_VIP_SLEEP_QUESTION = 8

          const val SCENE_SLEEP = 1
          const val SCENE_FOCUS = 2
          const val SCENE_BREATH = 3

     }

     /**
      * Sends type 3 and free values 1 to 4. An empty response leaves the observer unchanged.
      */
     fun getMainRecommendData() {
          launch{
          val type = 3

          val freeArray = arrayListOf( 1,2,3,4)

          val data = HttpMethods.getInstance().getApi(ApiService::class.java).recommendSleepReport(RequestRecommendSleep(type, freeArray)).data()

          val items: MutableList<DreamRecord> = ArrayList<DreamRecord>()

          if (data.isNotEmpty()) {
              var defaultValue = 1

              var vipItemHasAdd = false

              var firstMusicAdded = false

              // Marks only the first item with free 2 as the first VIP item, and only the first
              // type-1 item as the recommended first music.
              data.forEachIndexed { index, it ->

                   if (index == 0) {
                        defaultValue = it.free ?: 1
                   }
                   if (it.free == 2 &&   !vipItemHasAdd) {
                        it.firstVipItem = 1
                        vipItemHasAdd = true
                   }

                   if (!firstMusicAdded && it.type == 1 ) {
                          it.recommendFirstMusic = true
                          firstMusicAdded = true
                   }

                   items.add(DreamRecord(TYPE_ITEM_MUSIC_THEME, it))
              }

              // Counts the leading run of items whose free equals the first item's. Example: free
              // values 1,1,2,1 give index 2, so the history card goes after the first two music
              // items.
              var insertIndex = 0//插入的位置
              for (item in data) {
                   if (item.free == defaultValue) {
                        insertIndex += 1
                   } else {
                        break
                   }
              }


              val localMusicList = MMKVConstant.instance.getHistoryPlayerList(EliteMusicVm.defaultTabName) as MutableList<MusicItemBean>
              // The history card is added only when the local list under the default tab holds at
              // least two songs.
              if (localMusicList.size >= 2) {
                   items.add(insertIndex, DreamRecord(TYPE_ITEM_HISTORY, HistoryMainMusic(0L)))//插入历史
              }
              mainRecommendDataObserver.value = items
          }


          }
     }


     /**
      * Clears the flag set by updateSelectFocus.
      */
     fun resetBackSelectFocusMusic() {
          isBackSelectFocusMusic = false
     }

     /**
      * The result of the start-plan request is not read.
      */
     fun startPlan(id: Long){
          launch {
               HttpMethods.getInstance().getApiService().startPlan(RequestId(id))
          }
     }
}
