package com.chad.library.adapter.base

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.viewholder.BindingViewHolder

/**
 * Hands each bind to e, and payload binds to f, with the holder's binding. Holders without a
 * binding are skipped silently.
 */
abstract class BindingQuickAdapter<T>
constructor(layoutResId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: T) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        e(itemBinding, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        f(itemBinding, item, payloads)
    }

    abstract fun e(itemBinding: ViewDataBinding, item: T)

    /**
     * Payload updates are ignored unless overridden.
     */
    open fun f(itemBinding: ViewDataBinding, item: T, payloads: List<Any>) {}
}
