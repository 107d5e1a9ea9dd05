/*
 * Builds the evaluation index screen: a toolbar that fades from transparent to opaque white as the
 * page scrolls, a banner, a horizontal category row, a daily-free list and a two-column hot list.
 * doTransaction sets up the views and adapters, asks EvaluateIndexVM to load, then subscribes to
 * its result. Each load result makes the activity re-read the view model's lists and show or hide
 * each section depending on whether its list is empty. Every click first passes a fast-click
 * guard, then opens a route or an H5 page built from the item's id. A login success or an H5
 * update event reloads the data, and the same observer then refreshes every section.
 */
package com.fendato.hxsm.view.evaluateindex

import app.analytics.SleepEventReporter
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityEvaluateIndexBinding
import com.fendato.hxsm.model.bean.EvaluateCategoryInfo
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.model.bean.EvaluateTopicInfo
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.addGridItemDecoration
import com.fendato.hxsm.utils.extension.addLinearItemDecoration
import com.fendato.hxsm.utils.extension.setLayoutSize
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.evaluateallevaluate.adapter.AllEvaluateItemAdapter
import com.fendato.hxsm.view.evaluateindex.adapter.CategoryAdapter
import com.fendato.hxsm.view.evaluateindex.adapter.DayFreeV2Adapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import route.WebLauncher

@Route(path = "/hx/evaluate_index")
class EvaluateIndexActivity : BaseActivity<ActivityEvaluateIndexBinding>() {
    /**
     * The shared view model holds topicList, categoryList, dayFreeList and hotEvaluateList, which
     * the observer in subscribeUI reads after each load.
     */
    private val mViewModel by activityScope<EvaluateIndexVM>()

