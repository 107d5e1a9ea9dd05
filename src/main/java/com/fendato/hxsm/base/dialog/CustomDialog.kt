/*
 * Configures a BaseDialogFragment at runtime instead of by subclassing. A Builder collects the
 * layout id, size, gravity, dim, animation, cancel flag, callbacks and dismiss listener. build()
 * copies these values into the fields of a new CustomDialog, whose hook overrides simply return
 * those fields. The initView callback runs from onViewCreated and the doTransaction callback from
 * onActivityCreated, both receiving the inflated binding and the dialog itself. The layout id is
 * written to saved state so that a recreated instance inflates the same layout.
 */
package com.fendato.hxsm.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.fendato.hxsm.R

class CustomDialog<T : ViewDataBinding> : BaseDialogFragment<T>() {

    /**
     * The default is the base class's outer wrapper layout; build() always overwrites it with the
     * Builder's id.
     */
    private var layoutId: Int = R.layout.baseui_fragment_base_dialog
    private var width: Int = 0
    private var height: Int = 0
    private var gravity: Int = Gravity.CENTER
    private var canceledOnTouchOutside: Boolean = true
    private var dialogWindowAnimation: Int? = null
    private var dimAmount: Float = 0.6f

    /**
     * When a callback is null, the matching hook does nothing.
     */
    private var initViewCallback: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null
    private var doTransactionCallback: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null
    protected var dismissListener: DialogInterface.OnDismissListener? = null

    private var autoClearFocus: Boolean = false

    override fun canceledOnTouchOutside() = canceledOnTouchOutside

    override fun dialogWindowAnimation() = dialogWindowAnimation

    override fun dimAmount() = dimAmount

    override fun doTransaction() {
        doTransactionCallback?.invoke(mBinding, this)
    }

    override fun getLayoutId() = layoutId

    override fun gravity() = gravity

    override fun height() = height

    override fun initView() {
        initViewCallback?.invoke(mBinding, this)
    }

    /**
     * The listener sees the dismiss before the fragment's own handling in super.onDismiss runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)

        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the key that BaseDialogFragment.onCreateView reads back, so a recreated dialog
        // inflates the same layout even though no Builder runs again.
        outState.putInt("layout_id", getLayoutId())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState ?: return
        // Restores the field as well, so later getLayoutId() calls and the next save return the
        // restored id.
        layoutId = savedInstanceState.getInt("layout_id")
    }

    override fun width() = width

    /**
     * Holds the settings until build(). Each build() creates a separate CustomDialog, so one
     * Builder can produce several dialogs that share these settings and callback objects.
     */
    class Builder<T : ViewDataBinding>(private val layoutId: Int) {

        private var width: Int = 0
        private var height: Int = 0
        private var gravity: Int = Gravity.CENTER
        private var canceledOnTouchOutside: Boolean = true
        private var dialogWindowAnimation: Int? = null
        private var dimAmount: Float = 0.6f

        private var autoClearFocus: Boolean = false

        private var initViewCallback: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null
        private var doTransactionCallback: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null

        private var dismissListener: DialogInterface.OnDismissListener? = null

        fun build(): CustomDialog<T> {
            return CustomDialog<T>().also {
                // Every value is copied at build time, so changing the Builder afterwards does not
                // affect dialogs already built.
                it.layoutId = this.layoutId
                it.height = this.height
                it.width = this.width
                it.gravity = this.gravity
                it.dialogWindowAnimation = this.dialogWindowAnimation
                it.canceledOnTouchOutside = this.canceledOnTouchOutside
                it.initViewCallback = this.initViewCallback
                it.doTransactionCallback = this.doTransactionCallback
                it.dimAmount = this.dimAmount
                it.dismissListener = this.dismissListener
                it.autoClearFocus = this.autoClearFocus
            }
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder<T> {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun dialogWindowAnimation(@StyleRes dialogWindowAnimation: Int): Builder<T> {
            this.dialogWindowAnimation = dialogWindowAnimation
            return this
        }

        fun dimAmount(dimAmount: Float): Builder<T> {
            this.dimAmount = dimAmount
            return this
        }

        /**
         * Calling this without an argument clears any earlier callback, since the default is null.
         */
        fun doTransaction(doTransaction: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null): Builder<T> {
            doTransactionCallback = doTransaction
            return this
        }

        /**
         * The getters report the Builder's current values, not those of any built dialog.
         */
        fun getAutoClearFocus() = autoClearFocus

        fun isCanceledOnTouchOutside() = canceledOnTouchOutside

        fun getDialogWindowAnimation() = dialogWindowAnimation

        fun getDimAmount() = dimAmount

        fun getDoTransactionCallback() = doTransactionCallback

        fun getGravity() = gravity

        fun getHeight() = height

        fun getInitViewCallback() = initViewCallback

        fun getLayoutId() = layoutId

        fun getDismissListener() = dismissListener

        fun getWidth() = width

        fun gravity(gravity: Int): Builder<T> {
            this.gravity = gravity
            return this
        }

        fun height(height: Int): Builder<T> {
            this.height = height
            return this
        }

        fun initView(initView: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)? = null): Builder<T> {
            initViewCallback = initView
            return this
        }

        fun autoClearFocus(autoClearFocus: Boolean): Builder<T> {
            this.autoClearFocus = autoClearFocus
            return this
        }

        /**
         * The set* forms change the same fields as the chained forms but return nothing, so they
         * cannot be chained.
         */
        fun setAutoClearFocus(autoClearFocus: Boolean) {
            this.autoClearFocus = autoClearFocus
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
            this.canceledOnTouchOutside = canceledOnTouchOutside
        }

        /**
         * Unlike dialogWindowAnimation(), this accepts null, in which case the base class sets no
         * window animation.
         */
        fun setDialogWindowAnimation(dialogWindowAnimation: Int?) {
            this.dialogWindowAnimation = dialogWindowAnimation
        }

        fun setDimAmount(dimAmount: Float) {
            this.dimAmount = dimAmount
        }

        fun setDoTransactionCallback(doTransaction: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)?) {
            doTransactionCallback = doTransaction
        }

        fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        fun setHeight(height: Int) {
            this.height = height
        }

        fun setInitViewCallback(initView: ((dataBinding: T, dialog: CustomDialog<T>) -> Unit)?) {
            initViewCallback = initView
        }

        /**
         * Only one listener is kept; a later call replaces the earlier one.
         */
        fun onDismissListener(dismissListener: DialogInterface.OnDismissListener): Builder<T> {
            this.dismissListener = dismissListener
            return this
        }

        /**
         * Passing null removes the listener.
         */
        fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
            this.dismissListener = dismissListener
        }

        fun setWidth(width: Int) {
            this.width = width
        }

        /**
         * The value is passed to the window as pixels or a LayoutParams constant; 0 falls back to
         * the layout's own width, as BaseDialogFragment.onStart does.
         */
        fun width(width: Int): Builder<T> {
            this.width = width
            return this
        }
    }
}
