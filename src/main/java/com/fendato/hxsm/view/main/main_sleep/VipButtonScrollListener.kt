/*
 * Shows or hides the floating VIP button and its tip while the recommend list scrolls. On each
 * scroll, if the shared music-theme view is visible and the user is not VIP, it looks up the last fully
 * visible row in the view model's recommend data and keeps that item in the shared lastBean box.
 * The button appears, with a gradient built from the home pop-window tab colour, only when that
 * item has free == 2, the button is currently gone and the sheet is expanded. It is hidden again
 * once the item's free value is anything but 2. For VIP users both views are always hidden.
 */
package com.fendato.hxsm.view.main.main_sleep

import app.analytics.SleepEventReporter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.fendato.hxsm.App
import com.fendato.hxsm.model.bean.MainScrollVideoBean
import com.fendato.hxsm.model.bean.SleepReportRecommend
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVConstant
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import kotlin.jvm.internal.Ref

class VipButtonScrollListener(
    private val musicThemeView: Ref.ObjectRef<View>,
    private val fragment: MainSleepFragmentV2,
    private val targetRecyclerView: RecyclerView,
    private val lastBean: Ref.ObjectRef<SleepReportRecommend?>,
    private val behavior: BottomSheetBehavior<ConsecutiveScrollerLayout>
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (musicThemeView.element?.visibility == View.VISIBLE) {
            val location = IntArray(2)
            musicThemeView.element?.getLocationOnScreen(location)

            if (!App.isVip()) {
                val layoutManager = targetRecyclerView.layoutManager as LinearLayoutManager
                // This returns -1 when no row is fully on screen, and the guard below then leaves
                // lastBean holding the previous item.
                val position: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                if (position != -1) {
                    // A missing data list, or a row whose data is not a SleepReportRecommend,
                    // yields null. Null fails the free == 2 test, so a shown button is hidden.
                    lastBean.element =
                        fragment.mViewModel.mainRecommendDataObserver.value?.get(position)?.data as? SleepReportRecommend
                }
                if (lastBean.element?.free == 2 && fragment.mBinding.btnOpenVip.visibility == View.GONE && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    // This runs only on the GONE-to-VISIBLE transition, so the view event fires
                    // once per appearance rather than on every scroll frame.
                    fragment.mBinding.btnOpenVip.visibility = View.VISIBLE
                    fragment.mBinding.vipLayout.visibility = View.VISIBLE
                    SleepEventReporter.trackEvent("home_vip_btn_view")
                    val config: MainScrollVideoBean = MMKVConstant.instance.getScrollVideoBean()
                    // The gradient stops are the tab colour passed through getTranslucentColor
                    // with factors 0, 0.49 and 0.9.
                    fragment.mBinding.btnOpenVip.getShapeDrawableBuilder().Y(
                        fragment.mViewModel.getTranslucentColor(0f,
                            SystemUtils.parseColorOrDefault(config.bottomTabColor)),  // 颜色的渐变起点
                        fragment.mViewModel.getTranslucentColor(
                            0.49f,
                            SystemUtils.parseColorOrDefault(config.bottomTabColor)
                        ),  // 渐变中间位置的颜色
                        fragment.mViewModel.getTranslucentColor(0.9f,
                            SystemUtils.parseColorOrDefault(config.bottomTabColor))
                    )
                    fragment.mBinding.btnOpenVip.getShapeDrawableBuilder().N()
                } else if (lastBean.element?.free != 2 && fragment.mBinding.btnOpenVip.visibility == View.VISIBLE) {
                    fragment.mBinding.btnOpenVip.visibility = View.GONE
                    fragment.mBinding.vipLayout.visibility = View.GONE
                }
            } else {
                // For VIP users both views are forced gone on every scroll, as long as the
                // music-theme view is visible.
                fragment.mBinding.btnOpenVip.visibility = View.GONE
                fragment.mBinding.vipLayout.visibility = View.GONE
            }

        }
    }
}
