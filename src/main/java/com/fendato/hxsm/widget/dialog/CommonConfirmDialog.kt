/*
 * Shows a centered popup with a title, a description and one confirm button that only closes it.
 * The setters just store values and return the dialog so calls can be chained. onCreate copies
 * only the non-null values into the views, so any text never set keeps the layout's own.
 * getImplLayoutId uses the shared dialog layout unless setLayoutId chose another, and that layout
 * must still contain the three text view ids.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fendato.hxsm.R
import com.lxj.xpopup.core.CenterPopupView

class CommonConfirmDialog(context: Context) : CenterPopupView(context) {
    var mTitle: String? = null
    var mContent: String? = null
    var mConfirmText: String? = null
    var mLayoutId: Int? = null

    override fun getImplLayoutId(): Int {
        return mLayoutId ?: R.layout.dialog_common
    }

    override fun onCreate() {
        super.onCreate()
        val title = findViewById<TextView>(R.id.tv_title)
        val desc = findViewById<TextView>(R.id.tv_desc)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        mTitle?.let {
            title.text = it
        }
        mContent?.let {
            desc.text = it
        }
        mConfirmText?.let {
            confirm.text = it
        }
        confirm.setOnClickListener {
            dismiss()
        }

    }

    fun setTitle(title: String): CommonConfirmDialog {
        mTitle = title
        return this
    }

    fun setContent(content: String): CommonConfirmDialog {
        mContent = content
        return this
    }

    fun setConfirmText(confirmText: String): CommonConfirmDialog {
        mConfirmText = confirmText
        return this
    }

    fun setLayoutId(layoutId: Int): CommonConfirmDialog {
        this.mLayoutId = layoutId
        return this
    }
}
