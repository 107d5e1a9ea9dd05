/*
 * Builds each view from the container_frame layout, adds the data-bound layout to it, and uses its
 * fl_container frame to hold an optional loading view and an error view, with show/hide helpers
 * for these states. Clicking the error view hides it and calls errorRefresh. ViewModels come from
 * providers created on first request, scoped to the fragment or to the host activity captured in
 * onAttach. Subclasses can also add a bottom music bar and a hidden remix guide overlay to that
 * frame.
 */
package com.fendato.hxsm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.SleepEventReporter
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.music.remix.MusicRemixDialog
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.common.BottomMusicPlayView
import aspect.ClickAspect

/**
 * 基类fragment
 */
abstract class BaseLazyBindingFragment<BD : ViewDataBinding> : LazyFragment() {
    /**
     * Set in onAttach; the cast there requires the host to be an AppCompatActivity.
     */
    lateinit var mActivity: AppCompatActivity
    private var activityProvider: ViewModelProvider? = null
    private var fragmentProvider: ViewModelProvider? = null

    /**
     * 获取当前Fragment作用域的ViewModel，首次使用时才创建Provider
     */
    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this)
        }
        // ViewModelProvider returns the same instance for the same class for as long as its
        // owner's store lives.
        return fragmentProvider!!.get(modelClass)
    }

    /**
     * 获取宿主Activity作用域的ViewModel，首次使用时才创建Provider
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            // Needs mActivity, so it must be called after onAttach.
            activityProvider = ViewModelProvider(mActivity)
        }
        return activityProvider!!.get(modelClass)
    }

    /** 容器view  */
    private lateinit var contentView: ViewGroup
    private var errorView: ViewGroup? = null
    private var loadingView: View? = null
    /**
     * Holds the fl_container frame, not the view returned by onCreateView; the music bar and the
     * guide are added here.
     */
    private var mRootView: ViewGroup? = null
    protected lateinit var mBinding: BD
    protected var bottomMusicPlayView: BottomMusicPlayView? = null


    abstract fun getLayout(): Int
    abstract fun isNeedLoadingView(): Boolean


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.container_frame, container, false) as ViewGroup
        // The container supplies layout params only; the binding root is attached to the
        // container_frame root.
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        root.addView(mBinding.root)
        // Ties LiveData-backed binding expressions to the view lifecycle, so they stop when the
        // view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        contentView = root.findViewById<FrameLayout>(R.id.fl_container)
        if (isNeedLoadingView()) {
            (loadingLayout?.parent as? ViewGroup)?.removeView(loadingLayout)
            contentView.addView(
                loadingLayout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        val errorLayout = inflater.inflate(R.layout.layout_net_error_empty, null)
        errorView = errorLayout as ViewGroup
        // ScrollView and NestedScrollView take a single child, so the error layout is attached
        // only to other frames and is otherwise kept without being shown.
        if (contentView !is ScrollView && contentView !is NestedScrollView) {
            contentView.addView(
                errorLayout,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            errorLayout.setVisibility(View.GONE)
            errorLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ClickAspect.onViewClicked(v)
                    errorView?.setVisibility(View.GONE)
                    errorRefresh()
                }
            })
        }
        mRootView = contentView
        return root
    }

    /**
     * The bar needs a context, and the two !! lookups require it to contain iv_remix and
     * remix_lottie.
     */
    protected fun addBottomMusicView(sourcePageName: String = "") {
        bottomMusicPlayView = context?.let { BottomMusicPlayView(it) }
        mRootView?.addView(bottomMusicPlayView)
        bottomMusicPlayView?.sourceName = sourcePageName
        bottomMusicPlayView?.visibility = View.GONE
        bottomMusicPlayView?.findViewById<View>(R.id.go_open_vip_view)?.setOnClickListener {
            ClickAspect.onViewClicked(it)
            SleepEventReporter.trackMusicPlayPurchasePremiumEnterClick()
            VipActivity.startActivity(requireContext(), "播放付费音乐", Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index)
        }
        bottomMusicPlayView?.findViewById<View>(R.id.iv_remix)?.let {
            ExpandUtils.expandTouchArea(
                it,
                50,
                50
            )
        }
        ExpandUtils.setOnClickListeners(
            listOf(
                bottomMusicPlayView?.findViewById<View>(R.id.iv_remix)!!,
                bottomMusicPlayView?.findViewById<View>(R.id.remix_lottie)!!
            ),
            View.OnClickListener {
                ClickAspect.onViewClicked(it)
                // Hides the guide overlay when addGuideRemix has added one.
                remixGuideLayout?.visibility = View.GONE
                SleepEventReporter.trackWhiteNoiseMixClick(1)
                MusicRemixDialog.newInstance().repetitionShow(parentFragmentManager, "MusicRemixTag")
            }
        )
    }

    var remixGuideLayout: ViewGroup? = null

    /**
     * Passing a FrameLayout as root attaches the inflated layout to it and returns that frame, so
     * remixGuideLayout is the wrapper frame; -1, -1 make it fill mRootView.
     */
    protected fun addGuideRemix() {
        val guideRemixLayout =
            (layoutInflater.inflate(
                R.layout.layout_guide_sleep_remix,
                FrameLayout(requireContext())
            ) as ViewGroup?).also {
                remixGuideLayout = it
            }
        if (guideRemixLayout != null) {
            guideRemixLayout.visibility = View.GONE
            mRootView?.addView(guideRemixLayout, FrameLayout.LayoutParams(-1, -1))
        }
    }

    protected fun setBottomMusicViewVisible(isVisible: Boolean) {
        bottomMusicPlayView?.show(isVisible)
    }

    protected fun updateBottomMusicView() {
        bottomMusicPlayView?.updateData()
    }

    /**
     * 加载中布局，首次使用时创建
     */
    val loadingLayout: View?
        get() {
            // Inflated once and reused across view recreations.
            if (loadingView == null) {
                loadingView =
                    layoutInflater.inflate(R.layout.layout_common_loading, null)
            }
            return loadingView
        }
    /**
     * The loading and error views are children of contentView, so hiding it hides them too.
     */
    open fun hideContentView() {
        contentView.visibility = View.INVISIBLE
    }

    open fun showContentView() {
        contentView.visibility = View.VISIBLE
    }

    /**
     * Does nothing if loadingLayout was never read.
     */
    fun hideLoadingView() {
        loadingView?.visibility = View.INVISIBLE
    }

    fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * Only a click on the error view hides it again.
     */
    fun showErrorView() {
        errorView?.visibility = View.VISIBLE
    }

    /**
     * 网络错误之后点击刷新重新请求数据
     */
    open fun errorRefresh() {}

}
