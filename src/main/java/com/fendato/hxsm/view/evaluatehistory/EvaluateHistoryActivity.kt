/*
 * Shows the user's evaluation history as a paged list. doTransaction styles the title bar, logs a
 * page view, and builds the adapter with click handlers that open detail or result pages through
 * WebLauncher. It then wires load-more to the view model, sets an empty view, starts the first load
 * and subscribes to results. The view model's pageNum is the state shared between the two
 * observers. They read it to choose between replacing and appending, and on a failed later page
 * they decrement it.
 */
package com.fendato.hxsm.view.evaluatehistory

import app.analytics.SleepEventReporter
import android.graphics.Color
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.ActivityEvaluateHistoryBinding
import com.fendato.hxsm.model.bean.EvaluateInfo
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.setLayoutSize
import route.WebLauncher

@Route(path = "/hx/evaluate_history")
class EvaluateHistoryActivity : BaseActivity<ActivityEvaluateHistoryBinding>() {

    /**
     * ViewModelProvider scopes the view model to this activity, so the same instance outlives
     * configuration changes.
     */
    private val mViewModel : EvaluateHistoryVM by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[EvaluateHistoryVM::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_evaluate_history
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, true, R.color.white, R.color.white)
        mBinding.layoutTitle.titleBar.setTitle("测评历史")
        mBinding.layoutTitle.titleBar.setBackgroundColor(Color.WHITE)
        mBinding.layoutTitle.titleBar.leftImage()?.setImageResource(R.drawable.ic_back_evaluate)
        mBinding.layoutTitle.titleBar.titleView()?.setTextColor(ColorUtils.getColor(R.color.color_333333))
        mBinding.layoutTitle.titleBar.leftImage()?.setLayoutSize(DensityUtils.dp2px(mContext, 10f), DensityUtils.dp2px(mContext, 15f))
        (mBinding.layoutTitle.titleBar.leftImage()?.layoutParams as? ConstraintLayout.LayoutParams)?.leftMargin = DensityUtils.dp2px(mContext, 20f)

        SleepEventReporter.trackEventWithParams("page_view", mapOf(
            "page_from" to "查看测评历史"
        ))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mEvaluateHistoryAdapter = EvaluateHistoryAdapter().apply {
            // Taps that isFastClick flags are dropped, so a quick double tap opens only one page.
            setOnItemClickListener { adapter, _, position ->
                if (SystemUtils.isClickTooFrequent()){
                    return@setOnItemClickListener
                }
                val item = adapter.getItem(position) as? EvaluateInfo
                val id = item?.id
                // Fills EVALUATE_DETAIL_URL with the item id and the history source, then opens
                // it.
                WebLauncher
                    .open(mContext, StringUtils.format(Constants.EVALUATE_DETAIL_URL, id,
                        Constants.EvaluateH5Source.SOURCE_HISTORY.source))
            }
            // tv_result must be registered here before setOnItemChildClickListener receives its
            // taps. A tap on it opens the result page, while a tap elsewhere on the row opens the
            // detail page.
            addChildClickViewIds(R.id.tv_result)
            setOnItemChildClickListener { adapter, view, position ->
                if (SystemUtils.isClickTooFrequent()){
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tv_result -> {
                        val item = adapter.getItem(position) as? EvaluateInfo
                        val id = item?.id
                        WebLauncher
                            .open(mContext, StringUtils.format(Constants.EVALUATE_RESULT_URL, id,
                                Constants.EvaluateH5Source.SOURCE_HISTORY.source))
                    }
                }
            }
            loadMoreModule.preLoadNumber = 5
            // Each scroll to the end calls loadMoreData; the observers below treat its result as a
            // later page whenever pageNum is not 1.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreData()
            }
            val mEmptyView =
                layoutInflater.inflate(R.layout.layout_list_empty_v2, null)
            val mImageView = mEmptyView.findViewById<ImageView>(R.id.iv_image)
            val mTitleView = mEmptyView.findViewById<TextView>(R.id.tv_desc)
            mImageView.setImageResource(R.drawable.evaluate_history_ic_empty)
            mTitleView.text = "空空如也，快去完成你的第一个测评"
            setEmptyView(mEmptyView)
        }
        mBinding.recyclerView.adapter = mEvaluateHistoryAdapter
        // The load starts before subscribeUI, which is safe because a LiveData observer added
        // afterwards still receives the latest value once the activity is active.
        mViewModel.loadData()
        subscribeUI()
    }


    private fun subscribeUI() {
        mViewModel.observerLoadSuccess().observe(this, Observer {
            val pageNum = mViewModel.pageNum
            val adapter = (mBinding.recyclerView.adapter as? EvaluateHistoryAdapter)
            // When pageNum is 1 the list is replaced; any other page is appended. For example, 10
            // items on page 1 give 10 rows, and 10 more on page 2 give 20.
            if (pageNum == 1){
                //刷新处理
                adapter?.setList(it)
            }else{
                adapter?.addData(it)
            }
            //判断是否加载更多
            val loadMoreModule = adapter?.loadMoreModule
            // An empty page and a non-empty page lead to different load-more module calls.
            if (it.isEmpty()){
                loadMoreModule?.loadMoreEnd()
            }else{
                loadMoreModule?.loadMoreComplete()
            }
        })

        mViewModel.errorLiveData.observe(this, Observer {
            //错误处理
            if (mViewModel.pageNum == 1){
                showErrorView()
            }else{
                val adapter = (mBinding.recyclerView.adapter as? EvaluateHistoryAdapter)
                (adapter?.loadMoreModule)?.loadMoreFail()
                // pageNum is rolled back by one after a failed later page, for example from 3 to
                // 2.
                mViewModel.pageNum -= 1
            }
        })
    }

    override fun errorRefresh() {
        // The error view's retry reloads through loadData, just as the first entry does.
        mViewModel.loadData()
    }
}
