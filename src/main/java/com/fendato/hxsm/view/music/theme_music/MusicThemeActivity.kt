/*
 * Shows a two-column list of music items, with the source chosen by an integer type passed in the
 * launching intent. initData sends that type to one of four view-model loaders, and observer feeds
 * the view model's LiveData and several LiveEventBus channels back into the adapter, the
 * swipe-refresh spinner and the bottom player bar. doTransaction calls initData before observer,
 * and errorRefresh, pull-to-refresh and user-status updates call initData again. Tapping an item
 * opens the player screen, tapping its play control toggles playback in place, and both hand the
 * adapter's current data to MusicPlayManager as the playlist.
 */
package com.fendato.hxsm.view.music.theme_music

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.adapter.MusicThemeAdapter
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.ActivityMusicThemeBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.KtUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.dialog.DialogUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.music.PraiseCallback
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 主题专区
 */
class MusicThemeActivity : BaseActivity<ActivityMusicThemeBinding>() {
    /**
     * Intent extra keys plus the type codes. MUSIC_THEME_TYPE carries one of the four codes below.
     */
    companion object {
        // 主题类型
        const val MUSIC_THEME_TYPE: String = "MUSIC_THEME_TYPE"

        // 主题ID
        const val MUSIC_THEME_ID: String = "music_theme_id"

        // 主题名称
        const val MUSIC_THEME_NAME: String = "MUSIC_THEME_NAME"

        // 标题
        const val TITLE: String = "title"

        /**
         * Type codes matched in initData. Any other value matches no branch, so nothing is loaded
         * and the list stays empty.
         */
        const val LOVE_LIST_TYPE: Int = 1
        const val MUSIC_THEME: Int = 2
        const val VIP_MUSIC_THEME: Int = 3
        const val RECOMMEND_TYPE: Int = 4
    }

