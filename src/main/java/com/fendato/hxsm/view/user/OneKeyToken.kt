/*
 * A data class that wraps a single mutable token string.
 */
package com.fendato.hxsm.view.user

data class OneKeyToken(
    var token: String
)
