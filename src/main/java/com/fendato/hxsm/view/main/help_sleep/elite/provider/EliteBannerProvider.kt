/*
 * Renders view type 1 of the elite multi-type list: a ViewPager2 banner sized from the first
 * banner's width and height, filled by a new BannerImageAdapter. The adapter's throttled tap sends
 * an analytics event, then routes by clickType to CommonWebViewActivity or WebLauncher. The row's
 * outer margins depend on whether it is the first row in the list.
 */
package com.fendato.hxsm.view.main.help_sleep.elite.provider

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.MusicBannerData
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.fendato.hxsm.view.main.help_sleep.elite.ProviderBaseMultiEntity
import com.fendato.hxsm.view.main.help_sleep.elite.ROUTER_WEB_NATIVE
import com.fendato.hxsm.view.main.help_sleep.elite.ROUTER_WEB_TYPE
import com.fendato.hxsm.view.main.help_sleep.elite.adapter.BannerImageAdapter
import com.calmeto.utils.LogUtils
import app.analytics.SleepEventReporter
import route.WebLauncher

/**
 * 精品推荐-banner
 *
 */
class EliteBannerProvider : BaseItemProvider<ProviderBaseMultiEntity>() {
    /**
     * The outer provider adapter routes rows of type 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_sleep_aid_banner


    override fun convert(helper: BaseViewHolder, item: ProviderBaseMultiEntity) {
        val viewpageBanner = helper.getView<ViewPager2>(R.id.viewpage_banner)

        // An unchecked cast: an entity that is not a MusicBannerData throws ClassCastException
        // here.
        item as MusicBannerData

        // Only the first banner's size is used for all pages, so an empty bannerList throws here.
        // A resWidth of 335 becomes DensityUtils.dp2px(context, 335f) pixels.
        viewpageBanner.layoutParams.also {
            // 根据第一张图的原始宽高设置banner的宽高
            it.width = DensityUtils.dp2px(context, item.bannerList[0].resWidth.toFloat())
            it.height = DensityUtils.dp2px(context, item.bannerList[0].resHeight.toFloat())
            LogUtils.d("Banner width=${it.width} height=${it.height}")
            // Assigning the params back is what applies the new width and height to the pager.
            viewpageBanner.layoutParams = it
        }

        val bannerAdapter = BannerImageAdapter(R.layout.item_sleep_aid_banner_image)
        bannerAdapter.setList(item.bannerList)
        // The listener is wrapped by ClickThrottle.throttle with 1000L.
        bannerAdapter.setOnItemClickListener(ClickThrottle.throttle(OnItemClickListener { adapter, view, position ->
            val data = bannerAdapter.getItem(position)
            // A null or empty clickUrl ends the tap before the analytics call. A clickType
            // matching neither router constant still sends the event but opens nothing.
            if (data?.clickUrl.isNullOrEmpty()) return@OnItemClickListener

            SleepEventReporter.trackSleepMusicPageBannerClick(data?.clickUrl ?: "")
            if (data != null && data.clickType == ROUTER_WEB_TYPE) {
                val intent = Intent(context, CommonWebViewActivity::class.java).apply {
                    putExtra("title", "")
                    putExtra("url", data.clickUrl)
                }
                context.startActivity(intent)
            } else if (data != null && data.clickType == ROUTER_WEB_NATIVE) {
                WebLauncher.open(context, data.clickUrl)
            }
        }, 1000L))

        viewpageBanner.adapter = bannerAdapter
        // The first row gets a 116dp top margin, and every row gets a 25dp bottom margin. The else
        // branch resets the top margin to 0 for recycled holders.
        if (helper.layoutPosition == 0) {
            helper.itemView.run {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 0f), DensityUtils.dp2px(context, 116f),
                    0, DensityUtils.dp2px(context, 25f)
                )
                setLayoutParams(layoutParams)
            }

        } else {
            helper.itemView.run {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(
                    DensityUtils.dp2px(context, 0f),
                    DensityUtils.dp2px(context, 0f),
                    0, DensityUtils.dp2px(context, 25f)
                )
                setLayoutParams(layoutParams)
            }
        }
    }
}
