/*
 * Accepts a view, possibly null, and does nothing with it.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.view.View

internal object IgnoreView : (View?) -> Unit {
    override fun invoke(view: View?) {
    }
}
