/*
 * Creates one VipPrivilegeFragment per entry of list, passing the position as index and keeping
 * each created fragment in fragments by position.
 */
package com.fendato.hxsm.view.vip.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fendato.hxsm.view.vip.VipPrivilegeFragment
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

class VipPrivilegeAdapter(val activity: FragmentActivity,val list: List<String>,private val notPlayMusicIndex : Int? = -1) : BaseLooperAdapter(activity, list) {
    /**
     * Filled only as createFragment is called; positions not yet created stay null.
     */
    val fragments = arrayOfNulls<Fragment>(list.size)

    override fun createFragment(position: Int): Fragment {
        // Only the position equal to notPlayMusicIndex is told not to play its track. The default
        // -1 matches no page.
        fragments[position] = VipPrivilegeFragment.newInstance(position, notPlayMusicIndex == position)
        return fragments[position]!!
    }
    override fun getItemCount(): Int {
        return list.size
    }

}
