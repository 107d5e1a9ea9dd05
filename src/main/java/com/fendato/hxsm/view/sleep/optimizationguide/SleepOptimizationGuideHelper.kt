/*
 * Builds the ordered list of guide steps for the current device ROM. Each private builder makes
 * one SpannableStringBuilder per step: plain lead-in text, then a bracketed label appended with a
 * bold StyleSpan. The label's character range, start inclusive and end exclusive, is recorded as a
 * Pair in the step's position list. initGuideList picks a builder from the RomUtils checks, and
 * the fragment hands the result straight to the adapter.
 */
package com.fendato.hxsm.view.sleep.optimizationguide

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Pair

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.SleepOptimizationGuide

import java.util.ArrayList

class SleepOptimizationGuideHelper {

    /**
     * Three steps, each with one bold range and one image. In step one, "①点击" is 3 chars, so start
     * is 3, and the 6-char label gives an end of 9.
     */
    private fun getHuaweiList(): ArrayList<SleepOptimizationGuide> {
        val guideList = ArrayList<SleepOptimizationGuide>()

        val spannableStringBuilder1 = SpannableStringBuilder()
        spannableStringBuilder1.append("①点击")

        // start is read before appending, so the Pair covers exactly the bold label; the end is
        // the length right after the label is appended.
        val start = spannableStringBuilder1.length
        spannableStringBuilder1.append("【耗电详情】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo1 = Pair(start, spannableStringBuilder1.length)

        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder1,
                position = listOf(spanInfo1),
                image = R.drawable.sleep_optimization_guide_huawei_1
            )
        )

        val spannableStringBuilder2 = SpannableStringBuilder()
        spannableStringBuilder2.append("②点击")

        val start2 = spannableStringBuilder2.length
        spannableStringBuilder2.append("【启动管理】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo2 = Pair(start2, spannableStringBuilder2.length)

        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder2,
                position = listOf(spanInfo2),
                image = R.drawable.sleep_optimization_guide_huawei_2
            )
        )

        val spannableStringBuilder3 = SpannableStringBuilder()
        spannableStringBuilder3.append("③启动")

        val start3 = spannableStringBuilder3.length
        spannableStringBuilder3.append("【允许后台行为】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo3 = Pair(start3, spannableStringBuilder3.length)

        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder3,
                position = listOf(spanInfo3),
                image = R.drawable.sleep_optimization_guide_huawei_3
            )
        )


        return guideList
    }

    /**
     * Two steps. In the second, "②打开" gives a start of 3 and the 10-char label gives an end of 13.
     */
    private fun getOppoList(): ArrayList<SleepOptimizationGuide> {
        val guideList = ArrayList<SleepOptimizationGuide>()

        val spannableStringBuilder1 = SpannableStringBuilder()
        spannableStringBuilder1.append("①点击")

        val start = spannableStringBuilder1.length
        spannableStringBuilder1.append("【耗电管理】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo1 = Pair(start, spannableStringBuilder1.length)

        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder1,
                position = listOf(spanInfo1),
                image = R.drawable.sleep_optimization_guide_oppo_1
            )
        )

        val spannableStringBuilder2 = SpannableStringBuilder()
        spannableStringBuilder2.append("②打开")

        val start2 = spannableStringBuilder2.length
        spannableStringBuilder2.append("【允许完全后台行为】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo2 = Pair(start2, spannableStringBuilder2.length)

        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder2,
                position = listOf(spanInfo2),
                image = R.drawable.sleep_optimization_guide_oppo_2
            )
        )

        return guideList
    }

    /**
     * A single step carrying two images; this is the only builder that sets image2.
     */
    private fun getVivoList(): ArrayList<SleepOptimizationGuide> {
        val guideList = ArrayList<SleepOptimizationGuide>()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("点击")

        val start = spannableStringBuilder.length
        spannableStringBuilder.append("【后台高耗电】", StyleSpan(Typeface.BOLD), 0)
        // The range runs from 2, the length of "点击", to 9 after the 7-char label. The trailing
        // text appended on the next line lies past it, so the range stays valid.
        val spanInfo = Pair(start, spannableStringBuilder.length)

        // The app name is read through StringUtils.getString from R.string.app_name, so the text
        // follows the resource value.
        spannableStringBuilder.append(",找到" + StringUtils.getString(R.string.app_name) + "，打开后台高耗电开关")
        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder,
                position = listOf(spanInfo),
                image = R.drawable.sleep_optimization_guide_vivo_1,
                image2 = R.drawable.sleep_optimization_guide_vivo_2
            )
        )

        return guideList
    }

    /**
     * One step whose bold part is the app name in brackets; the range starts at 1, after "将", and
     * ends at 1 + name length + 2.
     */
    private fun getXiaomiList(): ArrayList<SleepOptimizationGuide> {
        val guideList = ArrayList<SleepOptimizationGuide>()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("将")

        val start = spannableStringBuilder.length
        spannableStringBuilder.append("【" + StringUtils.getString(R.string.app_name) + "】", StyleSpan(Typeface.BOLD), 0)
        val spanInfo = Pair(start, spannableStringBuilder.length)

        spannableStringBuilder.append("设置成“无限制”")
        guideList.add(
            SleepOptimizationGuide(
                guide = spannableStringBuilder,
                position = listOf(spanInfo),
                image = R.drawable.sleep_optimization_guide_xiaomi
            )
        )

        return guideList
    }

    /**
     * The checks run in this order and the first true one wins. A ROM that matches none gets null
     * rather than an empty list, and the adapter receives that null as its list.
     */
    fun initGuideList(): ArrayList<SleepOptimizationGuide>? {
        if (RomUtils.isHuawei()) {
            return getHuaweiList()
        } else if (RomUtils.isOppo()) {
            return getOppoList()
        } else if (RomUtils.isVivo()) {
            return getVivoList()
        } else if (RomUtils.isXiaomi()) {
            return getXiaomiList()
        }
        return null
    }

}
