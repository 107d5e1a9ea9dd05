package com.fendato.hxsm.view.user.login.bean

import androidx.annotation.ColorInt

/**
 * Describe:获取验证码后显示的信息
 */
data class SmsCodeShow(var text: String,@ColorInt var textColor: Int,var isClick:Boolean)
