package com.fendato.hxsm.bridge

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.vip.VipActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import wendu.dsbridge.DWebView

/**
 * A web page and its script's calls into the app (JsApi through DSBridge): the page loads the url it is given;
 * getUserInfo answers with the app's facts, goPage opens a route, and a malformed address argument opens an
 * empty address form.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeJobTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startTestServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }
    }

    @Test
    fun pageScriptCallsTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://h5.example/evaluate?id=3"
        val intent = Intent(app, CommonWebViewActivity::class.java).putExtra("url", url).putExtra("title", "测评")
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        val web = page.findViewById<DWebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        var answer: Any? = null
        // The answer is read right after call returns, with no idling, so the callback must
        // already have run inside call; it is a JSON string.
        web.call("getUserInfo", "{}") { answer = it }
        assertEquals("1", JSONObject(answer as String).getString("plat"))

        web.call("goPage", """{"url":"/hx/vip"}""") {}
        var next: Intent? = null
        // The let both takes the recorded start and makes the wait end, within idleUntil's default
        // 20 s of real time.
        assertTrue(idleUntil { shadowOf(app).nextStartedActivity?.let { next = it } != null })
        assertEquals(VipActivity::class.java.name, next!!.component!!.className)

        // This argument is not JSON, yet the page must still open its address form.
        web.call("address", "not an address") {}
        var form: DialogFragment? = null
        // The form is found by its tag "address" in the activity's support fragment manager.
        assertTrue(idleUntil { (page.supportFragmentManager.findFragmentByTag("address") as? DialogFragment)?.let { form = it } != null })
        assertEquals("", form!!.dialog!!.findViewById<EditText>(R.id.second_edit_text).text.toString())
    }
}
