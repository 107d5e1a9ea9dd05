package com.fendato.hxsm.utils

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 点击防抖与几个视图小工具。防抖都走 SystemUtils.isClickTooFrequent，所以各处共用同一个上次点击时间。
 */
object ClickThrottle {

    /**
     * 包一层点击监听：500 ms 内的重复点击被丢弃
     */
    fun throttleClick(listener: View.OnClickListener): View.OnClickListener {
        return View.OnClickListener { view ->
            if (!SystemUtils.isClickTooFrequent()) listener.onClick(view)
        }
    }

    /**
     * 列表条目点击防抖，默认 1000 ms
     */
    fun throttle(listener: OnItemClickListener, during: Long = 1000): OnItemClickListener {
        return OnItemClickListener { adapter, view, position ->
            if (!SystemUtils.isClickTooFrequent(during)) listener.onItemClick(adapter, view, position)
        }
    }

    fun throttle(during: Long = 1000, block: (BaseQuickAdapter<*, *>, View, Int) -> Unit): OnItemClickListener {
        return throttle(OnItemClickListener { adapter, view, position -> block(adapter, view, position) }, during)
    }

    @JvmName("throttleItemClick")
    fun OnItemClickListener.throttle(during: Long = 1000): OnItemClickListener = throttle(this, during)

    fun OnItemChildClickListener.throttle(during: Long = 1000): OnItemChildClickListener {
        val listener = this
        return OnItemChildClickListener { adapter, view, position ->
            if (!SystemUtils.isClickTooFrequent(during)) listener.onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 按下的位置是否在当前获得焦点的输入框之外
     */
    fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if (view !is EditText) return false
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        return event.x < left || event.x > left + view.width || event.y < top || event.y > top + view.height
    }

    /**
     * 标签、数字等文字用粗体
     */
    fun setFont(textView: TextView) {
        textView.typeface = Typeface.DEFAULT_BOLD
    }

    fun throttleClick(listener: View.OnClickListener, during: Long): View.OnClickListener {
        return View.OnClickListener { view ->
            if (!SystemUtils.isClickTooFrequent(during)) listener.onClick(view)
        }
    }
}
