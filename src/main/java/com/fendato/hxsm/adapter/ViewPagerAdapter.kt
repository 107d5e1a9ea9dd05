package com.fendato.hxsm.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pages of a ViewPager2 that mostly serves an indicator: one page per url, the picture loaded when
 * the url is not empty.
 */
class ViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<String> = emptyList()

    fun setData(data: List<String>) {
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(imageView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = data[position]
        if (url.isNotEmpty()) Glide.with(holder.itemView).load(url).into(holder.itemView as ImageView)
    }

    override fun getItemCount() = data.size
}
