/*
 * Shows one banner picture. newInstance stores the URL in the arguments bundle under "url", and
 * onViewCreated reads it back and has Glide load it into the bound image view.
 */
package com.fendato.hxsm.view.main.main_sleep.adapter

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBindingFragment
import com.fendato.hxsm.databinding.FragmentBannerImageBinding

class BannerImageFragment: BaseLazyBindingFragment<FragmentBannerImageBinding>() {

    override fun getLayout() = R.layout.fragment_banner_image

    override fun lazyInit() {

    }

    override fun isNeedLoadingView() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null if the fragment was created without newInstance.
        val url = arguments?.getString("url")
        // Glide needs a Context, so nothing is loaded while the fragment is detached.
        context?.let {
            Glide.with(it).load(url)
                .into(mBinding.ivItemPic)
        }

    }

    companion object{
        fun newInstance(url: String):BannerImageFragment {
             val args = Bundle()
             args.putString("url",url)
            val fragment = BannerImageFragment()
             fragment.arguments = args
            return fragment
         }
    }
}
