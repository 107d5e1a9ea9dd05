/*
 * Returns the PushMsgVM held by the given activity's ViewModelStore when invoked, so every call on
 * the same activity returns the same instance.
 */
package com.fendato.hxsm.view.sleep.v3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.view.push.PushMsgVM

class ActivityScopeVMProvider(private val activity: FragmentActivity) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(activity).get(PushMsgVM::class.java)
    }
}
