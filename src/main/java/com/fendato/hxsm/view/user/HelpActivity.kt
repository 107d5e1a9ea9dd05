/*
 * Deprecated screen that only sets the status bar style and the title of its help toolbar, with
 * nothing else set up here.
 */
package com.fendato.hxsm.view.user

import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityHelpBinding
import com.fendato.hxsm.utils.StatusBarUtils

@Deprecated("H5页面")
class HelpActivity : BaseActivity<ActivityHelpBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_help
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
    }

    override fun initView() {
        super.initView()
        mBinding.tbHelp.titleText.text = "常见问题"
    }
}
