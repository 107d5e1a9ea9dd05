package com.fendato.hxsm.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.fendato.hxsm.service.GetuiIntentService
import com.fendato.hxsm.view.push.GTPushActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import wendu.dsbridge.DWebView
import java.io.PrintStream

/**
 * What reaches the app from outside it, for the driver: a link opened in another app (`open <url>`), Getui's
 * deliveries (`push cid <id>`, `push <payload>`, `push tap <payload>`: the client id, a message, a tap on a
 * notification) and a page's script calling the JS bridge (`js <method> [json]`). Started activities are
 * picked up by the driver as the app's own starts.
 */
class OutsideEvents(private val out: PrintStream) {
    private val app get() = RuntimeEnvironment.getApplication()

    fun open(url: String) {
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun push(arg: String) {
        val (kind, rest) = arg.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (kind) {
            "cid" -> service().onReceiveClientId(app, rest)
            "tap" -> app.startActivity(Intent(app, GTPushActivity::class.java).putExtra("payload", rest)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> service().let { it.onReceiveMessageData(it, GTTransmitMessage().apply { payload = arg.toByteArray() }) }
        }
    }

    private fun service() = Robolectric.buildService(GetuiIntentService::class.java).create().get()

    fun js(current: Activity?, arg: String) {
        val (method, json) = arg.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        val web = current?.window?.decorView?.let(::findWebView) ?: return out.println("no web page on screen")
        val result = web.call(method, json) { out.println("js $method answered: $it") }
        if (result != null) out.println("js $method returned: $result")
    }

    private fun findWebView(v: View): DWebView? = v as? DWebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }
}
