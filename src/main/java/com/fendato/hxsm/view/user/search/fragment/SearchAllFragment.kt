/*
 * Shows the combined search results for the words held by the hosting SearchActivity, splitting
 * each result list by resourceType into plan (3), fantasy (4) and other entries. search()
 * registers observers on SearchVM on its first call only and then starts the query. The result observer puts either the
 * plan or the fantasy items in a header above the vertical other list in b, as a horizontal row or
 * as a single banner. viewState then drives d's refreshing flag, load-more on the other list and
 * the recommendation list in c. doTransaction must run before any result arrives, because it
 * creates the adapters those observers fill.
 */
package com.fendato.hxsm.view.user.search.fragment

import app.analytics.SleepEventReporter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentSearchAllBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.view.user.search.SearchActivity
import com.fendato.hxsm.view.user.search.SearchVM
import com.fendato.hxsm.view.user.search.adapter.SearchFantasyAdapter
import com.fendato.hxsm.view.user.search.adapter.SearchOtherAdapter
import com.fendato.hxsm.view.user.search.adapter.SearchSleepPlanAdapter
import com.fendato.hxsm.view.user.search.bean.SearchBean

import route.WebLauncher


/**
 * Must be hosted by SearchActivity: the touch listeners, load-more and search all cast activity to
 * it and would throw a ClassCastException under any other host.
 */
class SearchAllFragment : BaseLazyBinding2Fragment<FragmentSearchAllBinding>() {

    companion object {
        /**
         * Attaches an empty argument Bundle; nothing in this class reads its arguments.
         */
        fun newInstance(): SearchAllFragment {
            val args = Bundle()
            val fragment = SearchAllFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds plan items; it is created only by initMeasurementAdapter, so it stays null until a
     * result contains a plan.
     */
    private var mAdapter: SearchSleepPlanAdapter? = null
    private var mFantasyAdapter: SearchFantasyAdapter? = null
    private var mOtherAdapter: SearchOtherAdapter? = null
    private var mRecommendAdapter: SearchOtherAdapter? = null
    /**
     * Constructed directly on first access rather than through a ViewModelProvider.
     */
    val searchVM: SearchVM by lazy { SearchVM() }
    /**
     * These three lists are cleared and refilled in place by every result, and the click listeners
     * index into them by position, so they must match what was last passed to setList.
     */
    var fantasyList: MutableList<SearchBean> = mutableListOf()
    var planList: MutableList<SearchBean> = mutableListOf()
    var otherList: MutableList<SearchBean> = mutableListOf()
    /**
     * Replaced as a whole by each recommendation result instead of being mutated.
     */
    var recommendList: List<SearchBean> = arrayListOf()
    /**
     * Always refers to the most recently inflated header, whichever of the two init methods
     * created it.
     */
    var headlayout: LinearLayout? = null
    var headRecyclerView: RecyclerView? = null
    /**
     * Records whether the plan or the fantasy header was chosen; the single-banner branch reads it
     * to decide which list's first item to show.
     */
    var isShowPlan = true

    private var observersRegistered = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_all
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun doTransaction() {
        // Only the other and recommend lists are set up here; the header adapter depends on each
        // result and is built later.
        initOtherAdapter()
        initRecommendAdapter()
        // A pull to refresh reruns the whole search with the activity's current words.
        mBinding.d.setOnRefreshListener { search() }
    }

    fun initFantasyAdapter() {
        mFantasyAdapter = SearchFantasyAdapter(R.layout.search_fantasy_layout)
        // Inflated with a null parent so it can be handed to addHeaderView; each call produces a
        // new view.
        headlayout =
            layoutInflater.inflate(R.layout.search_head_layout_2, null) as LinearLayout?
        headRecyclerView = headlayout?.findViewById(R.id.recycler_view_head)
        // Horizontal so the fantasy cards scroll sideways inside the vertical results list.
        headRecyclerView!!.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        headRecyclerView?.adapter = mFantasyAdapter
        mFantasyAdapter?.addChildClickViewIds(R.id.iv_content)
        mFantasyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_content -> {
                    // Opens the fantasy detail route built from the tapped item's resourceId, then
                    // logs the click with the item's name.
                    WebLauncher.open(
                        mContext,
                        StringUtils.format(
                            Constants.FANTASY_DETAIL, fantasyList[position].resourceId
                        )
                    )
                    SleepEventReporter.trackEventWithParams(
                        "vip_plan_click", mapOf(
                            "plan_name" to fantasyList[position].name,
                            "source" to "搜索结果页"
                        )
                    )
                }
            }
        }
        //recyclerView添加滑动事件
        var firstTouchY = 0f
        // While a finger is on the row, viewPagerSlide is cleared so sideways drags stay in the
        // row; up or cancel restores it and re-enables d.
        headRecyclerView?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    firstTouchY = event.y
                    (activity as SearchActivity).setViewPagerSlide(false)
                }

