/*
 * Provides MainPageVm from the fragment's ViewModelProvider, so each invoke returns the same
 * instance while that fragment's store lives.
 */
package com.fendato.hxsm.view.main.main_sleep

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class MainPageVmFactory(val fragment: Fragment) : Function0<MainPageVm> {
    override fun invoke(): MainPageVm {
        return ViewModelProvider(fragment).get(MainPageVm::class.java)
    }
}
