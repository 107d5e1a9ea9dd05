/*
 * Gives data-binding activities a shared frame. The subclass layout is inflated into mBinding and
 * placed beneath a base layout that also holds a network error overlay and, on request, a bottom
 * music player bar. BaseUI.onCreate calls setContentView with the subclass layout, so both
 * bindings exist before initView and doTransaction run. addBottomMusicView and the error methods
 * must not be called any earlier. Tapping the error overlay hides it and calls errorRefresh, which
 * subclasses override to reload.
 */
package com.fendato.hxsm.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.BaseuiActivityBaseBinding
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.music.remix.MusicRemixDialog
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.common.BottomMusicPlayView
import app.analytics.SleepEventReporter

abstract class BaseActivity<T : ViewDataBinding> : BaseUI() {
    private lateinit var mBaseBinding: BaseuiActivityBaseBinding
    lateinit var mBinding: T
    protected var bottomMusicPlayView : BottomMusicPlayView ? =null
    /**
     * Creates the player bar and adds it to flContent after the page content, so it is drawn on
     * top. It then wires the bar's premium entry to VipActivity, and both the remix icon and its
     * animation to MusicRemixDialog.
     */
    protected  fun addBottomMusicView(sourcePageName:String = ""){
        bottomMusicPlayView = BottomMusicPlayView(this,2).apply {
            sourceName = sourcePageName
        }
        mBaseBinding.flContent.addView(bottomMusicPlayView)
        bottomMusicPlayView?.onBlurViewNoNav()
        val vipEntry = bottomMusicPlayView?.findViewById<android.view.View>(R.id.go_open_vip_view)
        val remixIcon = bottomMusicPlayView?.findViewById<android.view.View>(R.id.iv_remix)
        vipEntry?.setOnClickListener {
            SleepEventReporter.trackMusicPlayPurchasePremiumEnterClick()
            VipActivity.startActivity(
                this,
                "播放付费音乐",
                Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
            )
        }
        if (remixIcon != null) {
            ExpandUtils.expandTouchArea(remixIcon, 50, 50)
        }
        val remixAreaIds = listOf<View>(
            remixIcon!!,
            bottomMusicPlayView?.findViewById<android.view.View>(R.id.remix_lottie)!!
        )
        ExpandUtils.setOnClickListeners(remixAreaIds) {
            // 点击去做remix
            val dialog = MusicRemixDialog.newInstance()
            dialog.repetitionShow(supportFragmentManager,"MusicRemixTag")
        }
    }

    /**
     * Toggles the bar and refreshes its data in the same call; nothing happens when
     * addBottomMusicView was never called.
     */
    protected fun setBottomMusicViewVisible(isVisible:Boolean){
        bottomMusicPlayView?.show(isVisible)
        bottomMusicPlayView?.updateData()
    }

    override fun setContentView(layoutResID: Int) {
        mBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.baseui_activity_base, null, false)
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        mBinding.lifecycleOwner = this
        // Index 0 keeps the page content below every other child of flContent, including the
        // player bar added later.
        mBaseBinding.flContent.addView(mBinding.root, 0)
        mBaseBinding.layoutNetErrorEmpty.constraintRoot.setOnClickListener {
            hideErrorView()
            errorRefresh()
        }
        hideErrorView()
        // This calls the View overload, not this override, so there is no recursion.
        setContentView(mBaseBinding.root)
    }

    open fun errorRefresh(){

    }

    /**
     * 错误视图显示函数
     */
    fun showErrorView() {
        mBaseBinding.layoutNetErrorEmpty.constraintRoot.setVisible(true)
    }

    /**
     * 错误视图隐藏函数
     */
    private fun hideErrorView() {
        mBaseBinding.layoutNetErrorEmpty.constraintRoot.setVisible(false)
    }
    protected fun updateBottomMusicView() {
        bottomMusicPlayView?.updateData()
    }
}
