/*
 * Gives subclasses a fragment base that supplies a layout id and two hooks. onAttach stores the
 * context. onCreateView inflates the layout into mRootView, and onViewCreated then calls initView.
 * onActivityCreated calls doTransaction later, so doTransaction can rely on the view and context
 * already existing. The visibility and resume/pause callbacks report each change to ClickAspect
 * before the superclass handles it.
 */
package com.fendato.hxsm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import aspect.ClickAspect

abstract class BaseFrag : Fragment(){

    protected open fun initView(){}
    protected abstract fun getLayoutId():Int
    protected abstract fun doTransaction()
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRootView : ViewGroup
    lateinit var mContext: Context
        protected set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        doTransaction()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast requires the layout's root to be a ViewGroup. Passing false leaves attaching
        // the view to the fragment machinery while still using the container for layout params.
        mRootView = inflater.inflate(getLayoutId(),container,false) as ViewGroup
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }



    @androidx.annotation.CallSuper
    @Override
    override fun onHiddenChanged(hidden:Boolean) {
        ClickAspect.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    @androidx.annotation.CallSuper
    @Override
    override fun setUserVisibleHint(isVisibleToUser:Boolean) {
        ClickAspect.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }


    @androidx.annotation.CallSuper
    @Override
    override fun onResume() {
        ClickAspect.onFragmentResume(this)
        super.onResume()
    }

    @androidx.annotation.CallSuper
    @Override
    override fun onPause() {
        ClickAspect.onFragmentPause(this)
        super.onPause()
    }

}
