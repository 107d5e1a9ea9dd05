/*
 * Saves a non-null view into the shared bannerAutoView box, which the sheet callback later reads
 * as a Banner; null leaves the box unchanged.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.view.View
import kotlin.jvm.internal.Ref

internal class ThemeBannerCapture(private val bannerAutoView: Ref.ObjectRef<View>) :
    (View?) -> Unit {
    override fun invoke(view: View?) {
        if (view != null) {
            bannerAutoView.element = view
        }
    }
}
