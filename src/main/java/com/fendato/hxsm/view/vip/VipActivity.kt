/*
 * Runs the membership purchase screen: a horizontal list of plans, paid music categories, a pager
 * of privilege videos, a comment banner and agreement links. doTransaction wires the views, starts
 * VipVM.loadData and then registers the observers in subscribeUI, which fill the adapters and the
 * bottom button when data arrives. Buying goes from onOpenClick through the PayBottomFragment
 * sheet to VipVM.createOrder; the order event calls pay(), and PayHelper callbacks set payStatus
 * and checkPayStatus on the view model. Those two fields, read again in onResume and in the
 * check-status observer, decide whether the success dialog, the retry-verify dialog or the failure
 * dialog appears. The selected plan lives in VipVM.selectedIndex and is shared by the plan click
 * handler, updateUI and onOpenClick.
 */
package com.fendato.hxsm.view.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityVipBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.VipProductInfo
import com.fendato.hxsm.model.bean.commentTipsInfoList
import com.fendato.hxsm.pay.PayBottomFragment
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.music.theme_music.MusicThemeActivity
import com.fendato.hxsm.view.vip.adapter.VipMusicCategoryAdapter
import com.fendato.hxsm.view.vip.adapter.VipPrivilegeAdapter
import com.fendato.hxsm.view.vip.adapter.VipSetMealAdapter
import com.fendato.hxsm.view.vip.comment.CommentBannerAdapter
import com.fendato.hxsm.view.vip.retryverify.RetryVerifyFragment
import com.fendato.hxsm.view.vipagreement.VipAgreementActivity
import com.fendato.hxsm.view.vipdialog.PayFailureFragment
import com.fendato.hxsm.view.vipdialog.PaySuccessFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import aspect.ClickAspect
import app.analytics.SleepEventReporter

