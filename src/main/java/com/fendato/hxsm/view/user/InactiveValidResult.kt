/*
 * A mutable data class that holds the inactive-user token string.
 */
package com.fendato.hxsm.view.user

data class InactiveValidResult(
    var inactiveUserToken: String
)
