/*
 * Binds each OptimizationDetailBean to one guide row: step label, styled instruction text, a
 * required first image and an optional second one.
 */
package com.fendato.hxsm.view.optimization

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.extension.setVisible

class OptimizationDetailAdapter : BaseQuickAdapter<OptimizationDetailBean, BaseViewHolder>(R.layout.item_optimization_detail) {
    override fun convert(holder: BaseViewHolder, item: OptimizationDetailBean) {
        val tvStepNum = holder.getView<TextView>(R.id.tv_step_num)
        val tvStepContent = holder.getView<TextView>(R.id.tv_step_content)
        val ivStep1 = holder.getView<ImageView>(R.id.iv_step_1)
        val ivStep2 = holder.getView<ImageView>(R.id.iv_step_2)
        tvStepNum.text = item.step
        tvStepContent.text = item.content
        ivStep1.setImageResource(item.image1)
        // Rows are recycled, so the else branch must hide the second image explicitly, or a
        // picture from an earlier row would stay visible.
        if(item.image2 != null) {
            ivStep2.setVisible(true)
            ivStep2.setImageResource(item.image2)
        } else {
            ivStep2.setVisible(false)
        }
    }
}
