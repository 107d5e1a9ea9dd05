/*
 * Carries a nullable styled text, nullable integer pairs and a title.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import android.text.SpannableStringBuilder
import android.util.Pair

data class DailyNationalItemBean(
    val buildStr: SpannableStringBuilder?,
    val pairs: List<Pair<Int, Int>>?,
    val title:String = ""
)
