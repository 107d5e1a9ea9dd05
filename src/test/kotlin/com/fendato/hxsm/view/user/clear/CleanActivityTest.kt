/*
 * Puts a 1.5 MB file in the app's record directory, opens the cache page and checks its record
 * size label. It then clears the record cache through the confirmation dialog and waits until the
 * label reads zero and the file is gone.
 */
package com.fendato.hxsm.view.user.clear

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.AppPaths
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The cache page: a night's recording counts in the record cache, and clearing it (after the confirmation) deletes it. */
@RunWith(RobolectricTestRunner::class)
class CleanActivityTest {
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
    fun aRecordingIsCountedAndCleared() {
        // where the night's recorder (AudioRecorder) writes a clip
        val clip = File(AppPaths.getRecordDir(), "20260101010101_snore.mp3").apply { writeBytes(ByteArray(1536 * 1024)) }
        val clean = Robolectric.buildActivity(CleanActivity::class.java).setup().get()
        val size = clean.findViewById<TextView>(R.id.tv_right_record)
        assertEquals("1.5M", size.text.toString())

        clean.findViewById<View>(R.id.clear_record_cache).performClick()
        // Runs the click's queued work, so the confirmation dialog is there to be looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.right_text).performClick() // 确定
        // Polled rather than read once; after clearing, the label must read 0.0M, with one decimal
        // as before.
        assertTrue("size after clearing: ${size.text}", idleUntil { size.text.toString() == "0.0M" })
        assertFalse(clip.exists())
    }
}
