/*
 * Runs SMS login end to end under Robolectric against a test server that writes each code it
 * texts, and each endpoint's result code, into serverLog. requestCodeAndType drives LoginActivity
 * until it starts InputVerCodeActivity, reads the newest texted code from the log and types a code
 * derived from it. The tests then wait on App.isLoggedIn, the stored userInfo and the pages
 * finishing. One test logs out through the settings dialog, one deletes the account with a second
 * code and logs in again to get a new user id, and one types a wrong code; clean() clears the
 * stored user after each.
 */
package com.fendato.hxsm.view.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.user.login.InputVerCodeActivity
import com.fendato.hxsm.view.user.login.LoginActivity
import com.fendato.hxsm.view.user.safe.un_register.SureUnRegisterActivity
import com.fendato.hxsm.view.user.safe.un_register.UnRegisterCodeActivity
import com.fendato.hxsm.view.user.setting.SettingActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The login job: SMS login through LoginActivity and InputVerCodeActivity with the code the stand-in server
 * "texts", then logout from the settings page; account deletion with its own texted code; a wrong code is refused
 * and nothing is stored.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    companion object {
        /**
         * Every test logs in with this number, and the log regexes below match on it.
         */
        private const val PHONE = "13800001111"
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

    /** MMKVUtils keeps its store for the JVM's life: leave it as a first launch finds it. */
    @After
    fun clean() {
        // Without this the next test would start with this test's user still stored.
        MMKVConstant.instance.userInfo = null
        MMKVUtils.remove("is_first_login_active")
    }

    /**
     * Calls the shared idleUntil with its default limit and puts the whole server log in the
     * failure message.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = assertTrue("$what; server: $serverLog", idleUntil(done = done))

    /** LoginActivity: phone, privacy box, "get code"; returns the code page it starts, with the printed code typed in. */
    private fun requestCodeAndType(code: (String) -> String): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone).setText(PHONE)
        login.findViewById<View>(R.id.iv_check_privacy).performClick()
        login.findViewById<View>(R.id.btn_get_code).performClick()
        // nextStartedActivity removes each intent as it is read, so the last non-null one is
        // carried across polls instead of being lost when a later call returns null.
        var next: Intent? = null
        idleUntil("InputVerCodeActivity is started") {
            next = shadowOf(login).nextStartedActivity ?: next
            next?.component?.className == InputVerCodeActivity::class.java.name
        }
        // The last match is taken because the shared log also holds codes from earlier tests; the
        // newest belongs to this request.
        val sent = Regex("SMS to $PHONE: your code is (\\d+)").findAll(serverLog.toString()).last().groupValues[1]
        // The started intent is passed on, so the code page is built with the extras LoginActivity
        // put in it.
        val input = Robolectric.buildActivity(InputVerCodeActivity::class.java, next).setup().get()
        (input.findViewById<ViewGroup>(R.id.edit_verify).getChildAt(0) as EditText).setText(code(sent))
        return input
    }

    @Test
    fun smsLoginStoresTheUserAndLogoutClearsIt() {
        // The identity lambda types the texted code unchanged.
        val input = requestCodeAndType { it }
        idleUntil("the user is stored and the code page closes") { App.isLoggedIn() && input.isFinishing }
        // The log writes each request as path -> result code, and 0 here means the info call
        // succeeded with the new token.
        assertTrue("the server knew the token on /user/v1/info", serverLog.toString().contains("/user/v1/info -> 0"))
        assertEquals(PHONE, MMKVConstant.instance.userInfo?.phone)

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("退出登录", setting.findViewById<TextView>(R.id.btn_logout).text.toString())
        setting.findViewById<View>(R.id.btn_logout).performClick()
        // Runs the queued main-thread work, so the logout dialog exists before getLatestDialog
        // fetches it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_log_out).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("logged out", App.isLoggedIn())
        assertNull(MMKVConstant.instance.userInfo)
        assertTrue("the settings page closes", setting.isFinishing)
    }

    @Test
    fun accountDeletionWithTheTextedCodeMakesTheServerForgetTheUser() {
        val input = requestCodeAndType { it }
        idleUntil("logged in") { App.isLoggedIn() && input.isFinishing }
        // Kept so it can be compared with the id the server gives after deletion and a fresh
        // login.
        val firstId = MMKVConstant.instance.userInfo?.id

        val codePage = Robolectric.buildActivity(UnRegisterCodeActivity::class.java).setup().get()
        // No click comes before this wait, so building the page is what makes it ask for the
        // deletion code.
        idleUntil("the deletion code is texted") { serverLog.toString().contains("/user/v1/getAccountSmsCode -> 0") }
        val sent = Regex("SMS to $PHONE: your code is (\\d+)").findAll(serverLog.toString()).last().groupValues[1]
        (codePage.findViewById<ViewGroup>(R.id.edit_verify).getChildAt(0) as EditText).setText(sent)
        codePage.findViewById<View>(R.id.btn_sure).performClick()
        var sure: Intent? = null
        idleUntil("the code is accepted") {
            sure = shadowOf(codePage).nextStartedActivity ?: sure
            sure?.component?.className == SureUnRegisterActivity::class.java.name
        }
        val surePage = Robolectric.buildActivity(SureUnRegisterActivity::class.java, sure).setup().get()
        surePage.findViewById<View>(R.id.btn_un_register).performClick()
        // Both pages must finish, the confirmation page and the code page beneath it, as well as
        // the login ending.
        idleUntil("the account is deleted and the pages close") { !App.isLoggedIn() && surePage.isFinishing && codePage.isFinishing }
        assertTrue(serverLog.toString().contains("/user/v1/inactive -> 0"))

        val again = requestCodeAndType { it }
        idleUntil("logged in again") { App.isLoggedIn() && again.isFinishing }
        // Logging in again with the same phone after inactive must give a different id from
        // firstId.
        assertTrue("the same phone makes a new user", MMKVConstant.instance.userInfo?.id != firstId)
    }

    @Test
    fun wrongCodeIsRefusedAndNothingStored() {
        // Changes only the last digit, adding one modulo 10, so the typed code always differs from
        // the texted one: for 4829, "482" plus (9 + 1) % 10 gives 4820.
        val input = requestCodeAndType { sent -> sent.dropLast(1) + (sent.last() - '0' + 1) % 10 }
        // 1003 is the result code the server logs when it refuses this login.
        idleUntil("the server refuses the code") { serverLog.toString().contains("/user/v1/login -> 1003") }
        // Drains what the refusal queued on the main thread, so the checks below see its final
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(App.isLoggedIn())
        assertNull(MMKVConstant.instance.userInfo)
        assertFalse("the code page stays", input.isFinishing)
    }
}
