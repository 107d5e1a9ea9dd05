/*
 * Shows a small popup attached to an anchor, offering three choices. Each choice reports a fixed
 * code to clickCallback and then dismisses the popup: tv_talk sends 0, tv_down sends 1, tv_cloud
 * sends 2.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fendato.hxsm.R
import com.lxj.xpopup.core.AttachPopupView

class FirstRecordClickMoreDialog(
    context: Context,
    val typeText: String,
    val clickCallback: (type: Int) -> Unit
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_record_click_more
    }

    override fun onCreate() {
        super.onCreate()
        // The first option's text wraps typeText as a question, for example typeText "A" shows
        // "是A？".
        val tvTalk = findViewById<TextView>(R.id.tv_talk).apply {
            text = "是$typeText？"
        }
        val tvCloud = findViewById<TextView>(R.id.tv_cloud)
        val tvDown = findViewById<TextView>(R.id.tv_down)
        tvTalk.setOnClickListener {
            clickCallback(0)
            dismiss()
        }
        tvDown.setOnClickListener {
            clickCallback(1)
            dismiss()
        }
        tvCloud.setOnClickListener {
            clickCallback(2)
            dismiss()
        }
    }


}
