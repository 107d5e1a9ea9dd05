package com.chad.library.adapter.base

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.viewholder.BindingViewHolder

import entity.DreamRecord

/**
 * Sends the base adapter's binds to the binding-based overloads. A holder that is not a
 * BindingViewHolder, or that has no binding, is skipped without binding.
 */
abstract class BindingMultiItemQuickAdapter() : BaseMultiItemQuickAdapter<DreamRecord, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: DreamRecord) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        convert(itemBinding, item)
    }

    override fun convert(holder: BaseViewHolder, item: DreamRecord, payloads: List<Any>) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        convert(itemBinding, item, payloads)
    }

    abstract fun convert(itemBinding: ViewDataBinding, item: DreamRecord)

    /**
     * Payload updates do nothing unless a subclass overrides this.
     */
    open fun convert(itemBinding: ViewDataBinding, item: DreamRecord, payloads: List<Any>) {}
}
