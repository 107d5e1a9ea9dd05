/*
 * Contract for bottom navigation bars: a position callback plus optional hooks that do nothing by
 * default.
 */
package com.fendato.hxsm.widget.navbottom

interface NavBottom {

    var navPosition: (Int) -> Unit

    fun clickPosition(selectedPosition: Int) {

    }

    fun navBreatheAndSleep(type: String) {

    }

    fun initTabAbTest() {

    }
}
