/*
 * Saves a non-null view into the shared vipView box, which the scroll listener checks for
 * visibility; null is ignored.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.view.View
import kotlin.jvm.internal.Ref

internal class MusicThemeViewCapture(private val vipView: Ref.ObjectRef<View>) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            vipView.element = view
        }
    }
}
