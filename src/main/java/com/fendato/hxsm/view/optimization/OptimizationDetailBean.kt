/*
 * One guide step: label, styled text, drawable ids, optional second.
 */
package com.fendato.hxsm.view.optimization

import java.io.Serializable

data class OptimizationDetailBean(
    val step: String,
    val content: CharSequence,
    val image1: Int,
    val image2: Int?,
) : Serializable