@Route(path = "/hx/vip")
class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * Scoped to this activity. It holds the product list, selection, pay type, order payload and
     * both pay status fields that click handlers and observers share.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(VipVM::class.java) }
    private var mCurrentAlpha: Float = 0f
    /**
     * Falls back to true when the extra or the intent is missing, so paySuccessCallback closes the
     * page with a result unless the caller passes false.
     */
    private val mPaySuccessClose: Boolean by lazy {
        intent?.getBooleanExtra("pay_success_close", true) ?: true
    }
    /**
     * Gives the page the privilege pager opens on. It is also the page at which automatic looping
     * stops, and it defaults to 0.
     */
    private val mVideoIndex: Int by lazy {
        intent?.getIntExtra("video_index", 0) ?: 0
    }
    /**
     * Cleared when the user drags the pager or when the loop comes back to mVideoIndex. Once
     * false, finished videos no longer advance the pager.
     */
    var isLooperVideo = true //是否循环播放视频

    override fun getLayoutResId() = R.layout.activity_vip

    /**
     * Set when a drag starts and consumed by the next onPageSelected. This way slideEvent fires
     * only for user swipes and not for programmatic setCurrentItem calls.
     */
    private var pressTouchViewPage = false //是否点击viewpage

    @SuppressLint("SetTextI18n", "InvalidTraceWriteUsage")
    override fun doTransaction() {
        // The status bar is transparent and the window does not fit system windows, so the title
        // bar below is drawn underneath it.
        StatusBarUtils.applyBarStyle(this, false, R.color.transparent, fits = false)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Adding the status bar height to both the height and the top padding keeps the title
        // bar's content visible below the status bar while its background fills the area behind
        // it.
        mBinding.incNativeTitlebar.titleBar.layoutParams.height += statusBarHeight
        mBinding.incNativeTitlebar.titleBar.setPadding(0, statusBarHeight, 0, 0)

        mBinding.incNativeTitlebar.titleBar.setTitle("会员")
        mBinding.incNativeTitlebar.titleBar.setRightImage(R.drawable.vip_icon_more_agreement)
        mBinding.incNativeTitlebar.titleBar.setRightClickListener { view ->
            ClickAspect.onViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setRightClickListener
            startActivity(Intent(this, VipAgreementActivity::class.java).apply {
                // Passes the view model's hasAutoRenew result so the agreement screen can match
                // the current product list.
                putExtra("has_auto_renewal", mViewModel.hasAutoRenew())
            })
        }

        // 从 Intent 中提取 page_source 参数
        mViewModel.pageSource = intent?.getStringExtra("page_source")

        // 设置 RecyclerView
        mBinding.rvSetMeal.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvSetMeal.itemAnimator = null // 禁用默认动画
        val adapter = VipSetMealAdapter()
        mBinding.rvSetMeal.adapter = adapter
        // Single selection. A tap on the already flagged plan is ignored; otherwise the old plan's
        // flag is cleared, the new one is set and both rows rebind. Example: selectedIndex 0, tap
        // position 2, so item 0 gets flag false, item 2 gets true, rows 0 and 2 are notified and
        // selectedIndex becomes 2.
        adapter.setOnItemClickListener { _, _, position ->
            val selectedUnit = mViewModel.productList?.getOrNull(position)
            if (selectedUnit?.flag == true) return@setOnItemClickListener
            mViewModel.productList?.getOrNull(mViewModel.selectedIndex)?.let { previousUnit ->
                previousUnit.flag = false
            }
            // Returns when the position has no product or the list is null.
            val currentUnit = mViewModel.productList?.getOrNull(position) ?: return@setOnItemClickListener
            currentUnit.flag = true
            adapter.notifyItemChanged(mViewModel.selectedIndex)
            adapter.notifyItemChanged(position)
            mViewModel.selectedIndex = position
            // Reports the page source and the plan's discount amount for analytics.
            SleepEventReporter.trackPremiumGoodsClick(mViewModel.pageSource, currentUnit.covertDiscountAmount())
            // Refreshes the bottom button text and the first-discount tip for the new plan.
            updateUI(currentUnit)
        }

        mBinding.rvVipMusic.layoutManager = LinearLayoutManager(this)
        val vipMusicAdapter = VipMusicCategoryAdapter().apply {
            // Whole-row clicks do nothing; only the tv_more child registered below reacts.
            setOnItemClickListener { _, _, _ -> }
            addChildClickViewIds(R.id.tv_more)
            setOnItemChildClickListener { _, view, position ->
                if (SystemUtils.isClickTooFrequent()) return@setOnItemChildClickListener
                if (view.id == R.id.tv_more) {
                    getItem(position)?.let {
                        SleepEventReporter.trackPremiumPagePaidMusicMoreClick(it.musicCategoryName)
                        startActivity(Intent(this@VipActivity, MusicThemeActivity::class.java).apply{
                            // Hands the category id as a Long, its name as the title and theme
                            // type 3 to MusicThemeActivity.
                            putExtra("music_theme_id", it.musicCategoryId?.toLong())
                                .putExtra("title", it.musicCategoryName)
                                .putExtra("MUSIC_THEME_TYPE", 3)
                        })
                    }
                }
            }
        }
        mBinding.rvVipMusic.setHasFixedSize(true)

        mBinding.rvVipMusic.adapter = vipMusicAdapter

        // 初始化 Banner
        val vipVideoList = listOf<String>("1")
        val vipBannerTipAdapter = CommentBannerAdapter(commentTipsInfoList)
        // The banner follows the activity lifecycle, and onStart, onStop and onDestroy also start,
        // stop and destroy it directly.
        mBinding.banner.addBannerLifecycleObserver(this).setAdapter(vipBannerTipAdapter)

        val privilegeAdapter = VipPrivilegeAdapter(this, vipVideoList)
        mBinding.vpPrivilegeTips.adapter = privilegeAdapter
        // The offscreen limit equals the page count, so every privilege page stays created while
        // the pager is shown.
        mBinding.vpPrivilegeTips.offscreenPageLimit = vipVideoList.size

        // Jumps to the requested page without animation before the page-change callback is
        // registered.
        mBinding.vpPrivilegeTips.setCurrentItem(mVideoIndex, false)

        mBinding.vpPrivilegeTips.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pressTouchViewPage = true
                }
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Looks up the page's fragment by position in the adapter's fragments list.
                val fragment = privilegeAdapter.fragments[position]
                if (fragment is VipPrivilegeFragment) {
                    if(pressTouchViewPage) {
                        // Only a swipe by the user triggers slideEvent and switches off auto
                        // looping.
                        fragment.slideEvent()
                        pressTouchViewPage = false
                        isLooperVideo = false
                    }
                    // Every selected page starts its video and resumes music, whether it was
                    // reached by a swipe or by the loop.
                    fragment.startVideo()
                    fragment.resumeMusic()
                }
            }
        })

        //监听视频循环播放
        supportFragmentManager.setFragmentResultListener("VIP_VIDEO_COMPLETE", this) { requestKey, bundle ->
            val currentItem = mBinding.vpPrivilegeTips.currentItem
            // Wraps to 0 after the last page, and smooth scrolling is used only when not wrapping,
            // so the jump back to the first page is instant. Example: 3 pages with mVideoIndex 1.
            // Completions at 1, 2 and 0 move to 2, 0 and 1, and reaching 1 turns looping off.
            val nextItem = if(currentItem == privilegeAdapter.itemCount - 1) 0 else currentItem + 1
            if(isLooperVideo) {
                mBinding.vpPrivilegeTips.setCurrentItem(nextItem, nextItem != 0)
            }
            //播放到指定位置后不再循环滚动
            if(mVideoIndex == nextItem) isLooperVideo = false
        }

        mBinding.indicator.apply {
            // The indicator is hidden when there is only one page.
            setVisible(vipVideoList.size != 1)
            animatePageSelected(0) // 设置当前页面
            setViewPager(mBinding.vpPrivilegeTips)
        }
        // 注册适配器数据更新观察器
        privilegeAdapter.registerAdapterDataObserver(mBinding.indicator.getAdapterDataObserver())

        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val fragment = privilegeAdapter.fragments[mBinding.vpPrivilegeTips.currentItem]
            if (fragment is VipPrivilegeFragment) {
                val r = Rect()
                // 获取 ViewPager2 的可视区域
                mBinding.vpPrivilegeTips.getLocalVisibleRect(r)
            }
        })
        // 处理点击事件
        mBinding.bottomTvSetMealOpenBg.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            onOpenClick()
        }

        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Draws the agreement text once before data arrives. The load-success observer redraws it
        // because hasAutoRenew depends on the loaded products.
        updateAgreementContent()

        // Results come back through the observers that subscribeUI registers.
        mViewModel.loadData()

        subscribeUI()
    }

    companion object {
        fun startActivity(context: Context, pageSource: String, videoIndex: Int = Constants.VipVideoIndexEnum.SLEEP_RECORD_INDEX.index) {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra("page_source", pageSource)
            intent.putExtra("video_index", videoIndex)
            context.startActivity(intent)
        }
    }

    override fun errorRefresh() {
        // Called from the error view to repeat the initial load.
        mViewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.banner.destroy()
        // Stops remix playback only when MusicPlayManager reports playing for the true argument,
        // so music keeps its state otherwise.
        if(MusicPlayManager.isPlaying(true)) MusicPlayManager.stopRemixPlayback()
    }

    override fun onResume() {
        super.onResume()
        SleepEventReporter.trackPageView("会员中心页")
        // Waits 500 ms and then checks that the activity is still alive. The status check is
        // requested only when PayHelper's onStart ran (payStatus 1) and no check has been made yet
        // (checkPayStatus 0). This covers returning to the screen before onSuccess or onError has
        // set payStatus to 2.
        ThreadUtils.runOnUiThreadDelayed({
            if(!isActivityAlive(this)) return@runOnUiThreadDelayed
            LogUtils.d("onResume mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
            if(mViewModel.payStatus == 1 && mViewModel.checkPayStatus == 0) {
                mViewModel.checkPayStatus()
            }

        }, 500)
    }

    override fun onStart() {
        super.onStart()
        mBinding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        mBinding.banner.stop()
    }

    /**
     * 点击按钮
     */
    private fun onOpenClick() {
        if (SystemUtils.isClickTooFrequent()) return

        // Users who are not logged in are sent to one-key login and no purchase starts. The
        // LOGIN_SUCCESS observer reloads the products afterwards.
        if (!App.isLoggedIn()) {
            ExpandUtils.oneKeyLoginFromActivity(this)
            return
        }

        // Does nothing when no product sits at selectedIndex.
        val selectedProduct = mViewModel.productList?.getOrNull(mViewModel.selectedIndex) ?: return
        SleepEventReporter.trackPurchasePremiumClick(mViewModel.pageSource, MusicPlayManager.getPlaybackState().current?.name, "", selectedProduct.covertDiscountAmount())
        // The sheet's callback stores the chosen pay type and then asks for an order. The order
        // event observed in subscribeUI calls pay() next.
        val fragment = PayBottomFragment.newInstance { payType ->
            mViewModel.payType = payType
            mViewModel.createOrder()
        }
        fragment.show(supportFragmentManager, "pay_bottom")
    }

    /**
     * 调起支付
     */
    private fun pay() {
        // Needs both a pay type and a non-empty payment payload from the created order, and
        // otherwise returns without starting payment.
        val payType = mViewModel.payType ?: return
        val paymentInfo = mViewModel.paymentInfo

        if (paymentInfo.isNullOrEmpty()) return

        // The auto-renew flag comes from currentProductInfo and is false when there is no product.
        val isAutoRenew = mViewModel.currentProductInfo?.isAutoRenew ?: false
        PayHelper.pay(this, payType, paymentInfo, isAutoRenew, object : PayHelper.PayCallback {
            override fun onStart() {
                // Marks payment as started and resets the check state. onResume and the
                // check-status observer act only while payStatus is 1.
                mViewModel.payStatus = 1
                mViewModel.checkPayStatus = 0
            }

            override fun onSuccess() {
                mViewModel.payStatus = 2

                // When the check has already reported 2, the check-status observer has shown
                // success, so this callback does not start a second success flow.
                if(mViewModel.checkPayStatus == 2) {
                    return
                }

                mViewModel.paySuccess()
            }

            override fun onError(requestCode: Int) {
                mViewModel.payStatus = 2
                // Request code -5 ends without the failure dialog; any other code shows it.
                if(requestCode != -5) payFailure()

            }
        })
    }

    /**
     * 支付失败
     */
    private fun payFailure() {
        showOldPayFailureDialog()
    }

    /**
     * 支付成功
     */
    private fun paySuccess(expireTime: String) {

        // Returns without any effect when there is no current product. Otherwise it broadcasts
        // open_vip_success to observers elsewhere and reloads products so the list reflects the
        // new membership.
        val productInfo = mViewModel.currentProductInfo ?: return
        LiveEventBus.get<Any>("open_vip_success").post(Any())
        // 重新加载商品列表
        mViewModel.loadProductList()
        val paySuccessFragment =
            PaySuccessFragment.newInstance(expireTime, productInfo) { paySuccessCallback() }
        // Closing the success dialog runs paySuccessCallback.
        paySuccessFragment.show(supportFragmentManager, "pay_success")
    }

    /**
     * 支付成功弹窗关闭回调
     */
    private fun paySuccessCallback() {
        // A caller that passed pay_success_close false keeps the page open after purchase.
        if (!mPaySuccessClose) return

        val intent = Intent()
        // 传递参数
        intent.putExtra("vip_result", true)
        // Lets the starting screen learn through vip_result that membership was bought.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 显示旧的支付失败弹窗
     */
    private fun showOldPayFailureDialog() {
        val fragment =
            PayFailureFragment.newInstance(mViewModel.userInfo?.isVipActive) {
                pay()
            }
        fragment.show(supportFragmentManager, "pay_failure")
    }

    private fun subscribeUI() {
        mViewModel.showLoadingEvent().observe(this) { isLoading ->
            if (isLoading)
                showLoading()
            else
                dismissLoading()
        }

        // On load success the agreement text is rebuilt, the bottom area is updated for the plan
        // at selectedIndex and both adapters get the new lists.
        mViewModel.observerLoadSuccessLD().observe(this) {
            mViewModel.productList?.let { products ->
                updateAgreementContent()
                // 获取当前选中的套餐并更新 UI
                products.getOrNull(mViewModel.selectedIndex)?.let {
                    updateUI(it)
                }
                // 更新 RecyclerView 的数据
                val vipSetMealAdapter = mBinding.rvSetMeal.adapter as VipSetMealAdapter
                vipSetMealAdapter.setList(products)
            }
            mViewModel.musicList?.let {
                val vipMusicAdapter = mBinding.rvVipMusic.adapter as VipMusicCategoryAdapter
                vipMusicAdapter.setList(it)
            }
        }

        mViewModel.errorLiveData.observe(this) {
            showErrorView()
        }

        mViewModel.observerOrderInfoLD().observe(this) {
            // Each order-info event starts a payment with the latest order data.
            pay()
        }

        mViewModel.observerPaySuccessLD().observe(this) {
            // An empty or null expire time is ignored, so no success dialog appears without it.
            if(it.isNullOrEmpty()) return@observe
            paySuccess(it)
        }

        //支付验证结果
        mViewModel.observerCheckPayStatusLD().observe(this) {
            LogUtils.d("observerCheckPayStatusLD expireTime=$it,mViewModel.payStatus=${mViewModel.payStatus},mViewModel.checkPayStatus=${mViewModel.checkPayStatus}")
            // Acts only while payment is marked as started. A check result of 2 with an expire
            // time shows success. A result of 3 on an auto-renew product offers a retry dialog
            // that calls retryVerify(false). Both branches set payStatus to 2 first, so onResume
            // does not check again.
            if(mViewModel.payStatus == 1) {
                if(mViewModel.checkPayStatus == 2) {
                    //验证过期时间不为空
                    if (!it.isNullOrEmpty()) {
                        mViewModel.payStatus = 2
                        //验证成功
                        paySuccess(it)
                    }
                }

                if(mViewModel.checkPayStatus == 3) {
                    //判断是否自动续费
                    if (mViewModel.currentProductInfo?.isAutoRenew == true) {
                        mViewModel.payStatus = 2
                        //弹窗提示用户点击“重试”重新验证
                        val fragment = RetryVerifyFragment.newInstance {
                            mViewModel.retryVerify(false)
                        }
                        fragment.show(supportFragmentManager, "retry_verify")
                    }

                }

            }

        }

        // Rows refresh their play state only once the music list has items.
        LiveEventBus.get<Any>("play_status")
            .observe(this) {
                val vipMusicAdapter = mBinding.rvVipMusic.adapter
                if(vipMusicAdapter is VipMusicCategoryAdapter) {
                    val list = vipMusicAdapter.data
                    if(!list.isNullOrEmpty()) {
                        vipMusicAdapter.refreshPlayStatus()
                    }
                }
            }

        LiveEventBus.get("music_play_stage", MusicPlayStage::class.java)
            .observe(this) {
                if(mViewModel.userInfo?.vipActive == true) {
                    mViewModel.userInfo?.vipExpireTime
                }
            }

        // After login the user info is reread from storage and products are reloaded, so prices
        // and button text match the account.
        LiveEventBus.get<Any>("LOGIN_SUCCESS")
            .observe(this) { it ->
                mViewModel.userInfo = MMKVConstant.getInstance().getUserInfo()
                mViewModel.loadProductList()
            }

        mViewModel.observerVerifyLD().observe(this) {
            // The retry dialog passes the emitted value on to retryVerify.
            val fragment = RetryVerifyFragment.newInstance {
                mViewModel.retryVerify(it)
            }
            fragment.show(supportFragmentManager, "retry_verify")
        }

        mViewModel.observerRetryVerifyStatusLD().observe(this) {
            // A non-empty expire time from the retry counts as success; anything else shows the
            // failure dialog.
            if (!it.isNullOrEmpty()) {
                paySuccess(it)
            } else {
                payFailure()
            }

        }
    }

    /**
     * 协议内容更新
     */
    private fun updateAgreementContent() {
        // Builds clickable spans on tvAgreement; highlightColor was set to transparent earlier so
        // taps show no highlight. Each link opens CommonWebViewActivity with its title and URL.
        val builder = SpanUtils.with(mBinding.tvAgreement)
            .append("开通前阅读")
            .append("《会员服务协议》")
            .setClickSpan(ColorUtils.getColor(R.color.white), false) { view ->
                ClickAspect.onViewClick(view)
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan

                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "会员协议")
                intent.putExtra("url", Constants.memberServiceUrl)
                startActivity(intent)
            }
        // The auto-renewal link is added only when the view model reports an auto-renew product.
        if(mViewModel.hasAutoRenew()) {
            builder.append("和").append("《自动续费协议》").setClickSpan(
                ColorUtils.getColor(R.color.white),
                false
            ) { view ->
                ClickAspect.onViewClick(view)
                if (SystemUtils.isClickTooFrequent()) return@setClickSpan

                val intent = Intent(mContext, CommonWebViewActivity::class.java)
                intent.putExtra("title", "自动续费协议")
                intent.putExtra("url", Constants.autorenewalUrl)
                startActivity(intent)
            }
        }

        // create() applies the built text to the TextView passed to SpanUtils.with.
        builder.create()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(item: VipProductInfo) {
        // With no expire time the plan's buyDesc is shown. An active member gets the fixed renew
        // text, and otherwise expireBuyDesc is used. Both plan texts fall back to the same default
        // label when null.
        val des = when {
            mViewModel.userInfo?.vipExpireTime.isNullOrEmpty() -> item.buyDesc ?: "立即开通"
            mViewModel.userInfo?.vipActive == true -> "立即续费"
            else ->  item.expireBuyDesc ?: "立即开通"
        }

        mBinding.bottomTvSetMealOpenBg.text = des
        // 检查并更新首次折扣描述
        if (!item.firstDiscountDesc.isNullOrEmpty()) {
            mBinding.tvTips.setVisible(true)
            mBinding.tvTips.text = item.firstDiscountDesc
        } else {
            mBinding.tvTips.setVisible(false)
        }
    }


}
