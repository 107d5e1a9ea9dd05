/*
 * Drives startup data and SDK setup for the app. cacheInit fetches the remote config, stores it in
 * MMKV, posts "cache_config_end" on LiveEventBus, then caches the sleep-music tabs and a combined
 * play list. sdkInit runs the consent-gated SDK setup, saves the device id, tracks the first
 * launch, then sets sdkReady and jumpFlag for observers. The remaining public methods each start
 * their own coroutine to refresh the user, read an A/B flag or upload stored listen time.
 */
package com.fendato.hxsm.base.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.SleepEventReporter
import abtest.AbTestConfig
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.model.RequestActive
import com.fendato.hxsm.model.RequestListenTime
import com.fendato.hxsm.model.bean.ItemListenBean
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ExceptionHandler
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.HelpSleepRepo
import com.github.gzuliyujiang.oaid.c_2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GetCacheInfoVm : BaseViewModel() {

    /**
     * Created lazily, so it is only built when cacheInit first needs it.
     */
    private val repo by lazy { HelpSleepRepo() }
    /**
     * Like sdkReady, only ever set to true, and only when sdkInit is called with isJump true.
     */
    val jumpFlag = MutableLiveData<Boolean>()
    val sdkReady = MutableLiveData<Boolean>()

    fun cacheInit() {
        launch {
            ExpandUtils.withIO {
                try {
                    getConfigData().apply {
                        // The config is stored before the event is posted, so subscribers to
                        // "cache_config_end" can already read it from MMKV.
                        MMKVConstant.instance.configDataBean = this
                    }
                    SleepEventReporter.reportUserProperties()
                    //数据请求成功后置标记
                    LiveEventBus.get<Any>("cache_config_end").post(Any())

                    val musicCategoryListBean = repo.getCategorySleepList()

                    val list = ArrayList<MusicItemBean>()
                    // With no categories the method returns early, and any previously stored tab
                    // list and play list stay unchanged.
                    if (musicCategoryListBean.size <= 0) {
                        return@withIO
                    }
                    MMKVConstant.instance.setSleepMusicTabList(musicCategoryListBean)

                    // The play list holds the tracks of the first category plus, if there are two
                    // or more, the second. For example, with 3 categories only indexes 0 and 1 are
                    // loaded. A null result throws at !!, and the catch then skips writing the
                    // list.
                    list.addAll(repo.getCategoryList(musicCategoryListBean[0].id)!!)
                    if (musicCategoryListBean.size > 1)
                        list.addAll(repo.getCategoryList(musicCategoryListBean[1].id)!!)

                    MMKVConstant.instance.sleepMusicPlayList = list
                } catch (e: Exception) {

                    // Every failure from the config, category or list calls ends here. It is
                    // reported once and not retried.
                    ExceptionHandler.getInstance().report(Exception("设备活跃异常-cacheInit" + KtUtils.getInstance().getStackTraceText(e)))
                }
            }
        }
    }

    private fun errorCacheInit() {
        launch {
            cacheInit()
        }
    }

    private suspend fun getConfigData() = ExpandUtils.withIO { HttpMethods.getInstance().apiService.getConfig().data() }

    private suspend fun httpActive() = ExpandUtils.withIO {
        try {
            // Falls back to channel 0 when no channel code can be derived from the stored channel
            // info.
            val channelId = KtUtils.getInstance().getChannelCode(MMKVConstant.instance.getChannelInfo()) ?: 0
            val imei = c_2.e(App.getInstance())
            val deviceId = c_2.f(App.getInstance()) ?: ""
            HttpMethods.getInstance().apiService.active(
                RequestActive(
                    "",
                    "",
                    channelId,
                    imei,
                    deviceId
                )
            )
        } catch (e: Exception) {
            ExceptionHandler.getInstance().report(Exception("设备活跃异常-httpActive" + KtUtils.getInstance().getStackTraceText(e)))
        }

    }

    /**
     * 上传统计时长
     * @param time List<ItemListenBean>
     * @return ApiResponse<Any>
     */
    private suspend fun httpMusicListenTime(time: List<ItemListenBean>) = ExpandUtils.withIO { HttpMethods.getInstance().apiService.musicListenTime(RequestListenTime(time)) }


    /**
     * Runs only when logged in and the response code is 0. The fresh UserInfo keeps the locally
     * stored survey state and token, and the token falls back to an empty string when none is
     * stored.
     */
    private suspend fun httpUserInfo() = ExpandUtils.withIO {
        if (App.getIsLogin()) {
            HttpMethods.getInstance().apiService.getUserInfo().let {
                if (it.code == 0) {
                    MMKVConstant.instance.userInfo = (it.data() as UserInfo).apply {
                        userRewardSurveyState = MMKVConstant.instance.userInfo?.userRewardSurveyState
                        token = MMKVConstant.instance.userInfo?.token ?: ""
                    }
                }
            }
        }
    }


    fun loadMusicPayTestAb() {
        launch {
            ExpandUtils.withIO {
                // Waits one second before reading the flag. The flag defaults to false when
                // absent, and the result is stored under "test_ab_need_pay_music".
                delay(1000)
                val testBPayMusic0 = AbTestConfig.getBoolean("allMusicNeedVip", false)
                LogUtils.d("testBPayMusic0=$testBPayMusic0")
                MMKVUtils.put("test_ab_need_pay_music", testBPayMusic0)
            }
        }
    }


    /**
     * firstEntre adds the SDK setup and two 500 ms waits. delayTime adds one more optional wait.
     * isJump decides whether observers are signalled.
     */
    fun sdkInit(isJump: Boolean = true, firstEntre: Boolean, delayTime: Long? = null) {
        launch({
            ExpandUtils.withIO {
                try {
                    if (firstEntre) {
                        //同意后再初始化第三方
                        initAgreeSdk()
                        // initAgreeSdk starts its own coroutine and is not awaited, so this pause
                        // is the only wait for it.
                        delay(500)
                    }

                    delayTime?.let {
                        delay(it)
                    }


                    //保存广告设备号
                    if (!TextUtils.isEmpty(c_2.f(App.getInstance()))) {
                        // The id is only stored when it is non-empty, so an empty result keeps the
                        // earlier stored id.
                        MMKVConstant.instance.deviceId = c_2.f(App.getInstance())
                    }

                    MMKVConstant.instance.isAllowRandomDeviceId = true

                    SleepEventReporter.trackEvent("app_first_launch")

                    if (firstEntre) {
                        delay(500)
                    }


                    // sdkReady is set in its own main-thread block before jumpFlag, so observers
                    // see it first.
                    withContext(Dispatchers.Main) {
                        if (isJump) {
                            sdkReady.value = (true)
                        }
                    }

                    withContext(Dispatchers.Main) {
                        if (isJump) {
                            jumpFlag.value = (true)
                        }
                    }
                } catch (e: Exception) {
                    // The flags are still raised on failure, so a screen waiting on them moves on.
                    if (isJump) {
                        jumpFlag.value = (true)
                        sdkReady.value = (true)
                    }
                    ExceptionHandler.getInstance().report(Exception("设备活跃异常-delay" + KtUtils.getInstance().getStackTraceText(e)))
                }
            }
        }, { error ->
            if (isJump) {
                // This is the launch error callback, which raises the same two flags when the
                // coroutine itself fails.
                jumpFlag.value = (true)
                sdkReady.value = (true)
            }
        })
    }

    //遵守隐私协议的情况再初始sdk
    fun initAgreeSdk() {
        launch {
            ExpandUtils.withIO {
                // Runs on the IO dispatcher inside a separate launch, independent of the caller's
                // coroutine.
                App.getInstance().initThirdPartySdks()
            }
        }
    }


    fun setBytedanceUserId() {
        launch {
            ExpandUtils.withIO {
                if (App.getIsLogin()) { //已经登录直接统计

                    MMKVConstant.instance.userInfo.apply {
                        // Uses user id 0 and a null channel code when no user is stored.
                        AbTestConfig.setUserId(this?.id ?: 0, this?.registerChannelCode)
                    }
                }
            }
        }
    }


    fun updateUserInfo() {
        launch {
            httpUserInfo()
        }
    }

    fun uploadMusicListenTime() {
        launch {
            // Nothing is uploaded when the stored list is null or empty.
            var listenTimeList = MMKVConstant.instance.listenTimeList ?: return@launch
            if (listenTimeList.size <= 0) {
                return@launch
            }
            httpMusicListenTime(listenTimeList).run {
                if (code == 0) {
                    // The stored list is cleared only on code 0. Otherwise it is kept for the next
                    // call to send again.
                    MMKVConstant.instance.listenTimeList = null
                }
            }
        }
    }
}
