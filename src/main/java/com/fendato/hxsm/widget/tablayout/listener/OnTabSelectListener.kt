package com.fendato.hxsm.widget.tablayout.listener

/**
 * Taps on the tabs of a SlidingTabLayout2. onTabLogin comes instead of onTabSelect when the tab
 * that needs login is tapped while nobody is logged in.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int) {}

    fun onTabLogin() {}
}
