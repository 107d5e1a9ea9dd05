/*
 * Reacts to the home bottom sheet's state changes and drag. When the sheet expands, the banner
 * starts auto-looping. When it collapses, the banner stops and the VIP button and tip are hidden,
 * and a hidden sheet is pushed back to collapsed. While the sheet slides, slideOffset (1 being
 * fully expanded) drives several things: the alpha of the title and background, the current video
 * page's play-icon alpha, how far the scroll layout is scrolled, and the visibility of the sticky
 * tag strip. Shared boxes carry the banner view, the sheet's top, the scroll distance and the last
 * offset between calls.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.youth.banner.Banner
import kotlin.jvm.internal.Ref

class HomeSheetCallback(
    private val behavior: BottomSheetBehavior<ConsecutiveScrollerLayout>,
    private val themeBanner: Ref.ObjectRef<View>,
    private val fragment: MainSleepFragmentV2,
    private val bottomSheetTop: Ref.IntRef,
    private val peekHeight: Int,
    private val behaviorScrollHeight: Ref.IntRef,
    private  var lastSlideOffset: Ref.FloatRef
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // This is null when no view was captured or the view is not a Banner; the safe calls below
        // then skip banner control.
        val autoLoopBanner = themeBanner.element as? Banner<*, *>
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                autoLoopBanner?.isAutoLoop(true)
                autoLoopBanner?.start()
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                autoLoopBanner?.stop()
                this.fragment.mBinding.btnOpenVip.visibility = View.GONE
                this.fragment.mBinding.vipLayout.visibility = View.GONE
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }

        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val scrollTopY: Int = (bottomSheetTop.element - bottomSheet.top)
        // Finds the current page fragment by the tag "f" plus the pager's current item. Any
        // fragment that is not a MainVideoFragmentV2 is skipped.
        val currentFragment = fragment.childFragmentManager.findFragmentByTag("f" + fragment.mBinding.vpVideo.currentItem)
        val mainVideoFragmentV2 = currentFragment as? MainVideoFragmentV2
        // The play icon fades as the sheet rises: an offset of 0.25 gives an alpha of 0.75.
        mainVideoFragmentV2?.setIvPlayAlpha(1 - slideOffset)
        LogUtils.d(
            "slideOffset=" + slideOffset + " scrollTopY=" + scrollTopY + " recyclerHeight="
                    + fragment.mBinding.rvBottom.height + " ScreenUtils.getScreenHeight()=" + ScreenUtils.getScreenHeight()
                    + " resxx=" + (ScreenUtils.getScreenHeight() - peekHeight) + "  behaviorScrollHeight=" + behaviorScrollHeight.element + " "
        )
        fragment.mBinding.titleView.alpha = slideOffset
        fragment.mBinding.bgView.alpha = slideOffset
        // Example: with behaviorScrollHeight 400 and an offset of 0.5, the layout scrolls to y =
        // 200, and full expansion reaches 400.
        fragment.mBinding.consecutiveScrollerLayout.scrollTo(
            0,
            (behaviorScrollHeight.element * (slideOffset)).toInt()
        )
        // Pending fades are cancelled first so that an older animation cannot override the alpha
        // set below.
        fragment.mBinding.mainTopThemeBinding.stickyMask.animate().cancel()
        fragment.mBinding.mainTopThemeBinding.recyclerView.animate().cancel()
        // Only at offset exactly 0 does the mask fade back in over 200 ms; any other offset hides
        // it at once.
        if (slideOffset == 0f) {
            fragment.mBinding.mainTopThemeBinding.stickyMask.animate().alpha(1f).setDuration(200)
        } else {
            fragment.mBinding.mainTopThemeBinding.stickyMask.animate().alpha(0f).setDuration(0)
        }
        // With no sticky tags the strip stays hidden at every offset. Otherwise it is invisible
        // (keeping its space) only at offset 0.
        if (fragment.mViewModel.stickyDataObserver.value.isNullOrEmpty()) {
            fragment.mBinding.mainTopThemeBinding.recyclerView.setVisible(false)
        } else {
            fragment.mBinding.mainTopThemeBinding.recyclerView.visibility =
                if (slideOffset == 0f) View.INVISIBLE else View.VISIBLE
        }
        // Every offset below 1 is stored too, so the event fires again each time the sheet reaches
        // 1 after having moved away.
        if (slideOffset == 1f && lastSlideOffset.element != slideOffset) {//完全展开的回调只执行一次;
            lastSlideOffset.element = slideOffset
            SleepEventReporter.trackEvent("home_fixed_tabs_view")
        } else {
            lastSlideOffset.element = slideOffset
        }
    }
}
