/*
 * Helpers that change a View's visibility or size only when the value differs, plus two
 * RecyclerView item decorations. One decoration spaces grid cells evenly and gives full-span rows
 * side margins. The other spaces a horizontal list so its two ends get edge spacing and the items
 * between them get an even gap. Both decorations capture their pixel arguments when added and read
 * the RecyclerView's layout manager on each offset pass.
 */
package com.fendato.hxsm.utils.extension

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 控制 View 的显示状态
 * @param visibility 可接受的值：View.VISIBLE, View.INVISIBLE, View.GONE
 */
fun View.setVisibilityValue(visibility: Int) {
    // Any value other than the three constants is silently ignored.
    if (visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE)
        return
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

/**
 * 控制 View 的显示状态 View.VISIBLE 和 View.GONE
 */
fun View.setVisible(value: Boolean) {
    setVisibilityValue(if (value) View.VISIBLE else View.GONE)
}

/**
 * 动态设置View  w h
 */
fun View.setLayoutSize(layoutWidth: Int, layoutHeight: Int) {
    // The view must already have layout params, because reading width on null ones throws.
    val layoutParams = layoutParams
    if (layoutParams.width != layoutWidth) {
        layoutParams.width = layoutWidth
    }
    if (layoutParams.height != layoutHeight) {
        layoutParams.height = layoutHeight
    }
    // Reassigning the params makes the view request a new layout so the new size takes effect.
    setLayoutParams(layoutParams)
}

/**
 * 给RecyclerView增加一个动态刷新的网格分隔线
 *
 * @param topSpace 上边距(px)
 * @param bottomSpace 下边距(px)
 * @param start 左右边距(px)
 * @param itemHSpace 水平间距(px)
 * @param containerWidth 容器宽度，可传入指定宽度
 */
fun RecyclerView.addGridItemDecoration(
    topSpace: Int,
    bottomSpace: Int,
    start: Int,
    itemHSpace: Int,
    containerWidth: Int = ScreenUtils.getScreenWidth()
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Any layout manager other than GridLayoutManager leaves every offset at zero.
            if (layoutManager is GridLayoutManager) {
                val layoutManager = layoutManager as GridLayoutManager
                var startHeaderCount = 0
                val itemPosition = parent.getChildAdapterPosition(view)
                // BaseQuickAdapter header, empty, footer and load-more rows get no offsets, and
                // the header count is subtracted so span lookups use data positions.
                if (parent.adapter is BaseQuickAdapter<*, *>) {
                    val adapter = parent.adapter as BaseQuickAdapter<*, *>?
                    when (adapter!!.getItemViewType(itemPosition)) {
                        BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW -> return
                        else -> startHeaderCount = adapter.headerLayoutCount
                    }
                }
                val spanPosition = itemPosition - startHeaderCount
                if (spanPosition < 0) return
                // A row spanning the full width only gets start on both sides.
                if (layoutManager.spanSizeLookup.getSpanSize(spanPosition)
                    == layoutManager.spanCount
                ) {
                    outRect.right = start
                    outRect.left = start
                } else {
                    // Returning here also skips the top and bottom spacing below.
                    if (layoutManager.spanCount < 2) return
                    if (containerWidth < 0) return
                    val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(
                        spanPosition,
                        layoutManager.spanCount
                    )
                    // The grid gives each column averageWidth, and the offsets make
                    // left+cellWidth+right fill it. For example, width 1080, 3 spans, start 30 and
                    // spacing 20 give average 360 and cell 326. The offsets come out as 30/4,
                    // 16/18 and 2/32, so neighbouring cells are 20 apart.
                    val averageWidth = containerWidth / layoutManager.spanCount
                    val cellWidth = (containerWidth - start * 2 -
                            itemHSpace * (layoutManager.spanCount - 1)) / layoutManager.spanCount
                    outRect.left = start + spanIndex * (itemHSpace + cellWidth - averageWidth)
                    outRect.right = averageWidth - outRect.left - cellWidth
                }
                outRect.top = topSpace
                outRect.bottom = bottomSpace
            }
        }
    })
}

/**
 * 给横向滚动列表设置固定的间距
 * @param topSpace 上边距(px)
 * @param bottomSpace 下边距(px)
 * @param start 第一个和最后一个数据距离边缘的距离(px)
 * @param margin 数据之间的间距(px)
 */
fun RecyclerView.addLinearItemDecoration(topSpace: Int, bottomSpace: Int, start: Int, margin: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Only horizontal LinearLayoutManager lists are decorated; vertical ones keep zero
            // offsets.
            if (layoutManager !is LinearLayoutManager) return
            val layoutManager = layoutManager as LinearLayoutManager
            if (layoutManager.orientation != RecyclerView.HORIZONTAL) return
            val reverseLayout = layoutManager.reverseLayout
            val itemPosition = parent.getChildLayoutPosition(view)
            // With no adapter lastPos is -1, which no position matches.
            val lastPos = (if (parent.adapter == null) 0 else parent.adapter!!.itemCount) - 1
            val left: Int
            val right: Int
            // In reverse layout the two values swap so that start still lands on the outer edges.
            if (!reverseLayout) {
                left = start
                right = margin / 2
            } else {
                left = margin / 2
                right = start
            }
            // Position 0 is checked first, so a single-item list gets the first-item offsets. For
            // example, start 16 and margin 8 give the first item 16/4, the last 4/16 and the
            // others 4/4, so items sit 8 apart.
            when (itemPosition) {
                0 -> {//是否是第一个
                    outRect.left = left
                    outRect.right = right
                }
                lastPos -> {//是否是最后一个
                    outRect.left = right
                    outRect.right = left
                }
                else -> {
                    outRect.left = margin / 2
                    outRect.right = margin / 2
                }
            }
            outRect.top = topSpace
            outRect.bottom = bottomSpace
        }
    })
}

/**
 * The JVM name keeps this from clashing with the extension's static setVisible(View, boolean).
 */
@JvmName("setVisibleOf")
fun setVisible(view: View, value: Boolean) {
    view.setVisible(value)
}
