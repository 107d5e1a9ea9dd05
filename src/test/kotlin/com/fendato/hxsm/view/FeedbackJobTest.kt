/*
 * Drives the feedback page from end to end against a local test server that is started once for
 * the class. First, a commit with empty content must raise a toast. Then two cache files are
 * attached through the album result path, and a commit made before their uploads finish must be
 * held back. Once both images carry ids, a second commit must deliver exactly one feedback record
 * whose text, user id and picture keys match the page's state. The server writes its request log
 * into serverLog, which the waits poll and the failure messages print.
 */
package com.fendato.hxsm.view

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fendato.hxsm.R
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.loginAsGuest
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.common.ImageAlbumActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The feedback job: an empty text is refused; two album photos go up to the OSS endpoint (a commit before they are
 * up waits for them) and their keys go with the text and contact to /user/v1/feedback, which the stand-in server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {
    companion object {
        /**
         * Collects the server's request log; the readiness wait looks for a path followed by "->
         * 0", and assertion messages print the whole log.
         */
        private val serverLog = ByteArrayOutputStream()
        /**
         * Null until startServer runs, so the test reaches it through !! and stopTestServer is
         * called on the nullable receiver.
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

    @After
    fun clean() {
        // Clears the signed-in user so that it does not carry over into later test classes sharing
        // the same store.
        MMKVConstant.instance.userInfo = null
    }

    @Test
    fun feedbackWithTwoPhotosReachesTheServerAndEmptyTextIsRefused() {
        // The guest's id is checked later against both the posted userId and the prefix of every
        // picture key.
        val user = server!!.loginAsGuest("feedback-test")
        // The storage permission is granted before the page is built, so the page finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val commit = feedback.findViewById<View>(R.id.ll_activity_feedback_commit)
        commit.performClick()
        // The toast is posted through the main looper, so the looper must be idled before the
        // latest toast can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text // ToastHelper's own toast view
        assertEquals("请填写反馈内容", toast?.toString())

        // Two 2048-byte files, one filled with 1s and one with 2s; they only need to exist in
        // cacheDir for the album result to point at them.
        val photos = (1..2).map { i -> File(RuntimeEnvironment.getApplication().cacheDir, "p$i.jpg").apply { writeBytes(ByteArray(2048) { i.toByte() }) } }
        // Holds until the log shows the signing call answered, so the uploads started below find
        // their client ready.
        assertTrue("OSS client ready; server: $serverLog", idleUntil { serverLog.toString().contains("/system/v1/aliOssStsSign -> 0") })
        feedback.imageClick(0) // the add tile
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 从相册选择
        val album = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(ImageAlbumActivity::class.java.name, album.intent.component?.className)
        // Answers the album request as if both files were picked: request code 1, with their paths
        // under the image_list key.
        shadowOf(feedback).receiveResult(album.intent, 1, Intent().putStringArrayListExtra("image_list", ArrayList(photos.map { it.path })))
        feedback.findViewById<EditText>(R.id.et_activity_feedback_content).setText("睡前音乐很好")
        feedback.findViewById<EditText>(R.id.et_activity_feedback_contact).setText("13800001111")
        commit.performClick() // at once: the photos are not up yet, so the feedback waits for them
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("图片上传中，请稍后提交", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString())
        // An empty list proves that the early commit was not sent alongside the refusal toast.
        assertTrue(server!!.feedbacks.isEmpty())
        // The test moves on only when both images have an imgId, which means both uploads came
        // back.
        assertTrue("photos uploaded; server: $serverLog", idleUntil { feedback.imgBeans.size == 2 && feedback.imgBeans.all { it.imgId != null } })

        commit.performClick()
        // Both conditions must hold: the server stored the record and the page closed itself.
        assertTrue("feedback kept; server: $serverLog", idleUntil { server!!.feedbacks.isNotEmpty() && feedback.isFinishing })
        // single() fails on more than one record, so the early commit must not have been queued
        // and sent later.
        val sent = server!!.feedbacks.single()
        assertEquals("睡前音乐很好", sent["bio"].asString)
        assertEquals(user.id, sent["userId"].asLong)
        // Compared as sets because the order of picList is not part of the check.
        assertEquals(feedback.imgBeans.map { it.imgId }.toSet(), sent["picList"].asJsonArray.map { it.asString }.toSet())
        assertTrue(sent["picList"].asJsonArray.all { it.asString.startsWith("feedback/${user.id}_") })
    }
}
