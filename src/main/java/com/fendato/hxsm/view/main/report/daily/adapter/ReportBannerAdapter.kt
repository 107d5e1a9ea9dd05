/*
 * Feeds a banner carousel with picture items. Each page inflates a full-size image layout once
 * and, on bind, loads the item's pic through Glide after turning it into an image URL.
 */
package com.fendato.hxsm.view.main.report.daily.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.ExpandUtils.addOssPrefix
import com.fendato.hxsm.view.main.help_sleep.elite.EliteBannerBean
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.adapter.BannerAdapter

class ReportBannerAdapter(mDatas: MutableList<EliteBannerBean>?) :
    BannerAdapter<EliteBannerBean, ReportBannerAdapter.BannerViewHolder>(mDatas) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: EliteBannerBean,
        position: Int,
        size: Int
    ) {
        // A null holder skips loading entirely.
        holder?.apply {
            Glide.with(holder.imageView.context)
                .load(data.pic.addOssPrefix())
                .into(imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        var inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_pic,parent, false)
        // Replaces the inflated params with match-parent on both sides so each page fills the
        // banner.
        inflater.layoutParams = ViewGroup.MarginLayoutParams(-1, -1)
        return BannerViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        // Adds nothing over the base count.
        return super.getItemCount()
    }
    /**
     * VH
     */
    inner class BannerViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Looked up once at creation so every bind reuses the same view.
         */
        var imageView: ShapeableImageView = mView.findViewById(R.id.iv_item_pic)
    }
}
