/*
 * Answers login, phone and VIP questions from the user info held in MMKVConstant, reading it again
 * on each call.
 */
package com.fendato.hxsm.utils

import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.mmkv.MMKVConstant

object UserUtils {
    @JvmStatic
    fun isLoggedIn(): Boolean {
        val userInfo = MMKVConstant.Companion.getInstance().userInfo
        // A missing user info or an id of zero or less counts as logged out.
        if ((userInfo?.id ?: 0) > 0) {
            return true
        }
        return false
    }

    fun isPhoneMissing(): Boolean {
        val userInfo = MMKVConstant.Companion.getInstance().userInfo
        // A missing user gives false. Only a stored user with a null or empty phone gives true.
        return userInfo != null && userInfo.phone.isNullOrEmpty()
    }

    @JvmStatic
    fun isVip(): Boolean {
        val userInfo = MMKVConstant.Companion.getInstance().userInfo
        return userInfo != null && userInfo.isVipActive
    }
}
