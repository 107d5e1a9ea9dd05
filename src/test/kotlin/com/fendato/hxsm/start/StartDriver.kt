package com.fendato.hxsm.start

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.BufferedReader
import java.io.File
import java.io.PrintStream
import java.time.Duration

/**
 * Drives the app in Robolectric from text commands, one a line:
 * `tap <id-name|text>` (`<id-name|text|class>#n`: the n-th such view), `type <id-name> <text>` (into a wheel: the value it shows), `swipe <id-name|text> <dx> <dy>`, `back`, `wait <ms>`, `screen`,
 * `shot <file.png>`, `allow`, `deny`, `restart`, `quit`. `allow`/`deny` answer the system's permission prompt.
 * `clock <minutes>` lets that much clock time pass, in steps of five minutes (see [clock]).
 * `open <.Activity|.Fragment> [key=value …]`, `notification [n]`; `open <url>`, `push ...`, `js <method> [json]` (OutsideEvents).
 * `restart` closes every activity and launches the app again; what it stored stays, as on a phone.
 * Activities the app starts are created in turn; a finished one is destroyed and the one below it resumed.
 * The phone's gallery holds three photos and its camera app takes one when asked (PhoneMedia).
 */
class StartDriver(private val out: PrintStream) {
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    private var permissionAsk: Triple<Activity, Int, Array<String>>? = null
    private var toasts = 0
    private val app get() = RuntimeEnvironment.getApplication()
    private val outside = OutsideEvents(out)
    val current: Activity? get() = stack.lastOrNull()?.controller?.get()

    init { PhoneMedia.install() }

    fun launch(intent: Intent) {
        start(intent, -1)
        settle(200)
    }

