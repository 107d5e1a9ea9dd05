package com.fendato.hxsm.base.vm.check_thread

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Lazy without any thread check.
 */
fun <T> lazyWithoutThreadCheck(initializer: () -> T): Lazy<T> = CheckedLazy(initializer)

/** ViewModel scoped to this activity, created on the main thread. */
inline fun <reified VM : ViewModel> FragmentActivity.activityScope(): Lazy<VM> =
    lazyWithFirstAccessCheck { ViewModelProvider(this)[VM::class.java] }

/** ViewModel scoped to this activity, with no thread check (read from recording threads too). */
inline fun <reified VM : ViewModel> FragmentActivity.activityNotCheckMainScope(): Lazy<VM> =
    lazyWithoutThreadCheck { ViewModelProvider(this)[VM::class.java] }

/** ViewModel scoped to this fragment, created on the main thread. */
inline fun <reified VM : ViewModel> Fragment.fragmentScope(): Lazy<VM> =
    lazyWithFirstAccessCheck { ViewModelProvider(this)[VM::class.java] }
