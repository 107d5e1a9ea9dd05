/*
 * Adds a data-binding object of type T on top of BaseFrag. premBinding can create the binding
 * ahead of time, or onCreateView creates it synchronously; either way onCreateView then points
 * mRootView and mBindingNon at the binding's root. Subclasses can also attach a bottom music bar
 * to mRootView. The bar starts hidden, and a click on its VIP view opens VipActivity. The show and
 * update helpers do nothing while no bar exists.
 */
package com.fendato.hxsm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.SleepEventReporter
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.common.BottomMusicPlayView
import aspect.ClickAspect

abstract class BaseFragment<T : ViewDataBinding> : BaseFrag() {
    lateinit var mBinding: T
    /**
     * Nullable mirror of mBinding, so it stays null until onCreateView has run.
     */
    protected var mBindingNon: T? = null


    private var bottomMusicPlayView: BottomMusicPlayView? = null

    /**
     * Must run after onCreateView, because it adds the bar to mRootView. If the fragment has no
     * context, the bar is null.
     */
    protected fun addBottomMusicView() {
        bottomMusicPlayView = context?.let { BottomMusicPlayView(it, 1) }
        mRootView.addView(bottomMusicPlayView)
        bottomMusicPlayView?.visibility = View.GONE
        bottomMusicPlayView?.findViewById<View>(R.id.go_open_vip_view)?.setOnClickListener {
            ClickAspect.onViewClicked(it)
            SleepEventReporter.trackMusicPlayPurchasePremiumEnterClick()
            VipActivity.startActivity(requireContext(), "播放付费音乐", Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index)
        }
    }

    protected fun getBottomMusicPlayView(): BottomMusicPlayView? {
        return bottomMusicPlayView
    }

    protected fun setBottomMusicPlayView(bottomMusicPlayView: BottomMusicPlayView?) {
        this.bottomMusicPlayView = bottomMusicPlayView
    }

    protected fun setBottomMusicViewVisible(isVisible: Boolean) {
        bottomMusicPlayView?.show(isVisible)
    }

    protected fun updateBottomMusicView() {
        bottomMusicPlayView?.updateData()
    }

    val isInitialized: Boolean
        get() = this::mBinding.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses a binding made by premBinding, and likewise the first binding when the view is
        // created again after onDestroyView, since the lateinit field keeps its value.
        if (!isInitialized) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                layoutInflater,
                getLayoutId(),
                container, false
            )
            // Unchecked cast: T must be the binding class generated for getLayoutId(), or a later
            // use of mBinding fails.
            mBinding = binding as T
        }
        mRootView = mBinding.root as ViewGroup
        mBindingNon = mBinding
        return mRootView
    }

    /**
     * Inflates off the main thread and binds in the callback, so it helps only if called before
     * onCreateView runs. layoutRes should match getLayoutId() so the bound type is T.
     */
    fun premBinding(layoutRes: Int, context: Context) {
        AsyncLayoutInflater(context).inflate(
            layoutRes,
            null
        ) { view: View, resid: Int, parent: ViewGroup? ->
            // A view that onCreateView already inflated stays: its binding is the one on screen.
            if (!isInitialized) mBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as T
        }
    }
}
