/*
 * Binds a message row with its publish time and title, plus a red unread dot that stays visible
 * unless "id-publishTime" appears in the "message_id_list" MMKV string. The final row shows a
 * footer in place of the divider line.
 */
package com.fendato.hxsm.view.main.main_sleep.message.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendato.hxsm.R
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.message.MessageBean
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeView

class MessageAdapter(layoutId: Int):BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutId){
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val slFoot = holder.getView<ShapeRelativeLayout>(R.id.sl_foot)
        val vwLine = holder.getView<View>(R.id.vw_line)
        val tvTime = holder.getView<TextView>(R.id.tv_message_time)
        val tvTitle = holder.getView<TextView>(R.id.tv_message_title)
        val redPoint = holder.getView<ShapeView>(R.id.red_point)

        // A null or empty field binds as an empty string, so a recycled row never keeps the
        // previous item's text.
        tvTime.text = if(item.publishTime.isNullOrEmpty()) "" else item.publishTime
        tvTitle.text = if(item.title.isNullOrEmpty()) "" else item.title

        val idList = MMKVUtils.getString("message_id_list")!!
        // Matching is by substring: item 7 published at T counts as read when the stored string
        // contains "7-T".
        if(idList.contains("${item.id}-${item.publishTime}")){
            redPoint.setVisible(false)
        }else{
            redPoint.setVisible(true)
        }

        // Both views are set in each branch because holders are recycled. Only the last position
        // shows the footer and hides the divider.
        if(holder.layoutPosition == itemCount - 1){
            vwLine.setVisible(false)
            slFoot.setVisible(true)
        }else{
            vwLine.setVisible(true)
            slFoot.setVisible(false)
        }
    }
}
