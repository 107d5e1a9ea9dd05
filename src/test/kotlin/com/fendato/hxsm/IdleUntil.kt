package com.fendato.hxsm

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the main looper run in 100 ms steps, with time between them for the app's background threads (its server
 * calls) to post back, until [done] holds or [timeoutMs] of real time pass. Returns whether [done] holds.
 */
fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    var ok = done()
    while (!ok && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        ok = done()
    }
    return ok
}
