/*
 * Supplies the SleepingVM held by the given activity each time it is invoked, through an
 * activity-scoped ViewModelProvider, so every call returns the same instance.
 */
package com.fendato.hxsm.view.sleep.v3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.view.sleep.SleepingVM

class ActivityNotCheckMainScopeVMProvider(private val activity: FragmentActivity) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(SleepingVM::class.java)
    }

}
