/*
 * Wraps each subclass layout in a shared frame container, adding optional loading and error
 * overlays, a bottom music player and a remix guide over it. onCreateView inflates the frame,
 * inflates the subclass layout from getLayout(), appends the loading and error layers to that
 * layout unless it is a scroll view, then adds it to the frame. addBottomMusicView and
 * addGuideRemix stack further children onto the same frame, so they only attach anything after
 * onCreateView has run. ViewModels come from providers created on first request, scoped either to
 * this fragment or to its host activity.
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
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.SleepEventReporter
import aspect.ClickAspect
import com.fendato.hxsm.R
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.view.music.remix.MusicRemixDialog
import com.fendato.hxsm.view.vip.VipActivity
import com.fendato.hxsm.widget.common.BottomMusicPlayView

/**
 * 封装Fragment的懒加载与基础布局（加载、错误、底部播放）
 */
abstract class BaseLazyFragment : LazyFragment() {

    protected var bottomMusicPlayView: BottomMusicPlayView? = null
    /**** ViewModel操作 */
    private var fragmentViewModelProvider: ViewModelProvider? = null
    private var activityViewModelProvider: ViewModelProvider? = null
    lateinit var mActivity: AppCompatActivity

    /**** 基础布局 */
    private var rootContainer: ViewGroup? = null
    private lateinit var contentView: ViewGroup
    private var loadingLayout: View? = null
    private var errorLayout: ViewGroup? = null
    var remixGuideLayout: ViewGroup? = null

    /**
     * 设置layoutId
     */
    abstract fun getLayout(): Int

    /**
     * 是否需要Loading View，外部覆盖
     */
    abstract fun isNeedLoadingView(): Boolean

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity; getActivityViewModel
        // relies on this field being set here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.container_frame, container, false)
        // The container layout must contain fl_container, otherwise the !! throws.
        rootContainer = view.findViewById<FrameLayout>(R.id.fl_container)!!
        val layoutId = getLayout()
        // Inflated with no parent, and the cast throws unless the layout's root is a ViewGroup.
        contentView = inflater.inflate(layoutId, null) as ViewGroup
        //加上默认loading
        loadingLayout = null
        // ScrollView and NestedScrollView accept only one child, so no overlays are added to them;
        // loadingLayout then stays null and showLoadingView has no effect.
        if (isNeedLoadingView() && contentView !is ScrollView && contentView !is NestedScrollView) {
            // Added after the layout's own children, so it draws above them and fills the parent
            // (-1 is MATCH_PARENT).
            contentView.addView(getLoadingLayout(), ViewGroup.LayoutParams(-1, -1))
        }
        //加上错误界面
        errorLayout = (inflater.inflate(R.layout.layout_net_error_empty, null)) as ViewGroup
        if (contentView !is ScrollView && contentView !is NestedScrollView) {
            contentView.addView(errorLayout, FrameLayout.LayoutParams(-1, -1))
            errorLayout?.visibility = View.GONE
            // The overlay is hidden before errorRefresh runs, so a subclass reload starts with it
            // already gone.
            errorLayout?.setOnClickListener {
                ClickAspect.trackViewClick(it)
                errorLayout?.visibility = View.GONE
                errorRefresh()
            }
        }
        rootContainer?.addView(contentView)
        return view
    }

    /**
     * Empty by default; subclasses override it to retry after the error overlay is tapped.
     */
    open fun errorRefresh() {

    }

    /**
     * 添加播放底部布局
     */
    protected fun addBottomMusicView(sourcePageName: String = "") {
        // Added after the content, so it sits above it in the frame, and it starts hidden.
        bottomMusicPlayView = context?.let { BottomMusicPlayView(it) }
        rootContainer?.addView(bottomMusicPlayView)
        bottomMusicPlayView?.sourceName = sourcePageName
        bottomMusicPlayView?.visibility = View.GONE

        bottomMusicPlayView?.findViewById<View>(R.id.go_open_vip_view)?.setOnClickListener {
            ClickAspect.trackViewClick(it)
            SleepEventReporter.trackMusicPlayPurchasePremiumEnterClick()
            VipActivity.startActivity(
                requireContext(),
                "播放付费音乐",
                Constants.VipVideoIndexEnum.VIP_MUSIC_INDEX.index
            )
        }
        bottomMusicPlayView?.findViewById<View>(R.id.iv_remix)?.let {
            ExpandUtils.expandTouchArea(it, 50, 50)
        }
        // The remix icon and its animation share one handler, which hides the remix guide and
        // opens the remix dialog.
        ExpandUtils.setOnClickListeners(
            listOf(
                bottomMusicPlayView?.findViewById(R.id.iv_remix)!!,
                bottomMusicPlayView?.findViewById(R.id.remix_lottie)!!
            )
        ) {
            ClickAspect.trackViewClick(it)
            remixGuideLayout?.isVisible = false
            SleepEventReporter.trackWhiteNoiseMixClick(1)
            val remixDialog = MusicRemixDialog.newInstance()

            // 不避免重复弹出
            remixDialog.repetitionShow(parentFragmentManager, "MusicRemixTag")
        }
    }


    /**
     * 添加混音引导布局，默认隐藏
     */
    protected fun addGuideRemix() {
        // Because a root is passed, inflate attaches the guide to the new FrameLayout and returns
        // that FrameLayout, so the field holds the wrapper.
        remixGuideLayout =
            layoutInflater.inflate(R.layout.layout_guide_sleep_remix, FrameLayout(requireContext()))
                    as ViewGroup?
        remixGuideLayout?.let {
            it.isVisible = false
            rootContainer?.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
    }

    protected fun updateBottomMusicView() {
        bottomMusicPlayView?.updateData()
    }

    /**
     * Loading and error overlays are children of contentView, so its visibility also applies to
     * them.
     */
    open fun showContentView() {
        contentView.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the layout's space in the frame, unlike GONE.
     */
    open fun hideContentView() {
        contentView.visibility = View.INVISIBLE
    }

    /**
     * Inflated once and cached; onCreateView resets the cache so each new view hierarchy gets its
     * own loading view.
     */
    fun getLoadingLayout(): View? {
        if (loadingLayout == null) {
            loadingLayout = layoutInflater.inflate(R.layout.layout_common_loading, null)
        }
        return loadingLayout
    }

    fun showLoadingView() {
        loadingLayout?.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        loadingLayout?.visibility = View.INVISIBLE
    }

    fun showErrorView() {
        errorLayout?.visibility = View.VISIBLE
    }

    /**
     * 设置底部播放View显隐状态
     */
    protected fun setBottomMusicViewVisible(visible: Boolean) {
        bottomMusicPlayView?.show(visible)
    }


    /**
     * 通过类(Class)使用ViewModel,保证和该Fragment同一生命周期
     */
    protected open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // The provider is created once and reused; repeated calls with the same class return the
        // same fragment-scoped instance.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        return fragmentViewModelProvider!![modelClass]
    }

    /**
     * 通过类(Class)共享同一个ViewModel
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityViewModelProvider == null) {
            // Needs mActivity from onAttach, otherwise the lateinit access throws; fragments in
            // the same activity receive the same instance.
            activityViewModelProvider = ViewModelProvider(mActivity)
        }
        return activityViewModelProvider!![modelClass]
    }
}
