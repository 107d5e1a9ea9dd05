/*
 * Exercises several secondary pages against one local test server per class. A private post helper
 * talks to that server as a separate device, so a test can create a second user and upload data
 * for it without going through the app. signIn uses the same path for the app's own user and
 * stores the result in MMKVConstant. The server's log feeds served and the failure text of
 * waitFor, which wraps idleUntil. After each test the signed-in user and the four focus keys in
 * MMKVUtils are removed, so the next test starts without them.
 */
package com.fendato.hxsm.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.bean.MusicItemBean
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.start.PhoneMedia
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.breath.BreathActivity
import com.fendato.hxsm.view.couple.CoupleActivity
import com.fendato.hxsm.view.evaluateindex.EvaluateIndexActivity
import com.fendato.hxsm.view.main.main_sleep.breath.BreathReportDialogFragment
import com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2
import com.fendato.hxsm.view.main.main_sleep.focus.FocusMainActivity
import com.fendato.hxsm.view.main.main_sleep.focus.FocusTimeActivity
import com.fendato.hxsm.view.main.main_sleep.focus.NotificationCompleteReceiver
import com.fendato.hxsm.view.main.report.CoupleDailyActivity
import com.fendato.hxsm.view.user.share.PicDialogFragment
import com.fendato.hxsm.view.user.share.ShareDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Breathing with its report and feedback, the focus timer run to its end, the evaluation lists and a test's web
 * page, two users binding for couple sleep, and sharing a track's poster.
 */
