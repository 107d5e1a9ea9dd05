/*
 * Sets up a standalone activity whose content is the subclass layout, with a full-size loading
 * view and a network error view stacked over it. Both are added after the layout, so they draw on
 * top. onCreate fixes the order: build and install the layout, then initView, initData and
 * observer, and finally a margin adjustment that pushes the error view below the back button. The
 * loading view starts visible and is hidden once its posted check runs, unless shouldShowLoading
 * returns true. Tapping the error view hides it and calls errorRefresh. Touch dispatch also closes
 * the soft keyboard on presses judged outside the focused view.
 */
package com.fendato.hxsm.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fendato.hxsm.R
import com.blankj.utilcode.util.KeyboardUtils
import com.fendato.hxsm.utils.ClickThrottle
import com.fendato.hxsm.widget.common.BottomMusicPlayView

abstract class BaseAty : AppCompatActivity() {

    private var bottomMusicPlayView: BottomMusicPlayView? = null
    
    private var loadingView: View? = null
    
    /**
     * Inflates the loading layout once and returns the cached view on later calls.
     */
    private fun getLoadingView(): View? {
        if (loadingView == null) {
            loadingView = layoutInflater.inflate(R.layout.layout_common_loading, null)
        }
        return loadingView
    }

    lateinit var errorView: ViewGroup

    abstract fun getLayoutResId(): Int

    abstract fun shouldShowLoading(): Boolean

    abstract fun initView()

    abstract fun initData()

    /**
     * 动态调整错误视图的边距，避免与返回按钮重叠
     */
    private fun adjustErrorViewMargin() {
        // 查找返回按钮
        val backButton = findViewById<View>(R.id.iv_back)
        if (backButton != null) {
            // 获取返回按钮的位置和尺寸
            backButton.post {
                val buttonY = backButton.top
                val buttonHeight = backButton.height
                
                // 获取错误视图的当前LayoutParams
                val layoutParams = errorView.layoutParams as ViewGroup.MarginLayoutParams
                
                // 设置错误视图的顶部边距，避免与返回按钮重叠
                val topMargin = buttonY + buttonHeight
                layoutParams.setMargins(0, topMargin, 0, 0)
                
                // 应用新的布局参数
                errorView.layoutParams = layoutParams
            }
        }
    }

    protected open fun observer() {}

    open fun errorRefresh() {}

    /**
     * 更新底部音乐播放组件
     */
    protected fun updateBottomMusicView() {
        bottomMusicPlayView?.updateData()
    }


    /**
     * 错误视图显示函数
     */
    fun showErrorView() {
        errorView.visibility = View.VISIBLE
    }

    /**
     * 在这里监听所有点击事件，判断点击的是否是编辑框。如果不是则收起键盘。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on press-down, so each gesture is tested once. The event is always passed
        // on afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view: View? = currentFocus
            if (ClickThrottle.isTouchOutside(view, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = layoutInflater.inflate(getLayoutResId(), null) as ViewGroup
        
        // 添加loading视图到contentView
        val loadingLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView.addView(getLoadingView(), loadingLayoutParams)
        loadingView?.apply {
            // The posted check cannot run before onCreate returns, so shouldShowLoading is read
            // after initView and initData have run.
            post {
                // 根据页面配置决定是否立即显示loading
                if (!shouldShowLoading()) {
                    visibility = View.GONE
                }
            }
        }

        // 加载错误视图布局
        errorView = layoutInflater.inflate(R.layout.layout_net_error_empty, null) as ViewGroup
        val errorLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView.addView(errorView, errorLayoutParams)
        
        // 设置错误视图的点击事件
        errorView.setOnClickListener {
            errorView.visibility = View.GONE
            errorRefresh()
        }
        
        // 默认隐藏错误视图
        errorView.visibility = View.GONE
        setContentView(contentView)

        initView()
        initData()
        observer() // 统一调用 observer 方法，让子类实现观察者逻辑

        // 动态调整错误视图的边距，避免与返回按钮重叠
        adjustErrorViewMargin()
    }

}
