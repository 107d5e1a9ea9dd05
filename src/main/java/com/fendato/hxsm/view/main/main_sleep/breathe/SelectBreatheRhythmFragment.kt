/*
 * Shows the user's current breathing level as an image and a label, and opens
 * BreathExperienceActivity to change it. The level lives in MMKV under breath_level and is re-read
 * through mLevel. This lets onResume redraw it after returning, and the result callback reports
 * whichever level is stored at that moment.
 */
package com.fendato.hxsm.view.main.main_sleep.breathe

import app.analytics.SleepEventReporter
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.fendato.hxsm.App
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseLazyBinding2Fragment
import com.fendato.hxsm.databinding.FragmentSelectBreatheRhythmBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.main.main_sleep.breath.BreathExperienceActivity

import aspect.ClickAspect


class SelectBreatheRhythmFragment : BaseLazyBinding2Fragment<FragmentSelectBreatheRhythmBinding>() {
    override fun getLayoutId() = R.layout.fragment_select_breathe_rhythm
    var launch: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires;
        // the result code and data are ignored.
        launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            SleepEventReporter.trackEventWithParams(
                "custom_made_breath_result", mapOf(
                    "custom_result" to when (mLevel) {
                        1 -> "\u8f7b\u5410\u5e7d\u5170"
                        2 -> "\u6c14\u541e\u4e91\u68a6"
                        3 -> "\u80f8\u7eb3\u5ddd\u6cb3"
                        else -> "\u8f7b\u5410\u5e7d\u5170"
                    }
                )
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Levels 1, 2 and 3 have their own image; 0 and any other value fall back to the first,
        // matching the label.
        mBinding.ivTest.setImageResource(
            when (mLevel) {
                2 -> R.drawable.ic_deep_relax_2
                3 -> R.drawable.ic_deep_relax_3
                else -> R.drawable.ic_deep_relax_1
            }
        )
        mBinding.tvBreathExperience.text = when (mLevel) {
            1 -> "\u8f7b\u5410\u5e7d\u5170"
            2 -> "\u6c14\u541e\u4e91\u68a6"
            3 -> "\u80f8\u7eb3\u5ddd\u6cb3"
            else -> "\u8f7b\u5410\u5e7d\u5170"
        }
    }

    override fun doTransaction() {
        mBinding.llBreathExperience.setOnClickListener { view ->
            ClickAspect.onViewClick(view)
            // Tracked before the fast-click check, so even rejected taps are counted.
            SleepEventReporter.trackEvent("custom_made_breath_click")
            if (SystemUtils.isClickTooFrequent()) return@setOnClickListener
            // Users who are not logged in are sent to login, and the activity is not opened.
            if (!App.isLogin()) {
                ExpandUtils.oneKeyLoginFromFragment(this)
                return@setOnClickListener
            }
            val intent = Intent(mContext, BreathExperienceActivity::class.java)
            // launch is set in onCreate, so it is non-null by the time the view exists and this
            // listener can fire.
            launch?.launch(intent)
        }
    }

    // read on every access so the level chosen in BreathExperienceActivity shows up on return
    val mLevel: Int
        get() = MMKVUtils.get("breath_level", 0) ?: 0

    companion object {
        fun newInstance(): SelectBreatheRhythmFragment {
            return SelectBreatheRhythmFragment()
        }
    }

    override fun lazyInit() {
    }
}
