/*
 * Screen that lists membership agreements and shows or hides the auto-renewal entry based on an
 * intent flag. It binds a ClickListener into the layout, and each of its handlers opens
 * CommonWebViewActivity with a title and a URL taken from Constants. The flag only controls
 * visibility and is read nowhere else.
 */
package com.fendato.hxsm.view.vipagreement

import android.content.Intent
import com.fendato.hxsm.BR
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityVipAgreementBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.CommonWebViewActivity

class VipAgreementActivity : BaseActivity<ActivityVipAgreementBinding>() {

    override fun getLayoutResId() = R.layout.activity_vip_agreement

    override fun doTransaction() {

        StatusBarUtils.applyBarStyle(this, false)

        mBinding.titlebar.titleBar.setTitle("更多")

        // A missing intent and a missing extra both fall back to false, which keeps the
        // auto-renewal row hidden.
        val hasAutoRenewal = intent?.getBooleanExtra("has_auto_renewal", false) ?: false
        mBinding.viewAutoRenewal.setVisible(hasAutoRenewal)

        // The layout wires its clicks through the clickListener variable, so the ClickListener method
        // names must match the ones the layout calls.
        mBinding.setVariable(BR.clickListener, ClickListener())
    }

    /**
     * It is an inner class so its handlers can use the activity's mContext and startActivity. Each
     * handler ignores taps that SystemUtils flags as too frequent.
     */
    inner class ClickListener {


        /**
         * The layout can reach this handler only while the auto-renewal view is visible, which
         * happens only when has_auto_renewal was true.
         */
        fun onAutoRenewalClick() {
            if (SystemUtils.isClickTooFrequent()) return
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title","自动续费协议")
            intent.putExtra("url", Constants.autorenewalUrl)
            startActivity(intent)
        }

        fun onVipAgreementClick() {
            if (SystemUtils.isClickTooFrequent()) return
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "会员协议")
            intent.putExtra("url", Constants.memberServiceUrl)
            startActivity(intent)
        }
    }

}
