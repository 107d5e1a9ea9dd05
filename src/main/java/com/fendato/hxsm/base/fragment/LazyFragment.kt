/*
 * Runs lazyInit once per view lifetime, on the first resume where the fragment is not hidden, and
 * onDestroyView clears the flag so a recreated view initializes again. Lifecycle and visibility
 * callbacks are reported to ClickAspect before the superclass handles them.
 */
package com.fendato.hxsm.base.fragment

import androidx.fragment.app.Fragment
import aspect.ClickAspect

abstract class LazyFragment : Fragment() {

    private var isLoaded: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onResume() {
        ClickAspect.trackFragmentResume(this)
        super.onResume()
        // A fragment that is hidden when it resumes does not load; onHiddenChanged does not start
        // loading, so it waits for a later resume.
        if (!isLoaded && !isHidden) {
            lazyInit()
            // Set after lazyInit returns, so if lazyInit throws, it runs again on the next resume.
            isLoaded = true
        }
    }

    abstract fun lazyInit()

    override fun onHiddenChanged(hidden: Boolean) {
        ClickAspect.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickAspect.trackFragmentPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickAspect.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        private const val TAG = "LazyFragment"
    }
}
