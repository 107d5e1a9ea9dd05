package com.fendato.hxsm.model.bean

/**
 * 会员兑换
 * vipDays  兑换天数
 */

data class ExchangeBean(val vipDays: Int)
