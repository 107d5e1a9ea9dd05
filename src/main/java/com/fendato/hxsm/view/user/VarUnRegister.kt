/*
 * Data class wrapping one mutable, non-null code string, compared by value.
 */
package com.fendato.hxsm.view.user

data class VarUnRegister(
    var code: String
) {
}
