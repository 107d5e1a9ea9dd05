/*
 * Guide step: text, Int-pair text positions, one drawable, and an optional second drawable
 * defaulting to -1.
 */
package com.fendato.hxsm.model.bean

import android.util.Pair
import androidx.annotation.DrawableRes

data class SleepOptimizationGuide(
    /**
     * 引导文案
     */
    val guide: CharSequence,
    /**
     * 文字位置
     */
    val position: List<Pair<Int, Int>>,
    @DrawableRes val image: Int,//图片
    @DrawableRes val image2:Int = -1//第二张图片
)
