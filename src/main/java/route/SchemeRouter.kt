/*
 * Turns a scheme URL into a navigation call. The constructor parses the URL once, reading its
 * route query parameter and resolving it through the shared route map into a path. navigate() then
 * starts one-key login when needLogin is set and the user is logged out. Otherwise it opens that
 * path with the URL's query parameters merged into the extras, or the default page when no path
 * was found.
 */
package route

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.fendato.hxsm.App
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.getActivity
import com.fendato.hxsm.utils.extension.isActivityAlive
import org.json.JSONObject

class SchemeRouter(schemeUrl: String) {
    companion object {
        /**
         * Shared by every router and reassignable; parseUrl resets it to RoutePaths.routes when it
         * has been set to an empty map.
         */
        var routeMap: Map<String, String> = RoutePaths.routes
    }

    private val queryKey = "route"
    private var uri: Uri? = null
    private var routeName: String? = null
    private var routePath: String? = null

    init {
        parseUrl(schemeUrl)
    }

    private fun parseUrl(url: String) {
        // An empty URL leaves uri, routeName and routePath null, so navigate opens the default
        // page.
        if (url.isEmpty()) {
            return
        }
        uri = Uri.parse(url)
        routeName = uri?.getQueryParameter(queryKey)
        if (routeName != null) {
            if (routeMap.isEmpty()) {
                routeMap = RoutePaths.routes
            }
            // For example, "?route=music" gives routePath "/hx/music"; an unknown name leaves
            // routePath null.
            routePath = routeMap[routeName]
        }
    }

    private fun buildParams(extras: Bundle?): Bundle {
        // A caller's bundle is written into directly, and query values overwrite extras with the
        // same key.
        val params = extras ?: Bundle()
        try {
            // Throws when the URL was empty; the catch then returns the extras as they were.
            val request = uri!!
            for (key in request.queryParameterNames) {
                params.putString(key, request.getQueryParameter(key))
            }
            val json = JSONObject()
            for (key in json.keys()) {
                params.putString(key, json.opt(key)?.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }

    fun navigate(context: Context, extras: Bundle?, vararg flags: Int) {
        // The login check runs before the path is used and returns without navigating. Login is
        // only started when the context resolves to a live FragmentActivity.
        if (uri?.getBooleanQueryParameter("needLogin", false) == true && !App.isLoggedIn()) {
            val activity = context.getActivity()
            if (activity != null && activity is FragmentActivity && activity.isActivityAlive()) ExpandUtils.oneKeyLoginFromActivity(activity)
            return
        }
        try {
            if (!routePath.isNullOrEmpty()) {
                WebLauncher.open(context, routePath, buildParams(extras), *flags)
            } else {
                WebLauncher.openDefault(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
