/*
 * Runs lazyInit once per view lifetime, on the first resume while the fragment is not hidden. It
 * first creates a LoadingDialog that does not cancel on outside touches, for subclasses to use.
 * onDestroyView clears the flag, so a recreated view loads again.
 */
package com.fendato.hxsm.base.fragment

import androidx.databinding.ViewDataBinding
import com.fendato.hxsm.base.LoadingDialog

/**
 * 懒加载基类fragment
 */
abstract class BaseLazyBinding2Fragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var isLoaded = false
    var loadingDialog: LoadingDialog? = null
    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.setCanceledOnTouchOutside(false)
            }
            lazyInit()
            isLoaded = true
        }
    }

    abstract fun lazyInit()
}
