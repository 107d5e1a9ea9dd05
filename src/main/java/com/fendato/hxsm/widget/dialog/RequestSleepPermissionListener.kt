/*
 * Callback that a permission popup uses to ask its host to request recording permission.
 */
package com.fendato.hxsm.widget.dialog

interface RequestSleepPermissionListener {
    fun goRequestRecord()
}
