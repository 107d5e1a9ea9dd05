/*
 * A bottom-anchored dialog that fills 75% of the screen height and hosts three tabbed debug pages;
 * on a 2000 px tall screen, height() returns 1500. doTransaction marks DebugToolsManager as busy,
 * builds the tabs and then selects the first one. onDismiss clears that mark, so the floating
 * button can open the panel again.
 */
package com.fendato.hxsm.test

import android.content.DialogInterface
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.databinding.FragmentDevToolsBinding
import com.google.android.material.tabs.TabLayout

class DevToolsFragment : BaseDialogFragment<FragmentDevToolsBinding>() {

    companion object {
        fun create() = DevToolsFragment()
    }

    private val tabTitles = arrayOf("埋点", "AB测配置", "其他")

    /**
     * Created on the first tab selection and kept for the dialog's lifetime, so each page is added
     * once and afterwards only hidden and shown, which keeps its state; the index order must match
     * tabTitles.
     */
    private val fragments: Array<BaseFragment<out ViewDataBinding>> by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            TrackLogFragment(),
            AbTestFragment(),
            DevOptionFragment()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_dev_tools

    override fun gravity(): Int = Gravity.BOTTOM

    override fun height(): Int = (ScreenUtils.getScreenHeight() * 0.75f).toInt()

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out

    override fun doTransaction() {
        DebugToolsManager.setDebugEnabled(true)

        // 创建标签页
        tabTitles.forEach { title ->
            val tab = mBinding.tabLayout.newTab()
            tab.text = title
            // Added unselected so that no selection happens before the listener below is attached.
            mBinding.tabLayout.addTab(tab, false)
        }

        // Must be attached before the first tab is selected at the end of this method, because
        // that selection is what adds the first page.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                // Hides every fragment in childFragmentManager before the chosen one is added or
                // shown, so only one page is visible in fl_container.
                FragmentUtils.hide(childFragmentManager)
                if (!fragments[position].isAdded) {
                    FragmentUtils.add(
                        childFragmentManager,
                        fragments[position],
                        R.id.fl_container
                    )
                } else {
                    FragmentUtils.show(fragments[position])
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })

        // 选中第一个
        mBinding.tabLayout.getTabAt(0)?.select()


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super; until this clears the flag, openDevTools ignores taps on the floating
        // button.
        DebugToolsManager.setDebugEnabled(false)
    }


}
