/*
 * Shows a centered popup with log-out and cancel buttons. Each button runs its callback and then
 * dismisses the popup.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.lxj.xpopup.core.CenterPopupView

class LogOutDialog(
    context: Context,
    logoutClick: () -> Unit,
    cancelClick: () -> Unit
) : CenterPopupView(context) {
    /**
     * These are vars, and the click listeners read them when a tap happens, so a callback assigned
     * after construction still takes effect.
     */
    var mLogoutClick: () -> Unit = logoutClick
    var mCancelClick: () -> Unit = cancelClick

    override fun init() {
        super.init()
        val mLogOutView = findViewById<TextView>(R.id.tv_log_out)
        val mCancelView = findViewById<TextView>(R.id.tv_cancel)

        mLogOutView.setOnClickListener {
            ClickAspect.onClick(it)
            mLogoutClick()
            dismiss()
        }
        mCancelView.setOnClickListener {
            ClickAspect.onClick(it)
            mCancelClick()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_log_out
    }
}
