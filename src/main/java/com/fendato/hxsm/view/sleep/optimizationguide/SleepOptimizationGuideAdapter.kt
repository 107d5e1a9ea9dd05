/*
 * Binds each SleepOptimizationGuide to a row of item_sleep_optimization_guide. The guide text and
 * its Pair ranges go to a CustomUnderlineTextView, and one or two step images are set. A bottom
 * spacer is then sized by whether the row is the last one.
 */
package com.fendato.hxsm.view.sleep.optimizationguide

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.model.bean.SleepOptimizationGuide
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.widget.CustomUnderlineTextView

import java.util.ArrayList

class SleepOptimizationGuideAdapter(list: ArrayList<SleepOptimizationGuide>?) :
    BaseQuickAdapter<SleepOptimizationGuide, BaseViewHolder>(R.layout.item_sleep_optimization_guide, list) {
    override fun convert(holder: BaseViewHolder, item: SleepOptimizationGuide) {
        val tvGuide = holder.getView<CustomUnderlineTextView>(R.id.tv_guide)
        val ivGuide = holder.getView<ImageView>(R.id.iv_guide)
        val ivGuide2 = holder.getView<ImageView>(R.id.iv_guide_2)
        val viewBottom = holder.getView<View>(R.id.view_bottom)

        tvGuide.setPosition(item.position)
        tvGuide.setText(item.guide)

        ivGuide.setImageResource(item.image)

        // Rows are recycled, so both branches must set visibility. A non-positive image2 means the
        // step has no second picture.
        if (item.image2 > 0) {
            ivGuide2.setVisible(true)
            ivGuide2.setImageResource(item.image2)
        } else {
            ivGuide2.setVisible(false)
        }

        // The last row gets a 10dp spacer and every other row gets 25dp; with 3 items,
        // layoutPosition 2 gets 10dp and positions 0 and 1 get 25dp.
        viewBottom.layoutParams.height = if (holder.layoutPosition == itemCount - 1) { // 设置底部间距
            DensityUtils.dpToPx(context, 10f)
        } else {
            DensityUtils.dpToPx(context, 25f)
        }
    }
}
