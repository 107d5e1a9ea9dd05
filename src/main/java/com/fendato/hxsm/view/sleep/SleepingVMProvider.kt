/*
 * Returns the SleepingVM scoped to the given activity, so repeated calls share one instance.
 */
package com.fendato.hxsm.view.sleep

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SleepingVMProvider(private val activity: FragmentActivity) : () -> ViewModel {
    override fun invoke(): SleepingVM {
        return ViewModelProvider(activity)[SleepingVM::class.java]
    }
}
