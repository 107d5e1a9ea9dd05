/*
 * Binds banner picture items for the banner library's adapter. onCreateHolder inflates one of
 * three item layouts chosen by the constructor flags, and onBindView loads each item's pic URL
 * with Glide into the holder's shaped image view. The list goes straight to the BannerAdapter
 * base, and the item count is left to the base as well.
 */
package com.fendato.hxsm.view.main.main_sleep.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.view.main.main_sleep.bean.BannerItemPic
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.adapter.BannerAdapter

class VipMusicImageBannerAdapter(musicPics: List<BannerItemPic>?,private val isCircle:Boolean = false,private val isHor:Boolean = false) :
    BannerAdapter<BannerItemPic, VipMusicImageBannerAdapter.BannerViewHolder>(musicPics) {



    inner class BannerViewHolder(view: View):RecyclerView.ViewHolder(view){
        var imageView: ShapeableImageView = view.findViewById(R.id.iv_item_pic)
    }


    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerItemPic,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped, and the image is loaded with the image view's own context.
        holder?.imageView?.let {imageView->
            Glide.with(holder.imageView.context).load(data.pic).into(imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // isCircle takes precedence over isHor, and with both flags false the plain picture layout
        // is used.
        val view = LayoutInflater.from(parent.context).inflate(if (isCircle) R.layout.item_banner_pic_circle else if (isHor) R.layout.item_banner_hor_pic else R.layout.item_banner_pic, parent, false)
        // This replaces the layout params from the XML, so every page fills the banner in both
        // directions.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

}
