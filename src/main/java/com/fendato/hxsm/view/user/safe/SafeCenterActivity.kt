/*
 * Account-and-security screen with one entry that opens UnRegisterActivity, ignoring taps that
 * come too quickly. It also listens on the "USER_UN_REGISTER" event bus key and finishes when any
 * value arrives, whatever the Boolean is.
 */
package com.fendato.hxsm.view.user.safe

import android.content.Intent
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySafeCenterBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.user.safe.un_register.UnRegisterActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class SafeCenterActivity: BaseActivity<ActivitySafeCenterBinding>() {

    override fun getLayoutResId() = R.layout.activity_safe_center

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        observer()
    }

    override fun initView() {
        mBinding.titlebar.titleBar.setTitle("账号与安全")
        mBinding.vAccountSecurity.tvTitle.text = "注销账号"
        mBinding.vAccountSecurity.root.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            startActivity(Intent(this, UnRegisterActivity::class.java))
        }
    }

    fun observer() {
        // The observer is bound to this activity's lifecycle, so the screen closes after the
        // cancellation flow posts the event.
        LiveEventBus.get<Boolean>("USER_UN_REGISTER").observe(this) {
            finish()
        }
    }
}
