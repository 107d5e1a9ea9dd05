/*
 * Shows the play history as a two-column grid whose rows come from HistoryMusicVm.historyList.
 * doTransaction observes that list before calling getData, so the first load reaches the adapter.
 * A tap is handled by row type: a track opens the player with all tracks now shown, the clear row
 * wipes the stored history and reloads, and a HotHistoryBean row asks the view model to clear its
 * recommendations.
 */
package com.fendato.hxsm.view.music.history

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityHistoryMusicBinding
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.music.history.bean.ClearHistoryBean
import com.fendato.hxsm.view.music.history.bean.HotHistoryBean
import com.fendato.hxsm.view.music.history.provider.HistoryMusicAdapter

/**
 * 历史播放: played tracks in two columns, then a clear row and, with fewer than three tracks,
 * recommendations (HistoryMusicVm builds the rows).
 */
class HistoryMusicActivity : BaseActivity<ActivityHistoryMusicBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[HistoryMusicVm::class.java] }
    private val mAdapter = HistoryMusicAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_history_music
    }

    override fun initView() {
        mBinding.titlebar.titleText.text = "历史播放"
        // Music rows take one column each; the empty, clear and header rows span both.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // getOrNull gives null for a position outside the data, and null is not a
                // MusicItemBean, so such a position spans both columns instead of throwing.
                override fun getSpanSize(position: Int) =
                    if (mAdapter.data.getOrNull(position) is MusicItemBean) 1 else 2
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            when (val item = mAdapter.data[position]) {
                is MusicItemBean -> {
                    // The list is built at tap time from the rows then shown, with non-track rows
                    // filtered out, so the player gets only tracks, in display order.
                    val list = ArrayList(mAdapter.data.filterIsInstance<MusicItemBean>())
                    SleepNavigator.openMusicActivity(this, item, list)
                }
                is ClearHistoryBean -> {
                    // Storage is cleared first so that the getData call below reloads from the
                    // emptied history; swapping the two lines would show the old tracks again.
                    MMKVConstant.getInstance().setHistoryPlayerList(null)
                    mViewModel.getData()
                }
                is HotHistoryBean -> mViewModel.clearRecommendData()
            }
        }
        addBottomMusicView()
        setBottomMusicViewVisible(true)
    }

    override fun doTransaction() {
        // The observer is registered before getData so the first emitted list is already caught
        // and put into the adapter.
        mViewModel.historyList.observe(this) { mAdapter.setList(it) }
        mViewModel.getData()
    }
}
