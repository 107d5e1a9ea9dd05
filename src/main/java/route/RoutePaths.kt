package route

class RoutePaths {
    object PathConstants {
        const val COMMON_WEBVIEW = "/hx/common_webview"
        const val VIP = "/hx/vip"
        const val OPTIMIZATION = "/hx/optimization"
        const val MUSIC = "/hx/music"
        const val INDEX = "/hx/index"
    }

    companion object {
        /**
         * Maps the "route" query value to a path. OPTIMIZATION has no key here, so it cannot be
         * resolved from this map.
         */
        val routes: Map<String, String> = mapOf(
            "webview" to PathConstants.COMMON_WEBVIEW,
            "memberCenter" to PathConstants.VIP,
            "music" to PathConstants.MUSIC,
            "index" to PathConstants.INDEX,
        )
    }
}
