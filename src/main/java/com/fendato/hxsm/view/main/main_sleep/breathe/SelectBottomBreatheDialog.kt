/*
 * Shows a bottom-anchored dialog whose tab strip and ViewPager page among three fragments:
 * breathing guide, breathing rhythm and scene video. Callers build it through newInstance, which
 * puts the background URL and the starting tab into the arguments. doTransaction later reads both
 * back, wires the adapter to the tab layout and jumps to the requested tab.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.DialogBottomMainBreatheBinding
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.view.main.main_sleep.breathe.scene_video.SelectSceneVideoFragment
import com.fendato.hxsm.widget.tablayout.SlidingAdapter

class SelectBottomBreatheDialog : BaseDialogFragment<DialogBottomMainBreatheBinding>() {

    /**
     * Read from the arguments on every access, falling back to 0 (the first tab) when there are no
     * arguments or the key is absent; the literal matches TAB_INDEX.
     */
    private val tabIndex: Int get() = arguments?.getInt("TabIndex") ?: 0
    var bgUrl: String = ""

    override fun hasNavigationBar(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun height(): Int {
        // Fixed height of 420dp, converted to pixels for the current screen density.
        return DensityUtils.dpToPx(context, 420f)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_main_breathe
    }

    override fun doTransaction() {
        bgUrl = arguments?.getString(BG_URL, "") ?: ""
        // The three titles set both the tab labels and the page count, so they must stay in the
        // order createFragment expects.
        mBinding.viewPager.adapter = SelectBottomBreatheDialog@ SelectBottomBreatheAdapter(
            this,
            listOf("\u547c\u5438\u5f15\u5bfc", "\u547c\u5438\u8282\u594f", "\u58f0\u97f3\u573a\u666f")
        )
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.tabLayout.setIndicatorWidth(23f)
        mBinding.tabLayout.setTabPadding(21.5f)
        mBinding.tabLayout.setIndicatorHeight(3f)
        mBinding.tabLayout.setIndicatorCornerRadius(2f)
        mBinding.tabLayout.setIndicatorColor(Color.WHITE)
        mBinding.tabLayout.setTextSelectColor(Color.WHITE)
        mBinding.tabLayout.setTextBold(0)
        mBinding.tabLayout.setTextUnselectColor(ContextCompat.getColor(mContext, R.color.color_54ffffff))
        mBinding.tabLayout.setTextsize(17f, 17f)
        mBinding.tabLayout.setTextBold(1)
        // Runs after the adapter is attached, so the requested page already exists; false switches
        // page without the slide animation.
        mBinding.viewPager.setCurrentItem(tabIndex, false)
    }

    class SelectBottomBreatheAdapter(
        fragment: Fragment,
        private val mData: List<String>
    ) :
        SlidingAdapter(fragment) {

        override fun getPageTitle(position: Int): CharSequence = mData[position]

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Any position past 1 yields the scene video page, so a longer title list would repeat
         * that page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SelectBreatheGuideFragment.newInstance()
                1 -> SelectBreatheRhythmFragment.newInstance()
                else -> SelectSceneVideoFragment.newInstance()
            }
        }
    }

    companion object {
        /**
         * Stores both values under BG_URL and TAB_INDEX, the keys that doTransaction and tabIndex
         * read back.
         */
        fun newInstance(url: String, tabIndex: Int): SelectBottomBreatheDialog {
            val selectBottomSleepDialog = SelectBottomBreatheDialog()
            val bundle = bundleOf(BG_URL to url, TAB_INDEX to tabIndex)
            selectBottomSleepDialog.arguments = bundle
            return selectBottomSleepDialog
        }

        const val TAG = "SelectBottomBreathe"

        const val TAB_INDEX = "TabIndex"
        const val BG_URL = "BgUrl"
    }
}
