/*
 * Holds the six integer codes that tag daily-report list items by kind; each entity carries one
 * code in type, which starts as SELECT_DAILY_ITEM_TYPE, the lowest code.
 */
package com.fendato.hxsm.view.main.report.daily

class DailyProviderMultiEntity {
    companion object {
        /**
         *  当天时间轴
         */
        const val SELECT_DAILY_ITEM_TYPE = 1

        /**
         * 我的入睡时间
         */
        const val SELECT_DAILY_SLEEP_TIME = 2


        /**
         *  睡眠分期
         */
        const val SELECT_DAILY_SLEEP_CYCLE = 3

        /**
         *  睡眠记录
         */
        const val SELECT_DAILY_SLEEP_RECORD = 4

        /**
         *  睡眠环境噪声
         */
        const val SELECT_DAILY_AMBIENT_NOISE = 5

        /**
         *  睡眠建议
         */
        const val SELECT_DAILY_SLEEP_ADVICE = 6
    }

    var type: Int = SELECT_DAILY_ITEM_TYPE
}
