/*
 * Binds a notice row for NoticeFragment with its time, title, subtitle, remind name, an optional
 * Glide-loaded icon, the subtitle alignment and an unread red dot. The dot is hidden when
 * "id-publishTime" appears in the "notice_id_list" MMKV string, which NoticeFragment appends to
 * when a notice is tapped.
 */
package com.fendato.hxsm.view.main.main_sleep.message.adapter

import android.view.Gravity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.message.MessageBean
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.shape.view.ShapeView

class NoticeAdapter(layoutId: Int):BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val tvTime = holder.getView<TextView>(R.id.tv_notice_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_notice_title)
        val tvContent = holder.getView<TextView>(R.id.tv_notice_content)
        val redPoint = holder.getView<ShapeView>(R.id.red_point)
        val remind = holder.getView<TextView>(R.id.tv_remindName)
        val image = holder.getView<ShapeableImageView>(R.id.iv_icon)

        // A null or empty text field binds as an empty string, so a recycled row never shows the
        // previous item's text.
        tvTime.text = if(item.publishTime.isNullOrEmpty()) "" else item.publishTime
        tvTitle.text = if(item.title.isNullOrEmpty()) "" else item.title
        tvContent.text = if(item.subTitle.isNullOrEmpty()) "" else item.subTitle

        remind.text = if(item.remindName.isNullOrEmpty()) "" else item.remindName

        if(!item.icon.isNullOrEmpty()){
            // ExpandUtils.addOssPrefix turns the non-empty icon value into the address that
            // Glide loads into iv_icon.
            Glide
                .with(context)
                .load(ExpandUtils.addOssPrefix(item.icon!!))
                .into(image)
        }

        // Values 1 and 2 both center the subtitle. Any other value leaves its gravity as it is.
        when(item.subTitlePosition){
            1 -> {
                tvContent.gravity = Gravity.CENTER
            }
            2 -> {
                tvContent.gravity = Gravity.CENTER
            }
        }

        val idList = MMKVUtils.getString("notice_id_list")!!
        // A notice tapped as id 7 at time T was saved as ",7-T". That string contains "7-T", so
        // the dot is hidden.
        if(idList.contains("${item.id}-${item.publishTime}")){
            redPoint.setVisible(false)
        }else{
            redPoint.setVisible(true)
        }
    }
}
