/*
 * Hosts a two-page sleep report screen, daily then monthly, in a ViewPager2 driven by two tab
 * buttons. onAttach builds and prebinds both child fragments, and lazyInit hands them to
 * ReportPagerAdapter, which reuses them or creates new ones where a slot is null. Tab clicks and
 * user swipes both end in slideEvent, which calls resume on the page shown when it implements
 * HelpChildResumeListener, while a drag flag keeps a click from being tracked twice. setStopSleep
 * must run before lazyInit for its flag to count, since lazyInit reads mStopSleep once and then
 * clears it.
 */
package com.fendato.hxsm.view.main.report

import app.analytics.SleepEventReporter
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentReportBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.main.help_sleep.HelpChildResumeListener
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment
import com.fendato.hxsm.view.main.report.month.MonthReportFragment
import com.fendato.hxsm.widget.tablayout.SlidingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 报告fragment
 *
 */
class ReportFragment : BaseLazyBinding2Fragment<FragmentReportBinding>() {
    companion object

/**
 * Created in lazyInit; its mfragments list is what slideEvent, onResume and the tab refresh
 * observer index by the current page.
 */
var mAdapter: ReportPagerAdapter? = null
    private var dailyFragment:DailySleepFragment?=null
    private var monthFragment: MonthReportFragment?=null
    /**
     * True from the moment the user starts dragging the pager until a page is selected or a tab is
     * clicked.
     */
    private var pressTouchViewPage = false
    /**
     * Last header alpha reported by each child fragment, keyed by the fragment instance.
     */
    private val mCurrentAlphaMap = HashMap<Fragment, Float>()
    /**
     * Divisor that turns a scroll offset into alpha; with 300, an offset of 285 already reaches
     * the 0.95 cap.
     */
    private val mHeight = 300f

    /**
     * When true at lazyInit, the prebuilt daily fragment is left out so the adapter builds
     * DailySleepFragment.newInstance(true) instead; lazyInit then resets it to false.
     */
    var mStopSleep = false
    /**
     * Set to true when a start_sleep_measurement_daily event arrives and never cleared in this
     * class.
     */
    var sleepSource: Boolean = false


    /**
     * Entry bean for the sleep page with type 3 and no music chosen.
     */
    private fun getEntreSleepPageBean(): EntreSleepPageBean {
        val entreSleepPageBean = EntreSleepPageBean()
        entreSleepPageBean.type =3
        entreSleepPageBean.musicBean = null
        return entreSleepPageBean
    }
    /**
     * Creates both children and calls premBinding with their layouts and mContext, so they exist
     * before lazyInit passes them to the adapter.
     */
    private fun loadInflater() {
        dailyFragment = DailySleepFragment.newInstance(false)
        dailyFragment?.premBinding(R.layout.fragment_daily_sleep,mContext)


        monthFragment = MonthReportFragment.newInstance()
        monthFragment?.premBinding(R.layout.fragment_report_month,mContext)
    }


    override fun getLayoutId(): Int = R.layout.fragment_report

