/*
 * Base for login event listeners: every hook has an empty default body, so subclasses override
 * only the events they handle.
 */
package com.fendato.hxsm.common

abstract class LoginCallback {
    /**
     * 登录结果
     */
    open fun loginCallBack(isSuccess: Boolean) {}

    /**
     * 登录失败
     */
    open fun authorizationFailed() {}

    /**
     * 登录成功
     */
    open fun loginSuccess(token: String) {}

    /**
     * 踢下线
     */
    open fun otherLogin() {}

    /**
     * 登录页返回功能
     */
    open fun loginReturn() {}
}
