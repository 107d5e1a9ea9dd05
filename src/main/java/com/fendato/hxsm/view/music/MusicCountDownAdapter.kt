/*
 * Binds sleep-timer choices to list rows, showing each item's time text and a check mark that is
 * visible only while the item is selected. The full bind fills both views; the payload bind
 * refreshes only the check mark.
 */
package com.fendato.hxsm.view.music

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.widget.dialog.MusicCountDownItemBean
import com.calmeto.utils.LogUtils

class MusicCountDownAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<MusicCountDownItemBean, BaseViewHolder>(layoutResId) {

    /**
     * Full bind: the time label comes from timeStr, and the check view is GONE rather than
     * INVISIBLE when unselected, so it takes no space.
     */
    override fun convert(holder: BaseViewHolder, item: MusicCountDownItemBean) {
        val ivItemSleepCheck = holder.getView<View>(R.id.iv_item_sleep_check)
        val tvItemSleepTime = holder.getView<TextView>(R.id.tv_item_sleep_time)
        tvItemSleepTime.text = item.timeStr
        ivItemSleepCheck.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }

    /**
     * Partial refresh with payloads: it logs the item as JSON and resets only the check mark's
     * visibility, leaving the time label as already bound.
     */
    override fun convert(holder: BaseViewHolder, item: MusicCountDownItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val ivItemSleepCheck = holder.getView<View>(R.id.iv_item_sleep_check)
        LogUtils.log("itemx1=" + JsonUtils.toJson(item))
        ivItemSleepCheck.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }
}
