/*
 * Provides MessageVM from the fragment's ViewModelProvider when invoked, and calls reuse one
 * instance for as long as that fragment's ViewModelStore is kept.
 */
package com.fendato.hxsm.view.main.main_sleep

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.view.main.main_sleep.message.MessageVM
import kotlin.jvm.functions.Function0

class MessageVmFactory(val fragment: Fragment) : Function0<MessageVM> {
    override fun invoke(): MessageVM {
        return ViewModelProvider(fragment).get(MessageVM::class.java)
    }
}
