/*
 * Runs a first-purchase membership page. It plays an intro animation, slides in a price panel, and
 * lists products from CustomizedSchemeVM in a horizontal or a vertical RecyclerView, chosen by a
 * stored config flag. An order flows from createOrder through the view model's order-info LiveData
 * to pay(), which hands off to PayHelper. The payStatus/checkPayStatus pair, shared with the view
 * model and with onResume, then picks between a success dialog, a re-verify dialog, or nothing.
 * Back presses run a chain of retention offers before endGuide sends the user to MainActivity or
 * login. subscribeUI runs last in doTransaction, after both adapters are assigned.
 */
package com.fendato.hxsm.view.customizedscheme

import app.analytics.SleepEventReporter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BindingMultiItemQuickAdapter
import com.chad.library.adapter.base.BindingQuickAdapter
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityCustomizedSchemeV2Binding
import com.fendato.hxsm.databinding.ItemNewerVipHorNormalBinding
import com.fendato.hxsm.databinding.ItemNewerVipHorSelectedBinding
import com.fendato.hxsm.databinding.ItemNewerVipVrtBinding
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.pay.PayBottomFragment
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.AudioHandler
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.NetworkUtils
import com.fendato.hxsm.utils.countdowntimer.CountDownTimer2
import com.fendato.hxsm.utils.countdowntimer.OnCountDownTimerListener
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.extension.addLinearItemDecoration
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.customizedscheme.retent.RetentV3Fragment
import com.fendato.hxsm.view.push.PushMsgSetting
import com.fendato.hxsm.view.push.PushMsgVM
import com.fendato.hxsm.view.vip.retryverify.RetryVerifyFragment
import com.fendato.hxsm.view.vipdaily.VipDailyActivity
import com.fendato.hxsm.view.vipdialog.PaySuccessFragment
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.decode.FrameSeqDecoder
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import entity.DreamRecord
import java.nio.ByteBuffer
import com.fendato.hxsm.utils.MusicViewUtils

@Route(path = "/hx/customized_scheme")
class CustomizedSchemeV2Activity : BaseActivity<ActivityCustomizedSchemeV2Binding>() {

    /**
     * All page state the methods below share lives here: product list, selectedIndex, payType, the
     * two pay status codes, retention flags and pageSource.
     */
    private val mViewModel: CustomizedSchemeVM by activityScope()
    /**
     * Used only to schedule the first-entry VIP push list and to cancel push lists in cancelPush.
     */
    private val mPushMsgVM: PushMsgVM by activityScope()

    /**
     * Shared by the render listener, which hands it the sound asset on frame 1, and by onDestroy.
     */
    val mAudioHandler = AudioHandler(this)

    /**
     * Attached to the APNG decoder of ivAnim in showPriceView and detached in onDestroy. It counts
     * rendered frames in mCurFrameIndex so the sound is handed to mAudioHandler once per animation
     * cycle. It is lazy and not synchronized, so it is built on the main thread on first use.
     */
    private val mRenderListener by lazy(LazyThreadSafetyMode.NONE) {
        object :FrameSeqDecoder.RenderListener{
            /**
             * Stays -1 until onStart reads a value; the counter only ever reaches 1 or more, so
             * the reset branch cannot match until a real count is read.
             */
            var frameCount = -1

            override fun onStart() {
                // Falls back to -1 when ivAnim holds no APNGDrawable or any step of the chain
                // yields null.
                frameCount = (mBinding.ivAnim.drawable as? APNGDrawable)?.getFrameSeqDecoder()?.getFrameCount() ?: -1
            }

            override fun onRender(buffer: ByteBuffer?) {
                // The counter and the audio handler are only touched on the main thread, and only
                // while the activity is still alive.
                ThreadUtils.runOnUiThread {
                    if (isActivityAlive(this@CustomizedSchemeV2Activity)){
                        mCurFrameIndex++
                        when (mCurFrameIndex) {
                            1 -> {
                                mAudioHandler.stop()
                                mAudioHandler.playFile("assets//newer_member_center/sound.mp3")
                            }
                            frameCount -> mCurFrameIndex = 0
                        }
                    }
                }
            }

            override fun onEnd() {
            }
        }
    }

    /**
     * Frame counter owned by mRenderListener; 0 means no frame has been counted in the current
     * cycle.
     */
    var mCurFrameIndex = 0

    private val mCountDownTimer: CountDownTimer2 by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimer2(180000L, 20L).apply {
            setListener(object : OnCountDownTimerListener {
                override fun onCancel() {

                }

                override fun onFinish() {
                    startTimer()
                }

                override fun onTick(millisUntilFinished: Long) {

                }

            })
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. Any
     * result, whatever its code, ends in loginResult.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loginResult()
        }
    
    /**
     * Called from endGuide and from the second-retention path. After a successful purchase the
     * full newer-user push list is cancelled; otherwise only the intercept list is cancelled.
     */
    private fun cancelPush(){
        val list = if (mViewModel.isPaySuccess) {
            PushMsgSetting.NewerPush.cancelAllPushList()
        } else {
            PushMsgSetting.NewerPush.cancelIntercuptPushList()
        }
        mPushMsgVM.cancelPushByGlobal(list)
    }
    
