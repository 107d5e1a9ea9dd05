/*
 * Binds the view-type-5 placeholder row that is shown when there is no record. A bean with its own
 * single-record description uses that text, plus its image resource when one is set, and hides the
 * bottom line. Otherwise the bean's default text and drawable are shown with the line visible. In
 * both cases the image's top margin is then set to 18dp.
 */
package com.fendato.hxsm.view.main.report.daily.provider

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.report.daily.bean.NoRecordBean
import com.fendato.hxsm.view.main.report.daily.bean.ProviderRecordMultiEntity

/**
 * 无记录 或无环境记录  的 item
 */
class NoRecordProvide : BaseItemProvider<ProviderRecordMultiEntity>() {

    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.item_no_environment_record
    }

    override fun convert(helper: BaseViewHolder, item: ProviderRecordMultiEntity) {
        val bean = item as NoRecordBean
        val view = helper.getView<ImageView>(R.id.iv_no_record)
        val tvNoDesc = helper.getView<TextView>(R.id.tv_no_desc)
        val view1 = helper.getView<View>(R.id.bottom_line_view)

        if (!TextUtils.isEmpty(bean.noSingleRecordDesc)) {
            tvNoDesc.text = bean.noSingleRecordDesc
            // With no noSingleRes, the image view is left unchanged.
            if (bean.noSingleRes != null) {
                view.setImageResource(bean.noSingleRes!!)
            }
            // The bottom line is hidden only in this branch, and the else branch shows it again.
            view1.visibility = View.GONE
        } else {
            view1.visibility = View.VISIBLE
            tvNoDesc.text = bean.getNoStrDesc()
            view.setImageResource(bean.getDrawableRes())
        }

        //修改图片上间距
        var layoutParams = view.layoutParams as LinearLayoutCompat.LayoutParams
        // The image must sit in a LinearLayoutCompat, since its params are cast to that type, and
        // the margin is written into the existing params object in place.
        layoutParams.topMargin = DensityUtils.dp2px(context, 18f)

    }
}
