/*
 * Registers the shared in-app web page screen under an ARouter path, with all behaviour inherited
 * from BaseWebViewActivity.
 */
package com.fendato.hxsm.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.fendato.hxsm.view.webview.BaseWebViewActivity

@Route(path = "/hx/common_webview")
class CommonWebViewActivity : BaseWebViewActivity()
