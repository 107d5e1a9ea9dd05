package com.fendato.hxsm.widget.circleindicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base of the looping ViewPager2 adapters. Subclasses hold their own list, report the page count
 * (Int.MAX_VALUE to loop over more than one entry) and map each position onto the list by modulo.
 */
abstract class BaseLooperAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment, data: List<*>) : super(fragment)

    constructor(activity: FragmentActivity, data: List<*>) : super(activity)
}
