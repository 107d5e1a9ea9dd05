/*
 * Shows a two-column grid of remix music items that PlaySleepMusicVm loads for the id passed in
 * the arguments, and plays or stops an item when it is tapped. lazyInit builds the list, requests
 * the first page and then subscribes to the view model and the event bus, so the adapter exists
 * before any data arrives. A tap on a VIP item opens VipActivity instead. Any other tap toggles
 * playback through MusicPlaybackController, records the played item in the shared companion field
 * and broadcasts the item on SAVA_HISTORY_MIX. Events on OTHER_REMIX_STATUS make every row rebind.
 */
package com.fendato.hxsm.view.music.remix.tab_play

import android.view.View
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.base.vm.SingleLiveEvent
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.common.music_manage.MusicPlaybackController
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentRecycleviewBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.view.music.dialog_bottom_music.PlaySleepMusicVm
import com.fendato.hxsm.view.vip.VipActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle

class MusicRemixSelectPlayFragment : BaseLazyBindingFragment<FragmentRecycleviewBinding>() {

    companion object {
        /**
         * Stores the id in the arguments under OTHER_ID, so it survives fragment re-creation and
         * can be read back by initData and the load-more listener.
         */
        fun newInstance(id: Long): MusicRemixSelectPlayFragment {
            val args = Bundle()
            args.putLong(OTHER_ID, id)
            val fragment = MusicRemixSelectPlayFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by all instances. It is set only when a tap here starts playback, and it is not
         * cleared when playback is stopped.
         */
        var selectMusicItemBean: MusicItemBean? = null

        const val TAG = "MusicRemixSelectPlayTag"

        const val OTHER_ID = "other_id"

        const val SAVA_HISTORY_MIX = "SAVA_HISTORY_MIX"
    }

    private val mViewModel: PlaySleepMusicVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(PlaySleepMusicVm::class.java)
    }

    var mAdapter: MusicRemixSelectPlayAdapter? = null

    private fun initData() {
        // Falls back to 0L when the fragment was created without arguments.
        val id = arguments?.getLong(OTHER_ID) ?: 0L
        mViewModel.getOtherData(id)
    }

    override fun getLayout(): Int {
       return R.layout.fragment_recycleview
    }

    override fun isNeedLoadingView(): Boolean {
        return true
    }

    fun initView() {
        mBinding.recyclerViewVerticalPager.visibility = View.VISIBLE
        mBinding.swipeRefreshLayout.visibility = View.GONE
        mAdapter = MusicRemixSelectPlayAdapter(R.layout.item_tab_remix_play_music)
        mBinding.recyclerViewVerticalPager.layoutManager = GridLayoutManager(context, 2)
        mBinding.imageView.visibility = View.GONE
        mBinding.recyclerViewVerticalPager.isNestedScrollingEnabled = false
        mBinding.recyclerViewVerticalPager.adapter = mAdapter
        mBinding.recyclerViewVerticalPager.setHasFixedSize(true)
        // Clicks are throttled to one per 300 ms
        mAdapter?.setOnItemClickListener(with(ClickThrottle) {
            OnItemClickListener { _, _, position ->
                mAdapter?.getItem(position)?.let {
                    if (it.needVip) {
                        VipActivity.startActivity(
                            requireContext(),
                            "选择混音音乐",
                            Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
                        )
                    } else {
                        // A tap on the item that is already playing stops it, and a tap on any
                        // other item starts it, so each row works as a toggle.
                        if (MusicPlaybackController.isMusicPlaying(mAdapter?.getItem(position)!!)) {
                            MusicPlaybackController.stopMusic()
                        } else {
                            mAdapter?.getItem(position)?.let {
                                selectMusicItemBean = it
                                MusicPlaybackController.playMusic(it)
                            }
                        }
                        // Posted after both the stop branch and the play branch, so listeners
                        // receive the tapped item either way.
                        LiveEventBus.get<MusicItemBean>(SAVA_HISTORY_MIX).post(mAdapter?.getItem(position))
                    }
                }
            }.throttle(300L)
        })

    }

    private fun observer() {
        mViewModel.listData.observe(this, {
            // Hides the item that is currently playing. For example, with ids 1, 2 and 3 and id 2
            // playing, only 1 and 3 are shown.
            val playMusic = it.filter { musicItemBean->
                musicItemBean.id != MusicPlayManager.getPlaybackState().current?.id
            }
            mAdapter?.setList(playMusic)
        })
        mViewModel.viewState.observe(this, { viewState->
            when (viewState) {
                SingleLiveEvent.ViewState.CLOSE_LOADING -> {
                    loadingLayout?.visibility = View.INVISIBLE
                }
                SingleLiveEvent.ViewState.LOAD_MORE_END -> mAdapter?.loadMoreModule?.loadMoreEnd()
                SingleLiveEvent.ViewState.SUCCESS -> {
                    mAdapter?.loadMoreModule?.loadMoreComplete()
                    // The listener is registered again on every success, and each call requests
                    // the next page for the same argument id.
                    mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                        val id = arguments?.getLong(OTHER_ID) ?: 0L
                        mViewModel.getMoreOtherData(id)
                    }
                }
                // Shows the error view and also hides the loading view, so the spinner does not
                // stay on top of the error.
                SingleLiveEvent.ViewState.NO_NETWORK -> {
                    showErrorView()
                    hideLoadingView()
                }
                else -> {}
            }
        })
        // Observed with the view lifecycle rather than the fragment's. Each row is notified with a
        // payload instead of the list being reloaded, so the items stay in place while their
        // displayed state refreshes.
        LiveEventBus.get<Any>("OTHER_REMIX_STATUS").observe(viewLifecycleOwner) {
            mAdapter?.let {
                val dataSize = it.data.size
                if (dataSize > 0) {
                    for (i in 0 until dataSize) {
                        it.notifyItemChanged(i, true)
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
}
