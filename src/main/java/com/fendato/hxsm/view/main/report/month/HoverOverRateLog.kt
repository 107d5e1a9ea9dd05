/*
 * A no-argument callback that writes a fixed debug log line each time it runs.
 */
package com.fendato.hxsm.view.main.report.month

import com.blankj.utilcode.util.LogUtils

internal object HoverOverRateLog : Function0<Unit> {
    override fun invoke() {
        LogUtils.d("hoverOverRate")
    }
}
