/*
 * Opens deep links the way another app would: it resolves each link through the package manager,
 * asserts that it lands on SchemeActivity, builds that activity with the link and captures the
 * page it starts. Three schemes are exercised, with route, extra and percent-decoding checks. The
 * login gate is checked by opening the same link first without a stored user and then with one.
 */
package com.fendato.hxsm.view.scheme

import android.content.Intent
import android.net.Uri
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.music.MusicActivityV2
import com.fendato.hxsm.view.user.login.LoginActivity
import com.fendato.hxsm.view.vip.VipActivity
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

/**
 * Deep links: a link with `?route=` resolves to SchemeActivity (the manifest's schemes), which opens the route's
 * page through ARouter's generated route table; `needLogin=true` sends a logged-out user to login first; an
 * unknown route opens the main page.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {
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

    /**
     * Read on each access, so the application of the current test is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens [link] as another app would; returns the page SchemeActivity starts. */
    private fun open(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The manifest must map the link to SchemeActivity; if nothing resolves, the `!!` fails
        // the test here.
        val info = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(SchemeActivity::class.java.name, info.name)
        Robolectric.buildActivity(SchemeActivity::class.java, view).setup()
        var next: Intent? = null
        // The application's queue of started intents catches the start made by SchemeActivity; the
        // assignment inside let returns Unit, which is non-null whenever an intent was popped.
        assertTrue("a page is started for $link", idleUntil { shadowOf(app).nextStartedActivity?.let { next = it } != null })
        return next!!
    }

    @Test
    fun routesOpenTheirPages() {
        open("huanxiu://open?route=music&musicId=7").let {
            assertEquals(MusicActivityV2::class.java.name, it.component!!.className)
            assertEquals("7", it.getStringExtra("musicId"))
        }
        // The url parameter is percent-encoded in the link and must arrive decoded in the extra.
        open("sleepapp://open?route=webview&url=https%3A%2F%2Fh5.example%2Fplan&title=T").let {
            assertEquals(CommonWebViewActivity::class.java.name, it.component!!.className)
            assertEquals("https://h5.example/plan", it.getStringExtra("url"))
        }
        // An unmatched route still starts a page, and that page is the main page.
        assertEquals(MainActivity::class.java.name, open("sampleapp://open?route=nowhere").component!!.className)
    }

    @Test
    fun needLoginSendsALoggedOutUserToLoginFirst() {
        assertEquals(LoginActivity::class.java.name, open("huanxiu://open?route=memberCenter&needLogin=true").component!!.className)
        // A stored UserInfo with id 1 is enough for the same link to skip login and reach the
        // member page.
        MMKVConstant.instance.userInfo = UserInfo().apply { id = 1 }
        assertEquals(VipActivity::class.java.name, open("huanxiu://open?route=memberCenter&needLogin=true").component!!.className)
        // Resets the user for later tests; this line runs only if both assertions above passed.
        MMKVConstant.instance.userInfo = null
    }
}
