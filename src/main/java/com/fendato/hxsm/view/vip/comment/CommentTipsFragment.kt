/*
 * Shows one comment tip: newInstance packs the tip into the arguments bundle under "info", and
 * lazyInit reads it back to fill the avatar, name and text views.
 */
package com.fendato.hxsm.view.vip.comment

import android.os.Bundle

import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentCommentTipsBinding
import com.fendato.hxsm.model.bean.CommentTipsInfo

class CommentTipsFragment : BaseLazyBinding2Fragment<FragmentCommentTipsBinding>() {

    override fun getLayoutId() = R.layout.fragment_comment_tips

    override fun lazyInit() {
        // Missing arguments or a missing "info" entry leave the views with their layout defaults.
        val info = arguments?.getSerializable("info") as CommentTipsInfo?
        info?.let {
            // headUrl is passed to setImageResource, so it holds a drawable resource id.
            mBinding.ivCommentTipsHead.setImageResource(it.headUrl)
            mBinding.tvCommentTipsHead.text = it.headName
            mBinding.tvCommentTips.text = it.content
        }
    }

    override fun doTransaction() {

    }

    companion object {
        fun newInstance(info: CommentTipsInfo): CommentTipsFragment {
            val fragment = CommentTipsFragment()
            val args = Bundle()
            args.putSerializable("info", info)
            fragment.arguments = args
            return fragment
        }
    }
}
