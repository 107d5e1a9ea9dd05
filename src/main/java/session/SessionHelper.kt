package session

import com.fendato.hxsm.http.HttpMethods
import okhttp3.OkHttpClient
import kotlin.concurrent.thread

/**
 * The signed-in user's session on this device.
 */
class SessionHelper private constructor() {

    /**
     * Forgets what the previous sign-in left behind: the server answers kept in the HTTP cache,
     * which are served again when the network is down. The cache files are removed off the main
     * thread.
     */
    fun clear() {
        val client = HttpMethods.getInstance().retrofit.callFactory() as? OkHttpClient ?: return
        thread { client.cache?.evictAll() }
    }

    companion object {
        private val instance = SessionHelper()

        @JvmStatic
        fun getInstance(): SessionHelper = instance
    }
}
