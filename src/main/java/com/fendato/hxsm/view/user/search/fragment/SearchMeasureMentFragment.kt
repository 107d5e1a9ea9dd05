/*
 * Shows type-2 search results for the words held by the hosting SearchActivity in a paged,
 * pull-to-refresh list. doTransaction builds the adapter and click handling, and search registers
 * observers on SearchVM's list and view-state LiveData (first call only) before asking it to
 * query. Results are copied into otherList, which the adapter displays and the click handler
 * indexes by position. The SUCCESS state hooks up load-more, which fetches further pages through
 * getMoreList with the same words and filter.
 */
package com.fendato.hxsm.view.user.search.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentSearchMeasurementBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.user.search.SearchActivity
import com.fendato.hxsm.view.user.search.SearchVM
import com.fendato.hxsm.view.user.search.adapter.SearchOtherAdapter
import com.fendato.hxsm.view.user.search.bean.SearchBean
import route.WebLauncher

class SearchMeasureMentFragment : BaseLazyBinding2Fragment<FragmentSearchMeasurementBinding>() {
    private var mOtherAdapter: SearchOtherAdapter? = null

    /**
     * Constructed directly on first access, one instance per fragment.
     */
    val searchVM: SearchVM by lazy {
        SearchVM()
    }

    /**
     * Kept in step with the adapter's data, because the click handler reads resourceId from
     * otherList[position].
     */
    var otherList: MutableList<SearchBean> = arrayListOf()

    private var observersRegistered = false

    companion object {
        // The arguments bundle is empty; nothing is read back from it.
        fun newInstance(): SearchMeasureMentFragment {
            val args = Bundle()
            val fragment = SearchMeasureMentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun doTransaction() {
        mOtherAdapter = SearchOtherAdapter(R.layout.search_other_layout)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mOtherAdapter

        mBinding.swipeRefresh.setOnRefreshListener {
            search()
        }
        mOtherAdapter?.addChildClickViewIds(R.id.rv_content)
        mOtherAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.rv_content -> {
                    // Opens a page by filling EVALUATE_H5_URL with the row's resourceId and the
                    // SOURCE_INDEX source value.
                    WebLauncher.open(
                        mContext, StringUtils.format(
                            Constants.EVALUATE_H5_URL,
                            otherList[position].resourceId,
                            Constants.EvaluateH5Source.SOURCE_INDEX.source
                        )
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout. fragment_search_measurement

    override fun lazyInit() {
        search()
    }

    private fun search() {
        // type and the filter list both carry 2, and the load-more call passes the same values, so
        // every page is requested with one filter.
        val type = 2
        val arrayList = arrayListOf<Int>(
            2
        )
        searchVM.run {
            if (observersRegistered) {
                search((activity as SearchActivity).searchWords, type, arrayList)
                return
            }
            observersRegistered = true
            mSearchList.observe(this@SearchMeasureMentFragment) {
                // Each emission replaces the whole list instead of appending to it, so rows from
                // later pages show only if mSearchList carries all results so far.
                otherList.clear()
                otherList.addAll(it)
                mOtherAdapter?.setList(otherList)
            }
            viewState.observe(this@SearchMeasureMentFragment) {
                when (it) {
                    // No more pages: load-more is closed and the refresh spinner stops.
                    SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                        mBinding.emptyView.visibility = View.INVISIBLE
                        mOtherAdapter?.loadMoreModule?.loadMoreEnd()
                        mBinding.swipeRefresh.isRefreshing = false
                    }

                    // emptyView is shown here and hidden again by the other two states.
                    SingleLiveEvent.ViewState.EMPTY -> {
                        mBinding.swipeRefresh.isRefreshing = false
                        mBinding.emptyView.visibility = View.VISIBLE
                    }
                    // The load-more listener is attached only after a successful load, so paging
                    // cannot start before the first results arrive.
                    SingleLiveEvent.ViewState.SUCCESS -> {
                        mBinding.emptyView.visibility = View.INVISIBLE
                        mOtherAdapter?.loadMoreModule?.loadMoreComplete()
                        mOtherAdapter?.loadMoreModule?.setOnLoadMoreListener {
                            // The cast requires this fragment to be hosted by SearchActivity; any
                            // other host throws ClassCastException.
                            getMoreList((activity as SearchActivity).searchWords, 2, arrayList)
                            mBinding.swipeRefresh.isRefreshing = false
                        }
                    }
                    else -> {}
                }
            }
            // The query is sent only after both observers are registered.
            search((activity as SearchActivity).searchWords, type, arrayList)
        }

    }


}
