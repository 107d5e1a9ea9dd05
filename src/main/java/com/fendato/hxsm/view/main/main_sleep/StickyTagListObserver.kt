/*
 * Feeds the sticky tag strip. A non-empty tag list replaces the MainSleepTopThemeAdapter contents,
 * while a null or empty list hides the strip's recycler view. Nothing here makes the strip visible
 * again.
 */
package com.fendato.hxsm.view.main.main_sleep

import com.fendato.hxsm.model.bean.IndexTagList
import com.fendato.hxsm.utils.extension.setVisible

internal class StickyTagListObserver(private val mainTopThemeAdapter:MainSleepTopThemeAdapter,private val fragment:MainSleepFragmentV2):
    (MutableList<IndexTagList>?)->Unit{
    override fun invoke(list: MutableList<IndexTagList>?) {
        if (!list.isNullOrEmpty()) {
            mainTopThemeAdapter.setList(list)
        } else {
            fragment.mBinding.mainTopThemeBinding.recyclerView.setVisible(false)
        }
    }
}
