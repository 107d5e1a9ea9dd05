/*
 * Drives the sleep-alarm page under Robolectric against a test server whose output is captured in
 * serverLog. With calendar permissions granted, the test turns off the reminder switch, which
 * starts checked, and leaves the page with back. It then waits for the activity to finish and
 * checks two things: the stored remindSwitch value and the reminder line the server logged. The
 * @After hook removes the keys the page writes, so the next test in the same JVM starts without
 * them.
 */
package com.fendato.hxsm.view.sleepalarm

import android.Manifest
import androidx.appcompat.widget.SwitchCompat
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.utils.mmkv.MMKVUtils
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
import server.StubServer
import java.io.ByteArrayOutputStream

/**
 * The bedtime reminder job: the reminder switched off and the page left: the setting is kept, and sent to the
 * server (/user/v1/remind), which keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class BedtimeReminderTest {
    companion object {
        /**
         * Holds everything the server writes, so that assertions can search it and failure
         * messages can print it.
         */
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
    }

    @Test
    fun theReminderSwitchedOffIsKeptAndSent() {
        // Granted before the activity is built, so its setup already sees both calendar
        // permissions as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val activity = Robolectric.buildActivity(SleepAlarmActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.sb_state)
        assertTrue("on at first", switch.isChecked)

        switch.isChecked = false
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue("the page closes once the server has it", idleUntil { activity.isFinishing })
        // 2 is the stored value for off, the same value the server log must show as openStatus.
        assertEquals(2, MMKVConstant.instance.sleepGoToBed!!.remindSwitch)
        assertTrue("server: $serverLog", Regex("reminder of .*\"openStatus\":2").containsMatchIn(serverLog.toString()))
    }

    /** MMKVUtils keeps its store for the JVM's life: leave it as a first launch finds it. */
    @After
    fun forget() {
        for (key in listOf("sleep_goto_bed", "sleep_alarm_calendar_time")) MMKVUtils.remove(key)
    }
}
