/*
 * Checks the profile page under Robolectric against the test server. A guest is logged in directly
 * on the server, and a 2048-byte file is picked through the avatar dialog's album item. The test
 * then polls user/v1/info with the guest's token until an avatar key appears, compares that key
 * with the locally stored user, and downloads the object from the server's oss/ path to match it
 * byte for byte. Last, a new nickname is typed, saved and polled in the same way.
 */
package com.fendato.hxsm.view.user

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.loginAsGuest
import com.fendato.hxsm.post
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.common.ImageAlbumActivity
import com.fendato.hxsm.view.user.profile.ProfileActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
import server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

/**
 * The profile job: an avatar picked in the album goes up to the OSS endpoint (the stand-in server, after
 * /system/v1/aliOssStsSign) and its key to user/v1/updateInfo; a new nickname goes there too.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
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
    }

    @After
    fun clean() {
        MMKVConstant.instance.userInfo = null
    }

    @Test
    fun albumAvatarIsUploadedAndNicknameSaved() {
        // Gives the id and token used below to ask the server directly, apart from the app.
        val user = server!!.loginAsGuest("profile-test")
        // Bytes 0 to 255 repeated eight times, so a cut or reordered upload fails the byte
        // comparison.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

        profile.mBinding.ivAvatarTop.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above is needed for the dialog to exist; item 1 is its album entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 从相册选择
        val album = shadowOf(profile).nextStartedActivityForResult
        assertEquals(ImageAlbumActivity::class.java.name, album.intent.component?.className)
        // Hands back the photo path under image_list with result code 1, in place of the album
        // page.
        shadowOf(profile).receiveResult(album.intent, 1, Intent().putStringArrayListExtra("image_list", arrayListOf(photo.path)))

        // Fetches the user from the server on each call, so the polls see its current state and
        // not the app's copy.
        val info = { server!!.post("user/v1/info", "x-access-token" to user.token) }
        // For user 42 the key must begin with avatar/42_.
        assertTrue("avatar key saved; server: $serverLog", idleUntil { info()["avatar"].asString.startsWith("avatar/${user.id}_") })
        val key = info()["avatar"].asString
        assertEquals(key, MMKVConstant.instance.userInfo?.avatar)
        assertArrayEquals("the server serves the upload back", photo.readBytes(), URL(server!!.baseUrl() + "oss/" + key).readBytes())

        profile.mBinding.etUsername.setText("小睡")
        profile.mBinding.tvSaveName.performClick()
        assertTrue("nickname saved", idleUntil { info()["nickname"].asString == "小睡" })
    }
}
