/*
 * Shows a three-column grid of sleep music whose source (liked, main or one other list) is picked
 * by the "type" argument, loads it through PlaySleepMusicVm and renders it with
 * PlaySleepMusicAdapter. A tap either opens the VIP screen or posts the chosen item and a loop
 * list on LiveEventBus channels. lazyInit runs initView, initData and observer in that order, so
 * the adapter exists before any list or state observer touches it. The view model's list, its view
 * state, login events and the player's play stage all feed back into the adapter.
 */
package com.fendato.hxsm.view.music.dialog_bottom_music

import android.os.Bundle
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentRecycleviewBinding
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.ClickThrottle.throttle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.vip.VipActivity
import com.calmeto.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter

class PlaySleepMusicFragment : BaseLazyBindingFragment<FragmentRecycleviewBinding>() {
    /**
     * Stays null until a "count_down_status" event arrives; only an explicit false makes a tap
     * post DEMAND_MUSIC.
     */
    var isCountDownStop: Boolean? = null

    private val mViewModel: PlaySleepMusicVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[PlaySleepMusicVm::class.java]
    }
    var mAdapter: PlaySleepMusicAdapter? = null

    companion object {
        const val TYPE = "type"
        const val OTHER_ID = "other_id"
        const val TAB_NAME = "tab_name"

        const val LOVE_TYPE = 0
        const val MAIN_TYPE = 1
        const val OTHER_TYPE = 2

        //从喜欢列表跳过来的数据为空的事件
        const val LOVE_DATA_EMPTY = "love_data_empty"
        const val LOOP_MUSIC_DATA = "loop_music_data"
        const val DEMAND_MUSIC = "demand_music"

        /**
         * A null id is stored as 0L, so an OTHER_TYPE list built without an id requests id 0.
         */
        fun newInstance(type: Int, id: Long?, tabName: String): PlaySleepMusicFragment {
            val fragment = PlaySleepMusicFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putLong(OTHER_ID, id ?: 0L)
            bundle.putString(TAB_NAME, tabName)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycleview
    }

    override fun isNeedLoadingView(): Boolean = true
    private fun initData() {
        val type = arguments?.getInt(TYPE)
        val id = arguments?.getLong(OTHER_ID)
        // A missing type falls back to 0, which is LOVE_TYPE; any value outside 0..2 loads
        // nothing, and the liked list loads only while logged in.
        when (type ?: 0) {
            LOVE_TYPE -> {
                if (App.getIsLogin()) mViewModel.getLoveData()
            }

            MAIN_TYPE -> {
                mViewModel.getMainData()
            }

            OTHER_TYPE -> {
                mViewModel.getOtherData(id ?: 0)
            }
        }
    }

    private fun initView() {
        mBinding.recyclerViewVerticalPager.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
        mAdapter = PlaySleepMusicAdapter(R.layout.item_play_sleep_music)
        mBinding.recyclerViewVerticalPager.layoutManager =
            GridLayoutManager(context, 3)
        mBinding.imageView.visibility = View.GONE
        mBinding.recyclerViewVerticalPager.isNestedScrollingEnabled = false
        mBinding.recyclerViewVerticalPager.adapter = mAdapter
        mBinding.recyclerViewVerticalPager.setHasFixedSize(true)
        // Only left padding is set, 20dp converted to pixels.
        mBinding.recyclerViewVerticalPager.setPadding(DensityUtils.dp2px(context, 20F), 0, 0, 0)
        // The listener is wrapped by throttle(300) before being set on the adapter.
        mAdapter?.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val data = mAdapter?.getItem(position) ?: return@OnItemClickListener
            if (data.needVip) {
                VipActivity.startActivity(
                    requireContext(),
                    "播放付费音乐",
                    Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
                )
            } else {
                // The item is tagged with its source before it is posted, so receivers of
                // "update_select_music" see these values.
                data.sourceType = "睡眠分析页"
                //发送更新音乐的事件
                data.isSourceSleep = true
                LiveEventBus.get<MusicItemBean>("update_select_music").post(data)
                SleepEventReporter.trackSleepMusicPlayButtonClick(true, data)
                // Both null and true skip this post.
                if (isCountDownStop == false) {
                    LiveEventBus.get<Boolean>(DEMAND_MUSIC).post(true)
                }
                // Without auth support only items whose type is 1 are queued for looping; for
                // items of type 1, 2, 1 the loop list gets the two type-1 items.
                val musicList =
                    if (!App.isAuthSupported())
                        mAdapter?.data?.filter { (it as MusicItemBean).type == 1 } as MutableList<MusicItemBean>
                    else mAdapter?.data
                // If no item passes the filter, no loop list is posted.
                if (!musicList.isNullOrEmpty()) {
                    LiveEventBus.get<List<MusicItemBean>>(LOOP_MUSIC_DATA).post(musicList)
                }
            }
        }.throttle(300))
    }

    private fun observer() {
        // Read once here and captured by the observers below, including the load-more listener.
        val type = arguments?.getInt(TYPE) ?: 0
        val tabName = arguments?.getString(TAB_NAME)
        // Any user status change reruns initData, reloading the current list.
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE")
            .observe(this) {
                initData()
            }

        mViewModel.listData.observe(this) { list ->
            if (list.size == 0 && type == 0) {
                // An empty first-type (liked) list is announced on LOVE_DATA_EMPTY.
                LiveEventBus.get<Boolean>(LOVE_DATA_EMPTY).post(true)
            }
            // map changes each item in place, setting musicSubEnter to the tab name, or "" when
            // none was passed.
            mAdapter?.setList(list.map {
                it.musicSubEnter = tabName ?: ""
                it
            })
        }
        mViewModel.viewState.observe(this) { viewState ->
            val id = arguments?.getLong(OTHER_ID)
            when (viewState) {
                SingleLiveEvent.ViewState.CLOSE_LOADING -> {
                    // INVISIBLE hides the loading layout but keeps its space in the layout.
                    loadingLayout?.visibility = View.INVISIBLE
                }

                SingleLiveEvent.ViewState.NO_NETWORK -> {
                    showErrorView()
                    hideLoadingView()
                }

                SingleLiveEvent.ViewState.LOAD_MORE_END -> {
                    mAdapter?.loadMoreModule?.loadMoreEnd()
                }

                SingleLiveEvent.ViewState.SUCCESS -> {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                    // The load-more listener is set again on every SUCCESS; MAIN_TYPE has no
                    // branch, so loading more for it requests nothing.
                    mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                        when (type) {
                            LOVE_TYPE -> {
                                mViewModel.getLoveMoreData()
                            }

                            OTHER_TYPE -> {
                                mViewModel.getMoreOtherData(id ?: 0L)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
        LiveEventBus.get<Boolean>("count_down_status").observe(this) {
            isCountDownStop = it
        }

        //注册登录监听
        LiveEventBus.get<UserInfo>("LOGIN_SUCCESS").observe(this) {
            LogUtils.a("音乐播放器列表-登录成功")
        }

        LiveEventBus.get<Boolean>("tab_login").observe(this) {
            ExpandUtils.oneKeyLoginFromFragment(this)
        }
        // On each play stage change every row from 0 to size - 1 is notified with payload true, so
        // the adapter can update rows without a full rebind.
        PlayerManager.getInstance().getPlayStageLD().observe(this) {
            mAdapter?.let {
                if (it.data.size > 0) {
                    val size = it.data.size
                    for (position in 0..<size) {
                        it.notifyItemChanged(position, true)
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        initView()
        initData()
        observer()
    }

    /**
     * Retrying from the error view reruns the same load as the first display.
     */
    override fun errorRefresh() {
        initData()
    }

}
