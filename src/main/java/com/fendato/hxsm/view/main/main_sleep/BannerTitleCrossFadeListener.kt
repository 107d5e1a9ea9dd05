/*
 * Cross-fades two stacked text views to show the name of the banner's current video whenever the
 * banner pager starts settling. The banner's looping position is mapped to a real index into
 * musicAllList. Whichever text is fully transparent gets the new name and fades in over 500 ms,
 * while the other fades out, so the two views swap roles on each page change. The scroll and
 * select callbacks do nothing.
 */
package com.fendato.hxsm.view.main.main_sleep

import android.animation.ObjectAnimator
import androidx.viewpager2.widget.ViewPager2
import com.fendato.hxsm.databinding.ItemTopFunModuleBinding
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

class BannerTitleCrossFadeListener(
    private val bannerView: Banner<*, *>,
    private val musicAllList: List<MainScrollVideoBean>,
    private val itemTopFunModuleBinding: ItemTopFunModuleBinding
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
            val rawPosition = bannerView.currentItem
            val realCount = bannerView.realCount
            // With looping on and 3 real items, raw item 1 maps to 0, raw 0 maps to 2 and raw 4
            // maps to 0.
            val index: Int = BannerUtils.getRealPosition(true, rawPosition, realCount)
            val videoName = musicAllList[index].videoName
            // Only two states are recognised: an alpha of exactly 0 fades 0 to 1, and any other
            // alpha fades 1 to 0, so a partly faded text first jumps to 1.
            val firstFrom =
                if (itemTopFunModuleBinding.firstText.alpha == 0f) 0f else 1f
            val firstTo =
                if (itemTopFunModuleBinding.firstText.alpha == 0f) 1f else 0f
            val firstFade = ObjectAnimator.ofFloat(
                itemTopFunModuleBinding.firstText,
                "alpha",
                firstFrom,
                firstTo
            )
            firstFade.duration = 500
            // The name is set only on the text about to appear, so the one fading out keeps the
            // previous name.
            if (itemTopFunModuleBinding.firstText.alpha == 0f) {
                itemTopFunModuleBinding.firstText.text = videoName
            }
            firstFade.start()

            // The same toggle is applied to secondText. When the two hold opposite alphas, one
            // fades in while the other fades out.
            val secondFrom = if (itemTopFunModuleBinding.secondText.alpha == 0f) 0f else 1f
            val secondTo = if (itemTopFunModuleBinding.secondText.alpha == 0f) 1f else 0f
            val secondFade = ObjectAnimator.ofFloat(
                itemTopFunModuleBinding.secondText,
                "alpha",
                secondFrom, secondTo
            )
            secondFade.duration = 500
            if (itemTopFunModuleBinding.secondText.alpha == 0f) {
                itemTopFunModuleBinding.secondText.text = videoName
            }
            secondFade.start()
        }
    }
}
