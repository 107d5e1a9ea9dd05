/*
 * Supplies one CommentTipsFragment per CommentTipsInfo entry, by position, to the looping base
 * adapter, and keeps the last fragment built for each position.
 */
package com.fendato.hxsm.view.vip.comment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fendato.hxsm.model.bean.CommentTipsInfo
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

class CommentTipsAdapter(val activity: FragmentActivity, val list: List<CommentTipsInfo>) :
    BaseLooperAdapter(activity, list) {

    /**
     * Same length as list; a slot stays null until createFragment runs for its position.
     */
    val fragments = arrayOfNulls<Fragment>(list.size)

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment {
        fragments[position] = CommentTipsFragment.newInstance(list[position])
        return fragments[position]!!
    }
}