                MotionEvent.ACTION_UP -> {
                    mBinding.d.isEnabled = true
                    (activity as SearchActivity).setViewPagerSlide(true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    mBinding.d.isEnabled = true
                    (activity as SearchActivity).setViewPagerSlide(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    (activity as SearchActivity).setViewPagerSlide(false)
                    val moveDeltaY = Math.abs(event.y - firstTouchY)// 滑动距离
                    // Enables d only once the finger has drifted more than 50 pixels vertically
                    // from the down point: down at y=100, move to 130 gives 30 and keeps d
                    // disabled, move to 160 gives 60 and enables it.
                    mBinding.d.isEnabled = moveDeltaY > 50

                }
            }
            // Returning false leaves the event to the RecyclerView's own scrolling and click
            // handling.
            false
        }
    }

    fun initMeasurementAdapter() {
        // Mirrors initFantasyAdapter with the plan layout and adapter, and the plan detail route.
        mAdapter = SearchSleepPlanAdapter(R.layout.search_sleep_plan_layout)
        headlayout =
            layoutInflater.inflate(R.layout.search_head_layout, null) as LinearLayout?
        headRecyclerView = headlayout?.findViewById(R.id.recycler_view_head)
        headRecyclerView!!.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        headRecyclerView?.adapter = mAdapter
        mAdapter?.addChildClickViewIds(R.id.iv_content)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_content -> {
                    // Opens the plan detail route for the tapped plan and logs it under the same
                    // event name as a fantasy click.
                    WebLauncher.open(
                        mContext,
                        StringUtils.format(
                            Constants.SUMMER_PLAN_DETAIL, planList[position].resourceId
                        )
                    )
                    SleepEventReporter.trackEventWithParams(
                        "vip_plan_click", mapOf(
                            "plan_name" to planList[position].name,
                            "source" to "搜索结果页"
                        )
                    )
                }
            }
        }
        //recyclerView添加滑动事件
        var firstTouchY = 0f
        // Same gesture handling as the fantasy row: horizontal drags stay in the row and d only
        // responds past 50 pixels of vertical drift.
        headRecyclerView?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    firstTouchY = event.y
                    (activity as SearchActivity).setViewPagerSlide(false)
                }

                MotionEvent.ACTION_UP -> {
                    mBinding.d.isEnabled = true
                    (activity as SearchActivity).setViewPagerSlide(true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    mBinding.d.isEnabled = true
                    (activity as SearchActivity).setViewPagerSlide(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    (activity as SearchActivity).setViewPagerSlide(false)
                    val moveDeltaY = Math.abs(event.y - firstTouchY)// 滑动距离
                    mBinding.d.isEnabled = moveDeltaY > 50

                }
            }
            false
        }
    }

    fun initOtherAdapter() {
        mOtherAdapter = SearchOtherAdapter(R.layout.search_other_layout)
        // Vertical list in b that shows every result whose type is neither plan nor fantasy.
        mBinding.b.layoutManager = LinearLayoutManager(mContext)
        mBinding.b.adapter = mOtherAdapter
        mOtherAdapter?.addChildClickViewIds(R.id.rv_content)
        mOtherAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.rv_content -> {
                    // Only types 1 and 2 react to a tap; any other type that landed in otherList
                    // does nothing.
                    when (otherList[position].resourceType) {
                        //跳转音乐
                        1 -> {
                            // resourceId is converted to a Long because SleepNavigator.openMusicDetail takes
                            // the id as a Long.
                            val id: Long = otherList[position].resourceId.toLong()
                            SleepNavigator.openMusicDetail(mContext, id)
                        }
                        //跳转催眠
                        2 -> {
                            // Opens the hypnosis detail page, passing the id and a source tag from
                            // Constants.
                            WebLauncher.open(
                                mContext,
                                StringUtils.format(
                                    Constants.HYPNOSIS_DETAIL,
                                    otherList[position].resourceId,
                                    Constants.EvaluateH5Source.SOURCE_SLEEP_DETAIL.source
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun initRecommendAdapter() {
        // Uses the same adapter class and routing as the other list, but reads recommendList and a
        // different item layout.
        mRecommendAdapter = SearchOtherAdapter(R.layout.search_recommend_layout)
        mBinding.c.layoutManager = LinearLayoutManager(mContext)
        mBinding.c.adapter = mRecommendAdapter
        mRecommendAdapter?.addChildClickViewIds(R.id.rv_content)
        mRecommendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.rv_content -> {
                    when (recommendList[position].resourceType) {
                        //跳转音乐
                        1 -> {
                            val id: Long = recommendList[position].resourceId.toLong()
                            SleepNavigator.openMusicDetail(mContext, id)
                        }
                        //跳转催眠
                        2 -> {
                            WebLauncher.open(
                                mContext,
                                StringUtils.format(
                                    Constants.HYPNOSIS_DETAIL,
                                    recommendList[position].resourceId,
                                    Constants.EvaluateH5Source.SOURCE_SLEEP_DETAIL.source
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the first search when the base fragment triggers its lazy initialization.
     */
    override fun lazyInit() {
        search()
    }

    private fun search() {
        // Requests all four resource types, which the result observer then sorts into plan,
        // fantasy and other.
        val searchType = arrayListOf<Int>()
        searchType.add(1)
        searchType.add(2)
        searchType.add(3)
        searchType.add(4)
        searchVM.apply {
            if (observersRegistered) {
                search(
                    (activity as SearchActivity).searchWords, null, searchType
                )
                return
            }
            observersRegistered = true
            // Each emission rebuilds all three lists from scratch before deciding which header to
            // show.
            mSearchList.observe(this@SearchAllFragment) {
                planList.clear()
                fantasyList.clear()
                otherList.clear()
                // For example, types [1, 3, 4, 2, 4] give planList with one item, fantasyList with
                // two and otherList with two.
                it.forEach { bean ->
                    when (bean.resourceType) {
                        3 -> {
                            planList.add(bean)
                        }

                        4 -> {
                            fantasyList.add(bean)
                        }

                        else -> {
                            otherList.add(bean)
                        }
                    }
                }

                // A non-empty list wins when the other list is empty; when both have items one is
                // picked at random; when both are empty no header adapter is built.
                if (planList.size == 0 && fantasyList.size != 0) {
                    //fantasy优先展示
                    initFantasyAdapter()
                    mFantasyAdapter?.setList(fantasyList)
                    isShowPlan = false
                } else if (fantasyList.size == 0 && planList.size != 0) {
                    //plan优先展示
                    initMeasurementAdapter()
                    mAdapter?.setList(planList)
                    isShowPlan = true
                } else if (fantasyList.size != 0 && planList.size != 0) {
                    //fantasy和plan都有结果，进行随机展示
                    val num = Math.random()
                    // Math.random returns a value in [0, 1), so 0.7 shows fantasy and 0.3 or
                    // exactly 0.5 shows plan, roughly an even split.
                    if (num > 0.5) {
                        initFantasyAdapter()
                        mFantasyAdapter?.setList(fantasyList)
                        isShowPlan = false
                    } else {
                        initMeasurementAdapter()
                        mAdapter?.setList(planList)
                        isShowPlan = true
                    }
                }

                // With neither plans nor fantasies, any header already on the other list is
                // removed, but only if headlayout is also set.
                if (planList.size == 0 && fantasyList.size == 0) {
                    //既没有fantasy也没有plan
                    if (mOtherAdapter?.headerLayout == null || headlayout == null) {
                    } else {
                        mOtherAdapter?.removeHeaderView(headlayout!!)
                    }
                } else {
                    // Any previous header is removed before the new one is added, so repeated results
                    // do not stack headers.
                    if (headlayout != null) {
                        mOtherAdapter?.removeAllHeaderView()
                        mOtherAdapter?.addHeaderView(headlayout!!)
                    }
                    val headContent = headlayout?.findViewById<ImageView>(R.id.iv_head_content)
                    // Several items show the horizontal row and hide the banner; exactly one item
                    // hides the row and shows a banner: plan 3 gives the row, plan 1 with fantasy
                    // 0 gives the banner.
                    if (planList.size > 1 || fantasyList.size > 1) {
                        headRecyclerView?.visibility = View.VISIBLE
                        headlayout?.findViewById<RelativeLayout>(R.id.rv_head_content)
                            ?.visibility = View.GONE
                    } else {
                        headRecyclerView?.visibility = View.GONE
                        headlayout?.findViewById<RelativeLayout>(R.id.rv_head_content)
                            ?.visibility = View.VISIBLE
                        if (isShowPlan) {
                            if (headContent != null) {
                                // The plan banner prefers longCoverB and falls back to longCover
                                // when longCoverB is null or empty.
                                if (planList[0].longCoverB.isNullOrEmpty()) {
                                    with(ExpandUtils) {
                                        planList[0].longCover.addOssPrefix().loadRoundedUrl(mContext, headContent)
                                    }
                                } else {
                                    with(ExpandUtils) {
                                        planList[0].longCoverB.addOssPrefix().loadRoundedUrl(mContext, headContent)
                                    }
                                }

                            }
                            // Tapping the banner opens the detail page of the only plan,
                            // planList[0].
                            headContent?.setOnClickListener {
                                WebLauncher.open(
                                    mContext, StringUtils.format(
                                        Constants.SUMMER_PLAN_DETAIL, planList[0].resourceId
                                    )
                                )
                            }
                        } else {
                            //设置头布局
                            val head = headlayout?.findViewById<ImageView>(R.id.iv_content)
                            val name = headlayout?.findViewById<TextView>(R.id.tv_name)
                            val bio = headlayout?.findViewById<TextView>(R.id.tv_bio)
                            if (headContent != null) {
                                // The fantasy banner prefers longCover instead, falling back to
                                // longCoverB when longCover is null or empty.
                                if (fantasyList[0].longCover.isNullOrEmpty()) {
                                    with(ExpandUtils) {
                                        fantasyList[0].longCoverB.addOssPrefix().loadRoundedUrl(mContext, headContent)
                                    }
                                }else {
                                    with(ExpandUtils) {
                                        fantasyList[0].longCover.addOssPrefix().loadRoundedUrl(mContext, headContent)
                                    }
                                }

                            }
                            // Tapping the banner opens the detail page of fantasyList[0].
                            headContent?.setOnClickListener {
                                WebLauncher.open(
                                    mContext, StringUtils.format(
                                        Constants.FANTASY_DETAIL, fantasyList[0].resourceId
                                    )
                                )
                            }
                            if (head != null) {
                                // The round icon is loaded only when the icon string is non-empty;
                                // otherwise the view keeps whatever it already shows.
                                if (!fantasyList[0].icon.isNullOrEmpty()) {
                                    with(ExpandUtils) {
                                        fantasyList[0].icon.addOssPrefix().loadCircleUrl(mContext, head)
                                    }
                                }
                            }

                            // The optional views are filled only when the inflated header actually
                            // contains them.
                            if (name != null) {
                                name.text = fantasyList[0].name
                            }

                            if (bio != null) {
                                bio.text = fantasyList[0].bio
                            }


                        }
                    }
                }


                // The other list is set after the header work on every result, even when it is
                // empty.
                mOtherAdapter?.setList(otherList)


            }

            // Drives the empty view a, d's refreshing flag and the load-more state of the other
            // list from the view model's state.
            viewState.observe(this@SearchAllFragment) {
                when (it) {
                    SingleLiveEvent.ViewState.SUCCESS -> {
                        mBinding.a.visibility = View.INVISIBLE
                        mOtherAdapter?.loadMoreModule?.loadMoreComplete()
                        // Each success installs the load-more listener again; it fetches the next
                        // page for the activity's current words and the same four types.
                        mOtherAdapter?.loadMoreModule?.setOnLoadMoreListener {
                            searchVM.getMoreList((activity as SearchActivity).searchWords, null, searchType)
                        }
                        mBinding.d.isRefreshing = false

                    }
                    SingleLiveEvent.ViewState.EMPTY -> {
                        mBinding.a.visibility = View.VISIBLE
                        mBinding.d.isRefreshing = false
                        // An empty result shows a and asks for recommendations, which arrive
                        // through mRecommendList.
                        searchVM.searchRecommend()
                    }
                    SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                        // Marks the other list as having no further pages so it stops requesting
                        // more.
                        mOtherAdapter?.loadMoreModule?.loadMoreEnd()
                        mBinding.d.isRefreshing = false
                    }
                    else -> {

                    }
                }
            }

            mRecommendList.observe(this@SearchAllFragment) {
                // The empty-state header is inflated and added only once; later recommendation
                // results just replace the list.
                if (mRecommendAdapter?.headerLayout == null) {
                    //加载头布局
                    val head = layoutInflater.inflate(R.layout.search_empty_layout, null)
                    mRecommendAdapter?.addHeaderView(head)
                }
                recommendList = it
                mRecommendAdapter?.setList(recommendList)
            }
            // Started only after all observers are registered, so the first response is never
            // missed.
            search(
                (activity as SearchActivity).searchWords, null, searchType
            )

        }
    }


}
