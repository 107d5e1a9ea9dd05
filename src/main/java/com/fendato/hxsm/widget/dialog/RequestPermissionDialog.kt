/*
 * Bottom popup whose button asks the supplied listener to request recording permission. The two
 * public methods set flags that callers can read back.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.lxj.xpopup.core.BottomPopupView

class RequestPermissionDialog(context: Context, val listener: RequestSleepPermissionListener?) : BottomPopupView(context) {

    /**
     * Both flags start at 0 and are set to 1 by requestMicNever and requestMicClick. Nothing here
     * resets them.
     */
    var requestNeverMic = 0
    var requestStatusMic = 0

    override fun onCreate() {
        super.onCreate()
        val mTvToOpen = findViewById<TextView>(R.id.tv_go_request_record)
        mTvToOpen.setOnClickListener {
            ClickAspect.onClick(it)
            // With a null listener the tap does nothing. In either case the popup does not dismiss
            // itself.
            listener?.goRequestRecord()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_request_permission
    }

    fun requestMicClick() {
        requestStatusMic = 1
    }

    fun requestMicNever() {
        requestNeverMic = 1

    }
}
