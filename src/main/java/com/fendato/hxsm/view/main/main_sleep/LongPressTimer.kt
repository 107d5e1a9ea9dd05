package com.fendato.hxsm.view.main.main_sleep

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hold-to-confirm on a view (the sleeping page's "hold to end sleep"). While the view is held the
 * listener gets the milliseconds still to hold on every tick; holding for pressTime ms calls
 * onComplete, letting go earlier calls onCancel. Ticking stops when the owner is destroyed.
 */
@SuppressLint("ClickableViewAccessibility")
class LongPressTimer(private val pressTime: Int, view: View, owner: LifecycleOwner) {

    interface OnProgressChangeListener {
        fun onProgressChange(time: Long)
        fun onComplete()
        fun onCancel()
    }

    var isTouch = false
        private set
    private var listener: OnProgressChangeListener? = null
    private var downTime = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            val left = pressTime - (SystemClock.uptimeMillis() - downTime)
            if (left <= 0) {
                isTouch = false
                listener?.onComplete()
                return
            }
            listener?.onProgressChange(left)
            handler.postDelayed(this, 16)
        }
    }

    init {
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = true
                    downTime = SystemClock.uptimeMillis()
                    handler.removeCallbacks(tick)
                    handler.post(tick)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isTouch) {
                    isTouch = false
                    handler.removeCallbacks(tick)
                    listener?.onCancel()
                }
            }
            true
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(tick)
        })
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }
}
