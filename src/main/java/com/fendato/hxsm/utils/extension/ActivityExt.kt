/*
 * Activity helpers that resolve a Context to its Activity and check whether it is alive through
 * ActivityUtils. They also work around the Android 8.0 error for translucent or floating
 * activities that request a fixed orientation. fixOrientation asks isTranslucentOrFloating, which
 * reads the internal Window styleable and calls ActivityInfo's hidden check by reflection. If that
 * check passes, fixOrientation resets the private mActivityInfo orientation to unspecified.
 */
package com.fendato.hxsm.utils.extension

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

fun Context.getActivity(): Activity? {
    return ActivityUtils.getActivityByContext(this)
}

fun Activity.fixOrientation() {
    // The check matches API 26 exactly, so other versions never enter the reflection path.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo: ActivityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
            // Any reflection failure is logged, and the orientation stays as it was.
            LogUtils.e("fixOrientation", e)
        }
    }
}

fun Activity.isActivityAlive(): Boolean {
    return ActivityUtils.isActivityAlive(this)
}

fun Context.isContextActivityAlive():Boolean {
    // Yields false when the context does not resolve to an Activity.
    return getActivity()?.isActivityAlive()?:false
}

fun Activity.isTranslucentOrFloating(): Boolean {
    // A dead activity returns false before any reflection or style lookup.
    if (!isActivityAlive()) return false
    return try {
        val styleableClass = Class.forName("com.android.internal.R\$styleable")
        val windowField = styleableClass.getField("Window")
        val styleableIntArray = windowField[null] as? IntArray ?: return false
        val ta: TypedArray = obtainStyledAttributes(styleableIntArray)
        try {
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.isAccessible = true
            // The hidden method is static, so it is invoked with a null receiver; a non-Boolean
            // result counts as false.
            val result = m.invoke(null, ta) as? Boolean ?: false
            m.isAccessible = false
            result
        } finally {
            // Recycling in finally releases the TypedArray even when the reflective call throws.
            ta.recycle()
        }
    } catch (e: Exception) {
        LogUtils.e("isTranslucentOrFloating", e)
        false
    }
}

/**
 * The JVM name avoids a clash with the extension above, which also compiles to a static
 * isActivityAlive(Activity).
 */
@JvmName("isActivityAliveOf")
fun isActivityAlive(activity: Activity?): Boolean {
    return ActivityUtils.isActivityAlive(activity)
}
