/*
 * Lazy singleton holding at most one Activity through a weak reference; each register replaces the
 * previous one, and the reference does not keep the Activity from being collected.
 */
package com.fendato.hxsm.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 记住当前登记的页面（弱引用），页面销毁时注销
 */
class ActivityWatcher private constructor() {

    private var activityRef: WeakReference<Activity>? = null

    fun register(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun unregister() {
        activityRef = null
    }

    companion object {
        private val watcher by lazy { ActivityWatcher() }

        @JvmStatic
        fun getInstance(): ActivityWatcher = watcher
    }
}
