/*
 * Shows a two-column, paged grid of recommended evaluations and opens each one as an H5 page.
 * doTransaction reads the title and sleepRecommendId from the intent, builds the list and adapter,
 * requests page one and then subscribes. Results arrive through observerLoadSuccess and failures
 * through errorLiveData. The view model's pageNum decides whether a result replaces or extends the
 * list, and whether a failure shows the full error view.
 */
package com.fendato.hxsm.view.evaluaterecommend

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.check_thread.activityScope
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityEvaluateRecommendBinding
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.addGridItemDecoration
import route.WebLauncher

@Route(path = "/hx/evaluate_recommend")
class EvaluateRecommendActivity : BaseActivity<ActivityEvaluateRecommendBinding>() {

    private val mViewModel: EvaluateRecommendVM by activityScope()

    override fun getLayoutResId() = R.layout.activity_evaluate_recommend

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, true, R.color.white, R.color.white)
        // Falls back to a fixed default title when the intent carries no name.
        val name = intent?.getStringExtra("name") ?: "推荐测评"
        // toLongOrNull turns a missing or non-numeric id into null instead of throwing.
        mViewModel.sleepRecommendId = intent?.getStringExtra("sleepRecommendId")?.toLongOrNull()
        mBinding.includeTitle.titleBar.setTitle(name)
        mBinding.includeTitle.titleBar.setTitleBarLight()

        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // The four spacings are given in dp and converted to pixels for the current screen.
        mBinding.recyclerView.addGridItemDecoration(
            DensityUtils.dp2px(mContext, 25f),
            0,
            DensityUtils.dp2px(mContext, 20f),
            DensityUtils.dp2px(mContext, 15f)
        )

        val adapter = EvaluateRecommendAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemClickListener
            val bean = adapter.getItem(position) as? EvaluateInfo
            WebLauncher.open(
                mContext,
                StringUtils.format(
                    Constants.EVALUATE_DETAIL_URL,
                    bean?.id,
                    Constants.EvaluateH5Source.SOURCE_SLEEP_RECOMMEND_EVALUATE.source
                )
            )
        }
        // Asks for the next page once the user scrolls within five items of the end.
        adapter.loadMoreModule.preLoadNumber = 5
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMoreData()
        }
        mBinding.recyclerView.adapter = adapter

        // Requesting before subscribing still works, because LiveData hands its latest value to an
        // observer when it becomes active.
        mViewModel.loadData()
        subscribeUI()
    }

    private fun subscribeUI() {
        mViewModel.observerLoadSuccess().observe(this) {
            // Page one replaces the whole list, as it also does after a retry. Later pages are
            // appended.
            if (mViewModel.pageNum == 1) {
                (mBinding.recyclerView.adapter as? EvaluateRecommendAdapter)?.setList(it)
            } else {
                (mBinding.recyclerView.adapter as? EvaluateRecommendAdapter)?.addData(it)
            }
            // An empty page ends paging for good. Any other page re-arms the load-more trigger.
            if (it.isEmpty()) {
                (mBinding.recyclerView.adapter as? EvaluateRecommendAdapter)?.loadMoreModule?.loadMoreEnd()
            } else {
                (mBinding.recyclerView.adapter as? EvaluateRecommendAdapter)?.loadMoreModule?.loadMoreComplete()
            }

        }

        mViewModel.errorLiveData.observe(this) {
            // A failure on the first page leaves nothing to show, so the full error view appears
            // and errorRefresh handles the retry.
            if (mViewModel.pageNum == 1) {
                showErrorView()
            } else {
                (mBinding.recyclerView.adapter as? EvaluateRecommendAdapter)?.loadMoreModule?.loadMoreFail()
                // pageNum is lowered by one so it no longer counts the page that failed.
                mViewModel.pageNum -= 1
            }
        }
    }

    override fun errorRefresh() {
        // Starts again from the first load after a retry on the error view.
        mViewModel.loadData()
    }

}
