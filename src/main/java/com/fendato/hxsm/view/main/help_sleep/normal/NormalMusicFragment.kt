/*
 * Shows one sleep-music category tab as a two-column grid, fed lazily by NormalMusicVm, with a
 * search header on tab 0 and a banner header when the view model supplies banners. lazyInit runs
 * initView, then initData, then observer, so the adapter already exists when the LiveData
 * observers start writing into it. View-model streams (banner, list, view state, errors) drive the
 * adapter and the loading and error views. Bus events trigger a full reload on user status changes
 * and a redraw on play status changes. Item taps open the player and play-button taps toggle
 * playback, and both hand the adapter's current list to MusicPlayManager as the playlist.
 */
package com.fendato.hxsm.view.main.help_sleep.normal

import android.content.Intent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.FragmentRecycleviewBinding
import com.fendato.hxsm.model.bean.EntreChannel
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.help_sleep.elite.ROUTER_WEB_NATIVE
import com.fendato.hxsm.view.main.help_sleep.elite.ROUTER_WEB_TYPE
import com.fendato.hxsm.view.main.help_sleep.elite.adapter.BannerImageAdapter
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import route.WebLauncher
import androidx.lifecycle.ViewModelProvider

class NormalMusicFragment : BaseLazyBindingFragment<FragmentRecycleviewBinding>(), HelpChildResumeListener {

    companion object {
        private const val TAG = "NormalMusicFragment"
        const val TYPE_ID = "TYPE_ID"
        const val INDEX_TAB = "INDEX_TAB"
        const val TYPE_NAME = "TYPE_NAME"
        const val BIO = "BIO"
        const val IS_FIRST_PAGE = "IS_FIRST_PAGE"
        /**
         * Packs the category into the fragment's arguments; the getters below read them back,
         * falling back to an empty string, 0 or false when arguments are absent.
         */
        fun newInstance(id: Long, name: String, bio: String?, index: Int, isFirstPage: Boolean = false): NormalMusicFragment {
            val bundle = Bundle()
            bundle.putLong(TYPE_ID, id)
            bundle.putInt(INDEX_TAB, index)
            bundle.putString(TYPE_NAME, name)
            bundle.putString(BIO, bio)
            bundle.putBoolean(IS_FIRST_PAGE, isFirstPage)
            val fragment = NormalMusicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so each tab instance holds its own
     * list, paging and state.
     */
    private val mViewModel: NormalMusicVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[NormalMusicVm::class.java]
    }

    /**
     * Set to true once setHeadView has added a banner header.
     */
    var isAddBanner: Boolean = false
    var isShowBlur = false
    /**
     * Keeps the last banner header so a later emission can remove it before adding its
     * replacement.
     */
    private var mBannerHeader: View? = null

    /**
     * The getter ignores the backing field, so reads always come from the TYPE_NAME argument, and
     * assigning has no effect on what is read.
     */
    var nameType: String = ""
        get() = arguments?.getString(TYPE_NAME).orEmpty()
    private val mTypeBio: String by lazy { arguments?.getString(BIO).orEmpty() }
    private val mIsFirstPage: Boolean by lazy { arguments?.getBoolean(IS_FIRST_PAGE) ?: false }

    /**
     * getLong yields 0 when the key is missing, and the elvis yields 0 when there are no
     * arguments, so callers get 0L in both cases.
     */
    fun getIdType() = arguments?.getLong(TYPE_ID) ?: 0L

    // 获取当前的 tab index
    fun getTabIndex() = arguments?.getInt(INDEX_TAB) ?: 0

    var mAdapter: NormalMusicFragmentAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_recycleview
    }

    /**
     * Repeats the request lazyInit issues, with the same id and name.
     */
    override fun errorRefresh() {
        mViewModel.getData(getIdType(), nameType)
    }

    private fun initData(id: Long) {
        mViewModel.getData(id, nameType)
    }

    override fun isNeedLoadingView(): Boolean {
        return true
    }

