/*
 * Serializable category group with its evaluations, resolving the display name and second-level id
 * from the optional sub-category.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class EvaluateCategoryList(
    val evaluateCategoryId: String?,
    val evaluateCategoryName: String?,
    val evaluateCategoryTwoId: String?,
    val evaluateCategoryTwoName: String?,
    val evaluateList: List<EvaluateInfo>?
) : Serializable {

    fun getCategoryName(): String? {
        // Only an id of "0" or an empty sub-name falls back to the top name. A null id with the
        // sub-name "B" still returns "B", since null != "0".
        return if (evaluateCategoryTwoId != "0" && !evaluateCategoryTwoName.isNullOrEmpty()) {
            evaluateCategoryTwoName
        } else {
            evaluateCategoryName
        }
    }

    fun getTwoCategoryId(): String? {
        // A null, empty or "0" id yields null.
        return if (!evaluateCategoryTwoId.isNullOrEmpty() && evaluateCategoryTwoId != "0") {
            evaluateCategoryTwoId
        } else null
    }
}
