package com.fendato.hxsm.utils

import android.graphics.drawable.GradientDrawable

/**
 * 纯色圆角背景
 */
object DrawableUtils {

    /**
     * @param strokeWidth 描边宽度，不大于 0 时不描边
     * @param radius 圆角半径（px）
     * @param strokeColor 描边颜色
     * @param gradientColors 渐变色，为 null 时用 solidColor 填充
     * @param solidColor 填充色
     */
    @JvmStatic
    fun createShape(strokeWidth: Int, radius: Int, strokeColor: Int, gradientColors: IntArray?, solidColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius.toFloat()
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (gradientColors != null) drawable.colors = gradientColors else drawable.setColor(solidColor)
        return drawable
    }
}
