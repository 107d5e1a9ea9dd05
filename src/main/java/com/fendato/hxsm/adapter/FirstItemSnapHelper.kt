/*
 * Snaps a linear list so that an item's leading edge lines up with the list's start padding,
 * instead of the centering that LinearSnapHelper does. findSnapView chooses the target item, and
 * calculateDistanceToFinalSnap returns the scroll that moves it into place. SnapHelper calls both
 * when scrolling settles. The orientation helpers are built on first use and then reused.
 */
package com.fendato.hxsm.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class FirstItemSnapHelper : LinearSnapHelper() {

    /**
     * Each helper is created once from the first layout manager passed in, then kept.
     */
    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    /**
     * An item whose decorated start is at -120 with 16 padding gives -136, which scrolls its start
     * back to 16.
     */
    private fun getOffsetToStart(targetView: View, helper: OrientationHelper): Int {
        return helper
            .getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun findStartSnapView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // Layout managers that are not linear, and empty lists, produce no snap.
        if (layoutManager !is LinearLayoutManager || layoutManager.getItemCount() <= 0) {
            return null
        }
        val manager = layoutManager as LinearLayoutManager
        // Once the last item is fully visible there is no snap target, so the list can rest at its
        // end instead of being pulled back.
        if (manager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null
        }
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val firstVisibleItem = layoutManager.findViewByPosition(firstVisibleItemPosition)
        return try {
            // Snaps to the next item when the first visible one has scrolled off or shows less
            // than half. With width 200, an end at 80 picks the next item and an end at 150 keeps
            // this one.
            if (helper.getDecoratedEnd(firstVisibleItem) <= 0
                || helper.getDecoratedEnd(
                    firstVisibleItem
                )  < helper.getDecoratedMeasurement(
                    firstVisibleItem
                ) / 2
            ) {
                (layoutManager.findViewByPosition(firstVisibleItemPosition + 1))
            } else {
                firstVisibleItem
            }
        } catch (e: Exception) {
            // Any failure while measuring means no snap.
            e.printStackTrace()
            layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
            null
        }
    }


    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        // Only a scrollable axis gets a distance; the other stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getOffsetToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = getOffsetToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // The helper follows the scroll axis; a manager that does not scroll horizontally is
        // treated as vertical.
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findStartSnapView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                return findStartSnapView(layoutManager, getVerticalHelper(layoutManager))
            }
        }
        return null
    }
}
