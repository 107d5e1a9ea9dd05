/*
 * Turns a data-binding layout into a dialog fragment whose behaviour comes from the platform
 * lifecycle plus the open hook methods that subclasses answer: layout id, size, gravity, dim,
 * animation and cancel rules. onCreateView wraps the bound layout in a shared outer layout and
 * configures the window. Then onViewCreated calls initView and onActivityCreated calls
 * doTransaction. onStart sizes the window from the hooks or from the bound layout's own layout
 * params. The nested CompatDialog hides the keyboard on dismiss and swaps window animations around
 * hide and show, while repetitionShow avoids adding a second fragment under the same tag.
 */
package com.fendato.hxsm.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.fendato.hxsm.R

/**
 * 通用弹窗基类
 * <p>
 * 1. 规范弹窗生命周期的基本使用
 * 2. 封装DataBinding公共逻辑
 * <p>
 * 子类只需要必须继承{[doTransaction]}和{[getLayoutId]}
 * <p>
 * 使用的时候调用{[repetitionShow]}方法，而不是{[DialogFragment.show]}方法
 * <p>
 * [T] 布局对应的DataBinding
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : AppCompatDialogFragment() {


    protected val TAG: String = javaClass.getSimpleName()
    /**
     * Assigned only in onCreateView; because it is lateinit, reading it before the view exists
     * throws.
     */
    lateinit var mBinding: T
    lateinit var mContext: Context


    /**
     * DialogFragment在显示之前需要实现的事
     */
    protected abstract fun doTransaction()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so mBinding is inflated and initView has
        // already run when doTransaction uses it.
        doTransaction()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept from onAttach so subclasses have a context; it is lateinit and unset before attach.
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the fragment's theme and is the CompatDialog below, so its dismiss, hide
        // and show overrides apply to every subclass.
        val dialog = CompatDialog(requireActivity(), theme)
        return dialog
    }

    /**
     *  使用外层布局 baseui_fragment_base_dialog 包裹住内容布局
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 设置窗口特征
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置窗口动画
        dialogWindowAnimation()?.let {
            dialog?.window?.setWindowAnimations(it)
        }

        // 允许窗口绘制系统栏背景
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 生成外层布局
        val root = layoutInflater.inflate(R.layout.baseui_fragment_base_dialog, container, false) as ViewGroup
        // 生成绑定对象
        val layoutId = if (savedInstanceState != null && savedInstanceState.containsKey("layout_id")) {
            // A layout id saved under "layout_id" takes precedence over getLayoutId(), so a
            // recreated fragment inflates the layout it had before; CustomDialog writes this key.
            savedInstanceState.getInt("layout_id")
        } else {
            getLayoutId()
        }
        // Inflating against root without attaching gives the binding root layout params from the
        // outer layout, which onStart later reads for its size fallback.
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutId, root, false)
        // bindView
        root.addView(mBinding.root)

        // 设置弹窗是否可取消
        dialog?.setCancelable(canceledOnTouchOutside())
        // Both calls use the same hook, so one flag controls cancelling by back press and by
        // touching outside.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside())

        dialog?.window?.let { window ->
            window.attributes?.gravity = gravity()
            // The navigation bar is hidden only when the subclass reports that there is none.
            if (!hasNavigationBar()) {
                BarUtils.setNavBarVisibility(window, false)
            }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Applies the gravity and navigation bar settings from onCreateView again each time the
        // fragment resumes.
        dialog?.window?.let { window ->
            window.attributes?.gravity = gravity()
            if (!hasNavigationBar()) {
                BarUtils.setNavBarVisibility(window, false)
            }
        }
    }

    /**
     * 在onStart里面设置窗口的宽高
     * <p>
     * 子类没有设置宽高时使用mBinding.root的layoutParams的宽高，
     * 仍为0时使用Wrap_Content
     */
    override fun onStart() {
        super.onStart()
        // setLayout
        dialog?.window?.let { window ->
            //1. 透明窗口背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //2. 背景半透明
            val windowParams = window.attributes
            windowParams.dimAmount = dimAmount()
            //3. 设置弹窗宽高
            var udWidth = width()
            var udHeight = height()

            // 子类没有设置宽高，但是设置了布局的宽高
            if (udWidth == 0) {
                // A 0 from the hook falls back to the layout's own width: a match_parent root
                // gives -1 and the window fills the width, while an explicit size is passed
                // through in pixels.
                udWidth = mBinding.root.layoutParams.width
            }
            // If both the hook and the layout give 0, the setLayout call below turns that side
            // into WRAP_CONTENT.
            if (udHeight == 0) {
                udHeight = mBinding.root.layoutParams.height
            }
            // 如果宽高都没设置，那么直接填充Wrap_Content
            window.setLayout(
                    if (udWidth == 0) ViewGroup.LayoutParams.WRAP_CONTENT else udWidth,
                    if (udHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else udHeight)
        }
    }

    /**
     * 初始化View（在onCreateView之后）
     */
    protected open fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun repetitionShow(manager: FragmentManager, tag: String?) {
        // Returns without showing when the manager already holds a fragment with this tag, so
        // repeated calls do not stack copies of the dialog.
        if (manager.findFragmentByTag(tag) != null) return
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An instance that is already added is never added a second time.
        if (!isAdded) {
            // 1. 通过反射设置DialogFragment的状态字段
            accessField(this, "mDismissed", false)
            // DialogFragment's own show() sets these two private fields before committing; since
            // super.show is not called, they are set here by name so the base class's dismiss
            // handling treats the fragment as shown.
            accessField(this, "mShownByMe", true)

            // 2. show
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // Allowing state loss lets the dialog be added after the host has saved its state,
            // where a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    // -----------------------------------------------------------------------------------------
    //  复写方法返回值
    // -----------------------------------------------------------------------------------------

    /**
     * 是否启用点击弹窗之外的区域dismiss弹窗
     */
    open fun canceledOnTouchOutside() = true

    /**
     * 返回布局Id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 设置窗口宽度
     * 默认使用layoutParams.width的数值
     */
    open fun width(): Int = 0

    /**
     * 设置窗口高度
     * 默认使用layoutParams.height的数值
     */
    open fun height(): Int = 0

    /**
     * 设置Dialog动画
     *
     * @return 为null时不设置窗口动画
     */
    open fun dialogWindowAnimation(): Int? = null

    /**
     * 设置弹窗Gravity
     */
    open fun gravity() = Gravity.CENTER

    /**
     * 设置弹窗背景昏暗度
     */
    open fun dimAmount(): Float = 0.6f

    /**
     * 是否有物理导航栏或虚拟导航栏
     */
    open fun hasNavigationBar(): Boolean = true

    // -----------------------------------------------------------------------------------------
    //  compat interface
    // -----------------------------------------------------------------------------------------

    /**
     * dismiss时先隐藏键盘，hide时去掉窗口动画，
     * 再次show时延迟恢复原来的窗口动画
     */
    class CompatDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        /**
         * The animation style recorded at the first show; 0 means nothing has been recorded yet.
         */
        private var savedWindowAnimations = 0
        private val restoreAnimationsRunnable = Runnable { restoreWindowAnimations() }

        private fun restoreWindowAnimations() {
            window?.setWindowAnimations(savedWindowAnimations)
        }

        override fun dismiss() {
            // The keyboard is hidden while the window still exists, before super.dismiss tears it
            // down.
            window?.let { KeyboardUtils.hideSoftInput(it) }
            super.dismiss()

            // Drops a restore still pending from a recent show so it does not run after dismissal.
            window?.decorView?.removeCallbacks(restoreAnimationsRunnable)
        }

        override fun hide() {
            // Swapping in the no-animation style just before hiding makes the hide happen without
            // an exit animation.
            window?.setWindowAnimations(R.style.BaseDialogFragmentWithoutAnimation)
            super.hide()
        }

        override fun show() {
            super.show()
            val w = window ?: return

            // The first show only stores the current style. Later shows, for example after hide,
            // post the stored style back about 100 ms later, so the show itself runs with the
            // no-animation style while later transitions animate again. A stored style of 0 is
            // read again at every show.
            if (savedWindowAnimations == 0) {
                savedWindowAnimations = w.attributes.windowAnimations
                return
            }
            w.decorView.postOnAnimationDelayed(restoreAnimationsRunnable, 100)
        }
    }

    // -----------------------------------------------------------------------------------------
    //  other methods
    // -----------------------------------------------------------------------------------------

    /**
     * 通过反射设置DialogFragment的私有字段
     */
    private fun accessField(instance: Any, fieldName: String, fieldValue: Any?) {
        try {
            // The lookup targets DialogFragment because the fields are declared there, not on this
            // subclass.
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            // Any failure, such as a missing field, is swallowed, and show() goes on to add the
            // fragment.
            field.set(instance, fieldValue)
        } catch (e: Exception) {
            // ignored
        }
    }
}
