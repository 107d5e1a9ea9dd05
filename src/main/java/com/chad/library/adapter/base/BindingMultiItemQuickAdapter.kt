/*
 * Multi-type list adapter that creates every row as a BindingViewHolder, so each bind reaches
 * subclasses as the row's data binding rather than the holder. Both convert overrides take the
 * binding out of the holder and pass it on. They skip the row silently when the holder is not a
 * binding holder or its binding is null. View types must be registered, here in bulk through
 * addItemTypes, before rows are created.
 */
package com.chad.library.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.viewholder.BindingViewHolder

abstract class BindingMultiItemQuickAdapter<T : MultiItemEntity, VB : ViewDataBinding>() : BaseMultiItemQuickAdapter<T, BaseViewHolder>() {

    /** Registers each view type with its row layout (type to layout id). */
    fun addItemTypes(types: Map<Int, Int>) {
        types.forEach { (type, layoutResId) -> addItemType(type, layoutResId) }
    }

    /** Rows are created as binding holders, so convert gets each row's binding. */
    override fun createBaseViewHolder(view: View): BaseViewHolder = BindingViewHolder<VB>(view)

    /**
     * Full bind: subclasses must implement the binding overload this forwards to.
     */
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
     * Does nothing by default, so a payload refresh leaves the row unchanged unless a subclass
     * overrides this.
     */
    open fun convert(itemBinding: ViewDataBinding, item: T, payloads: List<Any>) {}
}
