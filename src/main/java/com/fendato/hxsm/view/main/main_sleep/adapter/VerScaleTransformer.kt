/*
 * Scales ViewPager2 pages as they move off centre. The centred page is full size and shrinks
 * linearly to mMinScale at one page away. Meanwhile the vertical pivot slides, so pages before the
 * current one shrink toward their bottom edge and pages after it toward their top edge.
 */
package com.fendato.hxsm.view.main.main_sleep.adapter

import android.content.res.Resources
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class VerScaleTransformer : ViewPager2.PageTransformer {
    private val DEFAULT_MIN_SCALE = 0.75f
    private val mMinScale = 0.75f
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        page.pivotY = (pageHeight / 2).toFloat()
        page.pivotX = (pageWidth / 2).toFloat()
        // The pivot at the bottom edge matches where the negative branch ends at position -1, so
        // nothing jumps when a page leaves the range.
        if (position < -1) {
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            page.pivotX = (pageWidth / 2).toFloat()
            page.pivotY = pageHeight.toFloat()
        } else if (position <= 1) // [-1,1]
        {
            // 修改这里调整缩放比例
            if (position < 0) {
                // For example, position -0.5 gives 0.5*0.25+0.75 = 0.875, with pivotY at 0.75 of
                // the height.
                val scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.pivotY = pageHeight * (0.5f + 0.5f * (-position))
            } else {
                val scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // At position 0 this puts the pivot at half height, the same as the other branch
                // would give, and at position 1 it reaches the top edge.
                page.pivotY = pageHeight * (0.5f * (1 - position))
            }
            page.pivotX = (pageWidth / 2).toFloat()
        } else {
            // This matches where the branch above ends at position 1, so the page does not jump
            // once it is further away.
            page.pivotY = 0f
            page.pivotX = (pageWidth / 2).toFloat()
            page.scaleX = mMinScale
            page.scaleY = mMinScale
        }
    }

    fun getDpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
