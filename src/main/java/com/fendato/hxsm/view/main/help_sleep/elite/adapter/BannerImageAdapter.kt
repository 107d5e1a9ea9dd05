/*
 * Binds each EliteBannerBean to one page of the ViewPager2 banner built by EliteBannerProvider,
 * loading the picture with the OSS prefix added as a rounded image.
 */
package com.fendato.hxsm.view.main.help_sleep.elite.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.main.help_sleep.elite.EliteBannerBean
import com.calmeto.utils.LogUtils

class BannerImageAdapter(layoutResId: Int) :
    BaseQuickAdapter<EliteBannerBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: EliteBannerBean) {
        val ivBanner = holder.getView<ImageView>(R.id.iv_banner)
        LogUtils.d("Banner图=" + ExpandUtils.addOssPrefix(item.pic))
        // The load runs only when addOssPrefix returns a non-null URL; a null result skips it.
        ExpandUtils.addOssPrefix(item.pic)?.let {
            ExpandUtils.loadRoundedUrl(it, context, ivBanner)
        }
    }
}
