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
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.MainActivity
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.view.allaudio.AllAudioActivity
import com.fendato.hxsm.view.main.report.month.MonthReportFragment
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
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
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The report jobs, for a user whose nights were uploaded through the app's own request: the daily report lists
 * the nights, shows the latest with the score the server computed from its upload, switches to an earlier night,
 * and holds a night's clip behind the VIP gate; the month report shows the month's average and charts each
 * night's score, and its all-audio page holds the month's clips behind the VIP gate.
 */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {
    companion object {
        private val serverLog = ByteArrayOutputStream()
        private var server: StubServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = startTestServer(serverLog)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stopTestServer()
        }

        private val FULL = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        /** The main page on the report tab. */
        fun reportTab(): MainActivity {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("to", "report"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return controller.get()
        }

        fun vipPageStarted(from: android.app.Activity) = shadowOf(Looper.getMainLooper()).idle().let {
            generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == VipWebViewActivity::class.java.name }
        }

        /** A clip of the night that went to bed at [start] ("yyyy-MM-dd HH:mm:ss"), stored as the night's end stores it. */
        fun clip(start: String) {
            val key = start.substring(0, 16)
            SystemUtils.appendSleepDate(key)
            MMKVUtils.put(key, """{"audioList":[{"type":1,"time":"${key.substring(11)}","timeMillis":${FULL.parse(start)!!.time + 3_600_000},"length":12,"audioPath":"/none.mp3"}]}""")
        }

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

        /** A guest login (a new user for each [device]) and the nights, through the app's own requests. */
        fun loginAndUpload(device: String, vararg nights: SleepUpload) = runBlocking {
            val api = HttpMethods.getInstance().apiService
            MMKVUtils.put("device_id", device)
            MMKVConstant.instance.userInfo = api.silentLogin("{}".toRequestBody("application/json".toMediaType())).data()
            for (n in nights) assertEquals("upload; server: $serverLog", 0, api.userUpload(n).code)
        }
    }

    @Test
    fun dailyReportShowsTheUploadedNightsAndSwitchesBetweenThem() {
        // five nights show the list of days (fewer show a step bar); the latest went to bed at 23:00
        val latest = night(1, 23)
        loginAndUpload("daily-test", *(5 downTo 2).map { night(it, 22) }.toTypedArray(), latest)
        clip(latest.startTime)
        val activity = reportTab()
        val bedTime = { activity.findViewById<TextView>(R.id.tv_go_bed_time)?.text?.toString() }
        assertTrue("the latest night: ${bedTime()}; server: $serverLog", idleUntil(60_000) { bedTime() == "23时00分钟" })
        val score = runBlocking { HttpMethods.getInstance().apiService.getReportTime().data() }.reportTimeList.last().score
        assertEquals("$score%", activity.findViewById<TextView>(R.id.tv_score)!!.text.toString())

        // the night's clip, under its heading: a user who is not VIP is sent to the VIP page
        val clips = activity.findViewById<RecyclerView>(R.id.rv_record)!!
        assertEquals(2, clips.childCount)
        clips.getChildAt(1).performClick()
        assertTrue("the VIP page", vipPageStarted(activity))

        // the night before, from the list of days (the last day is today)
        val days = activity.findViewById<View>(R.id.top_celling_select_date_day)!!.findViewById<RecyclerView>(R.id.recycler_view_select_day)!!
        val before = days.adapter!!.itemCount - 3
        days.scrollToPosition(before)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than the app's click throttle are dropped
        // tapped until it shows: a tap can fall in the click throttle, or a reload still under way can select the latest again
        assertTrue("the night before: ${bedTime()}", idleUntil(60_000) {
            days.layoutManager!!.findViewByPosition(before)?.takeIf { bedTime() != "22时00分钟" }?.performClick()
            bedTime() == "22时00分钟"
        })
    }

    @Test
    fun monthReportAveragesAndChartsTheMonthsNights() {
        val nights = (3 downTo 1).map { night(it, 22 + it % 2) }
        loginAndUpload("month-test", *nights.toTypedArray())
        clip(nights.last().startTime)
        val activity = reportTab()
        activity.findViewById<View>(R.id.tv_month_report)!!.performClick()
        val report = activity.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        lateinit var month: MonthReportFragment
        assertTrue("the month page; server: $serverLog", idleUntil(60_000) {
            month = report.childFragmentManager.fragments.filterIsInstance<MonthReportFragment>().singleOrNull() ?: return@idleUntil false
            month.isInitialized && month.mBinding.textScore.text.isNotEmpty() && serverLog.toString().contains("getDaysReport")
        })
        // the nights of the latest month with a night, as the server listed them
        val times = runBlocking { HttpMethods.getInstance().apiService.getReportTime().data() }.reportTimeList
        val inMonth = times.filter { it.time.substring(0, 7) == times.last().time.substring(0, 7) }
        assertEquals((inMonth.sumOf { it.score ?: 0 } / inMonth.size).toString(), month.mBinding.textScore.text.toString())
        val rate = month.mBinding.stubWeekOverview.root!!.findViewById<AAChartView>(R.id.chart_view)!!
        val points = (rate.aaOptions!!.series!![0] as AASeriesElement).data!!.map { it as AADataElement }.filter { it.y != null }
        assertEquals(inMonth.map { it.time to it.score!!.toFloat() }, points.map { it.name to it.y })
        // the month's best day is the night with the highest score
        val bestDay = month.mBinding.tvUnderlineFive.text.toString()
        assertTrue(bestDay, bestDay.contains("获得了 ${inMonth.maxOf { it.score!! }} 分"))

        // this month's sleep talk: the all-audio page; its clip is for VIP users
        month.mBinding.analysisClassTwo.root.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AllAudioActivity::class.java.name, intent.component?.className)
        val all = Robolectric.buildActivity(AllAudioActivity::class.java, intent).setup().get()
        val list = all.findViewById<View>(R.id.view_pager)!!
        idleUntil { list.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 1 }
        list.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(1).performClick()
        assertTrue("the VIP page", vipPageStarted(all))
    }
}
