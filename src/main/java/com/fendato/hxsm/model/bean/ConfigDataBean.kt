/*
 * Holds configuration values read elsewhere in the app. Many properties have private setters, so
 * outside code can read them but not assign them. aliOssFilePrefix is the only one with a custom
 * getter, which falls back to the environment's OSS host.
 */
package com.fendato.hxsm.model.bean

import android.text.TextUtils
import com.fendato.hxsm.constants.EnvironHttpConstant

class ConfigDataBean {
    var weChatCustomerService: String? = null
        private set

    var homeScreenPage: String? = null
        private set
    var aliOssBucket = ""
    val aliOssEndpoint = ""

    /** 阿里云上传的路径后缀配置  */
    val aliOssFilePrefix: String = ""
        get() {
            // TextUtils.isEmpty treats null and "" alike, so either case returns
            // EnvironHttpConstant.instanceLazy.ossHost instead of the stored field.
            if (TextUtils.isEmpty(field)) {
                return EnvironHttpConstant.instanceLazy.ossHost
            }
            return field
        }
    var androidUserCenterVipDesc: String? = null
        private set

    var sleepTabTestName: String? = "" // 睡眠频道tab命名A/B

    var sleepTabName: String = "" // 睡眠频道tab命名

    @Deprecated("变成banner，用不到了")
    var evaluateTopicName: String? = null // 开启评估入口和文案
        private set
    var userCenterEvaluatePic: String? = null // 假数据清单专区头部背景图
        private set
    var userCenterEvaluateBizDesc: String? = null // 假数据清单专区业务端文案
        private set
    var userCenterEvaluateDesc: String? = null // 假数据清单专区用户端文案
        private set
    val musicStatus = 1 // 背景音乐状态0关闭 1开启
    var mixMindMusicBase = 0f // 脑基乐音量
    var mixMixMusicBase = 0f // 混合乐音量
    var openRecordingEvaluate = false // 开启录音评估入口
        private set
    /**
     * Nullable, so an unset value stays distinct from an explicit false.
     */
    var openMeiShuAdvise: Boolean? = null // 开启美数入口
        private set
    var screenAdv: ScreenAdv? = null // 闪屏广告
        private set
    /**
     * Kept as a raw string, so callers must parse it themselves.
     */
    var lotteryConfig: String? = null // 抽奖入口配置（LotteryConfig 的 JSON）
    var bizBioStyle: String? = null // 新用户会员页样式，"1"为横向
        private set
}