    override fun getLayoutResId() = R.layout.activity_evaluate_index
    /**
     * Holds the last alpha applied to the toolbar background. It starts at -1, which no computed
     * alpha (0..255) equals, so the first scroll event always applies its value.
     */
    private var mCurrentAlpha = -1

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, true, R.color.transparent, R.color.white, false)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        mBinding.includeToolbar.titleBar.run {
            // The toolbar grows by the status bar height and pads its content down by the same
            // amount. Its background then extends behind the transparent status bar while the
            // icons stay below it.
            layoutParams.height += statusBarHeight
            setPadding(0, statusBarHeight, 0, 0)
            setBackgroundColor(Color.WHITE)
            // mutate() gives the toolbar its own drawable state, so changing the alpha does not
            // affect other users of the same drawable. The background starts fully transparent,
            // and scrolling raises it.
            background?.mutate()?.alpha = 0
            leftImage()?.apply {
                setImageResource(R.drawable.ic_back_evaluate_2)
            }
            leftImage()?.setLayoutSize(DensityUtils.dp2px(mContext, 10f), DensityUtils.dp2px(mContext, 15f))
            (leftImage()?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = DensityUtils.dp2px(mContext, 20f)

            setRightImage(R.drawable.evaluate_index_ic_history, true)
            rightImage()?.setLayoutSize(DensityUtils.dp2px(mContext, 20f), DensityUtils.dp2px(mContext, 22f))
            (rightImage()?.layoutParams as? ConstraintLayout.LayoutParams)?.rightMargin = DensityUtils.dp2px(mContext, 20f)
            // Opens the history page. Users who are not logged in are sent to login instead, and
            // the LOGIN_SUCCESS observer reloads this page afterwards.
            setRightClickListener {
                //防止重复点击
                if (SystemUtils.isClickTooFrequent()) {
                    return@setRightClickListener
                }
                if (!App.isLogin()) {
                    ExpandUtils.oneKeyLoginFromActivity(this@EvaluateIndexActivity)
                    return@setRightClickListener
                }
                WebLauncher.open(this@EvaluateIndexActivity, "/hx/evaluate_history")
            }
        }
        SleepEventReporter.trackEventWithParams("page_view", mapOf("page_from" to "进入心理测评"))
        initEvaluationDialog()
        //监听滚动
        val alphaHeight = DensityUtils.dp2px(mContext, 180f)
        // Alpha rises linearly over the first 180dp of scroll, then stays at 255. For example,
        // with alphaHeight = 360px, scrollY 90 gives 90 * 255 / 360 = 63.75, which truncates to
        // 63. Multiplying by a float keeps small ratios from collapsing to 0.
        mBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha: Int = if (scrollY <= alphaHeight) {
                (scrollY * 255f / alphaHeight).toInt()
            } else {
                255
            }
            // Skips redundant drawable updates, since many scroll events map to the same alpha.
            if (mCurrentAlpha != alpha) {
                mBinding.includeToolbar.titleBar.background?.mutate()?.alpha = alpha
                mCurrentAlpha = alpha
            }
        })
        //banner 点击事件
        mBinding.banner.setOnBannerListener { _, position ->
            //防止重复点击
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnBannerListener
            }
            // The position indexes the topics that have a banner URL, matching the banner images.
            // getOrNull and the null-safe clickUrl mean
            // an out-of-range position or a topic without a URL does nothing.
            mViewModel.topicList?.filter { !it.bannerUrl.isNullOrEmpty() }?.getOrNull(position)?.clickUrl?.let {
                SleepEventReporter.trackEventWithParams("eva_banner_click", mapOf("url" to it))
                WebLauncher.open(mContext, it)
            }
        }

        //心理热门分类adapter
        mBinding.rvCategory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val categoryAdapter = CategoryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                //防止重复点击
                if (SystemUtils.isClickTooFrequent()) {
                    return@setOnItemClickListener
                }
                val info = adapter.getItem(position) as? EvaluateCategoryInfo
                // If the item is not an EvaluateCategoryInfo, both route parameters are passed as
                // null.
                WebLauncher.navigate(this@EvaluateIndexActivity, "/hx/evaluate_all_evaluate", mapOf("category_id" to info?.id, "category_name" to info?.name))
            }
        }
        mBinding.rvCategory.adapter = categoryAdapter

        //心理当日免费adapter
        mBinding.rvDayFree.layoutManager = LinearLayoutManager(this)
        val dayFreeV2Adapter = DayFreeV2Adapter().apply {
            setOnItemClickListener { adapter, _, position ->
                //防止重复点击
                if (SystemUtils.isClickTooFrequent()) {
                    return@setOnItemClickListener
                }
                val info = adapter.getItem(position) as? EvaluateTopicInfo
                // The H5 URL is formatted from the topic's evaluateId plus the index source tag.
                WebLauncher.open(mContext, StringUtils.format(Constants.EVALUATE_H5_URL, info?.evaluateId, Constants.EvaluateH5Source.SOURCE_INDEX.source))
            }
        }
        mBinding.rvDayFree.adapter = dayFreeV2Adapter

        //测评列表adapter
        mBinding.rvHotEvaluate.layoutManager = GridLayoutManager(this, 2)
        // Applies grid spacing to the two-column list once at setup, unlike the category row,
        // whose decoration is replaced on every load.
        mBinding.rvHotEvaluate.addGridItemDecoration(0, 0, DensityUtils.dp2px(mContext, 20f), DensityUtils.dp2px(mContext, 11f))
        val allEvaluateItemAdapter = AllEvaluateItemAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                //防止重复点击
                if (SystemUtils.isClickTooFrequent()) {
                    return@setOnItemClickListener
                }
                val info = adapter.getItem(position) as? EvaluateInfo
                // Hot items build the same URL template, but from EvaluateInfo.id rather than
                // evaluateId.
                WebLauncher.open(mContext, StringUtils.format(Constants.EVALUATE_H5_URL, info?.id, Constants.EvaluateH5Source.SOURCE_INDEX.source))
            }
        }
        mBinding.rvHotEvaluate.adapter = allEvaluateItemAdapter

        //加载数据
        mViewModel.loadData()
        subscribeUI()
    }

    private fun subscribeUI() {
        // The emitted value is ignored. Each emission re-reads every list from the view model, so
        // one result refreshes all four sections.
        mViewModel.observerLoadResult().observe(this) {
            // banner
            mViewModel.topicList.takeIf { !it.isNullOrEmpty() }?.run {
                mBinding.banner.setVisible(true)
                val urls = ArrayList<String>().apply {
                    for (bean in mViewModel.topicList!!) {
                        if (!bean.bannerUrl.isNullOrEmpty()) {
                            add(ExpandUtils.addOssPrefix(bean.bannerUrl))
                        }
                    }
                }
                mBinding.banner.setAdapter(object : BannerImageAdapter<Any>(urls) {
                    override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
                        Glide.with(holder.imageView).load(data).into(holder.imageView)
                    }
                })
            } ?: let {
                mBinding.banner.setVisible(false)
            }
            // 心理热门分类
            if (!mViewModel.categoryList.isNullOrEmpty()) {
                mBinding.rvCategory.setVisible(true)
                var left = 0
                var right = 0
                // Exactly four categories get wider margins (25dp left, 15dp right); any other
                // count gets 20dp left and 7dp right.
                if (mViewModel.categoryList!!.size == 4) {
                    right = DensityUtils.dp2px(mContext, 15f)
                    left = DensityUtils.dp2px(mContext, 25f)
                } else {
                    right = DensityUtils.dp2px(mContext, 7f)
                    left = DensityUtils.dp2px(mContext, 20f)
                }
                // Reloads call this block again, so the previous decoration at index 0 is removed
                // first. Otherwise the spacings would stack on top of each other.
                if (mBinding.rvCategory.itemDecorationCount > 0) {
                    mBinding.rvCategory.removeItemDecorationAt(0)
                }
                mBinding.rvCategory.addLinearItemDecoration(0, 0, left, right)
                (mBinding.rvCategory.adapter as? CategoryAdapter)?.setList(mViewModel.categoryList)
            } else {
                mBinding.rvCategory.setVisible(false)
            }
            // 心理当日免费
            if (!mViewModel.dayFreeList.isNullOrEmpty()) {
                mBinding.tvDayFree.setVisible(true)
                mBinding.rvDayFree.setVisible(true)
                (mBinding.rvDayFree.adapter as? DayFreeV2Adapter)?.setList(mViewModel.dayFreeList)
            } else {
                mBinding.tvDayFree.setVisible(false)
                mBinding.rvDayFree.setVisible(false)
            }

            // 热门测评
            if (!mViewModel.hotEvaluateList.isNullOrEmpty()) {
                mBinding.tvHotEvaluate.setVisible(true)
                mBinding.rvHotEvaluate.setVisible(true)
                (mBinding.rvHotEvaluate.adapter as? AllEvaluateItemAdapter)?.setList(mViewModel.hotEvaluateList)
            } else {
                mBinding.tvHotEvaluate.setVisible(false)
                mBinding.rvHotEvaluate.setVisible(false)
            }
            //显示底部图片
            mBinding.ivBottom.setVisible(true)
        }

        // A login success reloads the data, for example after returning from the history button's
        // login redirect.
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this) {
            //监听登录成功刷新数据
            mViewModel.loadData()
        }

        // Any payload on this event triggers a reload; its value is not read.
        LiveEventBus.get<Any>("h5_update_nitive").observe(this) {
            //监听H5更新刷新数据
            mViewModel.loadData()
        }
    }

    private fun initEvaluationDialog() {
    }

}
