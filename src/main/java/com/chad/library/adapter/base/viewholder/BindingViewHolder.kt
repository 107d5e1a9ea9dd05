/*
 * Binds the row view once, when the holder is built, and exposes that nullable binding through
 * a().
 */
package com.chad.library.adapter.base.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingViewHolder<out BD : ViewDataBinding>
(view: View) : BaseViewHolder(view) {
    private val a: BD? = DataBindingUtil.bind(view)

    fun a(): BD? = a
}