    private fun observer() {
        // Unlike the other observers, this one is bound to the fragment's own lifecycle; each
        // event shows the loader and refetches page data for this category.
        LiveEventBus.get<Any>("USER_STATUS_UPDATE").observe(this) {
            showLoadingView()
            mViewModel.getData(getIdType(), nameType)
            updateBottomMusicView()
        }
        mViewModel.headBanner.observe(viewLifecycleOwner) {
            // Null or empty banner data is ignored, which also keeps setHeadView from reading
            // bannerList[0] on an empty list.
            if (it == null || it.bannerList.isEmpty()) return@observe
            setHeadView(it)
        }

        mViewModel.listData.observe(viewLifecycleOwner) {
            // setList replaces the whole grid with the emitted list.
            mAdapter?.setList(it)
        }
        // 状态机监听
        val viewState = mViewModel.viewState
        viewState.observe(viewLifecycleOwner) {
            when (it) {
                // Finishing the current load-more and installing the listener here means paging
                // only starts after a successful load; each later trigger asks the view model for
                // the next page.
                SingleLiveEvent.ViewState.SUCCESS -> {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                    mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                        mViewModel.getMoreList()
                    }
                }

                // Tells the load-more module that no further pages exist, so it stops requesting
                // more.
                SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                    mAdapter?.loadMoreModule?.loadMoreEnd()
                }

                SingleLiveEvent.ViewState.EMPTY -> {
                    mAdapter?.setEmptyView(R.layout.layout_empty_tab_normal_music)
                }

                SingleLiveEvent.ViewState.CLOSE_LOADING -> {
                    hideLoadingView()
                }

                else -> {}
            }
        }
        // 错误监听
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // 请求出错时，显示 load fail 占位
            showErrorView()
            // A failed request swaps in the error placeholder and clears the loader; errorRefresh
            // repeats the request.
            hideLoadingView()
        }

        // be aware that the observer is bind with viewLifecycleOwner
        LiveEventBus.get<Any>("play_status").observe(viewLifecycleOwner) {
            // Redraws every row so play icons and animations follow the current playback state; it
            // is skipped while the grid is empty.
            if (mAdapter?.data?.isNotEmpty() == true) {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * add hero banner <br> set its width , and height
     */
    private fun setHeadView(banner: MusicBannerData) {

        // Wrapper that becomes the banner header, sized to the full width and to its content
        // height.
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With a root and no attach flag, inflate attaches the layout to frameLayout and returns
        // frameLayout itself, so inflate is the wrapper and not the layout's own root.
        val inflate = layoutInflater.inflate(R.layout.item_sleep_aid_banner, frameLayout)
        inflate as ViewGroup
        val viewPage = inflate.findViewById<ViewPager2>(R.id.viewpage_banner)
        val layoutParams = viewPage.layoutParams as FrameLayout.LayoutParams

        // Every banner page is sized from the first entry's resWidth and resHeight, converted
        // through DensityUtils.dp2px.
        layoutParams.width = DensityUtils.dp2px(
            context,
            banner.bannerList[0].resWidth.toFloat()
        )
        layoutParams.height = DensityUtils.dp2px(
            context,
            banner.bannerList[0].resHeight.toFloat()
        )
        // The top margin is 0 on the first tab and 116 (through dp2px) on every other tab.
        layoutParams.setMargins(
            0,
            DensityUtils.dp2px(context, if (getTabIndex() == 0) 0f else 116f),
            0,
            0
        )
        viewPage.layoutParams = layoutParams

        val bannerAdapter = BannerImageAdapter(R.layout.item_sleep_aid_banner_image)
        bannerAdapter.setList(banner.bannerList)
        // Taps are throttled to one per 1000 ms and ignored when clickUrl is null or empty.
        // ROUTER_WEB_TYPE opens CommonWebViewActivity with a blank title, ROUTER_WEB_NATIVE goes
        // through WebLauncher, and any other clickType does nothing.
        bannerAdapter.setOnItemClickListener(
            with(ClickThrottle) {
                OnItemClickListener { _, _, position ->
                    val item = bannerAdapter.getItem(position) ?: return@OnItemClickListener
                    if (item.clickUrl.isNullOrEmpty()) return@OnItemClickListener
                    if (item.clickType == ROUTER_WEB_TYPE) {
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        intent.putExtra("title", "")
                        intent.putExtra("url", item.clickUrl)
                        requireContext().startActivity(intent)
                    } else if (item.clickType == ROUTER_WEB_NATIVE) {
                        WebLauncher.open(context, item.clickUrl)
                    }
                }.throttle(1000L)
            }
        )

        viewPage.adapter = bannerAdapter
        // headBanner can emit again, for example after a USER_STATUS_UPDATE reload. The previous
        // banner header is removed so that the current one replaces it.
        mBannerHeader?.let { mAdapter?.removeHeaderView(it) }
        mBannerHeader = inflate
        isAddBanner = true
        mAdapter?.addHeaderView(inflate)
    }


    /**
     * Hides the image view, disables pull-to-refresh and builds the adapter before any data
     * arrives.
     */
    fun initView() {
        mBinding.imageView.visibility = View.GONE
        mBinding.swipeRefreshLayout.isEnabled = false
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.bottomRecyclerViewPager.layoutManager = layoutManager
        mAdapter = NormalMusicFragmentAdapter(R.layout.item_sleep_normal_music)
        // add search header
        if (getTabIndex() == 0) {
            val headSearch = layoutInflater.inflate(
                R.layout.layout_head_search,
                FrameLayout(requireContext()), false
            )
            val viewById = headSearch.findViewById<TextView>(R.id.tv_default_text)
            // The hint shows the first keyword of the search list whenever that list is non-empty;
            // otherwise it keeps the layout's default text.
            mViewModel.searchList.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty().not()) {
                    viewById.text = it[0].keyword
                }
            }
            // The click is passed to ClickAspect and reported as a search_click event with the
            // music page as entry.
            headSearch.setOnClickListener {
                ClickAspect.onViewClicked(it)
                SleepEventReporter.trackEventWithParams(
                    "search_click", mapOf(
                        "enter" to "音乐页"
                    )
                )
            }
            mAdapter?.addHeaderView(headSearch)
        }
        // 点击 item 进入播放页
        mAdapter?.let { mAdapter ->

            mAdapter.setOnItemClickListener(with(ClickThrottle) {
                // A tapped item is stamped with this tab's id and bio as its entry channel before
                // the player opens with the full list; setPlaylist runs even when getItem returns
                // null.
                OnItemClickListener { _, _, position ->
                    val item = mAdapter.getItem(position)
                    if (item != null) {
                        item.entreChannel = EntreChannel(getIdType(), mTypeBio)
                        SleepNavigator.openMusicActivity(mAdapter.context, item, this@NormalMusicFragment.mAdapter?.data)
                    }
                    MusicPlayManager.setPlaylist(this@NormalMusicFragment.mAdapter?.data)
                }.throttle()
            })

            // config play button click
            mAdapter.addChildClickViewIds(R.id.iv_play, R.id.lottie_anim)
            // Only the play icon and its animation are handled, and nothing is toggled when
            // checkVipAccess returns false.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id != R.id.iv_play && view.id != R.id.lottie_anim) return@setOnItemChildClickListener
                val entity = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
                val requireContext = requireContext()
                if (!MusicPlayManager.checkVipAccess(requireContext, entity)) {
                    return@setOnItemChildClickListener
                }
                // togglePlay's result says whether the item is now playing; it decides the theme
                // broadcast below.
                val isPlaying = MusicPlayManager.togglePlay(entity)
                // 满足条件时弹出引导评分的弹窗
                if (entity.type == 2 &&
                    App.isAuthSupported().not() && entity.isNeedEvaluate &&
                    MMKVUtils.getBoolean("is_show_music_praise_dialog", true) == true
                ) {
                    // The MMKV flag defaults to true when it was never stored. Confirming opens
                    // the app market and calls markFree5Star, while closing does nothing.
                    DialogUtils.showPraiseDialog(mAdapter.context, 1,
                        "给云朵小憩打一个五星好评", "免费聆听当前音乐", object : PraiseCallback {
                            override fun sureCallback() {
                                KtUtils.getInstance().openAppMarket(mAdapter.context)
                                MusicPlayManager.markFree5Star()
                            }

                            override fun closeCallback() {

                            }
                        })
                }
                // The category id is broadcast only when this toggle started playback, not when it
                // paused it.
                if (isPlaying) {
                    LiveEventBus.get<Long>("play_music_for_theme").post(getIdType())
                }
                // The playlist is reset to the adapter's current data on every toggle, whether it
                // plays or pauses.
                MusicPlayManager.setPlaylist(
                    this.mAdapter?.data
                )
            }
        }

        mBinding.bottomRecyclerViewPager.adapter = mAdapter
        // 滚动时切换顶部栏的显示
        mBinding.bottomRecyclerViewPager.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!mIsFirstPage) return@setOnScrollChangeListener
            // Only on the first page, the top tab background appears once the grid has scrolled
            // past the 32 (through dp2px) threshold and hides again when it scrolls back above it.
            if (mBinding.bottomRecyclerViewPager.computeVerticalScrollOffset() > DensityUtils.dp2px(context, 32f)) {
                mBinding.recyclerTopBgTab.setVisible(true)
            } else {
                mBinding.recyclerTopBgTab.setVisible(false)
            }
        }
    }

    /**
     * The order matters: initView creates mAdapter, and the observers registered afterwards write
     * their data into it.
     */
    override fun lazyInit() {
        initView()
        initData(getIdType())
        observer()
    }

    /**
     * Called through HelpChildResumeListener and reports the same page view as onResume, using
     * this tab's name.
     */
    override fun resume() {
        SleepEventReporter.trackPageView("首页-$nameType")
    }

    override fun onResume() {
        super.onResume()
        SleepEventReporter.trackPageView("首页-$nameType")
    }

    /**
     * The first page gets a small top padding and shows frameLayout; the other pages get no
     * padding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mIsFirstPage) {
            mBinding.bottomRecyclerViewPager.setPadding(0, DensityUtils.dp2px(context, 9f), 0, 0)
            mBinding.frameLayout.visibility = View.VISIBLE
            mBinding.imageView.visibility = View.GONE
        } else {
            mBinding.bottomRecyclerViewPager.setPadding(0, 0, 0, 0)
        }
    }
}
