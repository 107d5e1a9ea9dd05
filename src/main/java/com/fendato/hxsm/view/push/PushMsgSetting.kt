/*
 * Holds fixed content for local push reminders in three groups: sleep detection, new users and
 * breathing. Each group builds lists of PushMsg values from a type constant, a number, a title and
 * a body, and returns lists of the same type constants for cancelling them. Type values repeat
 * across groups, for example 1 in SleepPush and BreathPush, so they are unique only within one
 * group. The companion builds the JSON options string for a single push.
 */
package com.fendato.hxsm.view.push

import com.fendato.hxsm.model.bean.PushMsg
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import org.json.JSONObject

class PushMsgSetting {
    companion object {
        /** A push's options: its message id and tag, and the extra when there is one. */
        fun msgOptions(extra: String?, msgId: String, tag: String): String =
            JSONObject().put("msgId", msgId).put("tag", tag).apply { extra?.let { put("extra", it) } }.toString()
    }

    object SleepPush {
        // 检测中断提醒的类型(1:第一次中断提醒；5:第二次中断提醒)
        private const val PUSH_TYPE_INTERCUPT = 1
        private const val PUSH_TYPE_INTERCUPT_60 = 5

        // 中断提醒前面的时间间隔
        private const val PUSH_INTERCUPT_TIME = 60
        // 中断提醒后面的时间间隔
        private const val PUSH_INTERCUPT_TIME_60 = 120

        const val PUSH_FORWARD = "huanxiu://www.app.example?route=index&to=sleep&sleep_interrupt=true"

        /**
         * The numbers come from the debug flag at each call, so a list built before the flag
         * changes keeps the old values.
         */
        fun pushMsgList(): MutableList<PushMsg> {
            val pushList = mutableListOf<PushMsg>()
            pushList.add(
                PushMsg(
                    PUSH_TYPE_INTERCUPT,
                    firstInterruptDuration(),
                    "睡眠检测中断了...",
                    "无法听到自己的梦话鼾声磨牙哦"
                )
            )
            pushList.add(
                PushMsg(
                    PUSH_TYPE_INTERCUPT_60,
                    secondInterruptDuration(),
                    "继续睡眠检测吧",
                    "帮您更好了解自己的睡眠健康，快来试试吧！"
                )
            )
            return pushList
        }

        fun firstInterruptDuration(): Int {
            // Reads the debug_sleep_push flag through MMKVUtils; the == true check lets a null
            // result fall back to the normal value. With the flag set, 60 becomes 5 here and 120
            // becomes 10 in secondInterruptDuration.
            return if (MMKVUtils.getBoolean("debug_sleep_push", false) == true) 5 else 60
        }

        fun secondInterruptDuration(): Int {
            return if (MMKVUtils.getBoolean("debug_sleep_push", false) == true) 10 else 120
        }

        /**
         * 所有的取消
         */
        fun cancelAllPushList(): MutableList<Int> {
            // Returns a new mutable list on each call, so a caller can change it without affecting
            // later calls.
            return mutableListOf(
                PUSH_TYPE_INTERCUPT,
                PUSH_TYPE_INTERCUPT_60
            )
        }

        /**
         * 第一次中断的取消
         */
        fun cancelFirstPushList(): List<Int> {
            return listOf(
                PUSH_TYPE_INTERCUPT
            )
        }

        /**
         * 第二次中断的取消
         */
        fun cancelSecondPushList(): List<Int> {
            return listOf(
                PUSH_TYPE_INTERCUPT_60
            )
        }
    }

    object NewerPush {
        // 提醒的类型
        private const val PUSH_TYPE_INTERCUPT = 10
        private const val PUSH_TYPE_COUNTDOWN_60 = 5
        private const val PUSH_TYPE_COUNTDOWN_30 = 1
        private const val PUSH_TYPE_INTERCUPT_10 = 15

        // 中断提醒前面的时间间隔
        private const val PUSH_INTERCUPT_TIME = 5