    override fun doTransaction() {
    }

    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(requireContext(), getEntreSleepPageBean(), false) {}
    }



    private fun onSleepPermision() {
        navSleep()
    }

    /**
     * Tracks the page view with the stored entry text first, then sends a logged-out user to
     * one-key login instead of the sleep page.
     */
    private fun startSleep() {
        SleepEventReporter.trackClockPageView(
            1, MMKVConstant.getInstance().getFirstEntreSleepBean().entreText)
        if (!App.isLoggedIn()) {
            ExpandUtils.oneKeyLoginFromFragment(this)
        } else {
            onSleepPermision()
        }
    }

    /**
     * Clears the drag flag first so the page change caused by setting currentItem below is not
     * taken for a swipe, and does nothing when that page is already shown.
     */
    private fun switchFragment(position: Int) {
        pressTouchViewPage = false
        if (mBinding.viewPager.currentItem == position) return
        updateReportStatus(position)
        slideEvent(position)
        SleepEventReporter.trackReportTabClick(if (position == 0) "日报告" else "月报告")
        mBinding.viewPager.currentItem = position
    }

    private fun updateReportStatus(position: Int) {
        mBinding.firstButton.isSelected = position == 0
        mBinding.secondButton.isSelected = position == 1
    }

    override fun lazyInit() {
        BarUtils.getStatusBarHeight()
        (mBinding.contentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            DensityUtils.dp2px(mContext, 54f)
        // The daily slot is null when mStopSleep is set, so createFragment builds a new daily page
        // with stopSleep true.
        mAdapter = ReportPagerAdapter(this,
            listOf("日报", "月报"),
            mStopSleep,
            mutableListOf(dailyFragment.takeIf { !mStopSleep }, monthFragment)
        )
        if (mStopSleep) {
            mStopSleep = false
        }
        mBinding.viewPager.adapter = mAdapter
        // Keeps the tab buttons in step with the page for clicks and swipes alike.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateReportStatus(position)
                updateTopBackground(position)
            }
        })
        if (!App.isLoggedIn()) {
            resetDefaultLayoutVisibility(true)
        }
        // The dragging flag tells a swipe by the user apart from a
        // change made in code. Only a swipe fires slideEvent and the tab event here.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pressTouchViewPage = true
                }
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Runs only after a drag, so a page change from switchFragment, which already
                // tracked the tab, is not tracked again.
                if (pressTouchViewPage) {
                    slideEvent(position)
                    pressTouchViewPage = false
                    SleepEventReporter.trackReportTabClick(if (position == 0) "日报告" else "月报告")
                }
            }
        })
        mBinding.firstButton.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            switchFragment(0)
        }
        mBinding.secondButton.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            switchFragment(1)
        }
        updateReportStatus(0)

        LiveEventBus.get<Boolean>("start_sleep_measurement_daily").observe(viewLifecycleOwner) {
            sleepSource = true
            startSleep()
        }
            LiveEventBus.get<Boolean>("nav_sleep_daily").observe(viewLifecycleOwner) {    navSleep() }
        // Registered with the fragment as owner rather than the view lifecycle; it refreshes only
        // when the event names this class and the current page is the daily report.
        LiveEventBus.get<String>("main_tab_refresh").observe(this) { className ->
            if (className == ReportFragment::class.java.name) {
                val fragment =
                    (mBinding.viewPager.adapter as? ReportPagerAdapter)?.mfragments?.getOrNull(
                        mBinding.viewPager.currentItem
                    )
                (fragment as? DailySleepFragment)?.swipeRefresh()
            }
        }
        // The posted Boolean turns swiping between pages on or off.
        LiveEventBus.get<Boolean>("report_tab_scroll").observe(viewLifecycleOwner) {
            mBinding.viewPager.isUserInputEnabled = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadInflater()


    }


    fun resetSelectDayVisibility(isVisible: Boolean) {

    }


    fun showMask(show: Boolean) {

    }

    fun resetDefaultLayoutVisibility(isVisible: Boolean) {
        val defaultLayout = mBinding.reportDefaultLayout
        defaultLayout.setVisible(isVisible)
    }

    private var firstResume = true
    /**
     * Skips the first resume after creation; each later one calls resume on the current page when
     * it implements HelpChildResumeListener.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }

        ((mBinding.viewPager.adapter as? ReportPagerAdapter)?.mfragments?.get(mBinding.viewPager.currentItem) as? HelpChildResumeListener)?.resume()
    }

    /**
     * 停止睡眠
     */
    fun setStopSleep(stopSleep: Boolean){
        // Jumps to the daily page only once the view and adapter exist; the flag itself is read on
        // the next lazyInit.
        if(isInitialized && mBinding.viewPager.adapter != null){
            mBinding.viewPager.currentItem = 0
        }
        mStopSleep = stopSleep
    }
    /**
     * A null position means the page now shown. The slot can still be null before createFragment
     * fills it, and then nothing is resumed.
     */
    fun slideEvent(position: Int?) {
        var p = position ?: mBinding.viewPager.currentItem
        ((mBinding.viewPager.adapter as? ReportPagerAdapter)?.mfragments?.get(p) as? HelpChildResumeListener)?.resume()
    }

    /**
     * Example: offset 150 gives 150 / 300 = 0.5; offset 600 gives 2.0, capped to 0.95.
     */
    fun updateTopBackground(fragment: Fragment, offset: Int) {
        var alpha = offset / mHeight
        if (alpha > 0.95f) {
            alpha = 0.95f
        }
        mCurrentAlphaMap[fragment] = alpha
    }

    private fun updateTopBackground(position: Int) {
        val alpha = mCurrentAlphaMap[(mAdapter?.mfragments?.getOrNull(position))]
    }


    /**
     * Pager over a title list and a parallel list of prebuilt fragments; the page count follows
     * the titles.
     */
    class ReportPagerAdapter(fragment: Fragment, data: List<String>, private val stopSleep: Boolean,private val fragments: MutableList<Fragment?>) :
        SlidingAdapter(fragment) {

        private val mData: List<String> = data

        var mfragments: MutableList<Fragment?> = fragments

        override fun getItemCount(): Int = mData.size

        /**
         * A slot holding a prebuilt fragment is returned as is; a null slot gets a new instance,
         * written back into the same list that mfragments refers to, so later lookups by page find
         * it.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val fragment = mfragments[0] ?: DailySleepFragment.newInstance(stopSleep)
                    fragments[position] = fragment
                    fragment
                }
                1 -> {
                    val fragment = mfragments[1] ?: MonthReportFragment.newInstance()
                    fragments[position] = fragment
                    fragment
                }
                else -> {
                    val fragment = mfragments[1] ?: MonthReportFragment.newInstance()
                    fragments[position] = fragment
                    fragment
                }
            }
        }

        /**
         * Titles come from the same list that sets the page count, so each page has one.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mData[position]
        }


    }
}
