/*
 * Acts as a pass-through entry for links. It reads the launching intent's data string and closes
 * at once when that string is null or empty. Otherwise it logs the string, reports a deeplink_jump
 * event carrying the full URL, hands it to WebLauncher and finishes.
 */
package com.fendato.hxsm.view.scheme

import app.analytics.SleepEventReporter
import com.blankj.utilcode.util.LogUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySchemeBinding
import route.WebLauncher

class SchemeActivity : BaseActivity<ActivitySchemeBinding>(){
    override fun doTransaction() {
        // 获取用户点击链接时传入的url
        val url = intent?.dataString
        if (url.isNullOrEmpty()) {
            // 如果没有url 则直接关闭该页面
            finish()
            return
        }
        LogUtils.d("跳转url=$url")
        SleepEventReporter.instance.trackEventWithParams(
            "deeplink_jump",
            mapOf("deeplink" to url)
        )
        // 根据url跳转
        WebLauncher.open(this,url)
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_scheme
    }
}