        // vip跳转链接
        private const val PUSH_FORWARD = "huanxiu://www.app.example?route=newerMemberCenter&page_source=新用户链路中断push召回"
        // 卖点跳转链接
        private const val PUSH_FORWARD_2 = "huanxiu://www.app.example?route=sellPoint"

        /**
         * 中断的push
         */
        fun pushMsgList(): MutableList<PushMsg> {
            val pushList = mutableListOf<PushMsg>()
            pushList.add(
                PushMsg(
                    PUSH_TYPE_INTERCUPT,
                    PUSH_INTERCUPT_TIME,
                    "轻松解决睡眠难题！",
                    "记录梦话鼾声、磨牙，帮您拥有更健康的睡眠！"
                )
            )
            // Uses PUSH_INTERCUPT_TIME + 10, which is 15, ten more than the first message's 5.
            pushList.add(
                PushMsg(
                    PUSH_TYPE_INTERCUPT_10,
                    PUSH_INTERCUPT_TIME + 10,
                    "可以听到梦话~",
                    "连你放屁的声音都能听到~幻休睡眠检测支持13类环境声采集"
                )
            )
            return pushList
        }

        /**
         * 购买的push
         */
        fun pushMsgVipList(): MutableList<PushMsg> {
            val pushList = mutableListOf<PushMsg>()
            // Starts with both interrupt messages, so the VIP list is a superset of four messages
            // with values 5, 15, 2820 (60 * 47) and 2850 (60 * 47 + 30).
            pushList.addAll(pushMsgList())
            pushList.add(
                PushMsg(
                    PUSH_TYPE_COUNTDOWN_60,
                    60 * 47,
                    "滴~可以听自己的梦话",
                    "支持13类环境声采集，多项改善睡眠方案，特惠最后一小时"
                )
            )
            pushList.add(
                PushMsg(
                    PUSH_TYPE_COUNTDOWN_30,
                    60 * 47 + 30,
                    "您有一个特惠福利即将过期",
                    "支持13类环境声采集，多项改善睡眠方案，特惠最后30分钟"
                )
            )
            return pushList
        }

        /**
         * 所有的取消
         */
        fun cancelAllPushList(): MutableList<Int> {
            // Covers all four types that pushMsgVipList can produce, while cancelIntercuptPushList
            // covers only the two from pushMsgList.
            return mutableListOf(
                PUSH_TYPE_INTERCUPT,
                PUSH_TYPE_INTERCUPT_10,
                PUSH_TYPE_COUNTDOWN_60,
                PUSH_TYPE_COUNTDOWN_30
            )
        }

        /**
         * 中断的取消
         */
        fun cancelIntercuptPushList(): MutableList<Int> {
            return mutableListOf(
                PUSH_TYPE_INTERCUPT,
                PUSH_TYPE_INTERCUPT_10
            )
        }

        /**
         * These getters expose the private routes, which, unlike SleepPush.PUSH_FORWARD and
         * BreathPush.PUSH_FORWARD, are not public constants.
         */
        fun getVipForward(): String{
            return PUSH_FORWARD
        }

        fun getSellPointForward(): String{
            return PUSH_FORWARD_2
        }
    }

    object BreathPush {
        //检测中断提醒的类型
        private const val PUSH_TYPE_INTERCUPT = 1

        // 跳转链接
        const val PUSH_FORWARD = "huanxiu://www.app.example?route=breathHome"


        /**
         * 中断的push
         */
        fun pushMsgList(duration: Int): MutableList<PushMsg> {
            // The caller supplies duration, which is passed through unchanged with the single type
            // 1.
            val pushList = mutableListOf<PushMsg>()
            pushList.add(
                PushMsg(
                    PUSH_TYPE_INTERCUPT,
                    duration,
                    "呼吸练习失败",
                    "重新开始深呼吸，释放焦虑，减轻压力"
                )
            )
            return pushList
        }

        /**
         * 所有的取消
         */
        fun cancelAllPushList(): List<Int> {
            // Only one breathing type exists, so this list cancels everything pushMsgList can
            // produce.
            return listOf(
                PUSH_TYPE_INTERCUPT
            )
        }
    }
}
