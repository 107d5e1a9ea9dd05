/*
 * Opens the system app-details settings page for this app, chosen by a package URI built from its
 * package name; a null activity does nothing.
 */
package com.fendato.hxsm.view.optimization

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳到系统里本应用的设置页，用户在那里开启后台运行 / 关闭耗电限制
 */
object OptimizationJumpUtils {

    fun jumpBackgroundOperation(activity: Activity?) {
        activity ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }
}
