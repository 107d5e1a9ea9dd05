// Stand-in for a member of a modified Material library (not published): BottomSheetBehavior.setIDragHelperConfig,
// which hands the sheet's drag helper to a block to change how fast the sheet settles. The served
// BottomSheetBehavior keeps its drag helper private and has no such setting, so the block gets a config that
// holds the factor and the sheet settles at its own speed.
package com.fendato.hxsm.view.main.main_sleep

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class IDragHelperConfig {
    var durationSpeedFactor = 1f
        private set

    fun setDurationSpeedFactor(factor: Float) {
        durationSpeedFactor = factor
    }
}

fun <V : View> BottomSheetBehavior<V>.setIDragHelperConfig(block: (IDragHelperConfig) -> Unit) {
    block(IDragHelperConfig())
}
