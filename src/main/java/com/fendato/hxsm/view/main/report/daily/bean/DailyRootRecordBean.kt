/*
 * Extends ProviderRecordMultiEntity as a record row. The init block copies the constructor values
 * into mutable fields, and recordCount and tabType must be set afterwards to drive the empty-state
 * text.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import androidx.annotation.DrawableRes

class DailyRootRecordBean(
	title: String,
	rightContent: String,
	showBottomLine: Boolean,
	@DrawableRes drawable: Int,
	type: Int,
	isDefault: Boolean = false
) : ProviderRecordMultiEntity() {

	var isDefault: Boolean = false
	
	var mType = -1
	var mTitle: String? = null
	
	var mRightContent: String

	var mShowBottomLine = false
	var headDrawable = 0
	
	//当前状态总数量
	var curTypeTotalCount: Int = 0
	
	//当前这一条的数据有多少次记录
	var recordCount = 0
	
	//记录一下当前状态的类型
	var tabType: Int = 0
	
	/**
	 * Needed because the constructor parameters are not properties themselves.
	 */
	init {
		this.isDefault = isDefault
		mType = type
		mTitle = title
		mRightContent = rightContent
		mShowBottomLine = showBottomLine
		headDrawable = drawable
	}
	
	/**
	 * Returns a quiet-night message chosen by tabType, with any value other than 0–2 going to the
	 * else text, but only when recordCount is 0. Otherwise it returns an empty string.
	 */
	fun getBottomNoCountString(): String {
		if (recordCount == 0) return when (tabType) {
			0 -> "你昨天晚上没有说梦话哦"
			1 -> "昨晚你没有打鼾哦"
			2 -> "昨晚没有任何动静哦"
			else -> "昨晚的睡眠环境很安静哦"
		}
		return ""
	}

}
