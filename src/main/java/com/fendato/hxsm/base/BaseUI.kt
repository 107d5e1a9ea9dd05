/*
 * Base activity that fixes the creation order for its subclasses: store itself in mContext, adjust
 * orientation, inflate getLayoutResId through setContentView, then call initView and
 * doTransaction. It also owns a single lazily built loading dialog that outside touches cannot
 * cancel and that is dismissed in onDestroy.
 */
package com.fendato.hxsm.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fendato.hxsm.utils.extension.fixOrientation
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.isTranslucentOrFloating

abstract class BaseUI : AppCompatActivity() {
    
    lateinit var mContext: Activity
        protected set
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(mContext).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    protected open fun initView() {}
    
    abstract fun getLayoutResId(): Int
    abstract fun doTransaction()
    /** 页面存活时才显示 loading */
    fun showLoading() {
        if (isActivityAlive()) {
            mLoadingDialog.show()
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else because the loading dialog is built from mContext.
        mContext = this
        fixOrientation()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
        doTransaction()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The request is dropped only on API 26 with a translucent or floating window; every other
        // case reaches the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return // 在Android 8.0的Activity，不执行setRequestedOrientation
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    fun isLoading(): Boolean = mLoadingDialog.isShowing
}