    /** Reads commands until `quit` or the end of input. */
    fun run(input: BufferedReader) {
        out.println("ready: ${current?.javaClass?.name}")
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            val (cmd, arg) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "quit" -> break
                    "tap" -> tap(arg)
                    "type" -> arg.split(Regex("\\s+"), 2).let { type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> pressBack()
                    "wait" -> settle(arg.toLong())
                    "screen" -> screen()
                    "shot" -> shot(File(arg))
                    "allow", "deny" -> answerPermissions(cmd == "allow")
                    "swipe" -> arg.split(Regex("\\s+")).let { swipe(it[0], it[1].toFloat(), it[2].toFloat()) }
                    "clock" -> clock(arg.toLong())
                    "open" -> if (arg.contains("://")) outside.open(arg) else open(arg.split(Regex("\\s+")))
                    "notification" -> notification(arg.toIntOrNull())
                    "push" -> outside.push(arg)
                    "js" -> outside.js(current, arg)
                    "restart" -> {
                        closeAll()
                        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
                    }
                    else -> out.println("? commands: tap <id|text>, type <id> <text>, back, wait <ms>, screen, shot <file.png>, swipe <id|text> <dx> <dy>, clock <minutes>, allow, deny, restart, open <.Activity|.Fragment> [key=value …], open <url>, notification [n], push [cid|tap] <payload>, js <method> [json], quit")
                }
                if (cmd != "wait") settle(100)
            } catch (e: Exception) {
                out.println("error: $e")
                e.printStackTrace(out)
            }
        }
        closeAll()
    }

    private var clockOffset = 0L

    /**
     * Lets [minutes] of clock time pass as a phone would, in steps of at most five minutes (one sleep sample: the
     * night's recording checks once a second and keeps a sample every 300 checks, stamped with the clock). The app
     * reads the JVM's clock (System.currentTimeMillis, and its java.util.Timer countdowns), which start.sh lets move
     * by running java under libfaketime with an offset file (-Dhxsm.clock.file). Each step moves that clock, the main
     * looper's own clock by as much (delayed messages that fall due run, once: frames are not replayed over the
     * step), fires the alarms set with AlarmManager that fall due, and lets the Timer countdowns run the ticks they
     * missed before the next step. A step takes about two seconds.
     */
    private fun clock(minutes: Long) {
        val file = System.getProperty("hxsm.clock.file")?.let(::File)
            ?: return out.println("clock: the JVM's clock cannot move here (start.sh needs libfaketime: apt-get install faketime)")
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        var left = minutes
        while (left > 0) {
            val step = minOf(left, 5)
            left -= step
            val target = System.currentTimeMillis() + step * 60_000
            clockOffset += step * 60
            file.writeText("+${clockOffset}s\n")
            val deadline = System.nanoTime() + 5_000_000_000L
            while (System.currentTimeMillis() < target - 2_000 && System.nanoTime() < deadline) Thread.sleep(100)
            Thread.sleep(1_100) // a Timer waits at most its period (a second) before it sees the new time and runs the ticks it missed
            ShadowSystemClock.advanceBy(Duration.ofMinutes(step))
            for (a in alarms.scheduledAlarms) {
                val rtc = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP
                if (a.triggerAtTime <= if (rtc) System.currentTimeMillis() else SystemClock.elapsedRealtime()) alarms.fireAlarm(a)
            }
            settle(if (left > 0) 200 else 1000)
        }
        out.println("clock: now ${java.util.Date()}")
    }

    private val services = HashMap<String, ServiceController<out Service>>()
    private var shownNotes = emptySet<String>()

    /** Services the app starts are created and given the start; a stopped one is destroyed. */
    private fun startService(intent: Intent) {
        val cls = intent.component?.className ?: return
        @Suppress("UNCHECKED_CAST")
        val controller = services.getOrPut(cls) {
            Robolectric.buildService(Class.forName(cls) as Class<Service>, intent).create().also { out.println("-> service $cls") }
        }
        controller.withIntent(intent).startCommand(0, 1)
    }

    /** An activity by class (".view..." under the app's package) with extras key=value; a fragment is hosted in a bare activity. */
    private fun open(a: List<String>) {
        val cls = Class.forName(if (a[0].startsWith(".")) app.packageName + a[0] else a[0])
        val fragment = androidx.fragment.app.Fragment::class.java.isAssignableFrom(cls)
        val i = Intent().setClassName(app, if (fragment) androidx.fragment.app.FragmentActivity::class.java.name else cls.name)
        a.drop(1).forEach { kv -> kv.split("=", limit = 2).let { i.putExtra(it[0], it.getOrElse(1) { "" }) } }
        start(i, -1)
        if (fragment) (current as androidx.fragment.app.FragmentActivity).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, cls.getDeclaredConstructor().newInstance() as androidx.fragment.app.Fragment).commitNow()
    }

    /** The notifications posted, numbered; with a number, taps that one (sends its content intent). */
    private fun notification(n: Int?) {
        val all = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        if (n == null) return all.forEachIndexed { i, it -> out.println("$i: ${it.extras.getString("android.title")} / ${it.extras.getCharSequence("android.text")}") }
        all.getOrNull(n)?.contentIntent?.send() ?: out.println("no notification $n")
    }

    private fun closeAll() {
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** The back key, as the system sends it: down and up to the top window (a dialog, else the activity). */
    private fun pressBack() {
        val w = windows().lastOrNull() ?: return
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) w.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    private fun start(intent: Intent, requestCode: Int) {
        if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { // the phone's camera app (PhoneMedia)
            PhoneMedia.takePhoto(intent)
            out.println("(camera: took a photo)")
            return current!!.let { shadowOf(it).receiveResult(intent, Activity.RESULT_OK, null) }
        }
        val cls = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (cls == null) {
            out.println("(not started, nothing resolves: $intent)")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        stack.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, intent)
        stack.add(Entry(controller, requestCode))
        controller.setup()
        out.println("-> started ${controller.get().javaClass.name}")
    }

    /** Lets [ms] of clock time pass on the main looper (in small steps, so that work on other threads can post back). */
    private fun settle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 50)
            Thread.sleep(minOf(step, 20))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            frame()
            follow()
            left -= step
        } while (left > 0)
    }

    private var frameCanvas: Canvas? = null

    /** Robolectric draws nothing by itself: draw the windows as a screen would, so scrollers and drawing callbacks run. */
    private fun frame() {
        val ws = windows()
        val base = ws.firstOrNull()?.takeIf { it.width > 0 && it.height > 0 } ?: return
        val c = frameCanvas ?: Canvas(Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)).also { frameCanvas = it }
        for (w in ws) runCatching { w.draw(c) }
    }

    /** Starts what the app asked to start; takes down finished activities, handing back their results. */
    private fun follow() {
        val top = current ?: return
        shadowOf(top).nextStartedActivityForResult?.let {
            // Robolectric lists a start for a result twice: also under the plain starts
            if (shadowOf(app).peekNextStartedActivity()?.filterEquals(it.intent) == true) shadowOf(app).nextStartedActivity
            if (it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return askPermissions(top, it.intent, it.requestCode)
            start(it.intent, it.requestCode)
            return follow()
        }
        shadowOf(app).nextStartedActivity?.let { start(it, -1); return follow() }
        shadowOf(app).nextStartedService?.let { startService(it); return follow() }
        shadowOf(app).nextStoppedService?.let { intent ->
            services.remove(intent.component?.className)?.destroy()?.let { out.println("<- stopped ${intent.component?.className}") }
        }
        val notes = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map {
            "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}"
        }.toSet()
        for (n in notes - shownNotes) out.println("notification: $n")
        shownNotes = notes
        val done = stack.filter { it.controller.get().isFinishing }
        for (e in done) {
            val finished = e.controller.get()
            val wasTop = finished === current
            val caller = stack.getOrNull(stack.indexOf(e) - 1)
            stack.remove(e)
            e.controller.pause().stop().destroy()
            out.println("<- finished ${finished.javaClass.name}")
            if (e.requestCode >= 0 && caller != null) {
                shadowOf(caller.controller.get()).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            }
            val below = stack.lastOrNull() ?: out.println("(no activity left: the app has closed)").let { continue }
            if (wasTop) below.controller.restart().resume().topActivityResumed(true)
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            val custom = ShadowToast.getLatestToast()?.view?.let(::texts)
            out.println("toast: ${ShadowToast.getTextOfLatestToast() ?: custom}")
        }
    }

    /** The system's permission prompt: shown as a question, answered with `allow` or `deny`. */
    private fun askPermissions(activity: Activity, intent: Intent, requestCode: Int) {
        val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        permissionAsk = Triple(activity, requestCode, names)
        out.println("permission asked: ${names.joinToString()} (answer: allow or deny)")
    }

    private fun answerPermissions(allow: Boolean) {
        val (activity, requestCode, names) = permissionAsk ?: return out.println("no permission is asked")
        permissionAsk = null
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // as the system's answer does: the activity may ask again (else Activity answers a new ask at once with nothing)
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(activity, false)
        activity.onRequestPermissionsResult(requestCode, names, IntArray(names.size) { result })
        out.println(if (allow) "allowed" else "denied")
    }

    /** The windows on screen, bottom first: the activity's decor view, then dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val f = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        val views = (f.get(WindowManagerGlobal.getInstance()) as List<View>).toList()
        val below = stack.map { it.controller.get() }.filter { it !== current }.mapNotNull { it.window?.peekDecorView() }
        val top = current?.window?.peekDecorView()
        // the activity's own window lies under its dialogs, also those it showed before its window was added
        return views.filter { v -> v.isShown && v !in below && v.rootActivity().let { it == null || it === current } }
            .sortedBy { if (it === top) 0 else 1 }
    }

    private fun View.rootActivity(): Activity? {
        var c = context
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** The texts in a view that is not on screen (a toast's own layout). */
    private fun texts(v: View): String = if (v is TextView) v.text.toString()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) }.trim() } ?: ""

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun visible(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(visible(root.getChildAt(i)))
    }

    private fun find(key: String): View? {
        Regex("(.+)#(\\d+)").matchEntire(key)?.let { m -> // <id|text|class>#n: the n-th visible view of that id, text or class
            val (k, n) = m.destructured
            return windows().reversed().flatMap { w -> visible(w).filter { idName(it) == k || (it as? TextView)?.text?.toString() == k || it.contentDescription?.toString() == k || it.javaClass.simpleName == k } }
                .elementAtOrNull(n.toInt() - 1)
        }
        for (w in windows().reversed()) {
            visible(w).firstOrNull { idName(it) == key }?.let { return it }
            visible(w).firstOrNull { it is TextView && it.text.toString() == key }?.let { return it }
            visible(w).firstOrNull { it is TextView && it.text.toString().contains(key) }?.let { return it }
            visible(w).firstOrNull { it.contentDescription?.toString() == key }?.let { return it }
            visible(w).firstOrNull { it is TextView && it.hint?.toString() == key }?.let { return it }
        }
        return null
    }

    private fun tap(key: String) {
        var v = find(key) ?: return out.println("no visible view '$key'")
        var row = v
        while (!v.isClickable && v.parent is View) v = (v.parent as View).also { row = v }
        if (v is AdapterView<*>) v.getPositionForView(row).let { v.performItemClick(row, it, v.getItemIdAtPosition(it)) } // a list's row
        else v.performClick()
        out.println("tapped ${describe(v)}")
    }

    /** A finger drag from the view's centre by (dx, dy) px, through its window, so a parent that handles it gets it. */
    private fun swipe(key: String, dx: Float, dy: Float) {
        val v = find(key) ?: return out.println("no visible view '$key'")
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, f: Float, dt: Long) =
            v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, action, x + dx * f, y + dy * f, 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0f, 0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i / 10f, i * 20L)
        send(android.view.MotionEvent.ACTION_UP, 1f, 220)
        out.println("swiped ${describe(v)} by $dx,$dy")
    }

    private fun type(key: String, text: String) {
        find(key)?.takeIf { w -> w !is TextView && w.javaClass.methods.any { it.name == "getDisplayedValues" } }?.let { return pick(it, text) }
        val v = find(key).let { it as? TextView ?: (it as? ViewGroup)?.let(::firstEditText) }
            ?: return out.println("no visible text field '$key'")
        v.requestFocus()
        v.text = text
        out.println("typed into ${describe(v)}")
    }

    /** A wheel (NumberPicker) turned to the value it shows as [text]; its listener is told, as after a turn by hand. */
    private fun pick(wheel: View, text: String) {
        val shown = wheel.javaClass.getMethod("getDisplayedValues").invoke(wheel) as Array<*>?
        val min = wheel.javaClass.getMethod("getMinValue").invoke(wheel) as Int
        val value = shown?.indexOf(text)?.takeIf { it >= 0 }?.let { it + min } ?: text.toInt()
        wheel.javaClass.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, value, true)
        out.println("turned ${describe(wheel)} to $text")
    }

    /** A compound field (a code input, say) takes its typing in its first EditText. */
    private fun firstEditText(g: ViewGroup): EditText? = (0 until g.childCount).asSequence().map { g.getChildAt(it) }
        .firstNotNullOfOrNull { it as? EditText ?: (it as? ViewGroup)?.let(::firstEditText) }

    private fun describe(v: View): String {
        val text = (v as? TextView)?.let { t -> t.text?.takeIf { it.isNotEmpty() } ?: t.hint?.let { "hint: $it" } }
        return listOfNotNull(idName(v)?.let { "#$it" }, v.javaClass.simpleName, text?.let { "\"$it\"" },
            if (v.isClickable) "clickable" else null, if (v.alpha < 1f) "alpha=${v.alpha}" else null).joinToString(" ")
    }

    private fun screen() {
        out.println("activity: ${current?.javaClass?.name}")
        for (w in windows()) {
            val kind = if (w === current?.window?.peekDecorView()) "activity" else "dialog/popup"
            out.println("window ($kind): ${(w.layoutParams as? WindowManager.LayoutParams)?.title}")
            fun walk(v: View, depth: Int) {
                if (!v.isShown) return
                if (idName(v) != null || v is TextView || v.isClickable) out.println("  ".repeat(depth) + describe(v))
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
            }
            walk(w, 1)
        }
    }

    private fun shot(file: File) {
        val ws = windows()
        val base = ws.firstOrNull() ?: return out.println("nothing on screen")
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (w in ws) {
            val lp = w.layoutParams as? WindowManager.LayoutParams
            val at = Rect()
            // Robolectric does not place windows: place each after its gravity, dimming what is behind
            Gravity.apply(lp?.gravity ?: Gravity.NO_GRAVITY, w.width, w.height, Rect(0, 0, base.width, base.height), lp?.x ?: 0, lp?.y ?: 0, at)
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.println("saved ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
