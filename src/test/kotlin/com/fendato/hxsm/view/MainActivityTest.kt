package com.fendato.hxsm.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.customizedscheme.CustomizedSchemeV3Activity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.time.Duration

/**
 * The main page job: a logged-in user lands on the sleep tab; a newer version on the server shows the update
 * dialog (but not one the user declined); a night that was cut off is offered back, and, ended, kept while the
 * server refuses it; a user who is not VIP gets the day's offer; the `to` extra of a new intent switches the tab.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            // the server's catalogue, offering a version newer than the app's 1.0.0
            val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
            data.getAsJsonObject("update").addProperty("version", "9.0.0")
            val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
            server = startTestServer(data = file.path)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }
    }

    private fun updateDialogShown() = ShadowDialog.getShownDialogs().any {
        it.isShowing && it.findViewById<TextView>(R.id.tv_dialog_first_enter_title)?.text?.toString() == "发现新版本"
    }

    @Test
    fun opensOnSleepOffersUpdateAndSwitchesTabs() {
        MMKVUtils.put("app_first_enter", true)
        MMKVConstant.instance.userInfo = UserInfo().apply { id = 7; phone = "13800001111" }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager2)
        assertEquals("lands on the sleep tab", 0, pager.currentItem)
        assertEquals("the day's offer for a user who is not VIP", CustomizedSchemeV3Activity::class.java.name,
            shadowOf(activity).nextStartedActivity?.component?.className)

        idleUntil { updateDialogShown() }
        assertTrue("the update dialog", updateDialogShown())

        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("to", "mine"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("to", "report"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, pager.currentItem)
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("to", "sleep"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aDeclinedVersionIsNotOfferedAgainAndACutOffNightIsOfferedBack() {
        MMKVUtils.put("app_first_enter", true)
        MMKVConstant.instance.userInfo = UserInfo().apply { id = 7; phone = "13800001111" }
        MMKVConstant.instance.setUpdateVersion("9.0.0")
        MMKVUtils.put("sleep_sleep_interrupt", true)
        val started = System.currentTimeMillis() - 3 * 3600_000L
        MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(SleepAllInfo().apply { startTimeMillis = started }))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        idleUntil { activity.supportFragmentManager.findFragmentByTag("optimazation_guide") != null }
        val guide = activity.supportFragmentManager.findFragmentByTag("optimazation_guide") as DialogFragment
        assertTrue("no update dialog for the version the user declined", !updateDialogShown())
        guide.dialog!!.findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val restore = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_first_enter_title)
        assertEquals("恢复上次睡觉？", restore?.text?.toString())

        // ended instead, the night goes to the server; one it refuses (no one is signed in) is kept to send again
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_first_enter_cancel).performClick()
        assertTrue("the refused night is kept", idleUntil { !MMKVUtils.getString("report_submit_failure_cache").isNullOrEmpty() })
    }

    /** MMKVUtils keeps its store for the JVM's life: leave it as a first launch finds it. */
    @After
    fun forget() {
        for (key in listOf("app_first_enter", "first_enter_main_activity", "home_customized_scheme_date",
            "update_version", "sleep_sleep_interrupt", "sleep_sleep_upload", "interrupt_set_optimization_background",
            "report_submit_failure_cache")) MMKVUtils.remove(key)
        MMKVConstant.instance.userInfo = null
    }
}
