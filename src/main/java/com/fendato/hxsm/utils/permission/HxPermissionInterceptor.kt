/*
 * Shows a top-anchored dialog with the caller's explanation text while a runtime permission
 * request runs, and removes it when the request finishes. launchPermissionRequest shows the dialog
 * under the tag "top_permission_tips" and then hands off to the library's default launch.
 * finishPermissionRequest looks up that same tag to dismiss it, so the two tags must stay
 * identical. The denied and granted hooks only forward to the interface defaults.
 */
package com.fendato.hxsm.utils.permission

import android.app.Activity
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.databinding.LayoutTopPermissionBinding
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * desc is the text bound into the dialog's content view, and each interceptor instance shows
 * exactly that one text.
 */
class HxPermissionInterceptor(val desc: String) : IPermissionInterceptor {
    /**
     * Ready-made explanation texts, one per permission group, meant to be passed as desc; audio
     * has two variants for different uses.
     */
    companion object {
        const val CAMERA_PERMISSION_DESC = "幻休睡眠获取您的拍摄照片和录制权限，为您提供身体监测、头像上传、意见反馈、扫二维码等服务"
        const val STORAGE_PERMISSION_DESC = "幻休睡眠获取储存权限，从而为您提供下载、访问和上传本地图片等服务"
        const val RECORD_AUDIO_SLEEP_DESC = "幻休睡眠获取录音权限，从而分析您的睡眠质量"
        const val RECORD_AUDIO_VIDEO_DESC = "幻休睡眠获取录音权限，从而录制视频分享"
        const val LOCATION_PERMISSION_DESC = "幻休睡眠获取位置权限，从而为您提供当地的天气播放服务"
        const val CALENDAR_PERMISSION_DESC = "幻休睡眠获取日历权限，从而为您提供日历提醒服务"
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        quick: Boolean,
        callback: OnPermissionCallback?
    ) {
        if (!activity.isActivityAlive()) {
            return
        }
        // 关闭顶部的权限说明弹窗
        activity.let {
            (it as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                (FragmentUtils.findFragment(fm, "top_permission_tips") as? DialogFragment)?.let { pop ->
                    if (pop.isVisible) {
                        pop.dismissAllowingStateLoss()
                    }
                }
            }

        }
    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // When the activity is not valid, the method returns before super, so neither the dialog
        // nor the permission request is started.
        if (!activity.isActivityAlive()) {
            return
        }
        // Only a FragmentActivity has a supportFragmentManager to host the dialog; for any other
        // Activity the safe cast yields null and no dialog is shown, but the request below still
        // launches.
        activity.let {
            (it as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                CustomDialog.Builder<LayoutTopPermissionBinding>(R.layout.layout_top_permission)
                    .doTransaction { binding, _ ->
                        binding.tvContent.text = desc
                    }
                    .gravity(Gravity.TOP)
                    .dialogWindowAnimation(R.style.dialog_top_in_top_out)
                    .build()
                    .show(fm, "top_permission_tips")
            }
        }
        // The default implementation performs the actual request; it runs after show() so the
        // dialog is already queued when the system prompt appears.
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    /**
     * Left at default behaviour; the dialog is closed in finishPermissionRequest rather than here.
     */
    override fun deniedPermissionRequest(
        activity: Activity?,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        quick: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, quick, callback)
    }

    override fun grantedPermissionRequest(
        activity: Activity?,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, all, callback)
    }
}
