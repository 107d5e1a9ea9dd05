/*
 * Shows an endlessly swipeable pager of video fragments built from a fixed list: the count is huge
 * unless there is at most one entry, and each position wraps onto an entry by modulo.
 */
package com.fendato.hxsm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.view.main.main_sleep.MainVideoFragmentV2
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

/**
 * 视频播放适配器
 */
class ActivityAdapterV2(
    fragment: FragmentActivity,
    var data: List<MainRecommendVideoBean>,
) : BaseLooperAdapter(fragment, data) {

    val activity: FragmentActivity = fragment

    override fun getItemCount(): Int {
        //只有一条数据时不循环，否则近乎无限循环
        return if (data.size <= 1) data.size else Integer.MAX_VALUE
    }

    /**
     * With three entries, position 5 shows entry 5 % 3 = 2, so pages repeat the list in order.
     */
    override fun createFragment(position: Int): Fragment {
        return MainVideoFragmentV2.newInstance(
            data[position % data.size],
            position,
            true
        )
    }

    override fun getItemId(position: Int) = position.toLong()
}
