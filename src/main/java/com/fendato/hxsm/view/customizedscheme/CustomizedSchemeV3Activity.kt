/*
 * Shows a membership purchase screen with a list of privilege rows, a horizontal list of products
 * to pick from, an agreement line and a continue button. A purchase runs from the pay-method sheet
 * through createOrder to the view model; its order-info event triggers pay(), and then PayHelper
 * callbacks or later status checks end in paySuccess or payFailure. The view model holds the
 * shared state: productList, selectedIndex, payType, payStatus (1 while paying, 2 once settled)
 * and checkPayStatus. Leaving the screen may first offer a discount product once through a
 * retention dialog, after which endGuide decides whether to finish, open the main screen or start
 * login.
 */
package com.fendato.hxsm.view.customizedscheme

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BindingMultiItemQuickAdapter
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityCustomizedSchemeV3Binding
import com.fendato.hxsm.databinding.ItemCustomizedSchemeV3PrivilegeBinding
import com.fendato.hxsm.databinding.ItemCustomizedSchemeV3PrivilegeMoreBinding
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.pay.PayBottomFragment
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.FlagStore
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.UserUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.customizedscheme.retent.RetentFragment
import com.fendato.hxsm.view.vip.adapter.VipSetMealAdapter
import com.fendato.hxsm.view.vip.retryverify.RetryVerifyFragment
import com.fendato.hxsm.view.vipdialog.PaySuccessFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import entity.DreamRecord

