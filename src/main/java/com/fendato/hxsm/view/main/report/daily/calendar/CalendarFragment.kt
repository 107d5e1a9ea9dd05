/*
 * Shows a bottom-anchored calendar dialog limited to a list of report dates, preselects the
 * current day and hands the picked day back through a callback. newInstance stores both strings as
 * arguments and keeps the callback in memory. doTransaction then reads the arguments, wires close
 * and confirm listeners that both dismiss the dialog, and seeds the start and end selection with
 * the current day.
 */
package com.fendato.hxsm.view.main.report.daily.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.LayoutSheetCalendarBinding
import com.fendato.hxsm.widget.calendar.DayTimeEntity
import aspect.ClickAspect

/**
 * 日历选择框
 */
class CalendarFragment : BaseDialogFragment<LayoutSheetCalendarBinding>() {

    private val layoutId = R.layout.layout_sheet_calendar
    private var mFunc: ((DayTimeEntity) -> Unit)? = null

    override fun getLayoutId(): Int = layoutId

    override fun hasNavigationBar(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_center_in_center_out
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompatDialog(requireActivity(), R.style.DimenDialogTheme)
    }

    companion object {
        fun newInstance(reportDateList: String, currentDate: String, func: (DayTimeEntity) -> Unit) = CalendarFragment().apply {
            // With an empty date list no arguments are set, so the current date is dropped as well
            // and no day is preselected.
            if (reportDateList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("timeList", reportDateList)
                bundle.putString("currentDate", currentDate)
                arguments = bundle
            }
            this.mFunc = func
        }
    }

    override fun doTransaction() {
        val timeList = arguments?.getString("timeList")
        val currentDate = arguments?.getString("currentDate")
        mBinding.calendarView.setTempDates(timeList)
        mBinding.calendarView.setCloseListener { view ->
            ClickAspect.onViewClick(view)
            dismissAllowingStateLoss()
        }
        mBinding.calendarView.setConfirmCallback { start ->
            mFunc?.invoke(start)
            dismissAllowingStateLoss()
        }

        if (!currentDate.isNullOrEmpty()) {
            val split = currentDate.split("-")
            if (split.size >= 3) {
                // The middle part is shifted to a zero-based month, so a month of 3 becomes 2, and
                // a non-numeric part makes toInt throw.
                val newCurrentDate = DayTimeEntity(split[0].toInt(), split[1].toInt() - 1, split[2].toInt(), 0, -1, false)
                mBinding.calendarView.setStartEndTime(newCurrentDate, newCurrentDate)
            }
        }

    }
}
