package com.fendato.hxsm.widget.tablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2 that a SlidingTabLayout2 follows; each page names its tab.
 */
abstract class SlidingAdapter : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)

    abstract fun getPageTitle(position: Int): CharSequence
}
