package com.fendato.hxsm.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fendato.hxsm.view.common.ImageAlbumActivity

object CommonUtils {

    /**
     * 打开相册选图。选中的路径以结果码 1、"image_list" 回到 context 所在 Activity 的
     * onActivityResult，与 SelectPhotoFragment 打开相册时的参数相同。
     */
    @JvmStatic
    fun showPhotoPickDialog(context: Context, maxNum: Int, isCrop: Boolean) {
        val activity = context as Activity
        val intent = Intent(activity, ImageAlbumActivity::class.java)
        intent.putExtra("photo_max", maxNum)
        intent.putExtra("photo_is_clip", isCrop)
        intent.putExtra("photo_flag", 3)
        activity.startActivityForResult(intent, 3)
    }

    /** Stores the screen width (px) of the given context on App, where pages read it. */
    @JvmStatic
    fun initScreenSize(context: Context) {
        com.fendato.hxsm.App.getInstance().screenWidth = context.resources.displayMetrics.widthPixels
    }
}
