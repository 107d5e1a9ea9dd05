/*
 * Feeds a main-page pager of video fragments that loops over the list, wrapping positions onto
 * entries by modulo unless the list has one entry.
 */
package com.fendato.hxsm.adapter

import androidx.fragment.app.Fragment

import com.fendato.hxsm.model.bean.MainRecommendVideoBean
import com.fendato.hxsm.view.main.main_sleep.MainVideoFragmentV2
import com.fendato.hxsm.widget.circleindicator.BaseLooperAdapter

/**
 * 主页视频播放适配器
 */
class MainFragmentAdapterV2(fragment: Fragment, var data: List<MainRecommendVideoBean>) :
    BaseLooperAdapter(fragment, data) {

    override fun getItemCount(): Int {
        //只有一条数据时不循环，否则近乎无限循环
        return if (data.size <= 1) data.size else Integer.MAX_VALUE
    }

    /**
     * Position 7 with four entries builds a fragment for entry 3 and keeps 7 as its position.
     */
    override fun createFragment(position: Int): Fragment =
        MainVideoFragmentV2.newInstance(data[position % data.size], position)

    override fun getItemId(position: Int) = position.toLong()
}
