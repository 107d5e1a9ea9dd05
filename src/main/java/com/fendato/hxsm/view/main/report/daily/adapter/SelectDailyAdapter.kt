/*
 * Binds each date cell: day of month, weekday label, and a circular progress ring showing the
 * item's score. Margins depend on how far the cell is from today's cell. Today's position is saved
 * in todayIndex only when that cell is bound, so cells bound earlier get the default spacing. Text
 * and ring colors change between the selected, has-data and no-data states.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.report.daily.bean.DateCommon
import com.fendato.hxsm.view.main.report.daily.bean.SelectDailyDateBean
import com.fendato.hxsm.widget.CircleProgressView
import java.util.Calendar

class SelectDailyAdapter(layoutResId: Int) :
    BaseQuickAdapter<SelectDailyDateBean, BaseViewHolder>(layoutResId) {
    /**
     * This is -1 until a cell flagged today is bound, and then holds that cell's position.
     */
    var todayIndex = -1

    override fun convert(holder: BaseViewHolder, item: SelectDailyDateBean) {
        val mTextViewDay = holder.getView<TextView>(R.id.tv_daily_num)
        val mProgressBar = holder.getView<CircleProgressView>(R.id.circular)
        val weekTextView = holder.getView<TextView>(R.id.tv_daily_week)
        val calendar = Calendar.getInstance()
        // Making Monday the first day does not change DAY_OF_WEEK, which still runs from 1
        // (Sunday) to 7 (Saturday). So dayOfWeekDailyList is read at indexes 1 to 7 and needs at
        // least eight entries.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = item.date
        val dayWeek = calendar[Calendar.DAY_OF_WEEK]
        val day = calendar[Calendar.DAY_OF_MONTH].toString()
        val calendar1 = Calendar.getInstance()//获取当前日期
        if (item.today) {
            weekTextView.text = DateCommon.dayOfWeekDailyList[dayWeek]
            todayIndex = holder.layoutPosition
            // The cast assumes the item view is laid out by a RecyclerView. Today's cell gets 16dp
            // on both sides.
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 16F),
                0,
                DensityUtils.dp2px(context, 16F),
                0
            )
            holder.itemView.layoutParams = layoutParams
        } else {
            //星期展示
            weekTextView.text = DateCommon.dayOfWeekDailyList[dayWeek]
            // Cells within six positions of today get tighter margins; for example, todayIndex 10
            // covers positions 4 to 16. Without the todayIndex check, an unset -1 would wrongly
            // match positions 0 to 5.
            if (todayIndex - 6<=holder.layoutPosition&&holder.layoutPosition<=todayIndex + 6 && todayIndex != -1){
                //可以进行展示的区间
                //更改展示的margin
                var leftMargin = 7.8
                // The cell three positions before today gets 9.8dp on the left instead of 7.8dp.
                // With todayIndex 10, that is position 7.
                if (holder.layoutPosition == todayIndex - 3){
                    leftMargin = 9.8
                }
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, leftMargin.toFloat()),
                    0,
                    DensityUtils.dp2px(context, 7.9F),
                    0
                )
                holder.itemView.layoutParams = layoutParams
            }else {
                // Every branch sets margins, because a recycled view would otherwise keep the
                // previous cell's margins. Cells outside the window, or bound before today is
                // known, use 9.285dp on both sides.
                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 9.285F),
                    0,
                    DensityUtils.dp2px(context, 9.285F),
                    0
                )
                holder.itemView.layoutParams = layoutParams
            }
        }

        mTextViewDay.text = day

        // A selected cell uses light text and a full-opacity orange gradient ring filled to its
        // score.
        if (item.select) {
            weekTextView.setTextColor(
                ColorUtils.getColor(R.color.color_d1d1d1)
            )
            mTextViewDay.setTextColor(
                ColorUtils.getColor(R.color.color_d1d1d1)
            )
            mProgressBar.setProgress(item.score)
            mProgressBar.setStartColor(Color.parseColor("#FFFE981B"))
            mProgressBar.setEndColor(Color.parseColor("#FFFED332"))
            mProgressBar.updateColor()
        } else {
            // A day with data shows its score on a half-transparent, single-colour orange ring.
            if (item.haveData) {
                mProgressBar.setProgress(item.score)
                weekTextView.setTextColor(
                    ColorUtils.getColor(R.color.color_617d8b)
                )
                mTextViewDay.setTextColor(
                    ColorUtils.getColor(R.color.color_617d8b)
                )
                mProgressBar.setStartColor(Color.parseColor("#80FE941A"))
                mProgressBar.setEndColor(Color.parseColor("#80FE941A"))
                mProgressBar.updateColor()
            } else {
                // A day without data resets the ring to 0, so a recycled view does not show an old
                // score.
                mProgressBar.setProgress(0)
                weekTextView.setTextColor(
                    ColorUtils.getColor(R.color.color_617d8b)
                )
                mTextViewDay.setTextColor(
                    ColorUtils.getColor(R.color.color_617d8b)
                )
            }
        }
    }
}
