/*
 * Serializable category whose flag is declared in the body, so data-class equals, hashCode and
 * copy ignore it.
 */
package com.fendato.hxsm.model.bean

import java.io.Serializable

data class EvaluateCategoryInfo(val id: String?, val name: String?, val pic: String?) : Serializable {
    var flag = false
}
