/*
 * Hosts the main sleep screen: mBinding.d and mBinding.g are bound together, and their pages come
 * from a category list fetched through GetSleepMusicDataVm with a fixed entry put in front.
 * lazyInit wires the listeners, requests the tab data and subscribes to view-model LiveData and
 * LiveEventBus keys, then adds the bottom music view. Page 0 always gets FirstSleepAidFragment and
 * hides the bottom music view. Other pages get NormalMusicFragment or EliteSleepListFragment
 * according to zoneType, and they may show that view. The nested adapter records each fragment it
 * creates, so onResume can forward resume() to the current page.
 */
package com.fendato.hxsm.view.main.first_sleep

import app.analytics.SleepEventReporter
import android.animation.Animator
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import android.animation.AnimatorListenerAdapter
import aspect.ClickAspect
import com.blankj.utilcode.util.ActivityUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.common.music_manage.MusicPlayManager
import com.fendato.hxsm.databinding.DialogCommonTitleDescConfirmBinding
import com.fendato.hxsm.databinding.FragmentMainParentSleepBinding
import com.fendato.hxsm.exoplayer.manager.MusicPlayStage
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.help_sleep.GetSleepMusicDataVm
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.help_sleep.MusicCategoryListBean
import com.fendato.hxsm.view.main.help_sleep.elite.EliteSleepListFragment
import com.fendato.hxsm.view.main.help_sleep.normal.NormalMusicFragment
import com.fendato.hxsm.view.user.clear.CleanActivity
import com.fendato.hxsm.view.user.search.SearchActivity
import com.fendato.hxsm.widget.dialog.MusicCountDownItemBean
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.fendato.hxsm.widget.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fendato.hxsm.utils.SystemUtils

class FirstSleepFragmentV2 : BaseLazyBindingFragment<FragmentMainParentSleepBinding>() {

