/*
 * Replaces the multi-item adapter's contents through setList each time a new list of recommend
 * items arrives, so the displayed rows always mirror the latest emission.
 */
package com.fendato.hxsm.view.main.main_sleep

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BindingMultiItemQuickAdapter
import entity.DreamRecord

internal class RecommendListObserver(private val multiItemQuickAdapter: BindingMultiItemQuickAdapter<DreamRecord, ViewDataBinding>):(List<DreamRecord>)-> Unit{
    override fun invoke(list: List<DreamRecord>) {
        multiItemQuickAdapter.setList(list)
    }
}
