/*
 * Shows the About screen, including the app version, links to the agreement and privacy pages, and
 * a manual update check. Taps reach the nested ClickListener through data binding. The update
 * check runs in AboutVM, and this activity only reacts to the two LiveData streams it observes.
 * The first is a loading flag that drives the progress indicator. The second is the update result,
 * which either opens an update popup or shows a "latest version" toast.
 */
package com.fendato.hxsm.view.about

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithoutThreadCheck
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.IntentUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityAboutBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.widget.dialog.UpdateDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.g_2

/**
 * 关于我们
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * The ViewModel is created on first access from the activity's ViewModelProvider, so it
     * survives configuration changes along with its pending update result.
     */
    private val mViewModel : AboutVM by lazyWithoutThreadCheck { ViewModelProvider(this).get(AboutVM::class.java) }
    private var updatePopupView: UpdateDialog?=null

    override fun getLayoutResId(): Int = R.layout.activity_about

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this,false)
        mBinding.includedTitlebar.titleBar.setTitle("关于我们")
        // Hands ClickListener to the layout's binding variable, so the layout's click handlers
        // call its methods.
        mBinding.setVariable(1, ClickListener())
        // Shows the installed version name as the hint on the update row.
        mBinding.updateItem.setTextViewHint(com.blankj.utilcode.util.AppUtils.getAppVersionName())
        mBinding.includedTitlebar.titleBar.titleView()?.setOnClickListener {

        }

        mViewModel.showLoadingEvent().observe(this, Observer {
            if(it) showLoading() else dismissLoading()
        })
        // A null result and a result with needUpdate false both fall to the else branch and
        // produce the "already latest" toast.
        mViewModel.observerUpdateInfoLD().observe(this, Observer { info ->
            if(info != null && info.needUpdate){
                // The dialog is built only on the first update report; later reports reuse it
                // together with the content and URL captured then.
                if (updatePopupView == null) {
                    updatePopupView = UpdateDialog(this)
                    // Only forceUpdate == 2 removes the cancel button and blocks dismissal; any
                    // other value, such as 1, keeps the dialog optional.
                    if (info.forceUpdate==2){
                        updatePopupView?.setIsCancel(false)
                        updatePopupView?.setShowCancel(false)
                    }
                    updatePopupView?.setTitle("发现新版本")
                    updatePopupView?.setContent(info.bio)
                    updatePopupView?.setAgree("立即更新")
                    updatePopupView?.setTopDesc("更新内容：")
                    updatePopupView?.setCancel("暂不更新")
                    updatePopupView?.setAgreeListener { _ ->
                        val uri = Uri.parse(info.url)
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = uri
                        // The view intent is started only when IntentUtils.isIntentAvailable accepts it; otherwise the
                        // user is sent to the app market.
                        if (IntentUtils.isIntentAvailable(intent)) {
                            startActivity(intent)
                        }else{
                            ToastHelper.showToastText(mContext,"请到应用市场更新最新版")
                        }
                    }
                }
                // A new popup wrapping the same dialog is shown on every report that needs an
                // update.
                XPopup.Builder(this)
                    .i0((g_2.B(this)*0.9f).toInt())
                    .j0(false)
                    .Z(true)
                    .N(false)
                    .M(false)
                    .asCustom(updatePopupView)
                    .show()
            }else{
                ToastHelper.showToastText(this,"已经是最新版本")
            }
        })
    }

    /**
     * Each tap handler first checks SystemUtils.isClickTooFrequent and returns early when it
     * reports true.
     */
    inner class ClickListener {
        // 用户协议
        fun onUserAgreementClick(){

            // Taps that SystemUtils.isClickTooFrequent flags are ignored, so repeated taps don't open
            // duplicate pages.
            if (SystemUtils.isClickTooFrequent()) return
            // CommonWebViewActivity receives the page heading through the "title" extra and the
            // address to load through the "url" extra.
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", Constants.serviceAgreementUrl)
            startActivity(intent)
        }
        // 隐私条款
        fun onPrivacyPolicyClick(){
            if (SystemUtils.isClickTooFrequent()) return
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "隐私条款")
            intent.putExtra("url", Constants.privacyPolicyUrl)
            startActivity(intent)
        }
        // 更新检测
        fun onUpdateClick(){
            if (SystemUtils.isClickTooFrequent()) return
            // Only starts the request; the result arrives later through the observer registered in
            // doTransaction.
            mViewModel.updateVersion()
        }

    }

    private var mLastClickTime : Long = 0 // 最后一次点击的时间
    private var mClickCount = 0 // 点击次数

}
