/*
 * Shows the shared loading layout in a dialog, clearing the window background to transparent so
 * only the layout's content is drawn.
 */
package com.fendato.hxsm.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.fendato.hxsm.R

/**
 * 加载中弹窗：透明背景上的通用 loading 布局
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.layout_common_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
