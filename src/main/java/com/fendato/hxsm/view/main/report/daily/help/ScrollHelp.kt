/*
 * Keeps two RecyclerViews scrolling together, so a scroll of either one is replayed on the other
 * by the same dx and dy. The two listeners sit in a two-slot array so that each can reach its
 * partner.
 */
package com.fendato.hxsm.view.main.report.daily.help

import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动帮助类
 */
object ScrollHelp {
    //关联recyclerview滑动
    fun addScrollSyncRecyclerView(
        recyclerView1: RecyclerView,
        syncRecyclerView: RecyclerView
    ) {
        arrayOfNulls<RecyclerView.OnScrollListener>(2).apply {
            this[0] = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Removing the partner listener first keeps scrollBy from triggering it, which
                    // would scroll this view back and loop without end.
                    syncRecyclerView.removeOnScrollListener(this@apply[1]!!);
                    syncRecyclerView.scrollBy(dx, dy);
                    syncRecyclerView.addOnScrollListener(this@apply[1]!!);
                }
            };

            this[1] = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy);
                    recyclerView1.removeOnScrollListener(this@apply[0]!!);
                    recyclerView1.scrollBy(dx, dy);
                    recyclerView1.addOnScrollListener(this@apply[0]!!);
                }
            };
            // Registration is posted, so it runs after the current main-thread work, once both
            // array slots are filled.
            recyclerView1.postDelayed({
                recyclerView1.addOnScrollListener(this[0]!!);
                syncRecyclerView.addOnScrollListener(this[1]!!);
            }, 0);
        }
    }
}
