package com.chad.library.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.viewholder.BindingViewHolder

/**
 * Hands each bind, and each payload bind, to the binding overloads of convert, with the holder's
 * binding. Holders without a binding are skipped silently.
 */
abstract class BindingQuickAdapter<T>
constructor(layoutResId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
    /** Rows are created as binding holders, so convert gets each row's binding. */
    override fun createBaseViewHolder(view: View): BaseViewHolder = BindingViewHolder<ViewDataBinding>(view)

    override fun convert(holder: BaseViewHolder, item: T) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        convert(itemBinding, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        val viewHolder: BindingViewHolder<*> = if (holder is BindingViewHolder<*>) holder else return
        val itemBinding: ViewDataBinding = viewHolder.a() ?: return
        convert(itemBinding, item, payloads)
    }

    abstract fun convert(itemBinding: ViewDataBinding, item: T)

    /**
     * Payload updates are ignored unless overridden.
     */
    open fun convert(itemBinding: ViewDataBinding, item: T, payloads: List<Any>) {}
}
