/*
 * Passes each edit of the phone field to one callback, and after each edit reports the text with
 * its spaces removed and whether it is 11 characters long.
 */
package com.fendato.hxsm.view.user.login.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 手机号输入框监听，把变化转给 TextChangeCallback
 */
class PhoneTextWatcher : TextWatcher {
    private var callback: TextChangeCallback? = null

    fun setTextChangedCallback(callback: TextChangeCallback) {
        this.callback = callback
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callback?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // "138 1234 5678" becomes "13812345678", length 11, so the flag is true; a null Editable
        // gives null and false.
        val phone = s?.toString()?.replace(" ", "")
        callback?.afterTextChanged(phone, phone?.length == 11)
    }
}
