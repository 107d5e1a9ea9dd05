package com.fendato.hxsm.start

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriverTest {
    class First : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(EditText(this@First).apply { id = android.R.id.edit; hint = "name" })
                addView(Button(this@First).apply {
                    text = "Next"
                    setOnClickListener { startActivity(Intent(this@First, Second::class.java).putExtra("name", (parent as LinearLayout).findViewById<EditText>(android.R.id.edit).text.toString())) }
                })
            })
        }
    }

    class Second : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(TextView(this).apply { id = android.R.id.text1; text = "Hello " + intent.getStringExtra("name") })
        }
    }

    @Test
    fun driverFollowsTheAppFromCommands() {
        val shot = File("target/start-test.png").apply { delete() }
        val buffer = ByteArrayOutputStream()
        val driver = StartDriver(PrintStream(buffer, true))
        driver.launch(Intent(RuntimeEnvironment.getApplication(), First::class.java))
        driver.run("type edit Ann\ntap Next\nwait 300\nscreen\nshot ${shot.path}\nback\nscreen\nquit\n".reader().buffered())
        val out = buffer.toString()
        assertTrue(out, out.contains("-> started ${Second::class.java.name}") && out.contains("#text1 TextView \"Hello Ann\""))
        assertTrue(out, out.contains("<- finished ${Second::class.java.name}") && out.contains("#edit EditText \"Ann\""))
        assertTrue(out, shot.length() > 0)
    }

    @Test
    fun serverAnswersInTheEnvelope() {
        val server = StubServer("stubs/server/data.json", PrintStream(ByteArrayOutputStream())).start(0)
        try {
            fun post(path: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                outputStream.use { it.write("{}".toByteArray()) }
                inputStream.bufferedReader().readText()
            }
            assertTrue(post("system/v1/config").startsWith("{\"code\":0,\"data\":{"))
            assertTrue(post("user/v1/info").contains("\"code\":401"))
            assertTrue(post("no/such/path").contains("\"code\":404"))
        } finally {
            server.stop()
        }
    }
}
