/*
 * Holds in-memory state for three popups: one shown after a listening duration, one for user
 * research spaced 30 days apart, and one that links to the app store. The two version-tracked
 * classes follow the same rule: their update call stores cacheVersion on first use, and clears the
 * shown flag only when curVersion is greater than cacheVersion.
 */
package com.fendato.hxsm.model.bean

import android.annotation.SuppressLint

object EvaluationPopupState {
    //听歌满30分钟弹框
    @SuppressLint("CommitPrefEdits")
    class ListenMusic30Min {

        //弹出前缓存的服务端版本
        var cacheVersion = 0

        //是否已经弹出
        var hasShow =false

        //是否弹出
        private var isShow = false

        //听歌时长
        var timeTotal = 0L

        //计数
        var count = 0

        //客户端改版时将该字段改为2
        var curVersion = 1

        /**
         * True once timeTotal reaches 1800 (30 * 60); a value of 1799 gives false.
         */
        fun isShow() = timeTotal >= 30 * 60

        fun setShow(isShow: Boolean) {
            this.isShow = isShow
        }


        //更新弹出状态
        fun updateHasShow() {
            // Starting from cacheVersion 0, the first call stores 1; later calls change nothing
            // while both values stay 1.
            curVersion = 1

            if (cacheVersion == 0) {
                cacheVersion = curVersion
            } else if (curVersion > cacheVersion) {
                cacheVersion = curVersion
                hasShow = false
                timeTotal = 0
            }
        }
    }

    //用户调研弹框显示状态，间隔30天
    @SuppressLint("CommitPrefEdits")
    class UserResearchShowState {
        private var isShow = false

        //记录时间
        var timeStamp = 0L


        fun isShow():Boolean{
            // Seconds since the epoch, so timeStamp must also be in seconds; the 30-day window is
            // 2,592,000 seconds.
            val currentTime = System.currentTimeMillis() / 1000
            val distanceTime = currentTime - timeStamp;
            return distanceTime  > 30 * 24 * 60  * 60
        }
        fun setShow(isShow: Boolean) {
            this.isShow = isShow
        }
    }
    //点击跳转应用商店弹框
    @SuppressLint("CommitPrefEdits")
    class ClickJumpAppStorePop {

        //弹出前缓存的服务端版本
        var cacheVersion = 0

        //是否已经弹出
        var isShow = false

        //客户端改版时将该字段改为2
        var curVersion = 1


        //更新弹出状态
        fun updateShow() {
            curVersion= 1

            if (cacheVersion == 0) {
                cacheVersion = curVersion
            } else if (curVersion > cacheVersion) {
                cacheVersion = curVersion
                isShow = false
            }
        }
    }
}
