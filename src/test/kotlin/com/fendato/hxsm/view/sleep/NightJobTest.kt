/*
 * Tests the end of a night on the sleeping page and the resend of a failed upload, against a stub
 * server that is also queried directly over HTTP. Each test logs in a new device through the
 * server, stores that device's token as the user, and seeds MMKV with the state the page or the
 * main page reads at start. The first test pulls the sleeping page's door by synthetic touches and
 * steps its scroll by hand until the page finishes. The second test builds the main page and waits
 * for the failure cache to empty. Both tests then ask the server for the report list, and an
 * @After step removes the MMKV keys involved.
 */
package com.fendato.hxsm.view.sleep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.calmeto.utils.DateUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.bean.UserInfo
import com.fendato.hxsm.model.entity.sleep_upload.NoiseList
import com.fendato.hxsm.model.entity.sleep_upload.SleepAllInfo
import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.JsonUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.sleep.v3.SleepingV3Activity
import com.fendato.hxsm.widget.PullDoorView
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
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The night job: a night on the sleeping page that has lasted 40 minutes (one cut off by a closed app, which the
 * page resumes when asked to) ends with the door pulled up: it is uploaded, the server keeps it for the report
 * tab, and the page closes with its result. An upload that failed is kept and sent again when the app next starts.
 */
@RunWith(RobolectricTestRunner::class)
class NightJobTest {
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

    /** What the server answers (its data), asked directly. */
    private fun ask(path: String, token: String? = null, device: String? = null): JsonObject {
        // Each call opens its own connection and always posts an empty JSON object.
        val c = URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // Headers are only sent when given: the silent login takes a device token, the report list
        // takes the access token.
        token?.let { c.setRequestProperty("x-access-token", it) }
        device?.let { c.setRequestProperty("x-device-token", it) }
        c.outputStream.use { it.write("{}".toByteArray()) }
        // Only the "data" member is returned; an HTTP error status makes reading inputStream
        // throw, which fails the test.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun aFortyMinuteNightIsUploadedAndKeptForTheReport() {
        val token = ask("user/v1/silentLogin", device = "night-test")["token"].asString
        MMKVConstant.instance.userInfo = UserInfo().apply { this.token = token }
        // A start 40 minutes back, so a run at 08:00 seeds a night that began at 07:20.
        val start = System.currentTimeMillis() - 40 * 60_000L
        val at = DateUtils.formatMillis(start, "yyyy-MM-dd HH:mm:ss")
        // The unfinished night is stored in JsonUtils form, with one sleep point and one noise
        // point at its start.
        MMKVUtils.put("sleep_sleep_upload", JsonUtils.toJson(SleepAllInfo().apply {
            startTimeMillis = start
            startTime = at
            sleepList.add(SleepList().apply { time = at; type = 1 })
            noiseList.add(NoiseList().apply { time = at; value = 0 })
        }))
        // This extra is what asks the page to resume the stored night.
        val intent = Intent().putExtra("code_operate", true)
        val activity = Robolectric.buildActivity(SleepingV3Activity::class.java, intent).setup().get()

        // the door pulled up past its threshold, then its closing scroll run to the end
        val door = activity.findViewById<View>(R.id.layout_sleep_scroll).parent as PullDoorView
        door.computeScroll()
        val t = SystemClock.uptimeMillis()
        // All three events share the time t; the move from y 3000 to 100 pulls the door up by 2900
        // px, and the up event releases it there.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 3000f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            door.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        // Each poll advances the main looper by 50 ms and runs computeScroll by hand, so the
        // door's closing scroll moves on until the page finishes.
        assertTrue("the page closes after the upload", idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            door.computeScroll()
            activity.isFinishing
        })
        // The page must close with RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val nights = ask("sleep/v2/getReportTimeList", token).getAsJsonArray("reportTimeList")
        // The first night the server lists for this user must carry today's date, formatted as
        // yyyy-MM-dd.
        assertEquals(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"), nights[0].asJsonObject["time"].asString)
    }

    @Test
    fun anUploadThatFailedIsResentOnTheNextStart() {
        val token = ask("user/v1/silentLogin", device = "resend-test")["token"].asString
        MMKVConstant.instance.userInfo = UserInfo().apply { this.token = token }
        // Set before the main page is built, along with the failure cache it reads.
        MMKVUtils.put("app_first_enter", true)
        val end = System.currentTimeMillis()
        // The cached failed upload spans the last 40 minutes and has no sleep points.
        MMKVUtils.put("report_submit_failure_cache", JsonUtils.toJson(SleepUpload().apply {
            startTime = DateUtils.formatMillis(end - 40 * 60_000L, "yyyy-MM-dd HH:mm:ss")
            endTime = DateUtils.formatMillis(end, "yyyy-MM-dd HH:mm:ss")
        }))
        // Building the main page stands for the app's next start.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Passes once the cache key is empty or gone.
        assertTrue("the cache is emptied once sent", idleUntil { MMKVUtils.getString("report_submit_failure_cache").isNullOrEmpty() })
        // The new device's user must end up with exactly one night on the server.
        assertEquals(1, ask("sleep/v2/getReportTimeList", token).getAsJsonArray("reportTimeList").size())
    }

    /** MMKVUtils keeps its store for the JVM's life: leave it as a first launch finds it. */
    @After
    fun forget() {
        // After each test, every listed key is removed, including ones these tests never set
        // directly.
        for (key in listOf("sleep_sleep_upload", "sleep_sleep_interrupt", "report_submit_success", "is_make_report_2.7.1",
            "push_sleep_msg_id", "lower_volume_range", "SHOW_PLAY_MUSIC_TIPS", "report_submit_failure_cache", "app_first_enter",
            "first_enter_main_activity", "home_customized_scheme_date")) MMKVUtils.remove(key)
        MMKVConstant.instance.userInfo = null
    }
}
