/*
 * Builds CheckedLazy instances with a chosen check hook, and supplies the sentinel and message
 * that CheckedLazy uses.
 */
package com.fendato.hxsm.base.vm.check_thread

import unnamed.checkFirstAccessThreadConsistency
import unnamed.checkReadThreadConsistency

/**
 * 为 CheckedLazy 做的 Lazy 工厂方法
 *
 */

//未初始化的标记值
private val UNINITIALIZED = Any()
const val NOT_INITIALIZED_MESSAGE = "Lazy value not initialized yet."

/**
 * Returns the same object on every call, which CheckedLazy needs because it tests for
 * initialization by identity.
 */
fun uninitializedValue() = UNINITIALIZED

fun <T> lazyWithCustomReadChecker(readChecker:() -> Unit, initializer:() -> T): Lazy<T> = CheckedLazy(initializer,readChecker)

fun <T> lazyWithReadCheck(initializer:() -> T): Lazy<T> = CheckedLazy(initializer,checkReadThreadConsistency)

/**
 * The hook is passed by name so it runs only before initialization, not on later reads.
 */
fun <T> lazyWithFirstAccessCheck(initializer:() -> T): Lazy<T> = CheckedLazy(initializer, firstAccessCheck = checkFirstAccessThreadConsistency)
