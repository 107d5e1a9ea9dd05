/*
 * Shows a centered two-button rating or survey prompt and reports its display and clicks to
 * analytics. The caller passes both click handlers and a type, then chains setters that only store
 * text and sizes. init reads these values, so they must be set before the popup is built. init
 * maps the type to an event source label, logs the display with that label, fills the views and
 * wires each button to dismiss, log and then run its handler.
 */
package com.fendato.hxsm.widget.dialog

import android.content.Context
import android.widget.TextView
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.EvaluationPopupState
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.lxj.xpopup.core.CenterPopupView
import app.analytics.SleepEventReporter

class CommonEvaluationDialog(
    context: Context, leftClick: () -> Unit,
    rightClick: () -> Unit,
    type: Int = DEFAULT_LIKE
) : CenterPopupView(context) {
    var mLeftClick: () -> Unit = leftClick
    var mRightClick: () -> Unit = rightClick
    /**
     * Texts default to empty strings, so any text not set blanks out whatever the layout defines.
     */
    var mTitle: String = ""
    var mDescText: String = ""
    var mRightText: String = ""
    var mLeftText: String = ""
    var mType: Int = type
    var mLeftTextSize: Int? = null
    var mRightTextSize: Int? = null

    override fun init() {
        super.init()
        // The survey type and any unlisted type both give an empty source label, and that label is
        // still sent with the display event.
        val eventSource = when (mType) {
            DEFAULT_LIKE -> {
                "点击评价幻休睡眠"
            }

            SECOND_TIME_LISTENING -> {
                "听音乐"
            }

            SECOND_TIME_ASSESSMENT -> {
                "做心理测评"
            }

            VIP_REWARD_SURVEY -> {
                SleepEventReporter.instance.trackPremiumSurveyTrigger(2)
                // 存储弹窗提示时间
                MMKVConstant.instance.setUserInfo(
                    MMKVConstant.instance.getUserInfo()?.apply {
                        userRewardSurveyState = EvaluationPopupState.UserResearchShowState().apply {
                            timeStamp = System.currentTimeMillis() / 1000
                        }
                    }
                )
                ""
            }

            SLEEP_GUIDE_LIKE -> "睡眠引导五星好评"
            else -> {
                ""
            }
        }
        SleepEventReporter.instance.trackCommentHuanxiuPopView(eventSource)
        val title = findViewById<TextView>(R.id.tv_title)
        val left = findViewById<TextView>(R.id.tv_left_click)
        val right = findViewById<TextView>(R.id.tv_right_click)
        val desc = findViewById<TextView>(R.id.tv_desc)
        title.text = mTitle
        right.text = mRightText
        left.text = mLeftText
        desc.text = mDescText
        // Sizes are applied only when set, and TextView.textSize reads the number as sp, so 14
        // means 14sp.
        mLeftTextSize?.let { left.textSize = it.toFloat() }
        mRightTextSize?.let { right.textSize = it.toFloat() }
        // The popup is dismissed before logging and before the caller's handler runs. The survey
        // type logs an entry event instead of the usual click event with the source label.
        right.setOnClickListener {
            dismiss()
            if (mType == VIP_REWARD_SURVEY) {
                SleepEventReporter.instance.trackPremiumSurveyEnter(2)
            } else SleepEventReporter.instance.trackCommentHuanxiuPopClick(eventSource)
            mRightClick()
        }
        // The later-click event is skipped for the survey type, so for that type the left button
        // logs nothing.
        left.setOnClickListener {
            dismiss()
            if (mType != VIP_REWARD_SURVEY)
                SleepEventReporter.instance.trackEvent("comment_huanxiu_pop_later_click")
            mLeftClick()
        }
    }

    fun setTitle(title: String): CommonEvaluationDialog {
        mTitle = title
        return this
    }

    fun setDesc(desc: String): CommonEvaluationDialog {
        mDescText = desc
        return this
    }

    fun setRightText(text: String): CommonEvaluationDialog {
        mRightText = text
        return this
    }

    fun setLeftText(text: String): CommonEvaluationDialog {
        mLeftText = text
        return this
    }

    fun setLeftTextSize(size: Int): CommonEvaluationDialog {
        mLeftTextSize = size
        return this
    }

    fun setRightTextSize(size: Int): CommonEvaluationDialog {
        mRightTextSize = size
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_evaluation
    }

    /**
     * Type codes for the constructor; a value not listed here, such as 2, falls into the
     * empty-label branch.
     */
    companion object {
        const val DEFAULT_LIKE = 1
        const val SECOND_TIME_LISTENING = 3
        const val SECOND_TIME_ASSESSMENT = 4
        const val VIP_REWARD_SURVEY = 5
        const val SLEEP_GUIDE_LIKE = 6
    }
}
