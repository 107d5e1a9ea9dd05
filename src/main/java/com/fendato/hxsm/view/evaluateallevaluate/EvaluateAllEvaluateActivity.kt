/*
 * Shows every evaluation in one category, given by the "category_id" and "category_name" intent
 * extras, as a two-column grid. doTransaction styles the title bar, picks category-specific
 * background and footer images, records a page view, wires item clicks to an H5 detail URL, asks
 * the view model to load, then subscribes. categoryId must be set on the view model before the
 * background is chosen and before loading, since both read it. Each list the view model emits
 * refills the adapter and re-places the footer, and a "h5_update_nitive" bus event triggers a
 * re-fetch.
 */
package com.fendato.hxsm.view.evaluateallevaluate

import app.analytics.SleepEventReporter
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityEvaluateAllEvaluateBinding
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.addGridItemDecoration
import com.fendato.hxsm.utils.ExpandUtils.expandTouchArea
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.evaluateallevaluate.adapter.AllEvaluateItemAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import route.WebLauncher

/**
 * @describe 全部测评
 */
@Route(path = "/hx/evaluate_all_evaluate")
class EvaluateAllEvaluateActivity
    : BaseActivity<ActivityEvaluateAllEvaluateBinding>() {

    // Created on first access and obtained through ViewModelProvider(this), so the same instance
    // survives configuration changes of this activity.
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(EvaluateAllEvaluateVM::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_evaluate_all_evaluate

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, true, R.color.transparent, R.color.white, false)

        // A missing extra leaves categoryId null, so loadData returns without a request and both
        // image pickers fall back to the personality images.
        mViewModel.categoryId = intent?.getStringExtra("category_id")
        val categoryName = intent?.getStringExtra("category_name") ?: ""

        // titlebar自适应
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The bar grows by statusBarHeight and pads its top by the same amount, so its title row
        // keeps its original height below the added strip.
        mBinding.incNativeTitlebar.titleBar.layoutParams.height += statusBarHeight
        mBinding.incNativeTitlebar.titleBar.setPadding(0, statusBarHeight, 0, 0)

        // 标题
        mBinding.incNativeTitlebar.titleBar.setTitle(categoryName)
        mBinding.incNativeTitlebar.titleBar.leftImage()?.setImageResource(R.drawable.ic_back_evaluate)
        mBinding.incNativeTitlebar.titleBar.titleView()?.setTextColor(ColorUtils.getColor(R.color.color_333333))

        // 放大返回按钮热区
        mBinding.incNativeTitlebar.titleBar.leftImage()?.expandTouchArea(DensityUtils.dp2px(mContext, 10f), DensityUtils.dp2px(mContext, 15f))

        (mBinding.incNativeTitlebar.titleBar.leftImage()?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = DensityUtils.dp2px(mContext, 20f)

        // 页面背景
        mBinding.ivBg.setImageResource(getBgResource())

        // 埋点
        SleepEventReporter.trackEventWithParams("page_view", mapOf("page_from" to "查看全部测评($categoryName)"))

        // 列表
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recyclerView.addGridItemDecoration(0, 0, DensityUtils.dp2px(mContext, 20f), DensityUtils.dp2px(mContext, 11f))

        // adapter
        val itemAdapter = AllEvaluateItemAdapter()
        // 点击每一项跳转到详情页
        itemAdapter.setOnItemClickListener { baseQuickAdapter, view, pos ->
            if (SystemUtils.isClickTooFrequent())
                // A tap is dropped whenever ClickUtils.isFastClick returns true, so repeated taps
                // do not open the detail page twice.
                return@setOnItemClickListener

            val item = baseQuickAdapter.getItem(pos)
            // An item that is not an EvaluateInfo gives a null id, which is still passed on to
            // build the URL.
            val evaluateId = (item as? EvaluateInfo)?.id

            val url = StringUtils.format(Constants.EVALUATE_H5_URL, evaluateId, Constants.EvaluateH5Source.SOURCE_ALL_EVALUATE.source)
            WebLauncher.open(mContext, url)
        }
        mBinding.recyclerView.adapter = itemAdapter

        // 数据
        mViewModel.loadData()

        // The observers are registered after loadData, and no result is lost because LiveData
        // hands its latest value to a new observer once it is active.
        subscribeUI()
    }

    private fun subscribeUI() {
        mViewModel.observerEvaluateListLD().observe(this) { evaluateCategoryLists ->
            val itemAdapter = mBinding.recyclerView.adapter as? AllEvaluateItemAdapter
            // 先移除已有的footer
            if (itemAdapter != null && itemAdapter.hasFooterLayout()) {
                // Every emission, including refreshes, rebuilds the footer, so the old one is
                // removed first to keep footers from stacking.
                itemAdapter.removeAllFooterView()
            }

            val evaluateCategoryList = evaluateCategoryLists.firstOrNull()
            val evaluateList = evaluateCategoryList?.evaluateList
            val evaluateSize = evaluateList?.size ?: 0

            // With 4 or fewer items (at most two grid rows) the fixed ivFooter is shown. With 5 or
            // more, for example 7, the footer is appended to the adapter so it follows the last
            // row and scrolls with the list.
            if (evaluateSize <= 4) {
                mBinding.ivFooter.setVisible(true)
                mBinding.ivFooter.setImageResource(getFooterResource())
            } else {
                mBinding.ivFooter.setVisible(false)

                // Inflated with no parent, then attached as the adapter's footer view.
                val inflate = layoutInflater.inflate(R.layout.item_evaluate_all_evaluate_footer, null)
                (inflate as? ImageView)?.setImageResource(getFooterResource())
                itemAdapter?.addFooterView(inflate)
            }

            itemAdapter?.setList(evaluateList)
        }

        // The bus event only re-fetches; the new list arrives through the observer above.
        LiveEventBus.get<Any>("h5_update_nitive").observe(this) {
            // 收到h5更新通知，更新列表
            mViewModel.refreshData()
        }
    }

    private fun getBgResource(): Int {
        // Only "1", "3" and "4" have their own background. Any other id, null included, gets the
        // personality image.
        return when (mViewModel.categoryId) {
            "1" -> R.drawable.evaluate_ic_workpalce_bg
            "3" -> R.drawable.evaluate_ic_interpersonal_bg
            "4" -> R.drawable.evaluate_ic_healthy_bg
            else -> R.drawable.evaluate_ic_personality_bg
        }
    }

    private fun getFooterResource(): Int {
        // Uses the same id mapping as getBgResource, so the background and footer always belong to
        // the same category.
        return when (mViewModel.categoryId) {
            "1" -> R.drawable.evaluate_ic_workpalce_footer
            "3" -> R.drawable.evaluate_ic_interpersonal_footer
            "4" -> R.drawable.evaluate_ic_healthy_footer
            else -> R.drawable.evaluate_ic_personality_footer
        }
    }
}
