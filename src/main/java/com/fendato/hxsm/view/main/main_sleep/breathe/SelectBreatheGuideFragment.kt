/*
 * Lists breathing-guide options in a RecyclerView, lets the user pick one and remembers the choice
 * in MMKV under BREATHE_GUIDE. doTransaction builds three fixed beans and marks the one whose type
 * matches the stored value. It then installs a click listener that moves the selection, saves the
 * new type and shows a custom toast through showSelectBreatheToast.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe

import app.analytics.SleepEventReporter
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.RecyclerviewForViewpage2Binding
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.breathe.adapter.BreatheGuideAdapter
import com.fendato.hxsm.view.main.main_sleep.breathe.bean.BreatheGuideBean


class SelectBreatheGuideFragment : BaseLazyBinding2Fragment<RecyclerviewForViewpage2Binding>() {
    override fun getLayoutId() = R.layout.recyclerview_for_viewpage2

    /**
     * Type 1 gets the voice-guide icon and label, and every other type, in practice 2, gets the
     * real-person branch. Each branch also sends the same breath_guide_select event with its own
     * label.
     */
    private fun showSelectBreatheToast(type: Int) {
        val toastView = LayoutInflater.from(requireContext())
            .inflate(R.layout.toast_breathe, null)
        val ivType = toastView.findViewById<ImageView>(R.id.iv_type)
        val tvType = toastView.findViewById<TextView>(R.id.tv_type)
        val tvDesc = toastView.findViewById<TextView>(R.id.tv_desc)
        if (type == 1) {
            ivType.setImageResource(R.drawable.ic_toast_voice_breathe)
            tvType.text = "\u547c\u5438\u5f15\u5bfc"
            tvDesc.text = "\u8bed\u97f3\u5f15\u5bfc"
            SleepEventReporter.trackEventWithParams(
                "breath_guide_select", mapOf(
                    "breath_guide" to "\u8bed\u97f3\u5f15\u5bfc"
                )
            )
        } else {
            ivType.setImageResource(R.drawable.ic_toast_person_breathe)
            tvType.text = "\u547c\u5438\u5f15\u5bfc"
            tvDesc.text = "\u771f\u4eba\u547c\u5438"
            SleepEventReporter.trackEventWithParams(
                "breath_guide_select", mapOf(
                    "breath_guide" to "\u771f\u4eba\u547c\u5438"
                )
            )
        }
        // Placed at the top centre, with no horizontal shift and 29dp down from the top.
        ToastHelper.showViewAt(
            toastView, Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            DensityUtils.dpToPx(requireContext(), 0f),
            DensityUtils.dpToPx(requireContext(), 29f)
        )
    }

    override fun doTransaction() {
        // Types 1 and 2 can be selected; the third bean has type -1 and an empty title, and the
        // click listener never selects it.
        val list = listOf(
            BreatheGuideBean(R.drawable.ic_voice_guide, "\u8bed\u97f3\u5f15\u5bfc", "\u8ddf\u968f\u5f15\u5bfc\uff0c\u5c3d\u60c5\u547c\u5438", false, 1),
            BreatheGuideBean(R.drawable.ic_person_guide, "\u771f\u4eba\u547c\u5438", "\u771f\u5b9e\u6a21\u62df\uff0c\u4eab\u53d7\u5f53\u4e0b", false, 2),
            BreatheGuideBean(R.drawable.ic_more_guide, "", "\u66f4\u591a\u5f15\u5bfc\uff0c\u656c\u8bf7\u671f\u5f85", false, -1),
        )
        // Defaults to 1, so the first bean is preselected on first launch; a stored type that
        // matches no bean leaves nothing selected.
        val lastSelectType: Int? = MMKVUtils.get(BREATHE_GUIDE, 1)
        val selectBreatheGuideBean: BreatheGuideBean? = list.firstOrNull { it.type == lastSelectType }
        selectBreatheGuideBean?.apply {
            select = true
        }
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding.rv.layoutManager = linearLayoutManager
        (mBinding.rv.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = 0
            marginEnd = 0
        }
        val breatheGuideAdapter = BreatheGuideAdapter()

        breatheGuideAdapter.setOnItemClickListener { adapter, view, position ->
            // the third item is only a placeholder and cannot be selected
            if (position == 2) return@setOnItemClickListener
            // Walks every row so that exactly one is selected: clicking position 1 clears rows 0
            // and 2, selects row 1 and stores type 2. Each row is notified with a payload so the
            // adapter can do a partial rebind. A row that is not a bean stops the loop and also
            // skips the toast.
            for (i in 0 until adapter.data.size) {
                val item = adapter.getItem(i)
                if (item !is BreatheGuideBean) {
                    return@setOnItemClickListener
                }
                item.select = i == position
                if (item.select) {
                    MMKVUtils.put(BREATHE_GUIDE, item.type)
                }
                adapter.notifyItemChanged(i, true)
            }
            val item = adapter.getItem(position)
            if (item !is BreatheGuideBean) {
                return@setOnItemClickListener
            }
            // The toast follows the saved selection, so it appears even when the clicked row was
            // already selected.
            showSelectBreatheToast(item.type)
        }
        mBinding.rv.adapter = breatheGuideAdapter
        breatheGuideAdapter.setList(list)
    }

    companion object {
        const val BREATHE_GUIDE = "BREATHE_GUIDE"
        fun newInstance(): SelectBreatheGuideFragment {
            return SelectBreatheGuideFragment()
        }
    }

    override fun lazyInit() {
    }
}
