package com.fendato.hxsm.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.fendato.hxsm.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * Every method starts from ImmersionBar.with for the given activity or fragment and ends its chain
 * with W0(). New methods should keep that final step.
 */
object StatusBarUtils {

    /**
     * 隐藏状态栏
     *
     * @param activity
     */
    fun hideStatusBar(activity: Activity) {
        val statusBar = ImmersionBar.with(activity)
        statusBar
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 隐藏状态栏
     *
     * @param fragment
     */
    fun hideStatusBar(fragment: Fragment) {
        val statusBar = ImmersionBar.with(fragment)
        statusBar
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 隐藏虚拟按键
     *
     * @param activity
     */
    fun hideNavigationBar(activity: Activity) {
        val statusBar = ImmersionBar.with(activity)
        statusBar
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 自定义状态栏样式
     * @param activity 更改状态栏的Activity
     * @param statusBarDarkFont 状态栏字体的颜色。true为深色字体，false为浅色字体。
     * @param statusbarColor 状态栏背景色
     * @param navigationBarColor 虚拟按键栏背景色
     * @param fits 导航栏背景是否遮盖（覆盖）状态栏上
     */
    fun applyBarStyle(
        activity: Activity,
        statusBarDarkFont: Boolean,
        @ColorRes statusbarColor: Int? = R.color.color_061620,
        @ColorRes navigationBarColor: Int? = R.color.color_061620,
        fits: Boolean = true,
    ) {
        val statusBar = ImmersionBar.with(activity)
        // A null colour falls back to the same resource as the default, so passing null still
        // gives color_061620 for both bars. Dark font passes 0.3f alongside the flag, and light
        // font passes 1f.
        statusBar
            .fitsSystemWindows(fits)
            .statusBarDarkFont(statusBarDarkFont, if (statusBarDarkFont) 0.3f else 1f)  //false 白色状态栏字体  true 黑色状态栏字体
            .statusBarColor(statusbarColor ?: R.color.color_061620)    //状态栏颜色
            .navigationBarColor(navigationBarColor ?: R.color.color_061620)  //虚拟导航栏颜色
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * 自定义状态栏样式
     * @param fragment 更改状态栏的fragment
     * @param statusBarDarkFont 状态栏字体的颜色。true为深色字体，false为浅色字体。
     * @param statusbarColor 状态栏背景色
     * @param navigationBarColor 虚拟按键栏背景色
     * @param fits 导航栏背景是否遮盖（覆盖）状态栏上
     */
    fun applyBarStyle(
        fragment: Fragment,
        statusBarDarkFont: Boolean,
        @ColorRes statusbarColor: Int? = R.color.color_2b6289,
        @ColorRes navigationBarColor: Int? = R.color.color_0f2966,
        fits: Boolean = true
    ) {
        val statusBar = ImmersionBar.with(fragment)
        // The fragment form has different defaults from the activity form: color_2b6289 for the
        // status bar and color_0f2966 for the navigation bar. The same values are used when null
        // is passed.
        statusBar
            .fitsSystemWindows(fits)
            .statusBarDarkFont(statusBarDarkFont, if (statusBarDarkFont) 0.3f else 1f)  //false 白色状态栏字体  true 黑色状态栏字体
            .statusBarColor(statusbarColor ?: R.color.color_2b6289)    //状态栏颜色
            .navigationBarColor(navigationBarColor ?: R.color.color_0f2966)  //虚拟导航栏颜色
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .init()
    }


    /**
     * 沉浸式全屏
     * @param activity
     */
    fun setFullScreen(activity: Activity) {
        // This form calls transparentStatusBar() where the other methods set hideBar or colours. The chain still
        // ends the same way.
        val statusBar = ImmersionBar.with(activity)
        statusBar.transparentStatusBar()
            .keyboardEnable(true)
            .init()

    }

    /**
     * 沉浸式全屏
     * @param fragment
     */
    fun setFullScreen(fragment: Fragment) {
        val statusBar = ImmersionBar.with(fragment)
        statusBar.transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

}
