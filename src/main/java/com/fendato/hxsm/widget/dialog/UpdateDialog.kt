/*
 * Builds a centered XPopup dialog. Its texts, flags and listeners are kept in fields by setters
 * and copied to the views only in onCreate, so setters must be called before the popup is created.
 * The agree button runs its listener and dismisses only when isCancel is true. The cancel button
 * always runs its listener and dismisses. topDesc is shown only when non-empty, and showCancel set
 * to false hides both the cancel button and its divider.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.lxj.xpopup.core.CenterPopupView

class UpdateDialog(context: Context) : CenterPopupView(context) {
    private var cancel: String? = null
    private var agree: String? = null
    private var title: String? = null

    //暂时用不到
    @Deprecated("暂时用不到")
    private var contentSpan: SpannableString? = null
    private var content: String? = null
    private var agreeListener: OnClickListener? = null
    private var cancelListener: OnClickListener? = null
    /**
     * When true, which is the default, tapping agree dismisses the popup. When false, the popup
     * stays open after the agree listener runs.
     */
    private var isCancel: Boolean = true
    /**
     * When false, the cancel button and the line view are hidden in onCreate.
     */
    private var showCancel: Boolean = true
    private var topDesc: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        super.onCreate()
        // A null title leaves the TextView empty.
        findViewById<TextView>(R.id.tv_dialog_first_enter_title).text = title
        val tvContent = findViewById<TextView>(R.id.tv_dialog_first_enter_content)
        // Null or empty content keeps whatever text the layout defines.
        if (content.isNullOrEmpty()) {
        } else {
            tvContent.text = content
        }

        findViewById<TextView>(R.id.tv_dialog_first_enter_agree).apply {
            text = agree
            setOnClickListener {
                ClickAspect.onViewClick(it)
                agreeListener?.onClick(it)
                if (isCancel) {
                    dismiss()
                }
            }
        }

        val tvTopDesc = findViewById<TextView>(R.id.tv_top_desc_bold)
        // TextUtils.isEmpty is true for both null and "", and in that case the view keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(topDesc)) {
            tvTopDesc.isVisible = true
            tvTopDesc.text = topDesc
        }

        val view = findViewById<View>(R.id.view_dialog_first_enter_line)
        val tvCancel = findViewById<TextView>(R.id.tv_dialog_first_enter_cancel)
        // The click listener below is still attached, but a hidden view receives no taps.
        if (!showCancel) {
            view.isVisible = false
            tvCancel.isVisible = false
        }
        tvCancel.apply {
            text = cancel
            setOnClickListener {
                ClickAspect.onViewClick(it)
                cancelListener?.onClick(it)
                // Unlike agree, cancel dismisses regardless of isCancel.
                dismiss()
            }
        }
    }

    fun setAgree(agree: String?) {
        this.agree = agree
    }

    fun setAgreeListener(agreeListener: OnClickListener?) {
        this.agreeListener = agreeListener
    }

    fun setCancel(cancel: String?) {
        this.cancel = cancel
    }

    fun setCancelListener(cancelListener: OnClickListener?) {
        this.cancelListener = cancelListener
    }

    fun setContent(content: String?) {
        this.content = content
    }

    @Deprecated("暂时用不到")
    fun setContentSpan(contentSpan: SpannableString?) {
        this.contentSpan = contentSpan
    }

    fun setIsCancel(isCancel: Boolean) {
        this.isCancel = isCancel
    }

    fun setShowCancel(showCancel: Boolean) {
        this.showCancel = showCancel
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setTopDesc(topDesc: String?) {
        this.topDesc = topDesc
    }

}
