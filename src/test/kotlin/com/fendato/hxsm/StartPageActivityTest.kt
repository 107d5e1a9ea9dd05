package com.fendato.hxsm

import android.content.Intent
import android.os.Looper
import android.view.View
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.ad.SelfAdActivity
import com.fendato.hxsm.view.user.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.ByteArrayOutputStream

/**
 * The start job: a first launch asks for consent; agreeing activates the device on the stand-in server, stores
 * its config, and a logged-out user ends on LoginActivity (one-key login is not available here). A later launch
 * shows the server's splash ad, then opens MainActivity for a logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class StartPageActivityTest {
    companion object {
        private val serverLog = ByteArrayOutputStream()
        private var server: StubServer? = null

        /** Before the Application is made, so that the app's host is chosen with the setting in place. */
        @BeforeClass @JvmStatic
        fun startServer() {
            server = startTestServer(serverLog)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }
    }

    @Test
    fun firstLaunchAsksConsentThenActivatesAndEndsOnLogin() {
        val activity = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = ShadowDialog.getLatestDialog()
        assertTrue("the privacy popup is showing", popup != null && popup.isShowing)
        popup.findViewById<View>(R.id.tv_dialog_first_enter_agree).performClick()

        val started = ArrayList<Intent>()
        idleUntil {
            shadowOf(activity).nextStartedActivity?.let { started.add(it) }
            started.any { it.component?.className == LoginActivity::class.java.name }
        }

        assertTrue(serverLog.toString(), serverLog.toString().contains("/log/deviceActive -> 0"))
        assertEquals("Sleep", MMKVConstant.instance.configDataBean?.sleepTabName)
        assertTrue("consent is stored", App.isFirstEnter())
        assertNotNull("ends on LoginActivity, started: $started",
            started.firstOrNull { it.component?.className == LoginActivity::class.java.name })
    }

    @Test
    fun laterLaunchShowsTheServersSplashAdThenOpensMainForALoggedInUser() {
        MMKVUtils.put("app_first_enter", true)
        MMKVConstant.instance.userInfo = UserInfo().apply { id = 7; phone = "13800001111" }
        val activity = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()

        var ad: SelfAdActivity? = null
        var next: Intent? = null
        idleUntil(30_000) {
            next = shadowOf(activity).nextStartedActivity ?: next
            if (ad == null && next?.component?.className == SelfAdActivity::class.java.name) {
                ad = Robolectric.buildActivity(SelfAdActivity::class.java, next).setup().get()
            }
            next?.component?.className == MainActivity::class.java.name
        }
        // MMKVUtils keeps its store for the JVM's life (as for the app's process): leave it as a first launch finds it
        MMKVUtils.remove("app_first_enter")
        MMKVConstant.instance.userInfo = null
        assertNotNull("the splash ad opens", ad)
        assertTrue("the ad's image came from the server", serverLog.toString().contains("GET /oss/ad/splash.png -> 200"))
        assertTrue("the ad ends by itself", ad!!.isFinishing)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
