/*
 * Shows a two-item source chooser for picking photos and saves the screen width on the App
 * instance; both are static entry points for Java callers.
 */
package com.fendato.hxsm.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import app.media.CameraHelper
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.permission.EasyPermissions
import com.fendato.hxsm.view.common.ImageAlbumActivity

object CommonUtils {

    /**
     * 选图：拍照或从相册选。拍照由 CameraHelper 以请求码 3 打开相机（无相机权限时以请求码 2 申请）；
     * 相册要存储权限（无时以请求码 3 申请），选中的路径以结果码 1、"image_list" 回到 context 所在
     * Activity 的 onActivityResult，与 SelectPhotoFragment 打开相册时的参数相同。
     */
    @JvmStatic
    fun showPhotoPickDialog(context: Context, maxNum: Int, isCrop: Boolean) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException before the dialog appears.
        val activity = context as Activity
        AlertDialog.Builder(activity)
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                if (which == 0) {
                    // Item 0 opens the camera directly, and this branch makes no
                    // storage-permission check.
                    CameraHelper.openCamera(activity, 3)
                } else if (!EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_ask_again),
                        3, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // Reached only when write-storage permission is already held; the branch above
                    // only asks for the permission and opens nothing.
                    val intent = Intent(activity, ImageAlbumActivity::class.java)
                    intent.putExtra("photo_max", maxNum)
                    intent.putExtra("photo_is_clip", isCrop)
                    intent.putExtra("photo_flag", 3)
                    activity.startActivityForResult(intent, 3)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /** Stores the screen width (px) of the given context on App, where pages read it. */
    @JvmStatic
    fun initScreenSize(context: Context) {
        // Reads the width from the context's current display metrics, so the stored value depends
        // on the orientation at call time.
        com.fendato.hxsm.App.getInstance().screenWidth = context.resources.displayMetrics.widthPixels
    }
}
