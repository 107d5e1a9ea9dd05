/*
 * Lists one date's recorded audio in two tabs, each an AllAudioFragment in a ViewPager2 that a
 * TabLayout follows through TabLayoutMediator. The "date" extra is passed to both fragments, and
 * the "type" extra picks which tab is selected first. Tab title views toggle their selected state
 * from the TabLayout listener.
 */
package com.fendato.hxsm.view.allaudio

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import aspect.ClickAspect
import com.blankj.utilcode.util.BarUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityAllAudioBinding
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.shape.view.ShapeTextView

class AllAudioActivity : BaseActivity<ActivityAllAudioBinding>() {

    companion object {
        /**
         * TAB_TITLES and TAB_TYPES are parallel, so position i uses title i and type i; the page
         * count follows TAB_TITLES.
         */
        private val TAB_TITLES = arrayOf("梦话", "鼾声")
        private val TAB_TYPES = arrayOf(1, 2)
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false, R.color.transparent, fits = false)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val params = mBinding.viewStatusBar.layoutParams
        // A reported height of zero or less falls back to 1 px.
        params.height = if (statusBarHeight <= 0) 1 else statusBarHeight
        ExpandUtils.expandTouchArea(mBinding.ivLeft, 40, 40)
        mBinding.ivLeft.setOnClickListener {
            ClickAspect.trackClick(it)
            finish()
        }

        val date = intent?.getStringExtra("date")
        val type = intent?.getIntExtra("type", TAB_TYPES[0])
        // Only type 2 opens the second tab; 1, any other value or a missing extra opens the first.
        val defaultPosition = if (type == TAB_TYPES[1]) 1 else 0

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return AllAudioFragment.newInstance(date, TAB_TYPES[position], TAB_TITLES[position])
            }

            override fun getItemCount(): Int {
                return TAB_TITLES.size
            }
        }

        // Each tab gets its own inflated item view, not attached to the parent, with its title
        // from TAB_TITLES.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(this).inflate(
                R.layout.tablayout_item_all_audio,
                tab.parent,
                false
            )
            customView.findViewById<TextView>(R.id.tv_title).text = TAB_TITLES[position]
            tab.customView = customView
        }.attach()

        // The listener is added before select() below, so that explicit selection marks the chosen
        // title as selected.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ShapeTextView>(R.id.tv_title)?.isSelected = true
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ShapeTextView>(R.id.tv_title)?.isSelected = false
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        mBinding.tabLayout.getTabAt(defaultPosition)?.select()
    }

    override fun getLayoutResId(): Int = R.layout.activity_all_audio

}