    /**
     * Set when a drag starts (scroll state 1, ViewPager2's dragging state) and cleared when a
     * page-0 selection follows or the scroll returns to idle. This makes onPageSelected call
     * slideEvent for swipes onto page 0 but not for other page changes.
     */
    private var pressTouchViewPage = false
    var fragments = mutableListOf<Fragment>()
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(GetSleepMusicDataVm::class.java)
    }

    /**
     * Called once from lazyInit. The tab list arrives later through the getTabListData observer.
     * The stored music countdown is overwritten with a bean holding 0 and false each time this
     * runs.
     */
    private fun initData() {
        mViewModel.getMainTabData()
        MMKVConstant.getInstance().setPlayMusicCountDown(MusicCountDownItemBean("不开启", 0, false))
    }

    private fun observer() {
        // The dialog is built only when the flag is true. The MMKV key is written before the
        // dialog is shown, so it is stored whichever button the user later taps; cancelable(false)
        // leaves those buttons as the only way out.
        mViewModel.isShowCleanCache.observe(viewLifecycleOwner, {
            if (it) {
                SleepEventReporter.trackEventWithParams("clean_cache_pop_view", mapOf("source" to "音乐"))
                MMKVUtils.putBoolean("is_show_clean_music_cache",true)
                val tipsDialog = CustomDialog.Builder<DialogCommonTitleDescConfirmBinding>(
                    R.layout.dialog_common_title_desc_confirm
                ).doTransaction { binding, dialog ->
                    binding.titleText.text = "听音乐缓存"
                    binding.descText.text = "你的听音乐缓存已达2G，是否清理音乐缓存？"
                    binding.rightText.text = "去清理"
                    binding.leftText.text = "暂时不清理"
                    binding.backgroundView.setBackgroundResource(R.drawable.bg_dialog_blue_orange)
                    binding.rightText.setOnClickListener { view ->
                        ClickAspect.trackViewOnClick(view)
                        // Ignores a tap that comes within 500 ms of the previous one, so
                        // CleanActivity is not started twice.
                        if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                        SleepEventReporter.trackEventWithParams("clean_cache_pop_click", mapOf("source" to "音乐"))
                        val intent = Intent(
                            requireContext(),
                            CleanActivity::class.java
                        )
                        requireContext().startActivity(intent)
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.leftText.setOnClickListener { view ->
                        ClickAspect.trackViewOnClick(view)
                        if (SystemUtils.isClickTooFrequent(500L)) return@setOnClickListener
                        SleepEventReporter.trackEventWithParams("clean_cache_pop_later_click", mapOf("source" to "音乐"))
                        dialog.dismissAllowingStateLoss()
                    }
                }
                    .gravity(Gravity.CENTER)
                    .dialogWindowAnimation(R.style.dialog_center_in_center_out)
                    .canceledOnTouchOutside(false)
                    .build()
                tipsDialog.show(parentFragmentManager, "clean_music_cache")
            }
        })
        // Page 0 keeps the bottom view hidden (see onPageSelected), so it is forced visible only
        // on other pages, while updateBottomMusicView runs for every event.
        LiveEventBus.get<MusicPlayStage>("show_bottom_player").observe(viewLifecycleOwner) {
            if (mBinding.g.currentItem != 0) {
                setBottomMusicViewVisible(true)
                showPlayTips()
            }
            updateBottomMusicView()
        }
        LiveEventBus.get<Boolean>("USER_STATUS_UPDATE").observe(viewLifecycleOwner) {
            updateBottomMusicView()
        }
        LiveEventBus.get<Any>("close_bottom_guide_remix").observe(viewLifecycleOwner) {
            remixGuideLayout?.visibility = View.GONE
        }
        LiveEventBus.get<Any>("show_evaluation_dialog").observe(viewLifecycleOwner) {
            // Returns early unless ActivityUtils.getTopActivity() is this fragment's activity, so other hosts observing
            // the same key leave the stored flag alone.
            if (ActivityUtils.getTopActivity() != activity)return@observe
            val listenMusic30Min = MMKVConstant.getInstance().listenMusic30Min
            listenMusic30Min.hasShow = true
            MMKVConstant.getInstance().setListenMusic30Min(listenMusic30Min)
        }

        // Puts an entry with id 0 and zoneType 0 in front, unless a re-delivered list already
        // starts with it, so position 0 lines up with
        // FirstSleepAidFragment in the adapter. The list is changed in place, so the LiveData's
        // value also holds this entry, and onPageSelected reads it when tracking. Each emission
        // builds a new adapter.
        mViewModel.tabListData.observe(viewLifecycleOwner) { list: MutableList<MusicCategoryListBean> ->
            val musicCategoryListBean = MusicCategoryListBean()
            musicCategoryListBean.name = "助眠"
            musicCategoryListBean.id = 0L
            musicCategoryListBean.zoneType = 0
            musicCategoryListBean.bio = "助眠"
            if (list.firstOrNull()?.let { it.id == 0L && it.name == "助眠" } != true) {
                list.add(0, musicCategoryListBean)
            }

            // 设置适配器
            mBinding.g.adapter = activity?.let { FirstHelpSleepPagerAdapter(it, list) }
            mBinding.d.setViewPager(mBinding.g)
            mBinding.d.indicatorWidth = 14f
            mBinding.d.tabPadding = 10f
            mBinding.d.letterSpacing = 0.05f
            mBinding.d.indicatorHeight = 4f
            mBinding.d.indicatorCornerRadius = 2f
            mBinding.d.setIndicatorMargin(0F, 15F, 0F, 5.5F)
            mBinding.d.indicatorColor = Color.parseColor("#ffffff")
            mBinding.d.textSelectColor = Color.parseColor("#ffffff")
            mBinding.d.textBold = 1
            mBinding.d.textUnselectColor = ContextCompat.getColor(requireContext(), R.color.color_b3ffffff)
            mBinding.d.setTextsize(18f, 22f)
        }

        // Any error emission shows the error view; errorRefresh re-requests the tab data.
        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorView()
        }

        // The id from the bus goes to the view model, whose answer comes back through
        // isShowPlayMusicTips below.
        LiveEventBus.get<Long>("play_music_for_theme").observe(viewLifecycleOwner) {
            mViewModel.showPlayMusicTips(it)
        }
        mViewModel.isShowPlayMusicTips.observe(viewLifecycleOwner) {
            // An empty bio leaves both views as they were, even when show is false.
            if (TextUtils.isEmpty(it.bio)) return@observe
            mBinding.b.visibility = if (it.show) View.VISIBLE else View.GONE
            mBinding.f.visibility = if (it.show) View.VISIBLE else View.GONE
            mBinding.f.text = it.bio
        }
    }

    fun initView() {
        // Only selecting position 0 is tracked here; reselecting a tab and onTabLogin do nothing.
        mBinding.d.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    slideEvent()
                }
            }

            override fun onTabReselect(position: Int) {
            }

            override fun onTabLogin() {
            }
        })

        mBinding.g.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pressTouchViewPage = true
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    pressTouchViewPage = false
                }
                super.onPageScrollStateChanged(state)
            }

            // Example: dragging from page 2 to page 0 hides the bottom view, calls slideEvent
            // because the drag set pressTouchViewPage, then tracks the name of list entry 0.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    setBottomMusicViewVisible(false)
                } else {
                    // On other pages the bottom view is shown and refreshed only when
                    // MusicPlayManager.isActive(true) returns true; otherwise its
                    // visibility is left unchanged.
                    if (MusicPlayManager.isActive(true)) {
                        setBottomMusicViewVisible(true)
                        updateBottomMusicView()
                    }
                }
                if (pressTouchViewPage) {
                    if (position == 0) {
                        slideEvent()
                        pressTouchViewPage = false
                    }
                }
                // Falls back to the page index as text when the tab list has no value.
                SleepEventReporter.trackSleepMusicPageTabClick(mViewModel.tabListData.value?.get(position)?.name ?: position.toString())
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
     * Runs the listeners first, then the tab-data request and observers, then adds the bottom
     * music view and makes it visible whatever page is current, until onPageSelected changes that.
     */
    override fun lazyInit() {
        initView()
        mBinding.c.setOnClickListener { view ->
            ClickAspect.trackViewOnClick(view)
            startActivity(Intent(context, SearchActivity::class.java))
        }
        initData()
        observer()
        addBottomMusicView("助眠页")
        setBottomMusicViewVisible(true)
        updateBottomMusicView()
        addGuideRemix()
    }

    /**
     * Each resume calls isShowCleanMusicCache on the view model, whose result reaches the
     * isShowCleanCache observer, and forwards resume() to the current page if that page implements
     * HelpChildResumeListener.
     */
    override fun onResume() {
        super.onResume()
        SleepEventReporter.trackPageView("首页")
        mViewModel.isShowCleanMusicCache()
        if (mBinding.g.adapter is FirstHelpSleepPagerAdapter) {
            val fragmentPagerAdapter = mBinding.g.adapter as? FirstHelpSleepPagerAdapter
            // The slot stays null until createFragment has run for currentItem; a null is not a
            // HelpChildResumeListener, so nothing is forwarded then.
            val fragment = fragmentPagerAdapter?.fragments?.get(mBinding.g.currentItem)
            if (fragment is HelpChildResumeListener) {
                fragment.resume()
            }
        }
        bottomMusicPlayView?.updatePlayView()
    }

    /**
     * true turns swiping on mBinding.g back on and fades mBinding.e and mBinding.c in over 150 ms.
     * false turns swiping off and fades both out, and sets GONE only when each fade ends, so the
     * views stay laid out while fading.
     */
    fun resetSlidTabViewVisibility(isVisibility: Boolean) {
        if (isVisibility) {
            mBinding.g.isUserInputEnabled = true
            mBinding.e.apply {
                // VISIBLE is set before the fade starts so the fade-in can be seen.
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(150)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    }) //处理动画结束事件
            }

            mBinding.c.apply {
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(150)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                        }
                    }) //处理动画结束事件
            }
        } else {
            mBinding.g.isUserInputEnabled = false
            mBinding.e.apply {
                animate().alpha(0f).setDuration(150)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mBinding.e.visibility = View.GONE
                        }
                    }) //处理动画结束事件
            }

            mBinding.c.apply {
                animate().alpha(0f).setDuration(150)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mBinding.c.visibility = View.GONE
                        }
                    }) //处理动画结束事件
            }
        }

    }

    /**
     * Holds one slot per category in fragments, filled as createFragment builds each page.
     * getItemCount and getPageTitle read mData, so fragments matches the item count only while
     * mData keeps the size it had at construction.
     */
    class FirstHelpSleepPagerAdapter(fragment: FragmentActivity,data: MutableList<MusicCategoryListBean>) :
        SlidingAdapter(fragment) {
        private val mData: MutableList<MusicCategoryListBean> = data
        var fragments : MutableList<Fragment?>

        init {
            val data1 = ArrayList<Fragment?>()
            for (musicCategoryListBean in data) {
                data1.add(null)
            }
            fragments = data1
        }


        /**
         * Position 0 always gives FirstSleepAidFragment whatever its category. Other positions use
         * zoneType 1 for NormalMusicFragment and any other value, for example 2, for
         * EliteSleepListFragment; both get the category's id, name, bio, the position and true.
         */
        override fun createFragment(position: Int): Fragment {
            var fragment: Fragment
            if (position == 0) {
                fragment = FirstSleepAidFragment()
                fragments[position] = fragment
            }else{
                if (mData[position].zoneType ==1){
                    fragment = NormalMusicFragment.newInstance(
                        mData[position].id,
                        mData[position].name,
                        mData[position].bio,
                        position,
                        true
                    )
                    fragments[position] = fragment
                }else{
                    fragment = EliteSleepListFragment.newInstance(
                        mData[position].id,
                        mData[position].name,
                        mData[position].bio,
                        position,
                        true
                    )
                    fragments[position] = fragment
                }
            }
            return fragment
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mData[position].name
        }

    }

    /**
     * Retry path: re-requests the tab data, and a successful reply reaches the getTabListData
     * observer.
     */
    override fun errorRefresh() {
        mViewModel.getMainTabData()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_main_parent_sleep
    }

    override fun isNeedLoadingView(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shared by tab clicks and drags onto page 0, so both record the same page event.
     */
    fun slideEvent() {
        SleepEventReporter.trackPageView("首页-助眠")
    }

    private fun showPlayTips() {
    }
}