    /**
     * 关闭点击时，检查是否有挽留价
     * 1.没有展示过挽留弹窗且当前商品有挽留商品，去请求挽留价
     * 2.否则如有挽留商品的二次挽留，请求二次挽留
     * */
    private fun checkRetentPrice() {
        // Logged on every back press, before any retention branch is chosen.
        SleepEventReporter.trackEventWithParams("vip_pop_close_click", mapOf("source" to mViewModel.pageSource))
        // Becomes 0 when the list is null, selectedIndex is out of range, or the product has no
        // discount id. Only positive ids start the first retention request.
        val curProductId = mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.discountProductId ?: 0

        // 如果当前没有展示过挽留弹窗，并且当前商品有挽留商品，需要请求第一次挽留商品
        if (!mViewModel.isShowRetent && curProductId > 0) {
            // 请求第一次挽留商品接口
            mViewModel.getDiscountProduct(curProductId)
            // Returns so endGuide is not reached; the page stays open until discountProductLD
            // answers.
            return
        } else {
            // 如果没有第一次挽留商品，试下二次挽留
            val discountId = mViewModel.discountProductInfo?.discountProductId ?: 0
            // Reached once the first offer was shown or the product had none. Example:
            // isShowRetent true and discountProductInfo.discountProductId 12 leads to
            // getDiscountProduct(12, true). A missing or zero id ends the guide.
            if (discountId > 0) {
                // 请求二次挽留商品接口
                mViewModel.getDiscountProduct(mViewModel.discountProductInfo?.discountProductId!!, true)
            } else {
                // 如果二次挽留商品也没有，结束引导
                endGuide()
            }
        }
    }

    // 创建订单接口
    internal fun createOrder(payType: Int, needReport: Boolean = false) {
        // Stored first so pay() and updatePayType read the chosen type after login or order
        // creation.
        mViewModel.payType = payType
        // Without login, only silentLogin is called here and needReport is passed on; no order is
        // created in this method.
        if (!App.isLoggedIn()) {
            mViewModel.silentLogin(needReport)
        } else{
            mViewModel.createOrder(needReport)
        }
    }

    /**
     * 支付失败
     */
    private fun payFailure() {
    }

    private fun dismissPayLoading() {
        // Skips dismissLoading when no loading view is showing, so it can be called from onResume
        // and error callbacks without checking first.
        if (isLoading()) dismissLoading()
    }

    /**
     * Every exit from the page comes through here: the pay-success dialog, retention failures, and
     * image-load failure.
     */
    internal fun endGuide() {
        // Pages opened from home just close and return early, so cancelPush is skipped in that
        // case.
        if (mViewModel.isFromHome()) {
            finish()
            return
        }
        if(App.isInitialized() && !App.getInstance().isFirstLaunch){
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }else{
            // The `?: true` treats a null stored value like a first entry, so the user goes to
            // MainActivity rather than to login.
            if (MMKVUtils.getBoolean("first_enter_main_activity",true) ?: true) {
                startActivity(Intent(mContext, MainActivity::class.java))
                finish()
            } else {
                login()
            }
        }
        // Runs after finish() in every non-home branch, because finish() does not stop this
        // method.
        cancelPush()
    }

    private fun login() {
        // Both the launcher result and the lambda end in loginResult, so login always ends on
        // MainActivity.
        ExpandUtils.oneKeyLoginForResult(this, loginLauncher) {
            loginResult()
        }
    }

