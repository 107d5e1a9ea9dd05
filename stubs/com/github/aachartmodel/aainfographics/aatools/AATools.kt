// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aatools, not served): colour
// strings and gradient descriptions as the chart options take them.
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection { ToTop, ToBottom, ToLeft, ToRight }

object AAColor {
    @JvmStatic fun rgbaColor(red: Int, green: Int, blue: Int, alpha: Float = 1f): String =
        "rgba($red,$green,$blue,$alpha)"

    @JvmField val red = "red"
    @JvmField val green = "green"
    @JvmField val white = "white"
    @JvmField val Red = "red"
    @JvmField val Green = "green"
}

object AAGradientColor {
    /** A linear gradient as a map: the direction's start and end points and the (offset, colour) stops. */
    @JvmStatic fun linearGradient(direction: AALinearGradientDirection, stopsArr: Array<Any>): Map<String, Any> {
        val points = when (direction) {
            AALinearGradientDirection.ToTop -> mapOf("x1" to 0, "y1" to 1, "x2" to 0, "y2" to 0)
            AALinearGradientDirection.ToBottom -> mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1)
            AALinearGradientDirection.ToLeft -> mapOf("x1" to 1, "y1" to 0, "x2" to 0, "y2" to 0)
            AALinearGradientDirection.ToRight -> mapOf("x1" to 0, "y1" to 0, "x2" to 1, "y2" to 0)
        }
        return mapOf("linearGradient" to points, "stops" to stopsArr)
    }

    @JvmStatic fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String): Map<String, Any> =
        linearGradient(direction, arrayOf(arrayOf(0, startColor), arrayOf(1, endColor)))
}