@RunWith(RobolectricTestRunner::class)
class SideJobsTest {
    companion object {
        /**
         * Request log filled by the server; served searches it, and waitFor prints it when a wait
         * fails.
         */
        private val serverLog = ByteArrayOutputStream()
        /**
         * Set in startServer and read through !! by every helper that builds a URL.
         */
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startTestServer(serverLog)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }
    }

    /** A POST to the stand-in server as another phone would send it; returns the envelope's data. */
    private fun post(path: String, body: String, token: String? = null, device: String = "test-device"): JsonObject {
        // The path is appended to baseUrl as given, and every caller passes it without a leading
        // slash, such as "user/v1/silentLogin".
        val c = URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // Defaults to a device value distinct from signIn's "app-device"; the couple test sends
        // "partner-phone" on every request it makes for the partner.
        c.setRequestProperty("x-device-token", device)
        // The access header is sent only when a token is passed, as for the partner's upload and
        // report requests.
        token?.let { c.setRequestProperty("x-access-token", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        // The body is read without checking the status; HttpURLConnection throws from inputStream
        // on an error status.
        val env = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        // When data is not an object, an empty JsonObject comes back, so callers that only need
        // the side effect can ignore the result.
        return env.get("data").takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** A guest user of its own device, signed in in the app. */
    private fun signIn(device: String = "app-device"): UserInfo =
        Gson().fromJson(post("user/v1/silentLogin", "{}", device = device), UserInfo::class.java).also {
            // Storing the user here is what makes the app's own requests go out as this user.
            MMKVConstant.instance.userInfo = it
        }

    /**
     * For example, served("breathe/v1/submitFeedback") is true once the log contains
     * "/breathe/v1/submitFeedback -> 0".
     */
    private fun served(what: String) = serverLog.toString().contains("/$what -> 0")

    /**
     * The whole server log is folded into the failure message, so a timed-out wait shows which
     * calls were made.
     */
    private fun waitFor(what: String, done: () -> Boolean) = assertTrue("$what; server: $serverLog", idleUntil(done = done))

    @After
    fun forget() {
        MMKVConstant.instance.userInfo = null
        // These keys are what the focus test reads or leaves behind; removing them keeps its
        // one-minute setting out of later tests.
        for (key in listOf("focus_time", "focus_id", "next_focus_id", "focus_day_time")) MMKVUtils.remove(key)
    }

    @Test
    fun breathingUploadsTheSessionAndItsReportTakesFeedback() {
        signIn()
        // the breathing page (BreatheFragmentV2) opens the report when a session is uploaded
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so it is in place before the breathing
        // activity is built.
        page.supportFragmentManager.beginTransaction().add(android.R.id.content, BreatheFragmentV2()).commitNow()
        val breath = Robolectric.buildActivity(BreathActivity::class.java, Intent().putExtra("duration", 1)).setup().get()
        // The session clock runs on wall time rather than the looper's, so the wait is bounded by
        // 40_000 and lasts until more than 31 s have really passed.
        val started = System.currentTimeMillis() // the session's clock is a real-time timer: breathe for 31 s
        idleUntil(40_000) { System.currentTimeMillis() - started > 31_000 }
        breath.findViewById<View>(R.id.btn_end_early).performClick()
        waitFor("the session is uploaded and the report opens") {
            page.supportFragmentManager.findFragmentByTag("breath") is BreathReportDialogFragment
        }
        // Looked up again by the same "breath" tag, now known to hold the report fragment.
        val report = page.supportFragmentManager.findFragmentByTag("breath") as BreathReportDialogFragment
        assertEquals("第 1 次", report.dialog!!.findViewById<TextView>(R.id.tv_breathe_count).text.toString())
        report.dialog!!.findViewById<View>(R.id.tv_not_bad).performClick()
        waitFor("the feedback is taken") { served("breathe/v1/submitFeedback") }
    }

    @Test
    fun aFocusSessionRunsToItsEndWithItsPushScheduledAndCancelled() {
        signIn()
        // Stored as the string "1"; the report URL asserted below must carry minutes=1.
        MMKVUtils.put("focus_time", "1")
        val scenes = Robolectric.buildActivity(FocusMainActivity::class.java).setup().get()
        waitFor("the focus scenes") { scenes.findViewById<TextView>(R.id.tv_video_name).text.toString() == "书房" }
        scenes.findViewById<View>(R.id.cl_start).performClick()
        // Built from the intent the scenes page started, so that page's extras reach the timer.
        val controller = Robolectric.buildActivity(FocusTimeActivity::class.java, shadowOf(scenes).nextStartedActivity).setup()
        waitFor("the break-off push is scheduled") { served("system/v1/pushLazyMsg") }
        assertEquals("the scene's music", "书房", controller.get().findViewById<TextView>(R.id.tv_music_name).text.toString())
        // With one minute set, the running countdown must read "00:5" shortly after it starts.
        assertTrue("the timer runs", controller.get().findViewById<TextView>(R.id.tv_time).text.startsWith("00:5"))
        // Advancing the main looper by 61 simulated seconds carries the timer past its one-minute
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val next = shadowOf(controller.get()).nextStartedActivity
        assertTrue("the report page: ${next?.getStringExtra("url")}", next?.getStringExtra("url")?.contains("web/focusReport?minutes=1") == true)
        assertTrue(controller.get().isFinishing)
        // The cancel call is awaited only after the activity has been driven through pause, stop
        // and destroy.
        controller.pause().stop().destroy()
        waitFor("the push is cancelled") { served("system/v1/cancelPushLazyMsg") }
        // The last posted notification must open NotificationCompleteReceiver through its content
        // intent.
        val note = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications.last()
        assertEquals(NotificationCompleteReceiver::class.java.name, shadowOf(note.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun evaluationListsLoadAndATestOpensAsItsWebPage() {
        val index = Robolectric.buildActivity(EvaluateIndexActivity::class.java).setup().get()
        val hot = index.findViewById<RecyclerView>(R.id.rv_hot_evaluate)
        // The wait holds until the hot list has exactly two items.
        waitFor("the lists") { hot.adapter!!.itemCount == 2 }
        assertTrue(listOf("evaluate/v2/topicList", "evaluate/v1/categoryList", "evaluate/v2/dayFreeList").all(::served))
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(index).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, page.component?.className)
        // The opened URL must carry id=501 and a source parameter.
        assertTrue(page.getStringExtra("url")!!.contains("web/evaluate?id=501&source="))
    }

    @Test
    fun twoUsersBindAndSeeThePartnersReport() {
        // The partner signs in on its own device, leaving the app's stored user untouched.
        val partner = Gson().fromJson(post("user/v1/silentLogin", "{}", device = "partner-phone"), UserInfo::class.java)
        // The night is uploaded under the partner's token, so it belongs to the partner and not to
        // the app's user.
        post("sleep/v1/userUpload", """{"startTime":"2026-12-15 23:00:00","endTime":"2026-12-16 07:00:00",
            "sleepList":[{"time":"2026-12-15 23:00:00","type":1},{"time":"2026-12-15 23:30:00","type":2}]}""", partner.token, "partner-phone")
        // The user signIn already stored is stored once more after sex is set to 1.
        MMKVConstant.instance.userInfo = signIn().apply { sex = 1 }
        val couple = Robolectric.buildActivity(CoupleActivity::class.java).setup().get()
        couple.findViewById<EditText>(R.id.d).setText(partner.id.toString())
        couple.findViewById<View>(R.id.u).performClick()
        waitFor("bound: the partner's last night shows") { couple.findViewById<TextView>(R.id.q).text.toString() == "7.5" }
        couple.findViewById<View>(R.id.a).performClick()
        val report = Robolectric.buildActivity(CoupleDailyActivity::class.java, shadowOf(couple).nextStartedActivity).setup().get()
        // The expected score is fetched straight from the server with the partner's token instead
        // of being fixed in the test.
        val partnerScore = post("sleep/v2/getReport", """{"time":"2026-12-16"}""", partner.token, "partner-phone").get("score").asString
        waitFor("the partner's report") { report.findViewById<TextView>(R.id.tv_score).text.toString() == partnerScore }
    }

    @Test
    fun aTracksPosterIsSavedToTheGallery() {
        val track = Gson().fromJson("""{"id":100,"name":"Rain on the Roof","cover":"cover/100.png","duration":600}""", MusicItemBean::class.java)
        // A temporary directory is installed through PhoneMedia as the save target, and the last
        // assertion lists its files.
        val gallery = java.nio.file.Files.createTempDirectory("gallery").toFile().also { PhoneMedia.install(it) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareDialogFragment.newInstance(track).show(host.supportFragmentManager, "share")
        // Idling lets the dialog create its view before the fragment is looked up by its "share"
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val share = host.supportFragmentManager.findFragmentByTag("share") as ShareDialogFragment
        share.dialog!!.findViewById<View>(R.id.create_pic).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A "pic" fragment must exist once create_pic has been clicked.
        val pic = host.supportFragmentManager.findFragmentByTag("pic") as PicDialogFragment
        assertTrue("the poster's QR code", pic.dialog!!.findViewById<ImageView>(R.id.iv_qr_code).drawable != null)
        // Both storage permissions are granted only now, just before the share and download
        // buttons are used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        pic.dialog!!.findViewById<View>(R.id.share_wechat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The test device has no messaging app installed, so the share button is expected to
        // answer with a toast.
        assertEquals("no WeChat app here", "您还没有安装微信", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString())
        pic.dialog!!.findViewById<View>(R.id.download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The extension is compared ignoring case, and an empty file does not count as a saved
        // poster.
        assertTrue("the poster is in the gallery", gallery.listFiles()!!.any { it.name.endsWith(".PNG", true) && it.length() > 0 })
    }
}