    private fun loginResult() {
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    private fun parseIntent(intent: Intent?) {
        // Only a present extra overrides pageSource; otherwise the earlier value is kept. It is
        // called from doTransaction and onNewIntent, so tracking uses the latest source.
        intent?.getStringExtra("page_source")?.let {
            mViewModel.pageSource = it
        }
    }

    /**
     * Triggered by each emission of the order-info LiveData after createOrder succeeds in the view
     * model.
     */
    private fun pay() {
        val payType = mViewModel.payType

        val paymentInfo = mViewModel.paymentInfo
        // Without payment data from the order call nothing is started, and payStatus keeps its
        // previous value.
        if (paymentInfo.isNullOrEmpty()) {
            return
        }
        val currentProductInfo = mViewModel.currentProductInfo
        // A missing current product counts as not auto-renewing.
        val isAutoRenew = currentProductInfo?.isAutoRenew ?: false
        PayHelper.pay(this@CustomizedSchemeV2Activity, payType ?: return, paymentInfo, isAutoRenew, object : PayHelper.PayCallback {
            // Resetting checkPayStatus to 0 lets onResume run exactly one status check for this
            // attempt while payStatus is 1.
            override fun onStart() {
                // 设置当前状态为支付态，不然会进入二次校验阶段
                mViewModel.payStatus = 1
                mViewModel.checkPayStatus = 0
            }

            override fun onSuccess() {
                // Both success and error set payStatus to 2, which means "callback received". That
                // stops onResume and the check-status observer from acting again.
                mViewModel.payStatus = 2    // 设置支付成功
                // 如果是未支付
                if (mViewModel.checkPayStatus == 2) {
                    // checkPayStatus 2 is the case in which the check-status observer may already
                    // have called paySuccess itself. Returning here keeps success from being
                    // reported twice.
                    return
                }
                mViewModel.paySuccess()
            }

            override fun onError(errCode: Int) {
                mViewModel.payStatus = 2    // 设置支付失败
                // Loading is cleared on every error; only codes other than -5 go on to payFailure.
                dismissPayLoading()
                if (errCode != -5) {
                    payFailure()
                }
            }
        })
    }

    /**
     * 支付成功
     * @param expireTime：过期时间
     */
    private fun paySuccess(expireTime: String?) {
        // Without a current product nothing happens: no event, no reload and no dialog.
        val currentProductInfo = mViewModel.currentProductInfo ?: return

        // 通知VIP购买成功的事件
        LiveEventBus.get<Any>("open_vip_success").post(Any())

        // 刷新商品列表
        mViewModel.loadProductList()

        // Set before the dialog so the cancelPush run by endGuide from its callback cancels the
        // full push list.
        mViewModel.isPaySuccess = true

        PaySuccessFragment.newInstance(expireTime, currentProductInfo) {
            endGuide()
        }.show(supportFragmentManager, "pay_success")
    }

    private fun showPriceView() {
        // Called after the lottie animation ends, or after a 500 ms delay on low models.
        setVisible(mBinding.clRoot, true)
        transitionAnimation()
        
        // Low models (SDK 25 and below) show the static ivLowAnim. The APNG and its render
        // listener, and so the sound, are only set up on newer devices.
        if (isLowModel()) {
            setVisible(mBinding.ivAnim, false)
            setVisible(mBinding.ivLowAnim, true)
        } else {
            setVisible(mBinding.ivAnim, true)
            setVisible(mBinding.ivLowAnim, false)

            // apng播放
            val apngDrawable = APNGDrawable(ResourceStreamLoader(mContext, R.raw.newer_member_center))
            apngDrawable.setAutoPlay(true)
            apngDrawable.getFrameSeqDecoder().addRenderListener(mRenderListener)
            mBinding.ivAnim.setImageDrawable(apngDrawable)
        }
    }

    private fun subscribeUI() {
        /**
         * loading显示
         */
        mViewModel.showLoadingEvent().observe(this) {
            // Mirrors the view model's loading flag on the page loading view.
            if (it) showLoading() else dismissLoading()
        }

        /**
         * 商品列表加载成功
         */
        mViewModel.mLoadSuccessLD.observe(this) {
            // Reads productList from the view model rather than the emitted value. The currently
            // selected product drives updateUI.
            mViewModel.productList?.let{ productList ->
                productList.getOrNull(mViewModel.selectedIndex)?.let {
                    updateUI(it)
                }

                val horAdapter = mBinding.rvHor.adapter as? BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>
                // The item type is 1 for the flagged (selected) product and 6 otherwise, the same
                // rule as getDefItemViewType. Only the adapter that doTransaction assigned is
                // non-null; the other cast yields null and is skipped.
                horAdapter?.setNewInstance(productList.map { DreamRecord(if (it.flag) 1 else 6, it)}.toMutableList())

                val vrtAdapter = mBinding.rvVrt.adapter as? BindingQuickAdapter<VipProductInfo>
                vrtAdapter?.setNewInstance(productList.toMutableList())
            }
        }

        /**
         * 加载网络错误
         */
        mViewModel.errorLiveData.observe(this) {
            // Any load error switches to the error view; errorRefresh reloads from there.
            showErrorView()
        }

        /**
         * 获取订单信息
         */
        mViewModel.observerOrderInfoLD().observe(this) {
            // Every order-info emission starts a new payment through PayHelper.
            pay()
        }

        /**
         * 获取支付信息
         */
        mViewModel.observerPaySuccessLD().observe(this) {
            // An empty or null expire time is treated as "not paid" and ignored.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            paySuccess(it)
        }

        /**
         * 获取当前状态
         */
        mViewModel.observerCheckPayStatusLD().observe(this) { expireTime ->
            LogUtils.d("observerCheckPayStatusLD expireTime=$expireTime,mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
            // 如果等于支付态，说明支付还没返回回调或者反馈回调有问题，支付成功与失败需要以状态为准
            if (mViewModel.payStatus == 1) {
                // 如果是已过期 强制设为支付成功
                if (mViewModel.checkPayStatus == 2 && !expireTime.isNullOrEmpty()) {
                    // Answers the onResume status check, and acts only while payStatus is still 1,
                    // meaning PayHelper has not called back. payStatus is set to 2 before
                    // paySuccess, so a late onSuccess sees checkPayStatus 2 and returns, and
                    // success is shown once.
                    mViewModel.payStatus = 2
                    paySuccess(expireTime)
                }
                // 如果是支付失败 且 自动续费弹出二次校验弹窗
                if (mViewModel.checkPayStatus == 3 && mViewModel.currentProductInfo?.isAutoRenew == true) {
                    // The retry dialog only appears for auto-renew products. Setting payStatus to
                    // 2 stops the next onResume from checking and opening it again.
                    mViewModel.payStatus = 2 // 设为支付失败，防止循环弹窗
                    RetryVerifyFragment.newInstance {
                        // 重新校验
                        mViewModel.retryVerify(false)
                    }.show(supportFragmentManager, "retry_verify")
                }
            }
        }

        /**
         * 获取是否需要二次校验
         */
        mViewModel.observerVerifyLD().observe(this) {
            // Whatever value the view model emitted is passed unchanged to retryVerify when the
            // user retries.
            RetryVerifyFragment.newInstance {
                // 重新校验
                mViewModel.retryVerify(it)
            }.show(supportFragmentManager, "retry_verify")
        }

        /**
         * 获取二次校验的结果
         */
        mViewModel.observerRetryVerifyStatusLD().observe(this) {
            // A non-empty expire time from the retry counts as success; anything else goes to
            // payFailure.
            if (!it.isNullOrEmpty()) {
                paySuccess(it)
            } else {
                payFailure()
            }
        }

        /**
         * 获取挽留商品
         */
        mViewModel.discountProductLD.observe(this) {
            // When the view model stored no discount info, the legacy dialog hook is called and
            // isShowRetent stays false.
            if (mViewModel.discountProductInfo == null) {
                // 兼容旧版挽留弹窗
                showOldPayFailureDialog()
                return@observe
            }
            // Set before showing the dialog, so the next back press takes the second-retention
            // branch of checkRetentPrice.
            mViewModel.isShowRetent = true  // 标志当前页面已展示过挽留弹窗
            RetentV3Fragment.newInstance(mViewModel.discountProductInfo!!, mViewModel.pageSource) {
                // An order from the retention dialog uses the pay type chosen there and always
                // passes needReport true.
                createOrder(it, true)
            }.show(supportFragmentManager, "retent_fragment")
        }

        mViewModel.secondDiscountProductLD.observe(this) {
            // No cover image means there is nothing to show, so the guide ends at once.
            if (it?.cover.isNullOrEmpty()) {
                endGuide()
                return@observe
            }
            // The loading view covers the image preload. Both callbacks below dismiss it before
            // leaving the page.
            showLoading()
            Glide.with(this)
                .load(it?.cover?.let { cover -> ExpandUtils.addOssPrefix(cover) })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        dismissLoading()
                        endGuide()
                        // Returning false leaves Glide's normal failure handling of the target in
                        // place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        dismissLoading()

                        // The cover loaded, so VipDailyActivity opens with the offer data and the
                        // page source tagged "-挽留2". This page then cancels its intercept pushes
                        // and closes.
                        startActivity(Intent(mContext, VipDailyActivity::class.java).apply {
                            putExtra("extra_data", it)
                            putExtra("extra_from_retent", true)
                            putExtra("page_source",mViewModel.pageSource + "-挽留2")
                        })
                        cancelPush()
                        finish()
                        return false
                    }
                })
                .preload()
        }
    }

    private fun showOldPayFailureDialog() {
    }

    /**
     * 动画这里，文字简介部分移动到屏幕外
     */
    private fun transitionAnimation() {
        // clIntro moves from 0 to the negative of ScreenUtils.getScreenWidth(), while clRoot moves from that same
        // offset back to 0. Both run together for 280 ms, so the intro leaves as the price panel
        // arrives.
        val animator1 = ObjectAnimator.ofFloat(mBinding.clIntro, "translationX", 0.0F, -ScreenUtils.getScreenWidth().toFloat())
        val animator2 = ObjectAnimator.ofFloat(mBinding.clRoot, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0.0F)
        AnimatorSet().apply {
            playTogether(animator1, animator2)
            duration = 280
            start()
        }
    }

    /**
     * 设置协议勾选框
     */
    private fun updateArgeementContent() {
        // 动态显示设置协议内容
        SpanUtils.with(mBinding.tvArgeement)
            .append("开通前阅读")
            .append("《会员服务协议》")
            .setClickSpan(ColorUtils.getColor(R.color.color_54ffffff),false) {
                // The fast-click guard stops double taps from opening the agreement page twice.
                if (!SystemUtils.isClickTooFrequent()) {
                    startActivity(Intent(mContext, CommonWebViewActivity::class.java).apply {
                        putExtra("title", "会员协议")
                        putExtra("url", "https://docs.example/agreement/memberService.html")
                    })
                }
            }.let {
                // The auto-renew clause is added only when the view model reports auto-renew. Both
                // branches return the same builder, so the chain continues either way.
                if (mViewModel.hasAutoRenew()) {
                    it.append("和")
                        .append("《自动续费协议》")
                        .setClickSpan(ColorUtils.getColor(R.color.color_54ffffff),false) {
                            if (!SystemUtils.isClickTooFrequent()) {
                                startActivity(Intent(mContext, CommonWebViewActivity::class.java).apply {
                                    putExtra("title", "自动续费协议")
                                    putExtra("url", "https://docs.example/agreement/autorenewal.html")
                                })
                            }
                        }
                } else it
            }
            .create()
    }

    /**
     * Called when the list loads and when a horizontal row is tapped. It redraws the auto-renew
     * check visibility and the agreement text.
     */
    private fun updateUI(info: VipProductInfo) {
        setVisible(mBinding.ivAutoRenewalCheck, mViewModel.isAutoRenewCheck)
        updateArgeementContent()
    }

    /**
     * Android 7.1 及以下视为低端机型
     */
    private fun isLowModel() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1

    /**
     * True only when the config exists and bizBioStyle equals "1". A missing config means
     * vertical. The config is read again on every call.
     */
    private fun isStyleHorizontal() = MMKVConstant.getInstance().getConfigDataBean()?.bizBioStyle == "1"

    override fun doTransaction() {

        // 设置状态栏与导航栏颜色
        StatusBarUtils.applyBarStyle(this, false, R.color.transparent, R.color.color_0f2966, false)
        // 设置状态栏字体黑色
        StatusBarUtils.setStatusBarDarkFont(this, true)
        // Must run before the tracking calls below so they carry the intent's page source.
        parseIntent(intent)

        SleepEventReporter.trackEventWithParams("vip_pop_view", mapOf("source" to mViewModel.pageSource))

        SleepEventReporter.trackPageView("first_pay_page_view")

        // 设置关闭点击区域
        ExpandUtils.expandTouchArea(mBinding.ivClose,40,40)

        // 设置隐私协议可点击
        mBinding.tvArgeement.highlightColor = Color.TRANSPARENT

        updateArgeementContent()

        // 绑定点击事件处理
        mBinding.setVariable(1, CustomizedClickListener(this, mViewModel, mBinding))

        // Low models skip lottie, show text instead, and open the price view after 500 ms if the
        // activity still lives.
        if (isLowModel()) {
            setVisible(mBinding.lottieAnim, false)
            setVisible(mBinding.tvLottieAnim, true)

            ThreadUtils.runOnUiThreadDelayed({
                if (isActivityAlive(this)){
                    showPriceView()
                }
            }, 500)
        } else {
            // 先显示右边下单
            setVisible(mBinding.lottieAnim, true)
            setVisible(mBinding.tvLottieAnim, false)

            mBinding.lottieAnim.apply {
                setAnimation("sell_point_4/data.json")
                setImageAssetsFolder("sell_point_4/images")
                playAnimation()
            }
        }

        // The listener's onAnimationEnd is what opens the price view after the lottie sell-point
        // animation.
        mBinding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                showPriceView()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

        })

        // 根据样式显示横向或纵向布局
        setVisible(mBinding.clStyleHorizontal, isStyleHorizontal())
        // Exactly one of the two style containers is visible.
        setVisible(mBinding.clStyleVertical, !isStyleHorizontal())

        // 动态更新支付区域位置
        val toId = if (isStyleHorizontal()) R.id.cl_style_horizontal else R.id.cl_style_vertical
        // Cloning copies clContent's current constraints, so only cl_zfb's top link changes. It is
        // attached under whichever style container is visible.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.clContent)
        constraintSet.connect(R.id.cl_zfb, ConstraintSet.TOP, toId,ConstraintSet.BOTTOM)
        constraintSet.applyTo(mBinding.clContent)

        // 动态更新标题和协议区域距离顶部的高度
        (mBinding.tvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(mContext,if (isStyleHorizontal()) 35.0f else 30.0f)
        (mBinding.tvArgeement.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = DensityUtils.dp2px(mContext,if (isStyleHorizontal()) 55.0f else 35.0f)

        // 动态更新按钮底色
        if (isStyleHorizontal()) {
            // The horizontal style uses a 182 dp button. Each colour triple keeps one RGB value
            // while alpha rises from 00 through ed to ff.
            mBinding.btnConfirm.layoutParams.height = DensityUtils.dp2px(mContext, 182.0f)
            mBinding.btnConfirm.shapeDrawableBuilder
                .Y(ColorUtils.string2Int("#0015366e"), ColorUtils.string2Int("#ed15366e"), ColorUtils.string2Int("#ff15366e"))
                .N()
        } else {
            // The vertical style uses a 277 dp button, with the same alpha ramp over a different
            // base colour.
            mBinding.btnConfirm.layoutParams.height = DensityUtils.dp2px(mContext, 277.0f)
            mBinding.btnConfirm.shapeDrawableBuilder
                .Y(ColorUtils.string2Int("#000f2966"), ColorUtils.string2Int("#db0f2966"), ColorUtils.string2Int("#ff0f2966"))
                .N()
        }

        // apng播放
        val apngDrawable = APNGDrawable(ResourceStreamLoader(mContext, R.raw.newer_vip_next))
        apngDrawable.setAutoPlay(true)
        apngDrawable.setLoopLimit(-1)
        mBinding.ivNewerVipNext.setImageDrawable(apngDrawable)

        // Draws the pay-type check icons from the view model's current payType before the user
        // picks one.
        updatePayType()

        if (isStyleHorizontal()) {
            mBinding.rvHor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // With no item animator, notifyItemChanged swaps a row between normal and selected
            // layouts without a change animation.
            mBinding.rvHor.itemAnimator = null
            mBinding.rvHor.addLinearItemDecoration(0, 0, DensityUtils.dp2px(mContext, 40.0F),DensityUtils.dp2px(mContext, 15.0F))
            // Row layouts come from the view model's itemTypes. convert decides what to fill by
            // the binding class it gets, so an unknown binding leaves the row untouched.
            val adapter = object : BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>() {
                init {
                    addItemTypes(mViewModel.itemTypes)
                }

                override fun convert(binding: ViewDataBinding, item: DreamRecord) {
                    // Rows whose data is not a VipProductInfo are left as inflated.
                    val data = item.data as? VipProductInfo ?: return
                    if (binding is ItemNewerVipHorNormalBinding) {
                        binding.tvProductDesc.text = data.productDesc

                        // Falls back to the computed unit price when countDesc is empty.
                        binding.tvCountDesc.text = if (!data.countDesc.isNullOrEmpty()) data.countDesc else data.covertUnitPrice()

                        if (!data.businessDesc.isNullOrEmpty()) {
                            binding.llTag.visibility = View.VISIBLE
                            MusicViewUtils.setTagText(binding.tvTag, data.businessDesc)
                        } else {
                            binding.llTag.visibility = View.GONE
                        }

                        (if (!data.amountDesc.isNullOrEmpty()) data.amountDesc else if (!data.covertAmount().isNullOrEmpty()) "¥${data.covertAmount()}" else null)?.let {
                            setVisible(binding.flAmount, true)
                            binding.tvAmount.text = it
                            // Posted so the TextView has been measured. Example: 120 px of text at
                            // density 3 gives 120 + 6 = 126 px of container width.
                            binding.tvAmount.post {
                                val innerW = binding.tvAmount.measuredWidth
                                val layParams = binding.amountContainer.layoutParams
                                layParams?.width = innerW + DensityUtils.dp2px(context,2.0f)
                                binding.amountContainer.layoutParams = layParams
                            }
                        } ?: setVisible(binding.flAmount, false)

                        // With both parts present the price reads "¥ amount unit". Otherwise it
                        // reads "¥" plus covertDiscountAmount, or "¥" alone when that is null.
                        // This normal row differs from the selected row only by the extra G call
                        // with color_54ffffff on the unit.
                        if (!data.discountAmountDesc.isNullOrEmpty() && !data.unitDesc.isNullOrEmpty()) {
                            SpanUtils.with(binding.tvPrice)
                                .append("¥ ")
                                .setFontSize(14, true)
                                .append(data.discountAmountDesc)
                                .setBold()
                                .append(data.unitDesc)
                                .setFontSize(14, true)
                                .setForegroundColor(ColorUtils.getColor(R.color.color_54ffffff))
                                .create()
                        } else {
                            SpanUtils.with(binding.tvPrice)
                                .append("¥")
                                .setFontSize(14, true)
                                .append("${data.covertDiscountAmount() ?: ""}")
                                .create()
                        }

                    } else if (binding is ItemNewerVipHorSelectedBinding) {
                        // The selected row fills the same fields by the same rules as the normal
                        // row.
                        binding.tvProductDesc.text = data.productDesc

                        binding.tvCountDesc.text = if (!data.countDesc.isNullOrEmpty()) data.countDesc else data.covertUnitPrice()

                        if (!data.businessDesc.isNullOrEmpty()) {
                            binding.llTag.visibility = View.VISIBLE
                            MusicViewUtils.setTagText(binding.tvTag, data.businessDesc)
                        } else {
                            binding.llTag.visibility = View.GONE
                        }

                        (if (!data.amountDesc.isNullOrEmpty()) data.amountDesc else if (!data.covertAmount().isNullOrEmpty()) "¥${data.covertAmount()}" else null)?.let {
                            setVisible(binding.flAmount, true)
                            binding.tvAmount.text = it
                            binding.tvAmount.post {
                                val innerW = binding.tvAmount.measuredWidth
                                val layParams = binding.amountContainer.layoutParams
                                layParams?.width = innerW + DensityUtils.dp2px(context,2.0f)
                                binding.amountContainer.layoutParams = layParams
                            }
                        } ?: setVisible(binding.flAmount, false)

                        if (!data.discountAmountDesc.isNullOrEmpty() && !data.unitDesc.isNullOrEmpty()) {
                            SpanUtils.with(binding.tvPrice)
                                .append("¥ ")
                                .setFontSize(14, true)
                                .append(data.discountAmountDesc)
                                .setBold()
                                .append(data.unitDesc)
                                .setFontSize(14, true)
                                .create()
                        } else {
                            SpanUtils.with(binding.tvPrice)
                                .append("¥")
                                .setFontSize(14, true)
                                .append("${data.covertDiscountAmount() ?: ""}")
                                .create()
                        }


                    }
                }

                // Derives the view type from the product's flag, matching the 1/6 mapping used
                // when the list loads. A flag change plus notifyItemChanged therefore rebinds the
                // row with the other layout.
                override fun getDefItemViewType(position: Int): Int {
                    val info = (data.getOrNull(position) as? DreamRecord)?.data
                    return if ((info as? VipProductInfo)?.flag == true) 1 else 6

                }
            }
            // Adapter positions match productList indices because the list is mapped from
            // productList in order. Tapping the selected row does nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (mViewModel.productList?.getOrNull(position)?.flag == true) return@setOnItemClickListener
                mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.flag = false
                mViewModel.productList?.getOrNull(position)?.let {
                    it.flag = true
                    // The old index is notified before selectedIndex is overwritten. Example:
                    // selected 0, tap 2: row 0 unflags, row 2 flags, both rebind, and
                    // selectedIndex becomes 2.
                    adapter.notifyItemChanged(mViewModel.selectedIndex)
                    adapter.notifyItemChanged(position)
                    mViewModel.selectedIndex = position
                    SleepEventReporter.trackPremiumGoodsClick(mViewModel.pageSource, it.covertDiscountAmount())
                    updateUI(it)
                }
            }
            mBinding.rvHor.adapter = adapter
        } else {
            mBinding.rvVrt.layoutManager = LinearLayoutManager(this)
            // Resolved once here and captured by the adapter, instead of being looked up on every
            // bind.
            val colorSelectText = ColorUtils.getColor(R.color.color_644040)
            val colorNormalText = ColorUtils.getColor(R.color.color_999999)
            val colorSelectPriceText = ColorUtils.getColor(R.color.color_f63f10)
            val colorNormalPriceText = ColorUtils.getColor(R.color.color_666666)
            val colorSelectUnitText = ColorUtils.getColor(R.color.color_926C60)

            val adapter = object : BindingQuickAdapter<VipProductInfo>(R.layout.item_newer_vip_vrt) {

                // Shared by the full bind and the payload bind. Only colours and the background
                // depend on flag.
                fun updateItemUI(binding: ItemNewerVipVrtBinding, data: VipProductInfo) {
                    if (!data.discountAmountDesc.isNullOrEmpty() && !data.unitDesc.isNullOrEmpty()) {
                        SpanUtils.with(binding.tvPrice)
                            .append("¥ ").setForegroundColor(if (data.flag) colorSelectText else colorNormalText).setFontSize(12, true)
                            .append(data.discountAmountDesc!!)
                            .setBold()
                            .setForegroundColor(if (data.flag) colorSelectPriceText else colorNormalPriceText).append(data.unitDesc!!).setForegroundColor(if (data.flag) colorSelectText else colorNormalText).setFontSize(12, true).create()
                    } else {
                        SpanUtils.with(binding.tvPrice)
                            .append("¥ ").setForegroundColor(if (data.flag) colorSelectText else colorNormalText).setFontSize(12, true)
                            .append("${data.covertDiscountAmount() ?: ""}")
                            .setForegroundColor(if (data.flag) colorSelectPriceText else colorNormalPriceText)
                            .setBold()
                            .create()
                    }

                    if (data.flag) {
                        binding.tvAmountDesc.setTextColor(colorSelectUnitText)
                        binding.ivBg.setImageResource(R.drawable.newer_vip_vrt_selected_bg)
                    } else {
                        binding.tvAmountDesc.setTextColor(colorNormalText)
                        binding.ivBg.setImageResource(R.drawable.newer_vip_vrt_normal_bg)
                    }
                }

                override fun convert(itemBinding: ViewDataBinding, data: VipProductInfo) {
                    val binding = itemBinding as? ItemNewerVipVrtBinding ?: return

                    binding.tvProductDesc.text = data.productDesc
                    // Uses amountDesc first. For auto-renew products it otherwise builds the
                    // period text from vipType: 1 month, 2 quarter, 3 year, else vipDays plus 天.
                    // Example: vipType 4, vipDays 7, amount "9.9" give "每7天¥9.9自动续费，可随时取消".
                    // Otherwise the text is empty.
                    binding.tvAmountDesc.text = if (!data.amountDesc.isNullOrEmpty()) data.amountDesc ?: "" else if (data.isAutoRenew) "每${when(data.vipType?.toIntOrNull()){
                        1 -> "月"
                        2 -> "季"
                        3 -> "年"
                        else -> "${data.vipDays}天"
                    }}¥${data.covertDiscountAmount()}自动续费，可随时取消" else ""
                    binding.tvCountDesc.text = data.businessDesc
                    setVisible(binding.tvCountDesc, !data.businessDesc.isNullOrEmpty())
                    // The tag only shows on the first product in the list.
                    setVisible(binding.tvTag, getItemPosition(data) == 0)
                    updateItemUI(binding, data)
                }

                // Runs for the payload notifications sent by the click listener below. It only
                // recolours the row and leaves its texts as they are.
                override fun convert(itemBinding: ViewDataBinding, item: VipProductInfo, payloads: List<Any>) {
                    val binding = itemBinding as? ItemNewerVipVrtBinding ?: return
                    updateItemUI(binding, item)
                }
            }
            // Works like the horizontal selection, but sends payload false so only colours
            // refresh, and it does not call updateUI.
            adapter.setOnItemClickListener { _, _, position ->
                if (mViewModel.productList?.getOrNull(position)?.flag == true) return@setOnItemClickListener
                mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.flag = false
                mViewModel.productList?.getOrNull(position)?.let {
                    it.flag = true
                    val selectedIndex = mViewModel.selectedIndex
                    adapter.notifyItemChanged(selectedIndex,false)
                    adapter.notifyItemChanged(position,false)
                    mViewModel.selectedIndex = position
                    SleepEventReporter.trackPremiumGoodsClick(mViewModel.pageSource, it.covertDiscountAmount())
                }
            }
            mBinding.rvVrt.adapter = adapter
        }

        // 加载productList
        mViewModel.loadProductList()

        // 启动付款倒计时
        startTimer()

        // A missing value counts as a first entry. The VIP push list is scheduled once, then the
        // flag is stored as false so later visits skip it.
        val first = MMKVUtils.getBoolean("first_enter_newer_member_center", true) ?: true
        if (first) {
            // 这里新用户才会进来
            val oldPushSetting = PushMsgSetting.NewerPush
            mPushMsgVM.pushLazyMsg(oldPushSetting.pushMsgVipList(), oldPushSetting.getVipForward())
            MMKVUtils.put("first_enter_newer_member_center", false)
        }

        // 处理自动续费勾选框
        mBinding.ivAutoRenewalCheck.setOnClickListener {
            // The fast-click guard keeps double taps from toggling the check twice.
            if (!SystemUtils.isClickTooFrequent()) {
                mViewModel.isAutoRenewalCheck = !mViewModel.isAutoRenewalCheck
                updateAutoRenewalCheck()
            }
        }

        // collect observer.
        subscribeUI()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_customized_scheme_v2
    }

    private fun clearTimer() {
    }

    /**
     * Retries the product load from the error view shown by errorLiveData.
     */
    override fun errorRefresh() {
        // 加载productList
        mViewModel.loadProductList()
    }

    internal fun startTimer() {
        clearTimer()
    }

    fun updateAutoRenewalCheck() {
        // Draws the selected or normal icon from the view model flag. Call it after changing
        // isAutoRenewalCheck.
        mBinding.ivAutoRenewalCheck.setImageResource(if (mViewModel.isAutoRenewalCheck) R.drawable.newer_vip_pay_selected else R.drawable.newer_vip_pay_normal)
    }

    fun updatePayType() {
        // WEIXIN selects the WeChat icon; any other payType value shows the other option as
        // selected.
        if (mViewModel.payType == Constants.BuyPayType.WEIXIN.type) {
            mBinding.ivAlipayCheck.setImageResource(R.drawable.newer_vip_pay_normal)
            mBinding.ivWeixinCheck.setImageResource(R.drawable.newer_vip_pay_selected)
        } else {
            mBinding.ivAlipayCheck.setImageResource(R.drawable.newer_vip_pay_selected)
            mBinding.ivWeixinCheck.setImageResource(R.drawable.newer_vip_pay_normal)
        }
    }

    private fun onConfirmClick() {
        mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.let {
            SleepEventReporter.trackPurchasePremiumClick(mViewModel.pageSource, "", "", it.covertDiscountAmount())
            PayBottomFragment.newInstance { payType ->
                createOrder(payType, false)
            }.show(supportFragmentManager, "pay_bottom")
        }
    }

    /**
     * Uses the payType already stored in the view model, unlike the overload above, which sets it
     * first.
     */
    fun createOrder(needReport: Boolean = false) {
        if (!App.isLoggedIn()) {
            mViewModel.silentLogin(needReport)
        } else {
            mViewModel.createOrder(needReport)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On low models ivAnim holds no APNGDrawable, so this chain yields null and the calls
        // below are skipped.
        val apngDecode = (mBinding.ivAnim.drawable as? APNGDrawable)?.getFrameSeqDecoder()
        // 取消渲染监听
        apngDecode?.removeRenderListener(mRenderListener)
        (mBinding.ivAnim.drawable as? APNGDrawable)?.stop()
        mAudioHandler.stop()
        clearTimer()
    }

    override fun onResume() {
        super.onResume()
        // 校验当前支付状态，提供二次反馈
        ThreadUtils.runOnUiThreadDelayed({
            if (isActivityAlive(this)){
                LogUtils.d("onResume mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
                if (mViewModel.payStatus == 1 && mViewModel.checkPayStatus == 0 ) {
                    mViewModel.checkPayStatus()
                }
            }
        }, 500)
        // Clears any pay loading at once on return, before the delayed check.
        dismissPayLoading()
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the page directly; it always goes through the
        // retention chain.
        checkRetentPrice()
    }

    override fun finish() {
        // Every finish() call in this page goes through here, so leaving never plays a transition.
        super.finish()
        // 避免退出时Activity动画效果
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        super.initView()
        // 避免出现Activity动画效果
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only pageSource is refreshed; the UI and the product list are not rebuilt.
        parseIntent(intent)
    }
    
}
