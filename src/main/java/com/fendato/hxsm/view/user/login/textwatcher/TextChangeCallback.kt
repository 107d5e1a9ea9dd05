package com.fendato.hxsm.view.user.login.textwatcher

/**
 * 手机号输入变化回调
 */
interface TextChangeCallback {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)

    /** @param s 去掉空格后的号码 @param flag 是否已输满 11 位 */
    fun afterTextChanged(s: String?, flag: Boolean)
}
