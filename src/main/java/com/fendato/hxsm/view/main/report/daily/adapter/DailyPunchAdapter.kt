/*
 * Binds one row of a daily check-in strip: the 1-based position as a counter, an icon that is a
 * gift when the item is flagged for one and otherwise a check mark only on attended days, and, on
 * attended days, a day label built from the row position.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.report.daily.bean.DailyPunchItemBean

class DailyPunchAdapter: BaseQuickAdapter<DailyPunchItemBean, BaseViewHolder>(
    R.layout.item_daily_punch
) {
    /**
     * Indexed by layoutPosition, so rows 0 to 6 map to these seven numerals.
     */
    private val dayCNStr = arrayOf("一","二","三","四","五","六","七")
    override fun convert(holder:BaseViewHolder, item:DailyPunchItemBean) {
        val tvPunchNum = holder.getView<TextView>(R.id.tv_punch_num)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val tvCheckDay = holder.getView<TextView>(R.id.tv_check_day)
        if(item.isShowGift){
            ivCheck.visibility = View.VISIBLE
            ivCheck.setImageResource(R.drawable.ic_daily_punch_gift)
        }else{
            if(item.attendance){
                ivCheck.visibility = View.VISIBLE
                ivCheck.setImageResource(R.drawable.ic_daily_punch_check)
            }else{
                ivCheck.visibility = View.GONE
            }
        }
        if(item.attendance){
            tvCheckDay.visibility = View.VISIBLE
            // Row 2, for example, gets the third numeral here, and the counter below shows 3.
            tvCheckDay.text = "第%1s天".format(dayCNStr[holder.layoutPosition])
        }else{
            tvCheckDay.visibility = View.GONE
        }
        tvPunchNum.text = "${holder.layoutPosition + 1}"
    }
}
