/*
 * Web view screen that plays an enter animation when its view is set up and an exit animation when
 * it finishes.
 */
package com.fendato.hxsm.view.webview

import com.fendato.hxsm.R

/**
 * vip 相关 h5 页面，带进出场动画
 */
class VipWebViewActivity: BaseWebViewActivity() {

    override fun initView() {
        super.initView()
        overridePendingTransition(R.anim.anim_one_key_login_in, 0);
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_one_key_login_out);
    }
}
