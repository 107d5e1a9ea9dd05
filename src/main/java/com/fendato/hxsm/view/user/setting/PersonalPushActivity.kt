/*
 * Binds switch `a` to the stored flag "personal_push_remind", which defaults to true, and writes
 * every change back. doTransaction applies the status bar, sets the title on `b.titleBar`, then runs
 * openOrClose.
 */
package com.fendato.hxsm.view.user.setting

import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityPersonalPushBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils

class PersonalPushActivity : BaseActivity<ActivityPersonalPushBinding>() {

    private fun openOrClose() {
        val isOpen = MMKVUtils.get("personal_push_remind", true)
        // A null read falls back to true, so the switch starts checked when nothing is stored.
        mBinding.a.isChecked = isOpen?:true
        // Setting isChecked before this listener exists keeps the initial value from being written
        // back.
        mBinding.a.setOnCheckedChangeListener { buttonView, isChecked ->
            ClickAspect.onCheckedChanged(buttonView, isChecked)
            MMKVUtils.put("personal_push_remind", isChecked)
        }
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
       mBinding.b.titleBar.setTitle("个性化推送")
        openOrClose()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_personal_push
    }
}
