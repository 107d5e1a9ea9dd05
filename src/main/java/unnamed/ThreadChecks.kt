package unnamed

import android.os.Looper

/**
 * Thread checks for CheckedLazy: the lazy ViewModels are to be created (first access) and read on
 * the main thread.
 */
val checkFirstAccessThreadConsistency: () -> Unit = { checkMainThread("first access") }

val checkReadThreadConsistency: () -> Unit = { checkMainThread("read") }

private fun checkMainThread(what: String) {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Lazy value $what on thread ${Thread.currentThread().name}, not on the main thread"
    }
}
