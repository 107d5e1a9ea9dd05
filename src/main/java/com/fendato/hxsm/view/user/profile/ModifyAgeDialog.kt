/*
 * Bottom popup that lets the user pick an age bracket on a wheel and reports the choice through
 * the function callback. It starts on the caller's current value when that value is in the list,
 * otherwise on a fallback index. It tracks wheel changes in mSelectAge, and on confirm it
 * dismisses itself and calls back only when the pick differs from originAge.
 */
package com.fendato.hxsm.view.user.profile

import android.content.Context
import android.widget.TextView
import com.aigestudio.wheelpicker.WheelPicker
import com.fendato.hxsm.R
import com.lxj.xpopup.core.BottomPopupView

class ModifyAgeDialog(
    context: Context,
    private val originAge: String?,
    private val function: (String) -> Unit
) : BottomPopupView(context) {

    private var mSelectAge: String? = null

    override fun getImplLayoutId() = R.layout.dialog_modify_age_layout

    private val list = listOf("70后", "75后", "80后", "85后", "90后", "95后", "00后", "05后", "10后")
    private val defaultIndex = 5

    override fun onCreate() {
        super.onCreate()
        val wheelPicker = findViewById<WheelPicker>(R.id.wheel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        // A null or unlisted originAge gives -1, so the wheel starts at index 5 ("95后"); priming
        // mSelectAge here means confirming without scrolling still reports that bracket.
        var index = list.indexOf(originAge)
        if (index < 0) {
            index = defaultIndex
        }
        mSelectAge = list.getOrNull(index)
        wheelPicker.setData(list)
        wheelPicker.setSelectedItemPosition(index, false)
        wheelPicker.setOnItemSelectedListener { picker, data, position ->
            mSelectAge = data as? String
        }
        confirm.setOnClickListener {
            dismiss()
            // If the choice is unchanged, the dialog still closes but the callback is skipped.
            if (mSelectAge == originAge) {
                return@setOnClickListener
            }
            function(mSelectAge ?: list[defaultIndex])
        }
    }
}
