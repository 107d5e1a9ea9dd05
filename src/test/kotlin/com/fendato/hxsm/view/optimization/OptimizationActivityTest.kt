package com.fendato.hxsm.view.optimization

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fendato.hxsm.startTestServer
import com.fendato.hxsm.stopTestServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

/**
 * The keep-alive guide: the page names this device's maker as the code picks it and lists that maker's steps.
 */
@RunWith(RobolectricTestRunner::class)
class OptimizationActivityTest {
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

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun showsTheStepsForThisDevicesMaker() {
        val activity = Robolectric.buildActivity(OptimizationActivity::class.java).setup().get()
        // Robolectric's device is none of Huawei, Xiaomi, OPPO, Vivo: "other", which gets the Huawei steps
        assertEquals(OptimizationActivity.TYPE_OTHER, activity.mCurrentModel)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains(OptimizationActivity.TYPE_OTHER))
        assertEquals(listOf("步骤一", "步骤二", "步骤三"), shown.filter { it.startsWith("步骤") })
        assertTrue(shown.toString(), shown.any { it.contains("【耗电详情】") })
    }
}
