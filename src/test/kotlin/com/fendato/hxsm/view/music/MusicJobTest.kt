package com.fendato.hxsm.view.music

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fendato.hxsm.R
import com.fendato.hxsm.acceptPlaceholderSounds
import com.fendato.hxsm.exoplayer.PlayerManager
import com.fendato.hxsm.http.HttpMethods
import com.fendato.hxsm.idleUntil
import com.fendato.hxsm.model.api.VipApi
import com.fendato.hxsm.start.PhoneMedia
import com.fendato.hxsm.model.bean.PagingBean
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.fendato.hxsm.view.music.select.SelectMusicActivity
import com.fendato.hxsm.view.vip.VipActivity
import com.calmeto.api.RequestBodyUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import java.io.ByteArrayOutputStream
import java.nio.file.Files

/**
 * The music jobs: the library lists the server's tracks and a tapped one opens the music page; the music page
 * fetches its track, plays it with the time moving, pauses, likes it into the likes list and sends a download by a
 * user who is not VIP to the VIP page, while a VIP user's download of the cover (the wallpaper) reaches the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class MusicJobTest {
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

    private val api get() = HttpMethods.getInstance().apiService

    /** The server's config (its file address) and a guest user (as the offer page's silent login makes one). */
    @Before
    fun guest() {
        MMKVConstant.instance.setDeviceId("music-test-device")
        MMKVConstant.instance.configDataBean = runBlocking { api.getConfig().data() }
        MMKVConstant.instance.userInfo = runBlocking { api.silentLogin(RequestBodyUtils.createJson("{}")).data() }
        acceptPlaceholderSounds()
        ShadowChoreographer.setPaused(true) // frames as the clock passes: the music page's cover animation never ends
    }

    @After
    fun unpause() {
        ShadowChoreographer.setPaused(false)
        PlayerManager.getInstance().stopMusic() // the player outlives a test's app: the next test starts with none playing
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun libraryListsTracksAndOpensTheMusicPage() {
        val activity = Robolectric.buildActivity(SelectMusicActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue("the zone and its tracks; server: $serverLog", idleUntil { "Rain on the Roof" in texts(root) })
        assertTrue("Free to try" in texts(root))

        val card = activity.findViewById<ViewGroup>(R.id.rv_music).getChildAt(0)
        card.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MusicActivityV2::class.java.name, next.component?.className)
    }

    @Test
    fun musicPagePlaysLikesAndKeepsDownloadsForVip() {
        val controller = Robolectric.buildActivity(MusicActivityV2::class.java,
            Intent().putExtra("musicId", "100")).setup()
        val activity = controller.get()
        val time = { activity.findViewById<TextView>(R.id.tv_activity_music_already_time)?.text?.toString() }
        assertTrue("plays; server: $serverLog", idleUntil { PlayerManager.getInstance().isPlaying })
        assertEquals("Rain on the Roof", activity.findViewById<TextView>(R.id.tv_activity_music_title).text.toString())
        assertTrue("the time moves", idleUntil { time() == "00:03" })

        activity.findViewById<View>(R.id.play_button).performClick()
        assertTrue("pauses", idleUntil { !PlayerManager.getInstance().isPlaying })

        // the page drops a tap that comes within 500 ms (of real time) of the last one
        val tap = { id: Int -> Thread.sleep(600); activity.findViewById<View>(id).performClick() }
        tap(R.id.love_button)
        val liked = idleUntil { runBlocking { api.getLoveList(PagingBean()).data() }.any { it.id == 100L } }
        assertTrue("in the likes; server: $serverLog", liked)

        tap(R.id.download_button)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aVipUsersWallpaperDownloadReachesTheGallery() {
        // a user of its own (the other tests' user stays without VIP), VIP only from a paid order: the payment
        // stand-in never pays, so the test marks the order paid
        MMKVConstant.instance.setDeviceId("music-vip-device")
        val login = { MMKVConstant.instance.userInfo = runBlocking { api.silentLogin(RequestBodyUtils.createJson("{}")).data() } }
        login()
        runBlocking { HttpMethods.getInstance().getApi(VipApi::class.java).createOrder(RequestBodyUtils.createJson("{\"productId\":1,\"type\":2}")) }
        server!!.orders().last().addProperty("paid", true)
        login() // now VIP
        val gallery = Files.createTempDirectory("gallery").toFile().also { PhoneMedia.install(it) }
        val activity = Robolectric.buildActivity(MusicActivityV2::class.java, Intent().putExtra("musicId", "100")).setup().get()
        assertTrue("plays; server: $serverLog", idleUntil { PlayerManager.getInstance().isPlaying })

        Thread.sleep(600) // past the page's click throttle
        activity.findViewById<View>(R.id.download_button).performClick() // the button downloads the cover (wallpaper)
        assertTrue("saved; server: $serverLog", idleUntil { gallery.listFiles()!!.any { it.length() > 0 } })
    }
}
