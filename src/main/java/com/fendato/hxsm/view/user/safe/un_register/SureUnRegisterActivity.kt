/*
 * Final step of the account deletion flow: it takes the verification-code token passed in through
 * the intent and, on a button tap, hands it to UnRegisterVm.unRegister. It also shows the stored
 * user's nickname. The screen closes itself when a Boolean event is posted under
 * "USER_UN_REGISTER" on LiveEventBus.
 */
package com.fendato.hxsm.view.user.safe.un_register

import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.databinding.ActivitySureUnRegisterBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.user.safe.un_register.vm.UnRegisterVm
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect

class SureUnRegisterActivity : BaseActivity<ActivitySureUnRegisterBinding>() {


    companion object {
        /**
         * Intent extra key that UnRegisterCodeActivity uses to pass the token; both sides must use
         * this constant.
         */
        const val UN_REGISTER_CODE_TOKEN = "UN_REGISTER_CODE_TOKEN"
    }

    /**
     * Created on first access and scoped to this activity, so it is a separate instance from the
     * one in UnRegisterCodeActivity.
     */
    private val mViewModel: UnRegisterVm by lazyWithFirstAccessCheck {//获取vm
        ViewModelProvider(this).get(
            UnRegisterVm::class.java
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_sure_un_register

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)

        observer()
    }

    // 读取时总是取自 intent 中传入的验证码凭证
    var codeToken: String = ""
        get() = intent.getStringExtra(UN_REGISTER_CODE_TOKEN) ?: ""


    override fun initView() {
        mBinding.btnUnRegister.setOnClickListener {
            ClickAspect.onViewClick(it)
            // The token is re-read from the intent on each tap and becomes an empty string if the
            // extra is absent.
            mViewModel.unRegister(codeToken)
        }

        mBinding.tvName.text = "当前账号：${MMKVConstant.getInstance().getUserInfo()?.nickname }"


    }


    fun observer() {
        // Any posted value, true or false, finishes the screen, because the payload is ignored.
        LiveEventBus.get<Boolean>("USER_UN_REGISTER").observe(this){
            finish()
        }
    }
}
