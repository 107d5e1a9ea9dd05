/*
 * Implements Lazy with optional check hooks: the first read runs a check once and then the
 * initializer, and later reads run only the read check. Initialization is detected by comparing
 * _value by identity with the shared sentinel.
 */
package com.fendato.hxsm.base.vm.check_thread

/**
 *
 * @property initializer () -> T
 * @property readChecker (() -> Unit)?
 * @property firstAccessCheck (() -> Unit)?
 */

class CheckedLazy<T>(initializer: () -> T,
                     private val readChecker: (() -> Unit)? = null,
                     private var firstAccessCheck:(() -> Unit)? = null): Lazy<T>  {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = uninitializedValue()

    override val value: T
        get() {
            if (_value === uninitializedValue()) {
                // When a first-access check is present, its invoke returns Unit, so the elvis
                // calls the read check only when no first-access check was given.
                firstAccessCheck?.invoke() ?: readChecker?.invoke()
                _value = initializer!!()
                // Dropping both lambdas keeps the check from running again and releases whatever
                // the initializer captured.
                firstAccessCheck = null
                initializer = null
            } else {
                readChecker?.invoke()
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== uninitializedValue()

    /**
     * Reading value here also runs the read check.
     */
    override fun toString(): String =
            if (isInitialized()) value.toString() else NOT_INITIALIZED_MESSAGE
}
