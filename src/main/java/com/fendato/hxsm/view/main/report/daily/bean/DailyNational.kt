/*
 * Builds the styled sentences for the national comparison items, of the form typeDesc + city +
 * city ratio + " 的用户, " + typeDesc + "全国 " + country ratio + " 的用户". Each ratio is coloured with
 * color_00c6ff and sized to 15 dip. The character range of each ratio is kept as a (start, end)
 * Pair, and the text, both ranges and the title go into a DailyNationalItemBean. The three
 * builders run the same steps and differ only in their default ratios and title.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import com.blankj.utilcode.util.ColorUtils
import com.fendato.hxsm.R

/**
 * With the defaults the text is "超过上海市 70% 的用户, 超过全国 72% 的用户" and the span list is [(6,9),
 * (20,23)].
 */
fun defaultNationalGetUp(typeDesc: String = "超过", city: String = "上海市", cityRatio: String = "70%", countryRatio: String = "72%", title: String = "早起"): DailyNationalItemBean {
	val ssb = SpannableStringBuilder()
	ssb.append("$typeDesc$city ")
	// start is read before the ratio is appended, so each Pair covers only the ratio text, with
	// start inclusive and end exclusive.
	var start = ssb.length
	ssb.append(cityRatio, ForegroundColorSpan(ColorUtils.getColor(R
		  .color.color_00c6ff)), 0)
	// Inclusive-exclusive flags make text inserted at the ratio's start take the 15 dip size,
	// while text appended after it does not.
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span = Pair(start, ssb.length)
	ssb.append(" 的用户, ${typeDesc}全国 ")
	// The prefix " 的用户, 超过全国 " is 11 characters, so the country ratio starts at 9 + 11 = 20.
	start = ssb.length
	ssb.append(countryRatio, ForegroundColorSpan(ColorUtils.getColor
	(R.color.color_00c6ff)), 0)
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span1 = Pair(start, ssb.length)
	ssb.append(" 的用户")
	
	val spans = listOf(span, span1)
	return DailyNationalItemBean(ssb, spans, title)
}

/**
 * Follows the same build as defaultNationalGetUp, with the sleep defaults.
 */
fun defaultNationalSleep(typeDesc: String = "超过", city: String = "上海市", cityRatio: String = "60%", countryRatio: String = "65%", title: String = "早睡"): DailyNationalItemBean {
	val ssb = SpannableStringBuilder()
	ssb.append("$typeDesc$city ")
	var start = ssb.length
	ssb.append(cityRatio, ForegroundColorSpan(ColorUtils.getColor(R
		  .color.color_00c6ff)), 0)
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span = Pair(start, ssb.length)
	ssb.append(" 的用户, ${typeDesc}全国 ")
	start = ssb.length
	ssb.append(countryRatio, ForegroundColorSpan(ColorUtils.getColor
	(R.color.color_00c6ff)), 0)
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span1 = Pair(start, ssb.length)
	ssb.append(" 的用户")
	
	val spans = listOf(span, span1)
	return DailyNationalItemBean(ssb, spans, title)
}

/**
 * Follows the same build again, with the sleep-time defaults.
 */
fun defaultNationalSleepTime(typeDesc: String = "超过", city: String = "上海市", cityRatio: String = "81%", countryRatio: String = "83%", title: String = "睡眠时长"): DailyNationalItemBean {
	val ssb = SpannableStringBuilder()
	ssb.append("$typeDesc$city ")
	var start = ssb.length
	ssb.append(cityRatio, ForegroundColorSpan(ColorUtils.getColor(R
		  .color.color_00c6ff)), 0)
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span = Pair(start, ssb.length)
	ssb.append(" 的用户, ${typeDesc}全国 ")
	start = ssb.length
	ssb.append(countryRatio, ForegroundColorSpan(ColorUtils.getColor
	(R.color.color_00c6ff)), 0)
	ssb.setSpan(AbsoluteSizeSpan(15, true), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	val span1 = Pair(start, ssb.length)
	ssb.append(" 的用户")
	
	val spans = listOf(span, span1)
	return DailyNationalItemBean(ssb, spans, title)
}
