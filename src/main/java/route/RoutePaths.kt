/*
 * Maps short route names, as carried in a scheme URL's query, to in-app path strings.
 * PathConstants holds the paths, and the routes map in the companion object pairs each name with
 * one of them.
 */
package route

class RoutePaths {
    object PathConstants {
        const val COMMON_WEBVIEW = "/hx/common_webview"
        const val VIP = "/hx/vip"
        const val OPTIMIZATION = "/hx/optimization"
        const val MUSIC = "/hx/music"
        const val INDEX = "/hx/index"
        const val CUSTOMIZED_SCHEME = "/hx/customized_scheme"
        const val SELL_POINT = "/hx/sell_point"
        const val BREATH = "/hx/breath"
        const val FOCUS_HOME = "/hx/focusHome"
    }

    companion object {
        /**
         * Lookup is by exact, case-sensitive key. For example, "memberCenter" gives "/hx/vip" and
         * "newerMemberCenter" gives "/hx/customized_scheme", while an unlisted name gives null.
         */
        val routes: Map<String, String> = mapOf(
            "webview" to PathConstants.COMMON_WEBVIEW,
            "memberCenter" to PathConstants.VIP,
            "music" to PathConstants.MUSIC,
            "index" to PathConstants.INDEX,
            "newerMemberCenter" to PathConstants.CUSTOMIZED_SCHEME,
            "sellPoint" to PathConstants.SELL_POINT,
            "breathHome" to PathConstants.BREATH,
            "focusHome" to PathConstants.FOCUS_HOME,
        )
    }
}
