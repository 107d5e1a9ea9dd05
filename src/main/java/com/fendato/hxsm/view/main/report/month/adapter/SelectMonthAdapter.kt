/*
 * Binds each SelectDailyDateBean to a month item whose text is the month of the bean's date
 * followed by 月. The item is styled by the bean's select and haveData flags, and its margins are
 * chosen by list position. Text color, typeface and size are set in every branch because holders
 * are reused and would otherwise keep an earlier item's style.
 */
package com.fendato.hxsm.view.main.report.month.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDateBean
import com.calmeto.utils.LogUtils
import java.util.Calendar

//月报月份选择的adapter
class SelectMonthAdapter : BaseQuickAdapter<SelectDailyDateBean, BaseViewHolder>(
    R.layout.item_select_report_month,
    null
) {
    override fun convert(holder: BaseViewHolder, item: SelectDailyDateBean) {
        val tv = holder.getView<TextView>(R.id.tv_daily_num)
        val oval = holder.getView<View>(R.id.oval_view)
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.TUESDAY
        calendar.time = item.date
        LogUtils.a("adapterDate=" + "")
        // Calendar.MONTH counts from 0, so a date in March reads 2 and shows as 3月.
        val month = calendar[Calendar.MONTH] + 1
        tv.text = "${month}月"

        //选中
        if (item.select) {
            tv.setTextColor(Color.WHITE)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.textSize = 22f
            oval.setBackgroundResource(R.drawable.bg_select_date_month_report)
            var layoutParams = oval.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DensityUtils.dp(context, 43f)
            layoutParams.height = DensityUtils.dp(context, 3f)
            oval.layoutParams = layoutParams
            //未选中
        } else {
            // An unselected month with data gets a 3dp by 3dp indicator; the size is reset here
            // because a recycled holder may still carry the 43dp bar width.
            if (item.haveData) {
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv.setTextColor(Color.parseColor("#5b7284"))
                tv.textSize = 14f
                oval.setBackgroundResource(R.drawable.bg_unselect_month_report_oval)
                var layoutParams = oval.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = DensityUtils.dp(context, 3f)
                layoutParams.height = DensityUtils.dp(context, 3f)
                oval.layoutParams = layoutParams
            } else {
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv.setTextColor(Color.parseColor("#5b7284"))
                tv.textSize = 14f
                // Only the background is cleared, so the indicator keeps the size set by an
                // earlier binding of this holder.
                oval.background = null
            }
        }
        // The branches are checked in this order, so with a single item, position 0 is also the
        // last and gets 21dp on both sides, leaving trailing space after the final month.
        if (holder.layoutPosition == itemCount - 1) {
            val holderView = holder.itemView
            val layoutParams = holderView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(DensityUtils.dp(context, 21f), 0, DensityUtils.dp(context, 21f), 0)
            holderView.layoutParams = layoutParams
        } else if (holder.layoutPosition == 0) {
            val holderView = holder.itemView
            val layoutParams = holderView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(DensityUtils.dp(context, 21f), 0, DensityUtils.dp(context, 1f), 0)
            holderView.layoutParams = layoutParams
        } else {
            val holderView = holder.itemView
            val layoutParams = holderView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(DensityUtils.dp(context, 21f), 0, DensityUtils.dp(context, 1f), 0)
            holderView.layoutParams = layoutParams
        }
    }


}
