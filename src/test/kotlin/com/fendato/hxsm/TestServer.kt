package com.fendato.hxsm

import server.StubServer
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/** Starts the stand-in server on a free port for a test class and names it to the app through `hxsm.server`. */
fun startTestServer(log: OutputStream = ByteArrayOutputStream(), data: String = "stubs/server/data.json"): StubServer =
    StubServer(data, PrintStream(log, true)).start(0).also { System.setProperty("hxsm.server", it.baseUrl()) }

/** Stops a server of [startTestServer] and takes the setting back. */
fun StubServer?.stopTestServer() {
    this?.stop()
    System.clearProperty("hxsm.server")
}
