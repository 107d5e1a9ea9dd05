/*
 * Data class wrapping one mutable, non-null token string, compared by value.
 */
package com.fendato.hxsm.view.user

data class UnRegister(
    var inactiveUserToken: String
) {

}
