/*
 * Holds a VIP product's prices in fen and turns them into yuan strings, a savings percentage, a
 * per-day price and the expiry date a purchase would give. Every price formatter goes through
 * getRealDiscountAmount, so a positive first-purchase price replaces the regular discount
 * everywhere. expiredDate also reads the stored user info, so its result depends on the current
 * membership.
 */
package com.fendato.hxsm.model.bean

import com.fendato.hxsm.utils.mmkv.MMKVConstant
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class VipProductInfo(
    val id: Int?,
    //价格原价
    val amount: Int?,
    //优惠后价格
    val discountAmount: Int?,
    //会员类型
    val vipType: String?,
    val businessDesc: String?,
    val buyDesc: String?,
    val expireBuyDesc: String?,
    val discountDesc: String?,
    //会员天数
    val vipDays: Int?,
    val productDesc: String?,
    //是否自动续费，2:自动续费
    val autoRenew: Int?,
    val discountProductId: Int?,
    //首次充值优惠价
    val firstDiscountAmount: Int?,
    val firstDiscountDesc: String?,
) : Serializable {

    /**
     * These vars are declared in the body, not the constructor, so the data class equals, hashCode
     * and copy ignore them.
     */
    var flag: Boolean = false
    var showCountDown: Boolean = false
    var singleFlag: Boolean = false
    var countDownStr: String = ""

    // 分转元
    private fun convertF2Y(price: Int?): String? {
        return price?.let {
            // Example: 1990 fen becomes "19.9".
            BigDecimal.valueOf(it.toLong()).divide(BigDecimal(100)).toString()
        }
    }

    // 首次充值优惠价大于0时优先使用
    private fun getRealDiscountAmount(): Int? {
        return if ((firstDiscountAmount?:0) > 0) {
            firstDiscountAmount
        } else discountAmount
    }

    /**
     * Returns null when the effective price is not below the original, so no struck-through
     * original price is shown.
     */
    fun covertAmount(): String? {
        return if (getRealDiscountAmount() != null && amount != null
            && getRealDiscountAmount()!! >= amount
        ) {
            null
        } else convertF2Y(amount)
    }

    fun covertDiscountAmount(): String? {
        return convertF2Y(getRealDiscountAmount())
    }

    fun covertDiscountDesc(): String? {
        return if ((getRealDiscountAmount()?:0) > 0 && (amount ?: 0) > 0
            && getRealDiscountAmount()!! < amount!!
        ) {
            try {
                val sub = BigDecimal.valueOf(amount.toLong())
                    .subtract(BigDecimal.valueOf(getRealDiscountAmount()!!.toLong()))
                // Scale 2 with rounding mode 4 (half up). Example: amount 3000 and discount 1800
                // give 1200/3000 = 0.40, which becomes "节省40%".
                val div = sub.divide(BigDecimal.valueOf(amount.toLong()), 2, 4)
                "节省" + div.multiply(BigDecimal(100)).setScale(0).toString() + "%"
            } catch (e: Exception) {
                null
            }
        } else null
    }

    fun covertUnitPrice(): String? {
        return if ((vipDays?:0) > 0 && !covertDiscountAmount().isNullOrEmpty()) {
            try {
                // Works on the yuan string. Example: "18" over 30 days gives 0.60, so the text is
                // "低至0.60元/天".
                val div = BigDecimal(covertDiscountAmount()!!).divide(
                    BigDecimal.valueOf(vipDays!!.toLong()), 2, 4
                )
                "低至" + div.toString() + "元/天"
            } catch (e: Exception) {
                null
            }
        } else null
    }

    fun covertUnitPriceV2(): String? {
        return if ((vipDays?:0) > 0 && !covertDiscountAmount().isNullOrEmpty()) {
            try {
                // Same number as covertUnitPrice, without the surrounding text.
                BigDecimal(covertDiscountAmount()!!).divide(
                    BigDecimal.valueOf(vipDays!!.toLong()), 2, 4
                ).toString()
            } catch (e: Exception) {
                null
            }
        } else null
    }

    fun expiredDate(): String? {
        if (vipDays == null) {
            return null
        }

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // 会员有效时从当前到期时间起算，否则从今天起算
        var startDate: Date? = null
        val userInfo = MMKVConstant.instance.getUserInfo()
        if (userInfo != null && userInfo.vipActive
            && !userInfo.vipExpireTime.isNullOrEmpty()
        ) {
            startDate = format.parse(userInfo.vipExpireTime!!)
        }

        val calendar = Calendar.getInstance()
        if (startDate != null) {
            calendar.time = startDate
        }
        // For example, a 30-day product on an active membership ends 30 days after the current
        // expiry.
        calendar.add(Calendar.DATE, vipDays)

        return format.format(calendar.time)
    }

    val isAutoRenew: Boolean
        get() = autoRenew != null && autoRenew == 2

    fun isAutoYear(): Boolean {
        // True only when vipDays equals 372 exactly.
        return vipDays != null && vipDays == 372
    }

    // 运营配置的展示文案，为空时按价格计算
    val countDesc: String? = null
    /**
     * These are body vals initialised to null and left out of equals and copy.
     */
    val amountDesc: String? = null
    val discountAmountDesc: String? = null
    val unitDesc: String? = null
    // 每日特惠/二次挽留弹窗的封面图
    val cover: String? = null
}
