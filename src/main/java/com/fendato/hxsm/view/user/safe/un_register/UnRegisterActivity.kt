/*
 * Entry screen of the account deletion flow. Its button opens UnRegisterCodeActivity. It listens
 * for the "USER_UN_REGISTER" bus event so that it closes together with the later screens of the
 * flow.
 */
package com.fendato.hxsm.view.user.safe.un_register

import android.content.Intent
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityUnRegisterBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect

class UnRegisterActivity : BaseActivity<ActivityUnRegisterBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_un_register

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)

        observer()
    }

    override fun initView() {
        mBinding.titlebar.titleText.text = "注销幻休睡眠账号"

        mBinding.btnLogout.setOnClickListener {
            ClickAspect.onViewClick(it)
            // This screen is not finished here, so it stays in the back stack until the bus event
            // arrives.
            startActivity(Intent(this, UnRegisterCodeActivity::class.java))
        }

    }


    fun observer() {
        // The payload is ignored; any posted value closes the screen.
        LiveEventBus.get<Boolean>("USER_UN_REGISTER").observe(this){
            finish()
        }
    }
}
