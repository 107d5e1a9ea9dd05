/*
 * Turns notification and microphone permission flags into a companion status code plus prompt
 * text.
 */
package com.fendato.hxsm.model.bean

class SleepPermissionsStatusV2 {
    var status:Int = 0 //-1未开启麦克风，3未开启通知，0都开启了
    var text:String = ""

    fun initStatus(isOpenPermissionsNotification: Boolean, isOpenPermissionsVolume: Boolean) {
        // Microphone is checked first, so with both missing the status is -1; granting both leaves
        // text unchanged.
        if (!isOpenPermissionsVolume) {
            status = -1
            text = "开启麦克风，开始睡眠分析"
        } else if (!isOpenPermissionsNotification) {
            status = 3
            text = "开启通知权限，视频闹钟唤醒你"
        } else {
            status = 0
        }
    }

    companion object {
        const val NOT_PERMISSIONS = -1
        const val NOT_NOTIFY = 3
        const val ALL_PERMISSIONS = 0
    }
}
