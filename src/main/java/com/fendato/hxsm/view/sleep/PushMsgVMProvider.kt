/*
 * Supplies the PushMsgVM scoped to the given activity, so every call on one activity shares one
 * instance.
 */
package com.fendato.hxsm.view.sleep

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.view.push.PushMsgVM

class PushMsgVMProvider(private val activity: FragmentActivity) : () -> ViewModel {
    override fun invoke(): PushMsgVM {
        return ViewModelProvider(activity)[PushMsgVM::class.java]
    }
}
