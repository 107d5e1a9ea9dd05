package com.fendato.hxsm.start

import com.fendato.hxsm.acceptPlaceholderSounds
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import java.io.File

/**
 * The start command (README): runs the stand-in server and the app from its launcher intent, then reads driver
 * commands from stdin (-Dstart=1) or from a file (-Dstart=<file>). Without -Dstart it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    companion object {
        private var server: StubServer? = null

        /** Before the Application is made, so that the app's host is chosen with the setting in place. */
        @BeforeClass @JvmStatic
        fun startServer() {
            assumeTrue("run with -Dstart=1 (stdin) or -Dstart=<commands file>", System.getProperty("start") != null)
            server = StubServer(System.getProperty("hxsm.server.data", "stubs/server/data.json"), System.out)
                .start(Integer.getInteger("hxsm.server.port", StubServer.DEFAULT_PORT))
            System.setProperty("hxsm.server", server!!.baseUrl())
            println("[server] listening on ${server!!.baseUrl()}")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        val source = System.getProperty("start")!!
        acceptPlaceholderSounds()
        // frames come as the clock passes (wait), so an endless animation (the music page's cover) doesn't spin setup()
        ShadowChoreographer.setPaused(true)
        // -Dhxsm.device.maker=HUAWEI (Xiaomi, OPPO, vivo): the phone's maker as Build tells it, set before the app first asks
        System.getProperty("hxsm.device.maker")?.let { ShadowBuild.setManufacturer(it); ShadowBuild.setBrand(it) }
        val app = RuntimeEnvironment.getApplication()
        val driver = StartDriver(System.out)
        driver.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        driver.run(if (source == "1") System.`in`.bufferedReader() else File(source).bufferedReader())
    }
}
