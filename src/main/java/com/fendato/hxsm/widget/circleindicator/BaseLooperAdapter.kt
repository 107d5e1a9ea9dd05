package com.fendato.hxsm.widget.circleindicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base of the ViewPager2 fragment adapters over a list of entries. Looping subclasses report more
 * pages than the list holds and map each position back onto it with position % size; the others
 * report the list's size. Each subclass keeps its own reference to the list it is built with.
 */
abstract class BaseLooperAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment, data: List<*>) : super(fragment)

    constructor(activity: FragmentActivity, data: List<*>) : super(activity)
}
