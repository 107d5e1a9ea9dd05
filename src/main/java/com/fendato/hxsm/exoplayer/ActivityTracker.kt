/*
 * Tracks activities through application lifecycle callbacks. Each created activity is appended to
 * a list whose last entry is reported as the top activity. The resumed activity is held until it
 * pauses. A destroyed activity is dropped from the list and, once PlayerManager exists, from its
 * records too.
 */
package com.fendato.hxsm.exoplayer

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    var pendingActivities = mutableListOf<Activity>()
    var activities = mutableListOf<Activity>()
    
    /**
     * 使用 activities.lastOrNull()? 获取最后一个 Activity
     */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    /**
     * Any pause clears it, so it stays null between one activity pausing and the next one
     * resuming.
     */
    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        
        // PlayerManager 没有初始化，不处理
        if (PlayerManager.instance == null) return
        PlayerManager.instance?.removeActivity(activity)
        PlayerManager.instance?.clearActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
