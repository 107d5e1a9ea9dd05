/*
 * Binds two parts of a music item row: the remix tag shows or hides from the item's isShowNameTag
 * flag, and the package corner label takes the given text, which may be null.
 */
package com.fendato.hxsm.utils

import android.view.View
import android.widget.TextView
import com.fendato.hxsm.model.bean.MusicItemBean

/**
 * 音乐条目上的标签
 */
object MusicViewUtils {

    /**
     * 官方混音和粉红噪音显示混音标签
     */
    fun setRemixTag(view: View, item: MusicItemBean) {
        view.visibility = if (item.isShowNameTag) View.VISIBLE else View.GONE
    }

    /**
     * 套餐角标文字
     */
    fun setTagText(textView: TextView, text: String?) {
        textView.text = text
    }
}
