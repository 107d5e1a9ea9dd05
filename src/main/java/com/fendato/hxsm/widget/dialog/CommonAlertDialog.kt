/*
 * A centered two-button confirm popup. Its texts, button text sizes and callbacks are stored by
 * chainable setters and copied into the views in init. Because the setters only store values,
 * anything set after init has run is not shown. Tapping either button dismisses the popup first
 * and then invokes that button's callback.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fendato.hxsm.R
import com.lxj.xpopup.core.CenterPopupView

class CommonAlertDialog(context: Context, leftClick: () -> Unit, rightClick: () -> Unit) : CenterPopupView(context) {

    var mTitle: String = ""
    var mRightText: String = ""
    var mLeftText: String = ""

    /**
     * 右边按钮回调
     */
    var mRightClick: () -> Unit = rightClick

    /**
     * 左边按钮回调
     */
    var mLeftClick: () -> Unit = leftClick

    /**
     * A null value keeps the text size from the layout. A number is applied as TextView.textSize,
     * which is in sp; for example, 16 gives 16sp.
     */
    var mLeftTextSize: Int? = null

    var mRightTextSize: Int? = null

    fun setTitle(title: String): CommonAlertDialog {
        mTitle = title
        return this
    }

    fun setRightText(text: String): CommonAlertDialog {
        mRightText = text
        return this
    }

    fun setLeftText(text: String): CommonAlertDialog {
        mLeftText = text
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_alert
    }

    /**
     * Looks the view up on each call instead of caching it.
     */
    fun getTitleView(): TextView? {
        return findViewById(R.id.tv_title)
    }

    override fun init() {
        super.init()
        val tvTitle: TextView = findViewById(R.id.tv_title)
        val btnRight: TextView = findViewById(R.id.tv_right)
        val btnLeft: TextView = findViewById(R.id.tv_left)
        tvTitle.text = mTitle
        btnRight.text = mRightText
        btnLeft.text = mLeftText
        mLeftTextSize?.let { btnLeft.textSize = it.toFloat() }
        mRightTextSize?.let { btnRight.textSize = it.toFloat() }
        // The dismiss happens before the callback, so the callback runs while this popup is
        // already closing.
        btnRight.setOnClickListener {
            dismiss()
            mRightClick.invoke()
        }
        btnLeft.setOnClickListener {
            dismiss()
            mLeftClick.invoke()
        }
    }

    fun setLeftTextSize(size: Int): CommonAlertDialog {
        mLeftTextSize = size
        return this
    }

    fun setRightTextSize(size: Int): CommonAlertDialog {
        mRightTextSize = size
        return this
    }
}
