/*
 * Pages one RecordFragment per title string and keeps each fragment it creates so callers can
 * reach it by position. The fragments list starts with one null slot per title. A slot is filled
 * only when createFragment runs for that page, so an unvisited page reads as null.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import androidx.fragment.app.Fragment
import com.fendato.hxsm.view.main.report.daily.record.RecordFragment
import com.fendato.hxsm.widget.tablayout.SlidingAdapter

class RecordFragmentAdapter(
    fragment: Fragment,
    data: List<String>,
    val isV2: Boolean = false,
    val isMove: Boolean = false,
    val tabType: List<Int>? = null
) : SlidingAdapter(fragment) {
    private val mData: List<String> = data
    var fragments = mutableListOf<Fragment?>()

    /**
     * Pre-filling with nulls lets createFragment assign by index without growing the list.
     */
    init {
        for (i in mData.indices) {
            fragments.add(null)
        }
    }


    override fun createFragment(position: Int): Fragment {
        val fragment = RecordFragment.newInstance(position, mData[position])
        // Recreating a page overwrites the older reference in the same slot.
        fragments[position] = fragment

        return fragment
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mData[position]
    }
}
