/*
 * Shows a centered popup with a title, a description and two buttons, each of which dismisses the
 * popup and then runs the handler given to the constructor. The setters only store text and sizes
 * and return the dialog for chaining. init copies those values into the views, so they must be set
 * before the popup is built. Unset texts are empty strings, which blank out any text the layout
 * defines.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fendato.hxsm.R
import com.lxj.xpopup.core.CenterPopupView

class CommonTitleDescDialog(
    context: Context, leftClick: () -> Unit,
    rightClick: () -> Unit
) : CenterPopupView(context) {
    var mLeftClick: () -> Unit = leftClick
    var mRightClick: () -> Unit = rightClick
    var mTitle: String = ""
    var mDescText: String = ""
    var mRightText: String = ""
    var mLeftText: String = ""
    var mLeftTextSize: Int? = null
    var mRightTextSize: Int? = null

    override fun init() {
        super.init()
        val title = findViewById<TextView>(R.id.title_text)
        val desc = findViewById<TextView>(R.id.desc_text)
        val right = findViewById<TextView>(R.id.right_text)
        val left = findViewById<TextView>(R.id.left_text)
        title.text = mTitle
        right.text = mRightText
        left.text = mLeftText
        desc.text = mDescText
        // Sizes are applied only when set, and TextView reads the number as sp.
        mLeftTextSize?.let { left.textSize = (it).toFloat() }
        mRightTextSize?.let { right.textSize = (it).toFloat() }
        // On either button the popup is dismissed before the handler runs.
        right.setOnClickListener {
            dismiss()
            mRightClick()
        }
        left.setOnClickListener {
            dismiss()
            mLeftClick()
        }
    }

    fun setTitle(title: String): CommonTitleDescDialog {
        mTitle = title
        return this
    }

    fun setDesc(desc: String): CommonTitleDescDialog {
        mDescText = desc
        return this
    }

    fun setRightText(text: String): CommonTitleDescDialog {
        mRightText = text
        return this
    }

    fun setLeftText(text: String): CommonTitleDescDialog {
        mLeftText = text
        return this
    }

    fun setLeftTextSize(size: Int): CommonTitleDescDialog {
        mLeftTextSize = size
        return this
    }

    fun setRightTextSize(size: Int): CommonTitleDescDialog {
        mRightTextSize = size
        return this
    }

    /**
     * The layout must provide the four view ids that init looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_title_desc_confirm
    }
}
