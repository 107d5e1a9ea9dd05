package com.fendato.hxsm.view.main.report

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.entity.sleep_upload.SleepList
import com.fendato.hxsm.model.entity.sleep_upload.SleepUpload
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.view.webview.VipWebViewActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The daily report job: a user's uploaded nights are listed, the latest is shown with the score the server
 * computed from its upload, tapping an earlier night shows that one, and the night's clip is held behind the VIP
 * gate for a user who is not VIP.
 */
@RunWith(RobolectricTestRunner::class)
class DailyReportTest {
    companion object {
        private val serverLog = ByteArrayOutputStream()
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer("stubs/server/data.json", PrintStream(serverLog, true)).start(0)
            System.setProperty("hxsm.server", server!!.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
            System.clearProperty("hxsm.server")
        }

        private val FULL = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /** A night that ended [daysAgo] days ago, gone to bed at [bedHour]:00, asleep 20 minutes later, up at 7:00. */
        fun night(daysAgo: Int, bedHour: Int): SleepUpload {
            val up = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -daysAgo); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
            }
            val bed = (up.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, bedHour) }
            return SleepUpload().apply {
                startTime = FULL.format(bed.time)
                endTime = FULL.format(up.time)
                sleepList = listOf(0 to 1, 20 to 2, 80 to 2, 140 to 2, 300 to 1, 310 to 2).map { (minutes, type) ->
                    SleepList().apply { time = FULL.format(bed.timeInMillis + minutes * 60_000L); this.type = type }
                }
            }
        }

        /** A guest login and the nights, through the app's own requests. */
        fun loginAndUpload(vararg nights: SleepUpload) = runBlocking {
            val api = HttpMethods.getInstance().apiService
            MMKVUtils.put("device_id", "report-test-device")
            MMKVConstant.instance.userInfo = api.silentLogin("{}".toRequestBody("application/json".toMediaType())).data()
            for (n in nights) assertEquals("upload; server: $serverLog", 0, api.userUpload(n).code)
        }
    }

    @Test
    fun showsTheUploadedNightsAndSwitchesBetweenThem() {
        // five nights show the list of days (fewer show a step bar); the latest went to bed at 23:00
        loginAndUpload(*(5 downTo 2).map { night(it, 22) }.toTypedArray(), night(1, 23))
        val latest = night(1, 23).startTime.substring(0, 16)
        MMKVUtils.put(latest, """{"audioList":[{"type":1,"time":"${latest.substring(11)}","timeMillis":${FULL.parse(night(1, 23).startTime)!!.time + 3_600_000},"length":12,"audioPath":"/none.mp3"}]}""")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("to", "report"))
        val t0 = android.os.SystemClock.uptimeMillis(); val r0 = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("looper ${android.os.SystemClock.uptimeMillis() - t0} ms in ${(System.nanoTime() - r0) / 1000000} ms")
        val bedTime = { activity.findViewById<TextView>(R.id.tv_go_bed_time)?.text?.toString() }
        fun dump(fm: androidx.fragment.app.FragmentManager, ind: String) { for (f in fm.fragments) { println(ind + f + " " + f.lifecycle.currentState + " hidden=" + f.isHidden); if (f.isAdded) dump(f.childFragmentManager, ind + "  ") } }
        dump(activity.supportFragmentManager, "")
        assertTrue("the latest night: ${bedTime()}; server: $serverLog", idleUntil(60_000) { bedTime() == "23时00分钟" })
        val score = runBlocking { HttpMethods.getInstance().apiService.getReportTime().data() }.reportTimeList.last().score
        assertEquals("$score%", activity.findViewById<TextView>(R.id.tv_score)!!.text.toString())

        // the clip of that night: a user who is not VIP is sent to the VIP page
        val clips = activity.findViewById<RecyclerView>(R.id.rv_record)!!
        assertEquals("the night's clip under its heading", 2, clips.childCount)
        clips.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the VIP page", generateSequence { shadowOf(activity).nextStartedActivity }
            .any { it.component?.className == VipWebViewActivity::class.java.name })

        // the night before, from the list of days
        val days = activity.findViewById<View>(R.id.top_celling_select_date_day)!!.findViewById<RecyclerView>(R.id.recycler_view_select_day)!!
        val before = days.adapter!!.itemCount - 3
        days.scrollToPosition(before)
        idleUntil(5000) { days.layoutManager!!.findViewByPosition(before) != null }
        for (id in listOf(R.id.top_celling_select_date_day, R.id.top_select_date_day)) activity.findViewById<View>(id)!!.findViewById<RecyclerView>(R.id.recycler_view_select_day)!!.let { println("rv w=${it.width} h=${it.height} n=${it.childCount} items=${it.adapter?.itemCount} shown=${it.isShown} first=${(it.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()}") }
        days.layoutManager!!.findViewByPosition(before)!!.performClick()
        assertTrue("the night before", idleUntil(60_000) { bedTime() == "22时00分钟" })
    }
}
