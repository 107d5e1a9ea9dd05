package com.fendato.hxsm.view.user.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the search screen's tag lists (hot keywords and history). A subclass gives the count
 * and builds each tag view, click handling included; every position gets its own view type, so
 * each tag view is built once and kept.
 */
abstract class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getCount(): Int

    abstract fun getView(position: Int, parent: ViewGroup?): View

    override fun getItemCount(): Int = getCount()

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(getView(viewType, parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
