/*
 * Lists model keys in the picker dialog and shows the check image only on the row equal to the key
 * given at construction.
 */
package com.fendato.hxsm.view.optimization

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.extension.setVisible

class OptimizationSelectModelAdapter(private val currentModel: String?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_optimization_select_model) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvModelName = holder.getView<TextView>(R.id.tv_model_name)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        tvModelName.text = item
        // currentModel is fixed when the adapter is built, so the mark would not move on a new
        // pick; the activity closes the dialog on every pick instead.
        ivSelect.setVisible(currentModel == item)
    }
}
