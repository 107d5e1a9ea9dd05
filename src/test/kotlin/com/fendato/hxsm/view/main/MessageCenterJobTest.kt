/*
 * Opens the message centre against a stub server and polls until the server's single message is
 * the only listed title and the page background has loaded. It then checks the other tab's unread
 * marker.
 */
package com.fendato.hxsm.view.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.view.main.main_sleep.message.MessageCenterActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.ByteArrayOutputStream

/**
 * The message centre: its 消息 tab lists the messages (type 1) that /system/v1/messageList answers.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterJobTest {
    companion object {
        /**
         * Collected for the whole class and printed in the failure message.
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
    fun messageTabListsTheServersMessages() {
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        // Yields null while the list is absent, otherwise the titles of the rows currently
        // attached to it; rows without a title view are skipped.
        val titles = {
            centre.findViewById<RecyclerView>(R.id.rv_message)?.let { list ->
                (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_message_title)?.text?.toString() }
            }
        }
        // the page's background (loaded by Glide) leaves the list its height
        assertTrue("the server's message listed; server: $serverLog",
            idleUntil { centre.mBinding.ivBackground.drawable != null && titles() == listOf("欢迎使用") })
        // the server's notice is unread, so the 提醒 tab's red dot shows
        assertTrue(centre.mBinding.redPointRight.isShown && centre.mBinding.redPointRight.background != null)
    }
}