    private var mAdapter: MusicThemeAdapter? = null
    private val mViewModel: MusicSecondPageVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[MusicSecondPageVm::class.java]
    }
    private var type: Int = LOVE_LIST_TYPE
    private var typeName: String = ""
    /**
     * Reads the intent on every call. When the extra is absent it returns LOVE_LIST_TYPE, so a
     * bare launch shows the liked-music list.
     */
    private fun getType(): Int {
        return intent.getIntExtra(MUSIC_THEME_TYPE, LOVE_LIST_TYPE)
    }
    /**
     * Falls back to a fixed default name when the extra is missing. The result goes, with the
     * theme id, to the three non-love loaders.
     */
    private fun getTypeName(): String {
        return intent.getStringExtra(MUSIC_THEME_NAME) ?: "助眠精选"
    }

    /**
     * Loading is started first, then the observers are registered on the same call.
     */
    override fun doTransaction() {
        initData()
        observer()
    }
    override fun errorRefresh() {
        initData()
    }
    /**
     * The three non-love branches read MUSIC_THEME_ID, which defaults to 0 when absent, and pass
     * it along with the theme name.
     */
    fun initData() {

        when (getType()) {
            LOVE_LIST_TYPE -> {
                mViewModel.getLoveData()
            }
            MUSIC_THEME -> {
                mViewModel.getZoneMusic(
                    intent.getLongExtra(MUSIC_THEME_ID, 0), getTypeName()
                )
            }
            VIP_MUSIC_THEME -> {
                mViewModel.getVipMusic(
                    intent.getLongExtra(MUSIC_THEME_ID, 0), getTypeName()
                )
            }
            RECOMMEND_TYPE -> {
                mViewModel.getRecommendList(
                    intent.getLongExtra(MUSIC_THEME_ID, 0), getTypeName()
                )
            }
        }
    }


    override fun initView() {
        StatusBarUtils.applyBarStyle(this, false, fits = false)
        val title = intent.getStringExtra(TITLE) ?: "我的喜欢"
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The bar grows by the status bar height and pads its top by the same amount, so the title
        // sits below the status bar. For example, a 44 px bar with a 24 px status bar becomes 68
        // px tall with 24 px top padding.
        mBinding.run {
            // 标题栏整体高度
            titlebar.titleBar.layoutParams.height =
                titlebar.titleBar.layoutParams.height + statusBarHeight

            // 为状态栏预留空间
            titlebar.titleBar.setPadding(0, statusBarHeight, 0, 0)

            titlebar.titleBar.setTitle(title)

            // Two columns with 20dp horizontal padding on each side of the list.
            val replacerLayoutManager = GridLayoutManager(this@MusicThemeActivity, 2)
            recyclerView.layoutManager = replacerLayoutManager
            recyclerView.setPadding(
                DensityUtils.dp2px(this@MusicThemeActivity, 20f),
                0,
                DensityUtils.dp2px(this@MusicThemeActivity, 20f),
                0
            )
            mAdapter = MusicThemeAdapter(R.layout.item_sleep_normal_music)
            // Item taps pass through both the throttle wrapper and isClickTooFrequent. setPlaylist
            // runs even when getItem returns null, so the playlist is still replaced.
            mAdapter!!.setOnItemClickListener(with(ClickThrottle) {
                OnItemClickListener { adapter, view, position ->

                    if (SystemUtils.isClickTooFrequent()) return@OnItemClickListener
                    val item = mAdapter!!.getItem(position)
                    if (item != null) {
                        SleepNavigator.openMusicActivity(this@MusicThemeActivity, item, mAdapter?.data)

                    }
                    MusicPlayManager.setPlaylist(mAdapter?.data)
                }.throttle()
            })

            // BaseRecyclerViewAdapterHelper only reports child clicks for ids registered here, so
            // without this the play listener below never fires.
            mAdapter!!.addChildClickViewIds(R.id.iv_play, R.id.lottie_anim)

            // 处理点击播放/暂停事件
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_play || view.id == R.id.lottie_anim) {
                    // When checkVipAccess returns false nothing is toggled and the bottom bar is
                    // not refreshed, but the playlist at the end is still set.
                    if (MusicPlayManager.checkVipAccess(
                            this@MusicThemeActivity,
                            mAdapter!!.getItem(position)
                        )
                    ) {
                        setBottomMusicViewVisible(true)
                        mAdapter!!.getItem(position)
                            ?.let { item ->
                                MusicPlayManager.togglePlay(item)

                                // 满足条件时弹出好评弹窗
                                if (item.type == 2 && !App.isAuthSupported() && item.isNeedEvaluate) {
                                    // The praise dialog needs item type 2, auth not supported,
                                    // isNeedEvaluate set, and the stored flag true. The flag
                                    // defaults to true when it was never saved.
                                    val isShowDialog =
                                        MMKVUtils.getBoolean("is_show_music_praise_dialog", true)
                                    if (isShowDialog == true) {
                                        DialogUtils.showPraiseDialog(
                                            mAdapter!!.context,
                                            1,
                                            "给梦语打一个五星好评",
                                            "免费聆听当前音乐",
                                            object : PraiseCallback {
                                                // Confirming opens the app market and marks the
                                                // five-star free-listen state. Closing the dialog
                                                // does nothing.
                                                override fun sureCallback() {
                                                    KtUtils.getInstance()
                                                        .openAppMarket(mAdapter!!.context)
                                                    MusicPlayManager.markFree5Star()
                                                }

                                                override fun closeCallback() {
                                                }
                                            })
                                    }
                                }
                            }
                        // Runs after togglePlay so the bottom bar reflects the new playback state.
                        updateBottomMusicView()
                    }
                    MusicPlayManager.setPlaylist(mAdapter?.data)

                }
            }
            recyclerView.adapter = mAdapter
            // Pull-to-refresh reloads the list. The spinner is cleared only when
            // mViewModel.refresh emits false.
            refreshLayout.setOnRefreshListener { initData() }
            // The bottom player label depends on whether this is the liked-music list.
            addBottomMusicView(if (getType() == LOVE_LIST_TYPE) "我的喜欢页" else "助眠音乐列表页")
            setBottomMusicViewVisible(true)

        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_music_theme

    fun observer() {
        // A user status change shows the loading overlay and reloads. The overlay is dismissed
        // when listData next emits.
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE")
            .observe(this) {
                showLoading()
                initData()
                updateBottomMusicView()
            }
        // setList replaces the whole list rather than appending.
        mViewModel.listData.observe(this) { data ->
            mAdapter?.setList(data)
            dismissLoading()
        }
        mViewModel.refresh.observe(this) { event ->
            mBinding.refreshLayout.isRefreshing = event
        }
        mViewModel.viewState.observe(this) { state ->
            when (state) {

                SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                    mAdapter?.loadMoreModule?.loadMoreEnd()
                }

                // Each SUCCESS completes load-more and installs the load-more listener, so paging
                // is only armed after the first successful load and always requests the next page
                // for the current type.
                SingleLiveEvent.ViewState.SUCCESS -> {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                    mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                        mViewModel.getMoreList(getType())
                    }
                }

                SingleLiveEvent.ViewState.NO_NETWORK -> {
                    showErrorView()
                }

                // A new empty view is inflated on every EMPTY state, with its text chosen by
                // whether this is the liked-music list.
                SingleLiveEvent.ViewState.EMPTY -> {
                    val emptyView = layoutInflater
                        .inflate(
                            R.layout.layout_list_empty,
                            null
                        ) as ViewGroup
                    val mDesc = emptyView.findViewById<TextView>(R.id.tv_desc)
                    if (getType() == LOVE_LIST_TYPE) {
                        mDesc.text = "还没有喜欢的音乐哦～"
                    } else {
                        mDesc.text = "还没有音乐"
                    }

                    mAdapter?.setEmptyView(emptyView)
                }

                else -> {}
            }
        }
        LiveEventBus
            .get<Any>("show_bottom_player")
            .observe(this) { msg ->
                setBottomMusicViewVisible(true)
            }

        // A playback status change rebinds every row so play icons update. The rebind is skipped
        // when the list is empty.
        LiveEventBus
            .get<Any>("play_status")
            .observe(this) { msg ->
                val infos = mAdapter?.data
                if (!infos.isNullOrEmpty()) {
                    mAdapter?.notifyDataSetChanged()
                }
            }
        // Like/unlike changes are applied only on the liked-music list, where updateLove can
        // change which items appear.
        LiveEventBus
            .get<MusicItemBean>("love_status")
            .observe(this) { msg ->
                if (getType() == LOVE_LIST_TYPE) {
                    mViewModel.updateLove(msg)
                }
            }


    }

}
