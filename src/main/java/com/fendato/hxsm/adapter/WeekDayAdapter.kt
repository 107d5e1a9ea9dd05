/*
 * Binds the weekday toggles for the get-up alarm. A tap flips the day's selected flag and redraws
 * it through the payload overload. Unless suppressSave is set, the whole list is then written back
 * to MMKVConstant's week setting.
 */
package com.fendato.hxsm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.entity.sleep.SleepDayOfWeek
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.widget.HollowTextView1
import app.analytics.SleepEventReporter
import aspect.ClickAspect

class WeekDayAdapter(layoutResId: Int) :
    BaseQuickAdapter<SleepDayOfWeek, BaseViewHolder>(layoutResId) {
    private var suppressSave = false

    override fun convert(holder: BaseViewHolder, item: SleepDayOfWeek) {
        val tvWeek = holder.getView<HollowTextView1>(R.id.tv_item_week_day)
        tvWeek.text = item.dayOfWeekName
        if (item.selected) {
            tvWeek.select()
        } else {
            tvWeek.resumeOrigin()
        }
        holder.getView<View>(R.id.item_view).setOnClickListener { v: View ->
            ClickAspect.onViewClicked(v)
            // The flag changes first, so the redraw and the saved list both carry the new state.
            item.selected = !item.selected
            this@WeekDayAdapter.notifyItemChanged(holder.layoutPosition, true)
            // When this is true, the toggle is only visual and nothing is reported or stored.
            if (suppressSave) return@setOnClickListener

            val info = MMKVConstant.instance.getSleepGetUpWeek()
            if (item.selected) {
                // Reported only when a day is turned on, using the day name at this position in
                // the stored list.
                SleepEventReporter
                    .trackClockPeriodSet("周" + info?.getWeekList()?.get(holder.layoutPosition)?.dayOfWeekName)
            }
            // The full adapter list replaces the stored week list, not just this day.
            info!!.setWeekList(this@WeekDayAdapter.data)
            MMKVConstant.instance.setSleepGetUpWeek(info)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SleepDayOfWeek, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A payload of true only redraws the text and style. The click handler set in the full
        // bind stays in place.
        if (payloads[0] == true) {
            val tvWeek = holder.getView<HollowTextView1>(R.id.tv_item_week_day)
            tvWeek.text = item.dayOfWeekName
            if (item.selected) {
                tvWeek.select()
            } else {
                tvWeek.resumeOrigin()
            }
        }
    }


}