internal class CustomizedSchemeV3Activity : BaseActivity<ActivityCustomizedSchemeV3Binding>() {
    /**
     * Created on first access, so it is bound to this activity's ViewModelStore and survives
     * configuration changes.
     */
    internal val mViewModel: CustomizedSchemeVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(CustomizedSchemeVM::class.java)
    }

    //登陆回调
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loginResult()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_customized_scheme_v3
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false, R.color.transparent, R.color.color_071621, false)
        FlagStore.getInstance().isEnabled = true
        // Runs before the tracking call so the event carries the page_source from the launching
        // intent.
        parseIntent(intent)
        SleepEventReporter.trackEventWithParams("vip_pop_view", mapOf("source" to mViewModel.pageSource))
        // Pushes the header and the close icon below the status bar, for example a 72px status bar
        // at density 3 gives 66 + 72 = 138px for the header and 72 + 102 = 174px for the icon.
        val topHeight = BarUtils.getStatusBarHeight()
        (mBinding.topLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(mContext, 22f) + topHeight
        (mBinding.ivClose.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topHeight + DensityUtils.dp2px(mContext, 34f)
        ExpandUtils.expandTouchArea(mBinding.ivClose, 40, 40)
        // A zero highlight colour stops the agreement's clickable spans from flashing a background
        // when tapped.
        mBinding.tvAgreement.highlightColor = 0
        updateAgreementContent()

        mBinding.rvPrivilege.layoutManager = LinearLayoutManager(mContext)
        // The "more" row swaps in the full privilege list, and each plain row expects item.data to
        // be a Pair of a drawable resource id and a CharSequence.
        val priviegeAdapter = object : BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>() {
            override fun convert(binding: ViewDataBinding, item: DreamRecord) {
                if (binding is ItemCustomizedSchemeV3PrivilegeMoreBinding) {
                    binding.root.setOnClickListener {
                        ClickAspect.onViewClick(it)
                        if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
                        setNewInstance(mViewModel.allPriviegeList())
                    }
                } else if (binding is ItemCustomizedSchemeV3PrivilegeBinding) {
                    // Rows whose data is not a Pair are left unbound; if the pair holds other
                    // types, the casts below throw.
                    val itemRes = item.data as? Pair<*, *> ?: return
                    binding.icon.setImageResource(itemRes.first as Int)
                    binding.contentText.text = itemRes.second as CharSequence
                }
            }
        }
        // Item types must be registered before data is set so each record maps to its row layout.
        priviegeAdapter.addItemTypes(mViewModel.getItemType())
        mBinding.rvPrivilege.adapter = priviegeAdapter
        priviegeAdapter.setNewInstance(mViewModel.defaultPriviegeList())

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // With no item animator, the two notifyItemChanged calls on selection redraw in place
        // without a change animation.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.setHasFixedSize(true)
        val adapter = VipSetMealAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.productList?.getOrNull(position)?.flag == true) {
                return@setOnItemClickListener
            }
            // Moves the single selection flag, for example with selectedIndex 0 and a tap on 2:
            // item 0 is cleared, item 2 is set, both rows are redrawn and selectedIndex becomes 2.
            mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.flag = false
            val vipProductInfo = mViewModel.productList?.getOrNull(position) ?: return@setOnItemClickListener
            vipProductInfo.flag = true
            adapter.notifyItemChanged(mViewModel.selectedIndex)
            adapter.notifyItemChanged(position)
            mViewModel.selectedIndex = position
            SleepEventReporter.trackPremiumGoodsClick(mViewModel.pageSource, vipProductInfo.covertDiscountAmount())
            updateUI(vipProductInfo)
        }

        mBinding.ivClose.setOnClickListener {
            ClickAspect.onViewClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // The close icon goes through onBackPressed, so it gets the same retention check as
            // the system back action.
            onBackPressed()
        }
        mBinding.tvContinue.setOnClickListener {
            ClickAspect.onViewClick(it)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            onConfirmClick()
        }
        mViewModel.loadProductList()
        subscribeUI()
    }

    /**
     * Retries the product load after the error view is shown.
     */
    override fun errorRefresh() {
        mViewModel.loadProductList()
    }

    protected override fun initView() {
        super.initView()
        overridePendingTransition(0, 0)
    }

    //在startActivity或finish后可以调用overridePendingTransition(0,0)
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Back never finishes directly; checkRetentPrice either offers a discount or calls
        // endGuide.
        checkRetentPrice()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only pageSource is refreshed on a reused instance; the view event is not tracked again.
        parseIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        //支付中回到页面时，延迟检查支付状态
        ThreadUtils.runOnUiThreadDelayed({
            if (!isActivityAlive(this@CustomizedSchemeV3Activity)) return@runOnUiThreadDelayed
            LogUtils.d("onResume mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
            if (mViewModel.payStatus == 1 && mViewModel.checkPayStatus == 0) {
                mViewModel.checkPayStatus()
            }
        }, 500)
    }

    private fun parseIntent(intent: Intent?) {
        intent?.let {
            val source = it.getStringExtra("page_source")
            // A missing extra keeps the previous pageSource instead of clearing it.
            if (source != null) {
                mViewModel.pageSource = source
            }
        }
    }

    /**
     * This runs again after every product load, so the auto-renew clause is shown only while
     * hasAutoRenew holds, with each agreement opening in the web view screen.
     */
    private fun updateAgreementContent() {
        val spanUtils = SpanUtils.with(mBinding.tvAgreement)
            .append("开通前阅读")
            .append("《会员服务协议》").setClickSpan(ColorUtils.getColor(R.color.color_54ffffff), false) {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "会员协议")
                intent.putExtra("url", Constants.memberServiceUrl)
                startActivity(intent)
            }
        if (mViewModel.hasAutoRenew()) {
            spanUtils.append("和").append("《自动续费协议》").setClickSpan(ColorUtils.getColor(R.color.color_54ffffff), false) {
                ClickAspect.onViewClick(it)
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan
                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "自动续费协议")
                intent.putExtra("url", Constants.autorenewalUrl)
                startActivity(intent)
            }
        }
        spanUtils.create()
    }

    /**
     * The tip line shows only when the product has a non-empty first-discount description.
     */
    private fun updateUI(vipProductInfo: VipProductInfo) {
        if (vipProductInfo.firstDiscountDesc.isNullOrEmpty()) {
            setVisible(mBinding.tvTips, false)
        } else {
            setVisible(mBinding.tvTips, true)
            mBinding.tvTips.text = vipProductInfo.firstDiscountDesc
        }
    }

    /**
     * From home, it only closes. Otherwise a logged-in user with a phone goes to the main screen.
     * Failing that, the main screen still opens while the first_enter_main_activity flag is true
     * or unset, and only a false flag leads to login.
     */
    internal fun endGuide() {
        if (mViewModel.isFromHome()) {
            finish()
            return
        }
        if (App.isLoggedIn() && !UserUtils.isPhoneMissing()) {
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        } else if (MMKVUtils.getBoolean("first_enter_main_activity", true) != false) {
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        } else {
            login()
        }
    }

    internal fun createOrder(payType: Int, fromRetent: Boolean = false) {
        // payType is stored first because pay() reads it once the order arrives; a user who is not
        // logged in gets a silent login, and fromRetent is passed on in both cases.
        mViewModel.payType = payType
        if (!UserUtils.isLoggedIn()) mViewModel.silentLogin(fromRetent)
        else mViewModel.createOrder(fromRetent)
    }

    private fun pay() {
        // Without a pay type or a non-empty payment string, nothing is started.
        val payType = mViewModel.payType ?: return
        val paymentInfo = mViewModel.paymentInfo
        if (paymentInfo.isNullOrEmpty()) return
        val isAutoRenew = mViewModel.currentProductInfo?.isAutoRenew == true
        PayHelper.pay(this, payType, paymentInfo, isAutoRenew, object : PayHelper.PayCallback {
            override fun onStart() {
                // Marks the payment as in progress with no status check yet, which is what the
                // onResume check looks for.
                mViewModel.payStatus = 1
                mViewModel.checkPayStatus = 0
            }

            override fun onError(p: Int) {
                mViewModel.payStatus = 2
                // Error code -5 settles the payment without entering the failure path, so no
                // discount offer follows it.
                if (p != -5) {
                    payFailure()
                }
            }

            override fun onSuccess() {
                mViewModel.payStatus = 2
                // When a status check has already reached state 2, this returns so the callback
                // does not repeat the success handling.
                if (mViewModel.checkPayStatus == 2) return
                mViewModel.paySuccess()
            }

        })
    }

    private fun paySuccess(expireTime: String?) {
        // Returns without a current product. Otherwise it broadcasts open_vip_success, reloads
        // products, marks the purchase as done and shows the success dialog, whose callback runs
        // endGuide.
        val productInfo = mViewModel.currentProductInfo ?: return
        LiveEventBus.get<Any>("open_vip_success").post(Any())
        mViewModel.loadProductList()
        mViewModel.isPaySuccess = true
        val paySuccessDialog = PaySuccessFragment.newInstance(expireTime, productInfo = productInfo) {
            endGuide()
        }
        paySuccessDialog.show(supportFragmentManager, "pay_success")
    }

    private fun subscribeUI() {
        mViewModel.showLoadingEvent().observe(this) { showLoading ->
            if (showLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        mViewModel.mLoadSuccessLD.observe(this) {
            // Returns while the list is null; otherwise it refreshes the agreement, the tip for
            // the selected product and the product list.
            val productList = mViewModel.productList ?: return@observe
            updateAgreementContent()
            val selectInfo = productList.getOrNull(mViewModel.selectedIndex)
            selectInfo?.let { updateUI(it) }
            (mBinding.recyclerView.adapter as? VipSetMealAdapter)?.setNewInstance(productList as MutableList<VipProductInfo>)
        }
        mViewModel.errorLiveData.observe(this) {
            showErrorView()
        }
        mViewModel.observerOrderInfoLD().observe(this) {
            pay()
        }
        // An empty or null expire time is ignored here.
        mViewModel.observerPaySuccessLD().observe(this) {
            if (it.isNullOrEmpty()) return@observe
            paySuccess(it)
        }
        mViewModel.observerCheckPayStatusLD().observe(this) {
            LogUtils.d("observerCheckPayStatusLD expireTime=$it,mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
            // Acts only while a payment is in progress; state 2 with an expire time means success,
            // and state 3 on an auto-renew product shows the retry-verify dialog. Both set
            // payStatus to 2 so later emissions are ignored.
            if (mViewModel.payStatus != 1) return@observe
            if (mViewModel.checkPayStatus == 2 && !it.isNullOrEmpty()) {
                mViewModel.payStatus = 2
                paySuccess(it)
            }
            if (mViewModel.checkPayStatus == 3) {
                if (mViewModel.currentProductInfo?.isAutoRenew == true) {
                    mViewModel.payStatus = 2
                    RetryVerifyFragment.newInstance(retry = {
                        mViewModel.retryVerify(false)
                    }).show(supportFragmentManager, "retry_verify")
                }
            }
        }
        mViewModel.observerVerifyLD().observe(this) {
            // The emitted value is passed back unchanged to retryVerify when the user retries.
            RetryVerifyFragment.newInstance(retry = {
                mViewModel.retryVerify(it)
            }).show(supportFragmentManager, "retry_verify")
        }
        mViewModel.observerRetryVerifyStatusLD().observe(this) {
            // A non-empty expire time counts as success; anything else goes to the failure path.
            if (!it.isNullOrEmpty()) {
                paySuccess(it)
            } else {
                payFailure()
            }
        }

        mViewModel.discountProductLD.observe(this) {
            // A missing discount product leads to the plain failure dialog. Otherwise isShowRetent
            // is set so the retention dialog appears at most once, and buying there creates an
            // order marked fromRetent while closing it runs endGuide.
            if (mViewModel.discountProductInfo == null) {
                showOldPayFailureDialog()
            } else {
                mViewModel.isShowRetent = true
                val productDesc = mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.productDesc
                RetentFragment.newInstance(mViewModel.discountProductInfo!!, mViewModel.pageSource, productDesc,{
                    createOrder(it, true)
                }, {
                    endGuide()
                }).show(supportFragmentManager, "retent_fragment")
            }
        }
    }

    private fun checkRetentPrice() {
        SleepEventReporter.trackEventWithParams("vip_pop_close_click", mapOf("source" to mViewModel.pageSource))
        // A missing discount id counts as 0. For example, an id of 0 goes straight to endGuide,
        // while an id of 12 with no retention shown yet fetches that discount product.
        val productId = mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.discountProductId ?: 0
        if (!mViewModel.isShowRetent && productId > 0) {
            mViewModel.getDiscountProduct(productId)
        } else {
            endGuide()
        }
    }

    private fun showOldPayFailureDialog() {
    }

    private fun payFailure() {
        // This uses the product being paid for, not the currently highlighted one, to decide
        // whether a discount is offered.
        val productId = mViewModel.currentProductInfo?.discountProductId ?: 0
        if (productId > 0) {
            mViewModel.getDiscountProduct(productId)
        } else {
            showOldPayFailureDialog()
        }
    }

    private fun login() {
        // Both the launcher result and the direct callback lead to loginResult.
        ExpandUtils.oneKeyLoginForResult(this, loginLauncher) {
            loginResult()
        }
    }

    //登陆成功
    private fun loginResult() {
        // The main screen opens whatever the login outcome was.
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    private fun onConfirmClick() {
        // Does nothing until a product at selectedIndex exists; the pay type chosen in the bottom
        // sheet starts a normal, non-retention order.
        val info = mViewModel.productList?.getOrNull(mViewModel.selectedIndex) ?: return
        SleepEventReporter.trackPurchasePremiumClick(mViewModel.pageSource, "", "", info.covertDiscountAmount())
        PayBottomFragment.newInstance {
            createOrder(it, false)
        }.show(supportFragmentManager, "pay_bottom")
    }
}
