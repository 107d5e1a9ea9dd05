/*
 * Shows a tabbed pager of sleep-music categories, with a bottom player and a remix guide. lazyInit
 * sets up page-change tracking, asks the view model for tab data, registers the observers, then
 * adds and shows the bottom player. When tabListData arrives, a new HelpSleepPagerAdapter is
 * attached and the sliding tab layout is bound and styled. Errors show the error view, and
 * errorRefresh requests the same data again. Event-bus messages change the tab background, show
 * the bottom player, hide the remix guide and update the stored listen-music record. The adapter
 * keeps each page it creates so onResume can notify the current page.
 */
package com.fendato.hxsm.view.main.help_sleep

import app.analytics.SleepEventReporter
import android.graphics.Color
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.databinding.FragmentSleepBinding
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.elite.EliteSleepListFragment
import com.fendato.hxsm.view.main.help_sleep.normal.NormalMusicFragment
import com.fendato.hxsm.widget.dialog.MusicCountDownItemBean
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class HelpSleepFragment : BaseLazyBindingFragment<FragmentSleepBinding>(){

    companion object{
        const val UPDATE_BLUR_TAB = "update_blur_tab"
        const val UPDATE_BLUR = "update_blur"
        const val SHOW_PLAY_TIPS = "show_play_tips"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 milliseconds, or seven days, typed as Long by the
         * final 1000L.
         */
        const val SHOW_PLAY_MUSIC_INTERVAL = 7 * 24 * 60 * 60 * 1000L

    }

    /**
     * This list is separate from HelpSleepPagerAdapter.fragments, which is the one onResume reads.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    enum class TabStates{
        ALPHA99, NORMAL
    }
    /**
     * Only the UPDATE_BLUR observer changes this state. ALPHA99 goes with the solid-color tab
     * background and NORMAL with the drawable.
     */
    private var tabStates = TabStates.NORMAL

    // 数据
    private val mViewModel by lazyWithFirstAccessCheck {
        // ViewModelProvider(this) scopes the view model to this fragment, not to the host
        // activity.
        ViewModelProvider(this).get(GetSleepMusicDataVm::class.java)
    }

    /**
     * Loading is asynchronous, and the result comes through tabListData. The count-down is reset
     * to its default entry (0, false) on every lazy init, which overwrites any stored choice.
     */
    private fun initData() {
        mViewModel.getMainTabData()
        // 将闹钟的默认数据初始化
        MMKVConstant.getInstance().setPlayMusicCountDown(
            MusicCountDownItemBean(
                "不开启",
                0,
                false
            )
        )
    }

    private fun observer() {
        LiveEventBus.get<Boolean>(UPDATE_BLUR_TAB)
            .observe(this) {
                // Unlike UPDATE_BLUR, this leaves tabStates unchanged, and its false branch sets
                // the image rather than the background.
                if (it) {
                    mBinding.ivTabBackground.setImageDrawable(null)
                    mBinding.ivTabBackground.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_fc2b6289
                        )
                    )
                } else {
                    mBinding.ivTabBackground.setImageResource(R.drawable.bg_sleep_aid_tab)
                }
            }
        LiveEventBus.get<Boolean>(UPDATE_BLUR)
            .observe(this) {
                if (it) {
                    tabStates = TabStates.ALPHA99
                    mBinding.ivTabBackground.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.color_fc2b6289)
                    )
                } else {
                    tabStates = TabStates.NORMAL
                    mBinding.ivTabBackground.setBackgroundResource(R.drawable.bg_sleep_aid_tab)
                }
            }
        // The payload is ignored. Any post re-shows the player and refreshes its content.
        LiveEventBus.get<Any>("show_bottom_player")
            .observe(this) {
                setBottomMusicViewVisible(true)
                updateBottomMusicView()
                showPlayTips()
            }
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE")
            .observe(this, Observer {
                updateBottomMusicView()
            })

        LiveEventBus.get<Any>("close_bottom_guide_remix")
            .observe(this) {
                remixGuideLayout?.visibility = View.GONE
            }

        LiveEventBus.get<Any>("show_evaluation_dialog")
            .observe(this) {
                // Only an instance whose activity is on top reacts, so other live instances do not
                // also mark the record.
                if (ActivityUtils.getTopActivity() != activity) return@observe
                // The record is read, flagged and written back, so the flag is persisted.
                MMKVConstant.getInstance().getListenMusic30Min().let {
                    it.hasShow = true
                    MMKVConstant.getInstance().setListenMusic30Min(it)
                }
            }


        // Each emission builds a fresh adapter, which recreates every page. offscreenPageLimit 4
        // keeps up to four pages on each side alive.
        mViewModel.tabListData.observe(viewLifecycleOwner) {
            mBinding.viewPager.adapter = activity?.let { fr->
                HelpSleepPagerAdapter(
                    fr,
                    it
                )
            }
            mBinding.viewPager.apply {
                offscreenPageLimit = 4
            }
            // The tab layout is bound after the adapter is set, so it can read the titles from
            // getPageTitle.
            mBinding.tabLayout.setViewPager(mBinding.viewPager)
            mBinding.tabLayout.setTabPadding(16f)
            mBinding.tabLayout.setLetterSpacing(0.035f)
            mBinding.tabLayout.setmTabMarginLeft(DensityUtils.dp2px(requireContext(),20f))
            mBinding.tabLayout.setTextSelectColor(Color.WHITE)
            mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(requireContext(), R.color.color_a8ffffff))
            mBinding.tabLayout.setTextsize(16f, 16f)
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner){
            showErrorView()
        }



        LiveEventBus.get<Long>("play_music_for_theme").observe(viewLifecycleOwner){
                theme ->
            mViewModel.showPlayMusicTips(theme)
        }
        mViewModel.isShowPlayMusicTips.observe(viewLifecycleOwner){
            // An empty bio is ignored entirely, so visibility is not changed for a tip with no
            // text.
            if (TextUtils.isEmpty(it.bio)) return@observe
            mBinding.layoutPlayTips.visibility = if (it.show) View.VISIBLE else View.GONE
            mBinding.tvPlayTips.visibility = if (!it.show) View.GONE else View.VISIBLE
            mBinding.tvPlayTips.text = it.bio
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_sleep
    }

    override fun lazyInit() {
        initView()
        initData()
        observer()
        addBottomMusicView("助睡页")
        setBottomMusicViewVisible(true)
        updateBottomMusicView()

        addGuideRemix()
    }

    override fun onResume() {
        super.onResume()
        // Entries stay null until their page is created, and the safe cast skips null or pages
        // that do not implement HelpChildResumeListener.
        if (mBinding.viewPager.adapter is HelpSleepPagerAdapter){
            val fragment = (mBinding.viewPager.adapter as HelpSleepPagerAdapter).fragments[mBinding.viewPager.currentItem]
            (fragment as? HelpChildResumeListener)?.resume()
        }
        bottomMusicPlayView?.updatePlayView()
    }

    /**
     * Retries the same request as initData, and the tabListData observer rebuilds the pager on
     * success.
     */
    override fun errorRefresh() {
        mViewModel.getMainTabData()
    }

    class HelpSleepPagerAdapter(fragment: FragmentActivity, private val mData: List<MusicCategoryListBean>) : SlidingAdapter(fragment) {
        /**
         * The list is pre-sized with nulls so createFragment can fill any index in whatever order
         * ViewPager2 asks for pages.
         */
        var fragments:MutableList<Fragment?> = MutableList(mData.size) { null }

        override fun createFragment(i: Int): Fragment {
           // zoneType 1 gives a NormalMusicFragment, and any other value gives an
           // EliteSleepListFragment. Both receive the category's id, name and bio plus the page
           // position.
           var fragment = if (mData[i].zoneType == 1)  { //普通
               NormalMusicFragment.newInstance(mData[i].id,mData[i].name,mData[i].bio,i).also {
                   fragments[i] = it
               }
            }
            else {// 精品
               EliteSleepListFragment.newInstance(mData[i].id,mData[i].name,mData[i].bio,i).also {
                   fragments[i] = it
               }
            }
            return fragment
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getPageTitle(i: Int): CharSequence {
            return mData[i].name
        }


    }

    fun initView()
    {
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Falls back to the position when the data or item is missing. For example, page 2
                // with no loaded list is tracked as "2".
                var title = mViewModel.tabListData.value?.get(position)?.name ?: position
                SleepEventReporter.trackSleepMusicPageTabClick("$title")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    /**
     * Returning false tells the base fragment not to show its loading view.
     */
    override fun isNeedLoadingView(): Boolean {
        return false
    }

    private fun showPlayTips(){
    }
}
