/*
 * Builds one MusicItemFragment per pager page, passing the music item, the raw page position and
 * the audition flag. Because page positions wrap around the list, getItemId gives each position
 * its own id even when two pages show the same item.
 */
package com.fendato.hxsm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.view.music.MusicItemFragment
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

/**
 * Looping pager. With more than one item it reports Int.MAX_VALUE pages, and each page is
 * mapped back onto the list.
 */
class MusicFragmentAdapter(
    activity: FragmentActivity, data: MutableList<MusicItemBean>,
    private val alarmSupportAudition: Boolean
) : BaseLooperAdapter(activity, data) {
    private val data: MutableList<MusicItemBean>

    /**
     * Fixed at construction and handed to every fragment.
     */
    val supportAudition: Boolean
        /**
         * 是否支持试听
         */
        get() = alarmSupportAudition

    init {
        this.data = data
    }

    /**
     * Example: with 3 items, page 7 gives 7 % 3 = 1, the second item. With an empty list the count
     * is 0, so the modulo is never reached.
     */
    override fun createFragment(position: Int): Fragment {
        return MusicItemFragment.newInstance(
            data[position % data.size],
            position,
            supportAudition
        )
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getData(): List<MusicItemBean> {
        return data
    }

    override fun getItemCount(): Int {
        return if (data.size > 1) Int.MAX_VALUE else data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
