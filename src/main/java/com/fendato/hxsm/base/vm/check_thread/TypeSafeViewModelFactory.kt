/*
 * Adapts a plain constructor lambda to ViewModelProvider.Factory.
 */
package com.fendato.hxsm.base.vm.check_thread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@PublishedApi
internal class TypeSafeViewModelFactory<VM : ViewModel>(private val factory: () -> VM) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and whatever factory() builds is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
}
