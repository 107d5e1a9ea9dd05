/*
 * Shows a round red floating "调试" button whose presence follows the boolean stored under
 * "debug_float_window", and opens the DevToolsFragment panel when it is tapped. init registers an
 * app foreground/background listener and a LiveEventBus observer on that same key, then runs
 * refreshFloatWindow once. Every later event on the key runs refreshFloatWindow again, which runs
 * the e_2 builder chain only when e_2.e() returns null and the stored flag is true. debugEnabled
 * is shared with DevToolsFragment, which sets it while its panel is up. init is meant to run once,
 * because each call adds another observer and another listener.
 */
package com.fendato.hxsm.test

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yhao.floatwindow.PermissionListener
import com.yhao.floatwindow.e_2
import aspect.ClickAspect

/**
 * 调试工具管理器。
 */
object DebugToolsManager {

    /**
     * Set to true by DevToolsFragment.doTransaction and to false by its onDismiss, and read only
     * in openDevTools.
     */
    private var debugEnabled = false

    /** 初始化 */
    fun init() {
        registerAppStatusListener()
        // observeForever is not bound to a lifecycle, so this observer stays for the life of the
        // process; the posted value is ignored and only triggers a fresh read of the stored flag.
        LiveEventBus.get<Any>("debug_float_window")
            .observeForever { onDebugEvent(it) }
        refreshFloatWindow()
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    private fun onDebugEvent(data: Any?) {
        refreshFloatWindow()
    }

    private fun refreshFloatWindow() {
        var floatWindow = e_2.e()
        if (floatWindow == null) {
            // A null flag ends the call here, so neither the builder nor the visibility check
            // below runs; the later reads of the flag treat null as false instead.
            val show = MMKVUtils.getBoolean("debug_float_window") ?: return
            if (!show) return
            val view = TextView(Utils.getApp()).apply {
                // Width, height and the text size set below are raw pixels and are not scaled by
                // screen density.
                width = 160
                height = 160
                text = "调试"
                val background =
                    android.graphics.drawable.GradientDrawable().apply {
                        shape = android.graphics.drawable.GradientDrawable.OVAL
                        setColor(android.graphics.Color.RED)
                    }
                this.background = background
                setTextColor(android.graphics.Color.WHITE)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 35f)
                setOnClickListener { openDevTools(it) }
            }
            e_2.g(Utils.getApp()).l(view).b(true)
                .s(1, 0.2f).p(0).g(3)
                .f(50L, AccelerateInterpolator())
                .i(object : PermissionListener {
                    override fun onSuccess() {
                    }

                    override fun onFail() {
                        ToastUtils.showLong("悬浮窗权限申请失败")
                    }
                }).a()
            // Read again so the visibility check below works on whatever e_2.e() returns now,
            // within the same call.
            floatWindow = e_2.e()
        }
        if (floatWindow != null) {
            val show = MMKVUtils.getBoolean("debug_float_window") ?: false
            // Acts only when the flag and f() disagree, so repeated events with an unchanged flag
            // do nothing; when the flag is false, e() is followed by e_2.c().
            if (show && !floatWindow.f()) {
                floatWindow.g()
            } else if (!show && floatWindow.f()) {
                floatWindow.e()
                e_2.c()
            }
        }
    }

    private fun openDevTools(view: View) {
        ClickAspect.onViewClick(view)
        // 调试面板已打开时不再重复弹出
        if (!debugEnabled) {
            val activity = ActivityUtils.getTopActivity()
            // supportFragmentManager exists only on AppCompatActivity, so any other top activity,
            // or one that is no longer alive, gets no panel.
            if (activity != null && ActivityUtils.isActivityAlive(activity) && activity is AppCompatActivity) {
                DevToolsFragment.create().show(activity.supportFragmentManager,"dev_tools" )
            }
        }
    }

    private fun registerAppStatusListener() {
        // On each foreground or background switch, f() is checked against the stored flag; neither
        // callback runs the builder, so a window that does not exist yet stays absent until the
        // next refreshFloatWindow.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                val show = MMKVUtils.getBoolean("debug_float_window") ?: false
                val floatWindow = e_2.e()
                if (show && floatWindow != null && !floatWindow.f()) {
                    floatWindow.g()
                }
            }

            override fun onBackground(activity: Activity) {
                val floatWindow = e_2.e()
                val show = MMKVUtils.getBoolean("debug_float_window") ?: false
                if (show && floatWindow != null && floatWindow.f()) {
                    floatWindow.e()
                }
            }
        })
    }
}
