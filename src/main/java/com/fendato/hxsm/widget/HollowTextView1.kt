/*
 * Draws the text normally or, after select(), as letters cut out of a white rounded rectangle.
 * select() and resumeOrigin() only switch isNeedBg, the text paint's transfer mode and mPaint's
 * color, then invalidate. onDraw reads that state on the next frame and picks either the layered
 * cutout or a plain draw.
 */
package com.fendato.hxsm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils

class HollowTextView1 : AppCompatTextView {
    private var textXfermode: PorterDuffXfermode

    //画笔
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var isNeedBg = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    override fun onDraw(canvas: Canvas) {
        if (isNeedBg) {
            // The offscreen layer keeps CLEAR local: the glyphs erase only the rectangle drawn
            // into this layer, and restore then composites it, so whatever is behind the view
            // shows through the letters.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
            canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), DensityUtils.dp2px(context, 40f).toFloat(), DensityUtils.dp2px(context, 40f).toFloat(), mPaint)
            paint.xfermode = textXfermode
            super.onDraw(canvas)
            canvas.restore()
        } else {
            paint.xfermode = textXfermode
            super.onDraw(canvas)
        }
    }

    /**
     * 恢复
     */
    fun resumeOrigin(@ColorRes res: Int = R.color.color_a8ffffff) {
        textXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        isNeedBg = false

        this.setTextColor(ContextCompat.getColor(context, res))
        // reset also drops the white color, so select() has to set it again before the background
        // is next drawn.
        mPaint.reset()

        invalidate()
    }

    /**
     * 选择了
     */
    fun select() {
        isNeedBg = true
        mPaint.color = Color.WHITE
        mPaint.isAntiAlias = true

        textXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        invalidate()
    }
}
