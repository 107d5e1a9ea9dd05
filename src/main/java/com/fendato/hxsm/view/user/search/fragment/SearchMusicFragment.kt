/*
 * Shows music search results in a list for the host SearchActivity's searchWords. Both lazyInit
 * and each refresh on `d` call search(), which observes searchVM (first call only) and then asks
 * it for page 1 of results with the type list [1]. Each result emission replaces otherList and is
 * pushed to the adapter. The item click handler reads otherList by position, so both hold the same items. The
 * view state toggles `a`, re-arms or ends load-more, and stops refreshing on `d`.
 */
package com.fendato.hxsm.view.user.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.databinding.FragmentSearchMusicBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.view.user.search.SearchActivity
import com.fendato.hxsm.view.user.search.SearchVM
import com.fendato.hxsm.view.user.search.adapter.SearchOtherAdapter
import com.fendato.hxsm.view.user.search.bean.SearchBean

class SearchMusicFragment : BaseLazyBinding2Fragment<FragmentSearchMusicBinding>() {
    companion object {

        fun newInstance() = SearchMusicFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    private var mOtherAdapter: SearchOtherAdapter? = null

    val searchVM by lazy {
        SearchVM()
    }

    var otherList = mutableListOf<SearchBean>()

    private var observersRegistered = false

    /**
     * The host activity must be a SearchActivity, or the casts throw ClassCastException.
     */
    private fun search() {
        var type = ArrayList<Int>().apply {
            add(1)
        }
        searchVM.apply {
            if (observersRegistered) {
                search((activity as SearchActivity).searchWords, 1, type)
                return
            }
            observersRegistered = true
            mSearchList.observe(this@SearchMusicFragment) {
                // Clearing first makes each emission replace the shown results instead of
                // appending to them.
                otherList.clear()
                otherList.addAll(it)
                mOtherAdapter?.setList(otherList)
            }
            viewState.observe(this@SearchMusicFragment) {
                when (it) {
                    // Every handled state sets isRefreshing to false, so a pull refresh always
                    // ends once a state arrives; other states leave it as is.
                    SingleLiveEvent.ViewState.EMPTY -> {
                        mBinding.a.visibility = View.VISIBLE
                        mBinding.d.isRefreshing = false
                    }
                    SingleLiveEvent.ViewState.SUCCESS -> {
                        mBinding.a.visibility = View.INVISIBLE
                        mOtherAdapter?.loadMoreModule?.loadMoreComplete()
                        // The listener is set again on each SUCCESS and passes the same words, the
                        // argument 1 and the same type list as the first search.
                        mOtherAdapter?.loadMoreModule?.setOnLoadMoreListener {
                            getMoreList((activity as SearchActivity).searchWords, 1, type)
                        }
                        mBinding.d.isRefreshing = false
                    }
                    SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                        mBinding.a.visibility = View.INVISIBLE
                        mOtherAdapter?.loadMoreModule?.loadMoreEnd()
                        mBinding.d.isRefreshing = false
                    }
                    else -> {}
                }
            }
            search((activity as SearchActivity).searchWords, 1, type)
        }
    }
    override fun doTransaction() {
        mOtherAdapter = SearchOtherAdapter(R.layout.search_other_layout)
        mBinding.c.layoutManager = LinearLayoutManager(mContext)
        mBinding.c.adapter = mOtherAdapter
        mBinding.d.setOnRefreshListener {
            search()
        }
        mOtherAdapter?.addChildClickViewIds(R.id.rv_content)
        mOtherAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) return@setOnItemChildClickListener

            if (view.id == R.id.rv_content) {
                // position indexes otherList, which matches the adapter's rows because both come
                // from the same emission.
                var id = otherList[position].resourceId
                SleepNavigator.openMusicDetail(mContext, id.toLong())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_music
    }

    override fun lazyInit() {
        search()
    }

}
