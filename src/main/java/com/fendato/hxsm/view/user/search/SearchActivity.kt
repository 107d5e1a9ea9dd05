/*
 * Runs a search screen that shows hot keywords from SearchVM as one tag list and a saved search
 * history as another, and shows result tabs once a term is searched. The history is a single
 * comma-joined string stored in MMKV under "search_history", with the most recent term last.
 * doTransaction sets things up in a fixed order: initHistory fills the lateinit historyStr first,
 * then the listeners are attached, then the keyword list is observed and fetched. Every search
 * path goes through initSearch(String), which swaps e and f, rebuilds the pager and saves the
 * term. Callers then run initHistory to reread storage and redraw the history tags.
 */
package com.fendato.hxsm.view.user.search

import app.analytics.SleepEventReporter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivitySearchBinding
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.user.search.bean.KeywordListBean
import com.fendato.hxsm.view.user.search.fragment.SearchAllFragment
import com.fendato.hxsm.view.user.search.fragment.SearchMeasureMentFragment
import com.fendato.hxsm.view.user.search.fragment.SearchMusicFragment
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.fendato.hxsm.widget.tablayout.listener.OnTabSelectListener
import route.WebLauncher

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val searchVM: SearchVM by lazy {
        SearchVM()
    }

    /**
     * Last keyword list emitted by the view model, null until the first emission. Its element 0
     * supplies the hint and is used when the search is submitted empty.
     */
    var searchList: List<KeywordListBean>? = null
    lateinit var searchAdapter: TagAdapter
    lateinit var historyAdapter: TagAdapter

    /**
     * Updated on every edit of b and exposed through searchWords.
     */
    var searchStr = ""

    /**
     * 历史搜索记录
     */
    lateinit var historyStr: String

    /**
     * Tab titles, in the same order as the fragments built in initSearchViewPager. They are also
     * sent as tab_name when a tab is selected.
     */
    private val tabStrList = listOf("全部", "音乐", "测评")

    /**
     * 不需要重复添加,重新排序即可
     */
    private fun hasStr(builder: StringBuffer, str: String) {
        // Rebuilds the history without any earlier copy of str, so str can be appended as the
        // newest entry. With "a,b,c" and str "b", the match is at index 1, so the builder gets
        // "a,c" and then ",b", giving "a,c,b". With str "a" it gives "b,c,a", and with str "d" it
        // gives "a,b,c,d". Only the first match is removed.
        val historyList = historyStr.split(",")
        var hasSameStr = false
        var sameIndex = 0
        var currentIndex = 0
        historyList.forEach {
            if (!hasSameStr && it == str) {
                hasSameStr = true
                sameIndex = currentIndex
            }
            currentIndex++
        }
        if (hasSameStr) {
            if (sameIndex != 0) {
                historyList.forEachIndexed { index, value ->
                    if (index != sameIndex) {
                        if (index == 0) builder.append(historyList[index]) else builder.append(",${historyList[index]}")
                    }
                }
            } else {
                historyList.forEachIndexed { index, _ ->
                    if (index != 0)
                        if (index == 1) builder.append(historyList[index]) else builder.append(",${historyList[index]}")
                }
            }
        } else {
            builder.append(historyStr)
        }
        // Always runs, so the searched term ends up last whether or not it was already present.
        builder.append(",$str")
    }

    fun initHistory() {
        historyStr = MMKVUtils.getString("search_history").toString()
        // An empty history hides g and c and puts no top margin on i; otherwise i gets a 23dp top
        // margin below them.
        if (historyStr == "") {
            mBinding.g.visibility = View.GONE
            mBinding.c.visibility = View.GONE
            val llParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            llParams.setMargins(
                DensityUtils.dp2px(mContext, 20f),
                0,
                0,
                0
            )
            mBinding.i.layoutParams = llParams
        } else {
            mBinding.g.visibility = View.VISIBLE
            mBinding.c.visibility = View.VISIBLE
            val llParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            llParams.setMargins(
                DensityUtils.dp2px(mContext, 20f),
                DensityUtils.dp2px(mContext, 23f),
                0,
                0
            )
            mBinding.i.layoutParams = llParams
        }
        // Splitting "" yields one empty element, which is why getCount reports 0 when list[0] is
        // empty. Sorting orders the tags alphabetically, not by recency.
        val list = historyStr.split(",").toMutableList()
        list.sort()
        historyAdapter = object : TagAdapter() {
            override fun getCount(): Int {
                return if (list[0] != "") list.size else 0
            }

            override fun getView(position: Int, parent: ViewGroup?): View {
                val tv = LayoutInflater.from(this@SearchActivity).inflate(R.layout.layout_search_item, parent, false) as TextView
                tv.text = list[position]
                tv.setCompoundDrawables(null, null, null, null)
                tv.setPadding(
                    DensityUtils.dp2px(mContext, 15f),
                    DensityUtils.dp2px(mContext, 6f),
                    DensityUtils.dp2px(mContext, 15f),
                    DensityUtils.dp2px(mContext, 6f)
                )
                // Tapping a history tag searches it again. The adapter is then rebuilt so it
                // reflects the reordered stored history.
                tv.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@SearchActivity)
                    val str = tv.text.toString().trim()
                    // setText fires afterTextChanged, which shows e and hides f; initSearch must
                    // run after it so the result view stays visible.
                    mBinding.b.setText(str)
                    initSearch(str)
                    initHistory()
                }
                return tv
            }
        }
        mBinding.c.adapter = historyAdapter
    }

    private fun initListener() {
        mBinding.b.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit makes d visible only when text is present. Each edit also shows e and
            // hides f again, undoing the swap made by initSearch.
            override fun afterTextChanged(editAble: Editable?) {
                if (editAble!!.isEmpty()) {
                    mBinding.d.visibility = View.INVISIBLE
                } else {
                    mBinding.d.visibility = View.VISIBLE
                }
                searchStr = editAble.toString()
                mBinding.e.visibility = View.VISIBLE
                mBinding.f.visibility = View.INVISIBLE
            }
        })

        /**
         * 搜索框点击事件
         */
        mBinding.b.setOnEditorActionListener { _, actionId, _ ->
            KeyboardUtils.hideSoftInput(this@SearchActivity)
            // A search with an empty query falls back to the first hot keyword. Without a url the
            // keyword is searched as text; with a url that url is opened instead. Returning false
            // leaves the action unconsumed.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val str = mBinding.b.text.toString().trim()
                    if (str.isNotEmpty()) {
                        initSearch(str)
                    } else {
                        if (!searchList.isNullOrEmpty()) {
                            val bean = searchList!![0]
                            val url = bean.url
                            if (url.isNullOrEmpty()) {
                                KeyboardUtils.hideSoftInput(this@SearchActivity)
                                val keyWord = bean.keyword
                                mBinding.b.setText(keyWord)
                                initSearch(keyWord)
                                initHistory()
                            } else {
                                if (!url.contains("route=music")) {
                                    WebLauncher.open(mContext, url)
                                } else {
                                    // The music id is the text after the last "=", for example
                                    // "route=music&id=42" gives "42".
                                    val musicId = url.split("=").last()
                                    SleepNavigator.openMusicDetail(this, musicId.toLong())
                                }
                                SleepEventReporter.trackEventWithParams(
                                        "hot_search_click", mapOf(
                                        "words" to bean.keyword.toString()
                                )
                                )
                            }
                        }
                    }
                    // Runs after every search action, even when nothing new was saved, so the
                    // history tags always match storage.
                    initHistory()
                    false
                }
                else -> {
                    false
                }
            }
        }
        // Clearing the text also fires afterTextChanged, which hides d.
        mBinding.d.setOnClickListener {
            mBinding.b.setText(null)
            mBinding.e.visibility = View.VISIBLE
            mBinding.f.visibility = View.INVISIBLE
        }
        mBinding.l.setOnClickListener {
            // Stores an empty string, so the following initHistory takes its empty-history branch.
            MMKVUtils.putString("search_history", "")
            mBinding.g.visibility = View.GONE
            mBinding.c.visibility = View.GONE
            initHistory()
            SleepEventReporter.trackEvent("search_history_delete")
        }
        mBinding.j.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@SearchActivity)
            finish()
            SleepEventReporter.trackEvent("search_cancel")
        }
    }

    /**
     * Builds the hot-keyword adapter for a. It differs from the String overload only by its
     * parameter type.
     */
    private fun initSearch(list: List<KeywordListBean>) {
        searchAdapter = object : TagAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getView(position: Int, parent: ViewGroup?): View {
                val tv = LayoutInflater.from(this@SearchActivity).inflate(R.layout.layout_search_item, parent, false) as TextView
                val bean = list[position]
                tv.text = bean.keyword
                if (!bean.icon.isNullOrEmpty()) {//判断是否有icon
                    // The icon loads asynchronously. Explicit 19dp bounds are needed because
                    // setCompoundDrawables draws a drawable only with the bounds already set on
                    // it. A tag with an icon gets a 10dp left padding instead of 15dp.
                    Glide.with(mContext).asDrawable().load(ExpandUtils.addOssPrefix(bean.icon))
                        .into(
                            object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    resource.setBounds(
                                        0,
                                        0,
                                        DensityUtils.dp2px(this@SearchActivity, 19f),
                                        DensityUtils.dp2px(this@SearchActivity, 19f)
                                    )
                                    tv.setCompoundDrawables(resource, null, null, null)
                                }
                            }
                        )
                    tv.setPadding(
                        DensityUtils.dp2px(mContext, 10f),
                        DensityUtils.dp2px(mContext, 6f),
                        DensityUtils.dp2px(mContext, 15f),
                        DensityUtils.dp2px(mContext, 6f)
                    )
                } else {
                    tv.setCompoundDrawables(null, null, null, null)
                    tv.setPadding(
                        DensityUtils.dp2px(mContext, 15f),
                        DensityUtils.dp2px(mContext, 6f),
                        DensityUtils.dp2px(mContext, 15f),
                        DensityUtils.dp2px(mContext, 6f)
                    )
                }
                // A keyword without a url behaves like a typed search; one with a url opens it
                // directly. hot_search_click is tracked in both cases.
                tv.setOnClickListener {
                    val url = bean.url
                    if (url.isNullOrEmpty()) {
                        KeyboardUtils.hideSoftInput(this@SearchActivity)
                        val str = tv.text.toString().trim()
                        mBinding.b.setText(str)
                        initSearch(str)
                        initHistory()
                    } else {
                        if (!url.contains("route=music")) {
                            WebLauncher.open(mContext, url)
                        } else {
                            val musicId = url.split("=").last()
                            SleepNavigator.openMusicDetail(this@SearchActivity, musicId.toLong())
                        }
                    }
                    SleepEventReporter.trackEventWithParams(
                            "hot_search_click", mapOf(
                            "words" to bean.keyword.toString()
                    )
                    )
                }
                return tv
            }
        }
        mBinding.a.adapter = searchAdapter
    }

    /**
     * Common entry for text searches: shows f over e, recreates the result tabs and saves the
     * trimmed term.
     */
    private fun initSearch(str: String) {
        mBinding.e.visibility = View.INVISIBLE
        mBinding.f.visibility = View.VISIBLE
        initSearchViewPager()
        saveHistory(str.trim())
    }

    private fun saveHistory(str: String) {
        val builder = StringBuffer()
        /**
         * 埋点统计
         */
        val words = if (str.length > 18) {
            str.substring(0, 18) + "..."
        } else {
            str
        }
        SleepEventReporter.trackEventWithParams(
                "search_words", mapOf(
                "words" to words
        )
        )

        // With no history the term becomes the only entry. If the history is exactly that single
        // term, nothing is written.
        if (historyStr.isEmpty()) {
            builder.append(str)
        } else {
            if (historyStr == str) return
            hasStr(builder, str)
            val s = builder.toString().split(",")
            // Keeps at most 10 entries by dropping index 0, the oldest. Ten stored entries plus a
            // new one gives 11, so the first is dropped and 10 are saved.
            if (s.size > 10) {
                val newBuilder = StringBuffer()
                s.forEachIndexed { index, value ->
                    if (index != 0) if (index == 1) newBuilder.append(s[index]) else newBuilder.append(",${s[index]}")
                }
                MMKVUtils.putString("search_history", newBuilder.toString())
                return
            }
        }
        MMKVUtils.putString("search_history", builder.toString())
    }

    private fun initSearchViewPager() {
        // New fragment instances and a new adapter are created on every search.
        val pagerAdapter = SearchAdapter(
            this, tabStrList, listOf(
                SearchAllFragment.newInstance(),
                SearchMusicFragment.newInstance(),
                SearchMeasureMentFragment.newInstance()
            )
        )
        mBinding.k.adapter = pagerAdapter
        mBinding.h.setViewPager(mBinding.k)
        // Tab indicator and text styling for h, applied after h is bound to k.
        mBinding.h.indicatorWidth = 14f
        mBinding.h.indicatorHeight = 3f
        mBinding.h.setIndicatorCornerRadius(2f)
        mBinding.h.indicatorColor = Color.WHITE
        mBinding.h.textSelectColor = Color.WHITE
        mBinding.h.setTextSelectColor(Color.WHITE)
        mBinding.h.setTextBold(0)
        mBinding.h.tabPadding = 39.5f
        mBinding.h.textUnselectColor = ContextCompat.getColor(this, R.color.color_a8ffffff)
        mBinding.h.setTextsize(17f, 17f)
        mBinding.h.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                /**
                 * 埋点统计
                 */
                SleepEventReporter.trackEventWithParams(
                        "search_result_tab_click", mapOf(
                        "tab_name" to tabStrList[position]
                )
                )
            }

            override fun onTabLogin() {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun searchKeywordList() {
        // Every emission replaces searchList, shows or hides i, sets the hint to the first keyword
        // and rebuilds the hot-keyword tags.
        searchVM.mKeywordList.observe(this) { keywordData ->
            searchList = keywordData
            if (keywordData.isNotEmpty()) {
                mBinding.i.setVisible(true)
                mBinding.b.hint = keywordData[0].keyword
            } else {
                mBinding.i.setVisible(false)
            }
            initSearch(keywordData)
        }
        // The fetch is started only after the observer is attached.
        searchVM.searchKeywordList()
    }

    /**
     * Read-only view of the current text of b, as tracked by afterTextChanged.
     */
    val searchWords: String
        get() = searchStr

    override fun getLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun doTransaction() {
        // initHistory must run before anything reads historyStr, because historyStr is lateinit.
        StatusBarUtils.applyBarStyle(this, false)
        initHistory()
        initListener()
        searchKeywordList()
    }

    fun setViewPagerSlide(slide: Boolean) {
        // Lets other code turn user input on k on or off.
        mBinding.k.isUserInputEnabled = slide
    }

    /**
     * Serves the prebuilt fragments by position, with the page title taken from data. The page
     * count comes from data, so both lists must have the same length.
     */
    class SearchAdapter(activity: FragmentActivity, data: List<String>, fragments: List<Fragment>) :
        SlidingAdapter(activity) {

        val fragments: List<Fragment>

        private val mData: List<String>

        /**
         * Returns the same instance passed to the constructor instead of creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mData[position]
        }
        init {
            this.mData = data
            this.fragments = fragments
        }
    }
}
