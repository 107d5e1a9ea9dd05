package com.fendato.hxsm.view.sleep

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.sleep.v3.SleepingV3Activity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The wake-up alarm job: at the wake-up time the alarm rings inside the sleeping page (its get-up view and the
 * get-up notification); a snooze starts its five-minute countdown.
 */
@RunWith(RobolectricTestRunner::class)
class WakeUpAlarmTest {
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
    fun theAlarmRingsInTheSleepingPageAndSnoozes() {
        // the wake-up time is the next minute (this minute's is tomorrow's)
        val nextMinute = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }.time
        MMKVConstant.instance.sleepGetUp = MMKVConstant.instance.sleepGetUp!!.apply { time = SimpleDateFormat("HH:mm").format(nextMinute) }
        val activity = Robolectric.buildActivity(SleepingV3Activity::class.java).setup().get()

        val getUp = activity.findViewById<View>(R.id.ll_get_up)
        assertTrue("the alarm rings", idleUntil(90_000) { getUp.visibility == View.VISIBLE })
        val notes = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue("the get-up notification", notes.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "起床提醒" })

        (activity.findViewById<View>(R.id.tv_snooze).parent as View).performClick()
        val countdown = activity.findViewById<TextView>(R.id.tv_snooze_countdown)
        assertTrue("the snooze counts down from five minutes", idleUntil { countdown.text.matches(Regex("0[45]:\\d\\d")) })
    }

    /** MMKVUtils keeps its store for the JVM's life: leave it as a first launch finds it. */
    @After
    fun forget() {
        for (key in listOf("sleep_get_up", "sleep_sleep_upload", "sleep_sleep_interrupt", "push_sleep_msg_id",
            "lower_volume_range", "SHOW_PLAY_MUSIC_TIPS")) MMKVUtils.remove(key)
    }
}
