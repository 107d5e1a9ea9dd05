/*
 * Recharge product for peas; prices come in fen and are formatted as yuan strings, and flag marks
 * the option selected on the recharge screen.
 */
package com.fendato.hxsm.model.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * @Description 充值产品信息
 */
data class PeasProductInfo(
    @SerializedName("id")
    val id: String?, //产品ID
    @SerializedName("amount")
    val amount: Int?, //产品价格，单位：分
    @SerializedName("discountAmount")
    val discountAmount: Int?, //折扣价格，单位：分
    @SerializedName("peasNum")
    val peasNum: Int?, //豆子数量
    @SerializedName("businessDesc")
    val businessDesc: String?, //描述
) {
    /**
     * 是否显示原价  discountAmount >= amount 时不显示原价，返回 null
     */
    fun covertAmount(): String? {
        if (discountAmount != null && amount != null) {
            // Original price is hidden when the discount is not lower; if either value is null it
            // is shown.
            if (discountAmount >= amount) {
                return null
            }
        }
        // 显示原价
        return convertF2Y(amount)
    }

    fun covertDiscountAmount(): String? {
        return convertF2Y(discountAmount)
    }

    private fun convertF2Y(integer: Int?): String? {
        return integer?.let {
            val decimal = BigDecimal.valueOf(it.toLong())
            // Exact division by 100: 1999 gives 19.99, 150 gives 1.5.
            val divide = decimal.divide(BigDecimal(100))
            divide.toString()
        }
    }

    //充值界面面值选择框的选中状态
    var flag: Boolean = false
}
