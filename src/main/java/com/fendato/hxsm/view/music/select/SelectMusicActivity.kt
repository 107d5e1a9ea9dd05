/*
 * Shows a list of themed music rows under a top mini-player. The view model loads the rows, and
 * they are pushed into the adapter whenever listData changes. Taps on tracks come back through the
 * LiveEventBus key "nav_music_page", which opens the music screen and replaces the playlist. The
 * adapter's first row reports its first track into mDefaultPlayData. That track is played when the
 * "first_entre_music_play" event arrives. A "play_status" event repaints the theme rows through a
 * payload bind.
 */
package com.fendato.hxsm.view.music.select

import androidx.core.view.WindowInsetsCompat
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.LayoutRecyclerMusicBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.model.bean.EntreChannel
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteItemBean
import com.fendato.hxsm.view.main.help_sleep.elite.NavMusicListEventBean
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectMusicActivity : BaseActivity<LayoutRecyclerMusicBinding>() {
    /**
     * Nullable until initAdapter runs, so every later use goes through safe calls.
     */
    var mAdapter: SelectMusicPageAdapter? = null
    /**
     * Created on first access, and ViewModelProvider(this) scopes it to this activity, so it
     * survives configuration changes.
     */
    private val mViewModel: SelectMusicVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[SelectMusicVm::class.java]
    }
    /**
     * Stays null until the first theme row binds; while it is null, the first-entry event does
     * nothing.
     */
    var mDefaultPlayData: NavMusicListEventBean? = null
    override fun getLayoutResId(): Int {
        return R.layout.layout_recycler_music
    }

    override fun doTransaction() {

        StatusBarUtils.applyBarStyle(
            this,
            false,
            R.color.transparent,
            R.color.white,
            false
        )
        initTopMusicPlayer()
        initAdapter()
        // The same number 1 is passed to the adapter as idType.
        mViewModel.getData(1, "助眠精选A")
        observer()
    }

    private fun initAdapter() {
        // The first theme row reports its first track as the default one to play
        mAdapter = SelectMusicPageAdapter(1) {
            mDefaultPlayData = it
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelectMusicActivity)
            adapter = mAdapter
        }
    }

    private fun initTopMusicPlayer() {
        mBinding.musicTopViewGroup.also {
            UpdateMusicView.updateData(it, this)
        }
        // The stage is updated only while the manager reports playing, but the top view is
        // refreshed on every event.
        LiveEventBus.get("music_play_stage", MusicPlayStage::class.java).observe(this) {
            if (MusicPlayManager.isPlaying(false)) {
                it.update()
            }

            UpdateMusicView.updateData(mBinding.musicTopViewGroup, this)
        }
        // Start the default track and playlist on the first entry
        LiveEventBus.get<Any>("first_entre_music_play").observe(this) {
            mDefaultPlayData?.let {
                // The playlist is replaced even when the VIP check fails and the track is not
                // toggled.
                if (MusicPlayManager.checkVipAccess(this, it.musicItemBean)) {
                    MusicPlayManager.togglePlay(it.musicItemBean)
                }

                MusicPlayManager.setPlaylist(it.musicList.toMutableList())
            }
        }

        mBinding.ivBack.setOnClickListener {
            ClickAspect.onViewClick(it)
            finish()
        }
    }


    override fun onStart() {
        super.onStart()
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            mBinding.root
        )
        // Runs on every start because the navigation bar can come back after leaving and
        // returning; a swipe shows it only for a moment.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }


    private fun observer() {
        mViewModel.showLoadingEvent().observe(this) { isShow ->
            if (isShow) {

                showLoading()
            } else {

                dismissLoading()
            }
        }

        LiveEventBus.get<NavMusicListEventBean>("nav_music_page").observe(this) {
            // Sets the entry channel on the posted bean itself, so the shared track object is
            // changed, not a copy.
            val navMusicItemBeanTemp = it.musicItemBean
            navMusicItemBeanTemp.entreChannel = EntreChannel(1, "")
            SleepNavigator.openMusicActivity(
                this,
                navMusicItemBeanTemp,
                it.musicList
            )

            MusicPlayManager.setPlaylist(it.musicList.toMutableList())
        }
        // Each EliteItemBean row is notified with payload true, which goes to the provider's
        // payload convert and refreshes only its nested track list.
        LiveEventBus.get<MusicPlayStage>("play_status")
            .observe(this) { stage ->
                if (mAdapter?.data.isNullOrEmpty()) return@observe
                mAdapter?.data?.forEachIndexed { index, it ->
                    if (it is EliteItemBean) mAdapter?.notifyItemChanged(index, true)

                }
            }
        mViewModel.listData.observe(this) {
            // Replaces the whole list on every emission.
            mAdapter?.setList(it)
        }
    }


}
