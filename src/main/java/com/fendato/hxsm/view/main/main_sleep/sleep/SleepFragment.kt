/*
 * Hosts the main sleep page in a lazily loaded binding fragment. It obtains MainSleepVm through
 * lazyWithFirstAccessCheck and holds a lazily built EntreSleepPageBean. navSleep hands that
 * bean, with false, to SleepNavigator.startSleepWithCallback using the fragment's context.
 */
package com.fendato.hxsm.view.main.main_sleep.sleep

import android.os.Bundle
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import androidx.lifecycle.ViewModelProvider
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentMainSleepBinding
import com.fendato.hxsm.model.bean.EntreSleepPageBean
import com.fendato.hxsm.utils.SleepNavigator
import com.fendato.hxsm.view.main.main_sleep.MainSleepVm

class SleepFragment : BaseLazyBinding2Fragment<FragmentMainSleepBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_main_sleep

    /**
     * The view model is created by ViewModelProvider(this) inside the fragmentScope delegate, so
     * this fragment is its owner.
     */
    val mSleepViewModel: MainSleepVm by lazyWithFirstAccessCheck {
        ViewModelProvider(this).get(
            MainSleepVm::class.java
        )
    }

    companion object {
        /**
         * Factory that attaches an empty arguments Bundle.
         */
        fun newInstance(): SleepFragment {
            val args = Bundle()
            val fragment = SleepFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun lazyInit() {
    }

    /**
     * Built on first access with type 1 and no music bean, and reused by every navSleep call.
     */
    val entreBean: EntreSleepPageBean by lazy {
        EntreSleepPageBean().apply {
            type = 1
            this.musicBean = null
        }
    }

    override fun doTransaction() {
    }

    /**
     * requireContext throws when the fragment is not attached, so this must only run while it is
     * attached.
     */
    private fun navSleep() {
        SleepNavigator.startSleepWithCallback(
            requireContext(),
            entreBean,
            false
        )
    }
}
