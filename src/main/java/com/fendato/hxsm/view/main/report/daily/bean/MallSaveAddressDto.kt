package com.fendato.hxsm.view.main.report.daily.bean

/**
 * Description ：地址bean
 */
data class MallSaveAddressDto(
	
	/**
	 * 收货人所在地区
	 */
	val addressArea: String,
	
	/**
	 * 收货人详细地址
	 */
	val addressDetail: String,
	
	/**
	 * 收货人姓名
	 */
	val receiverName: String,
	
	/**
	 * 收货人手机号
	 */
	val receiverPhone: String
)
