package redpoint

import app.analytics.SleepEventReporter

/**
 * Reports the red points of the home page: which one was shown, and the click that clears it.
 */
object RedPointManager {
    private var shownType = 0

    fun onRedPointShow(type: Int) {
        shownType = type
        SleepEventReporter.trackEventWithParams("red_point_show", mapOf("type" to type))
    }

    fun onRedPointClick() {
        SleepEventReporter.trackEventWithParams("red_point_click", mapOf("type" to shownType))
        shownType = 0
    }
}
