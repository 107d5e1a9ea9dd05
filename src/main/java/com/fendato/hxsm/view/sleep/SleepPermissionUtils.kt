/*
 * Checks the record-audio permission through XXPermissions and notification status through
 * SleepNavigator, then combines both into a SleepPermissionsStatusV2 whose status getGrantedList
 * reads to decide whether to list record audio.
 */
package com.fendato.hxsm.view.sleep

import android.Manifest
import com.fendato.hxsm.App
import com.fendato.hxsm.model.bean.SleepPermissionsStatusV2
import com.fendato.hxsm.utils.SleepNavigator
import com.hjq.permissions.XXPermissions

object SleepPermissionUtils {
    private const val perms = Manifest.permission.RECORD_AUDIO

    fun isAllGranted(): Boolean {
        return XXPermissions.isGranted(App.getInstance(), perms)
    }

    fun isNotificationGranted(): Boolean {
        return SleepNavigator.areNotificationsEnabled()
    }

    /** 权限状态为 -1 时返回录音权限 */
    fun getGrantedList(): MutableList<String> {
        val list = mutableListOf<String>()
        val status = getPermissionStatus()
        val recordAudioStatus= status.status
        // Only status -1 adds RECORD_AUDIO; any other value returns an empty list.
        if (recordAudioStatus == -1){
            list.add(perms)
        }
        return list
    }

    fun getPermissionStatus(): SleepPermissionsStatusV2 {
        return SleepPermissionsStatusV2().also {
            it.initStatus(
                isNotificationGranted(),
                isAllGranted()
            )
        }
    }
}
