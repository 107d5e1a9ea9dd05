/*
 * Empty-state item for the daily record list: the tab type given at construction picks both the
 * placeholder image and the message shown when that tab has no records. The two image lookups
 * number the tabs differently.
 */
package com.fendato.hxsm.view.main.report.daily.bean

import com.fendato.hxsm.R

//无记录
class NoRecordBean(var tabType: Int = 0) : ProviderRecordMultiEntity() {

    /**
     * 记录图片
     */
    var noSingleRes: Int? = null

    /**
     * 无记录描述
     */
    var noSingleRecordDesc: String? = null

    /**
     * First numbering: 0, 2 and 3 each have their own image, while 1 and any unknown value fall
     * back to the snore image.
     */
    fun getDrawableRes(): Int {
        return when (tabType) {
            0 -> {
                R.drawable.ic_record_no_talk
            }
            2 -> {
                R.drawable.ic_record_no_movement
            }
            3 -> {
                R.drawable.ic_record_no_environment
            }
            else -> {
                R.drawable.ic_record_no_snore
            }
        }
    }

    /**
     * In the second numbering talk moves to 1, and 0 falls to the snore default, so tabType 2
     * gives the movement image above but the v2 snore image here.
     */
    fun getDrawableResV2(): Int {
        return when (tabType) {
            1 -> {
                R.drawable.ic_record_no_talk
            }
            2 -> {
                R.drawable.ic_record_no_snore_v2
            }
            3 -> {
                R.drawable.ic_record_no_teeth
            }
            else -> {
                R.drawable.ic_record_no_snore
            }
        }
    }

    /**
     * Types 0 to 3 each have their own message; any other value reuses the type 2 message.
     */
    fun getNoStrDesc(): String {
        return when (tabType) {
            0 -> {
                "你昨天晚上没有说梦话哦"
            }
            1 -> {
                "昨晚你没有打鼾哦"
            }
            2 -> {
                "昨晚没有任何动静哦"

            }
            3 -> {
                "昨晚的睡眠环境很安静哦"
            }
            else -> {
                "昨晚没有任何动静哦"
            }
        }
    }
}
