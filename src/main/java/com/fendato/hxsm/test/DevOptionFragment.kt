/*
 * Debug options screen whose labels mirror on/off switches stored in MMKV under "debug_*" keys.
 * doTransaction reads each key once and writes the matching label, treating a missing value as
 * off. The inner DebugActions handles taps: each toggle is throttled by
 * SystemUtils.isClickTooFrequent, reads its Boolean, stores the negation and rewrites the same
 * label with the same strings as doTransaction, so label and stored value stay in step. Other
 * actions copy the stored apnea log, open a typed URL in CommonWebViewActivity, or turn off the
 * float window and tell listeners over LiveEventBus.
 */
package com.fendato.hxsm.test

import android.content.Intent
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.fragment.BaseFragment
import com.fendato.hxsm.databinding.FragmentDevOptionBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.fendato.hxsm.view.CommonWebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class DevOptionFragment : BaseFragment<FragmentDevOptionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_dev_option

    override fun doTransaction() {
        // Gives the binding the DebugActions instance whose public methods act on the switches
        // below.
        mBinding.setVariable(1, DebugActions())
        mBinding.tvOptionB.text =
            if (MMKVUtils.getBoolean("debug_create_report", false) == true) "一分钟生成睡眠报告(PS:包括异常中断)：开" else "一分钟生成睡眠报告(PS:包括异常中断)：关"
        mBinding.tvOptionG.text =
            if (MMKVUtils.getBoolean("debug_sleep_log_switch", false) == true) "睡眠分析结果日志展示开关：开" else "睡眠分析结果日志展示开关：关"
        mBinding.tvOptionF.text =
            if (MMKVUtils.getBoolean("debug_sleep_algorithm_switch", false) == true) "睡眠算法切换：新算法" else "睡眠算法切换：老算法"
        mBinding.tvOptionE.text =
            if (MMKVUtils.getBoolean("debug_sleep_algorithm_model_switch", false) == true) "新算法模型切换：新模型" else "新算法模型切换：旧模型"
        // Shows the stored count (0 when absent) with the saved log text under it. This label is
        // set only here, so it changes only when doTransaction runs again.
        mBinding.tvOptionC.text =
            "新算法识别结果：${MMKVUtils.getInt("debug_apnea_count", 0) ?: 0}次\n${
                MMKVUtils.getString(
                    "debug_apnea_log"
                ) ?: ""
            }"
        mBinding.tvOptionI.text =
            if (MMKVUtils.getBoolean("debug_whole_audio", false) == true) "完整睡眠录音（8h占用1G内存）：开" else "完整睡眠录音（8h占用1G内存）：关"
        mBinding.tvOptionH.text =
            if (MMKVUtils.getBoolean("debug_sleep_push", false) == true) "睡眠中断push：开" else "睡眠中断push：关"
    }

    /**
     * An inner class, so the handlers can use the fragment's mBinding and mContext.
     */
    inner class DebugActions {
        /**
         * 关闭悬浮窗
         */
        fun closeFloatWindow() {
            MMKVUtils.put("debug_float_window", false)//写入配置
            ToastUtils.showShort("关闭悬浮窗")
            LiveEventBus.get<Any>("debug_float_window").post(Any())//关闭悬浮窗
        }

        fun toggleCreateReport() {
            // Returns with no change while SystemUtils.isClickTooFrequent() is true. The toggles below
            // start the same way.
            if (SystemUtils.isClickTooFrequent()) return
            // A missing value counts as false, so the first tap turns the switch on; unlike the
            // other toggles this one shows no toast.
            val boolean = MMKVUtils.getBoolean("debug_create_report", false) ?: false
            MMKVUtils.put("debug_create_report", boolean.not())
            mBinding.tvOptionB.text =
                if (boolean.not()) "一分钟生成睡眠报告(PS:包括异常中断)：开" else "一分钟生成睡眠报告(PS:包括异常中断)：关"
        }

        fun copyApneaLog() {
            if (SystemUtils.isClickTooFrequent()) return
            // An absent log copies an empty string.
            ClipboardUtils.copyText(MMKVUtils.getString("debug_apnea_log") ?: "")
            ToastUtils.showShort("复制成功")
        }

        /**
         * Changes no stored value; it only shows a toast once the click throttle allows.
         */
        fun showNotSupported() {
            if (SystemUtils.isClickTooFrequent()) return
            ToastUtils.showShort("暂不支持")
        }

        fun toggleAlgorithmModel() {
            if (SystemUtils.isClickTooFrequent()) return
            // Comparing with true reads both false and null as off.
            val debugAlgorithmModel = MMKVUtils.getBoolean("debug_sleep_algorithm_model_switch", false) == true
            MMKVUtils.put("debug_sleep_algorithm_model_switch", debugAlgorithmModel.not())
            mBinding.tvOptionE.text =
                if (debugAlgorithmModel.not()) "新算法模型切换：新模型" else "新算法模型切换：旧模型"
            ToastUtils.showShort(if (debugAlgorithmModel.not()) "新算法已切换成新模型" else "新算法已切换成旧模型")
        }

        fun toggleAlgorithm() {
            if (SystemUtils.isClickTooFrequent()) return
            val debugAlgorithmSwitch = MMKVUtils.getBoolean("debug_sleep_algorithm_switch", false) == true
            MMKVUtils.put("debug_sleep_algorithm_switch", debugAlgorithmSwitch.not())
            mBinding.tvOptionF.text =
                if (debugAlgorithmSwitch.not()) "睡眠算法切换：新算法" else "睡眠算法切换：老算法"
            ToastUtils.showShort(if (debugAlgorithmSwitch.not()) "已切换成新算法" else "已切换成老算法")
        }

        fun toggleSleepLog() {
            if (SystemUtils.isClickTooFrequent()) return
            val debugLogSwitch = MMKVUtils.getBoolean("debug_sleep_log_switch", false) == true
            MMKVUtils.put("debug_sleep_log_switch", debugLogSwitch.not())
            mBinding.tvOptionG.text =
                if (debugLogSwitch.not()) "睡眠分析结果日志展示开关：开" else "睡眠分析结果日志展示开关：关"
            ToastUtils.showShort(if (debugLogSwitch.not()) "打开睡眠分析结果日志" else "关闭睡眠分析结果日志")
        }

        fun toggleSleepPush() {
            if (SystemUtils.isClickTooFrequent()) return
            val debugSleepPush = MMKVUtils.getBoolean("debug_sleep_push", false) == true
            MMKVUtils.put("debug_sleep_push", debugSleepPush.not())
            mBinding.tvOptionH.text =
                if (debugSleepPush.not()) "睡眠中断push：开" else "睡眠中断push：关"
            ToastUtils.showShort(if (debugSleepPush.not()) "打开睡眠中断push" else "关闭睡眠中断push")
        }

        fun openWebUrl() {
            if (SystemUtils.isClickTooFrequent()) return
            // trim() yields null only when the field has no text object. let still runs, and
            // isNullOrEmpty catches that case and smart-casts it as non-null in the later
            // branches.
            mBinding.etDebugWeb.text?.toString()?.trim().let {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入链接")
                } else if (!it.startsWith("http")) {
                    ToastUtils.showShort("请输入正确的链接")
                } else {
                    val intent = Intent(mContext, CommonWebViewActivity::class.java)
                    // The trimmed text is passed under the "url" extra key.
                    intent.putExtra("url", it)
                    startActivity(intent)
                }
            }
        }

        fun toggleWholeAudio() {
            if (SystemUtils.isClickTooFrequent()) return
            // Same read, negate and relabel pattern as the other toggles, with a toast that names
            // the new state.
            val debugWholeAudio = MMKVUtils.getBoolean("debug_whole_audio", false) == true
            MMKVUtils.put("debug_whole_audio", debugWholeAudio.not())
            mBinding.tvOptionI.text =
                if (debugWholeAudio.not()) "完整睡眠录音（8h占用1G内存）：开" else "完整睡眠录音（8h占用1G内存）：关"
            ToastUtils.showShort(if (debugWholeAudio.not()) "打开完整睡眠录音" else "关闭完整睡眠录音")
        }
    }
}
