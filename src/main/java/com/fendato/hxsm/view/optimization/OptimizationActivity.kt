/*
 * Shows a guide for keeping the app running in the background, with steps chosen by the phone's
 * ROM. doTransaction detects the ROM into mCurrentModel. updateUI then turns that key into step
 * rows through OptimizationDetailHelper and puts them in the list adapter. ClickListener lets the
 * user copy the customer service id, or pick another model from a bottom dialog, which sets
 * mCurrentModel and calls updateUI again. It also opens the system settings through
 * OptimizationJumpUtils.
 */
package com.fendato.hxsm.view.optimization

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.CustomDialog
import com.fendato.hxsm.databinding.ActivityOptimizationBinding
import com.fendato.hxsm.databinding.FragmentOptimizationSelectModelBinding
import com.fendato.hxsm.utils.StatusBarUtils
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.utils.mmkv.MMKVUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.analytics.SleepEventReporter

@Route(path = "/hx/optimization")
class OptimizationActivity: BaseActivity<ActivityOptimizationBinding>() {

    /**
     * These strings are both the labels shown to the user and the keys that
     * OptimizationDetailHelper.initDetailList matches, so editing one changes both.
     */
    companion object {
        const val TYPE_VIVO = "Vivo"
        const val TYPE_XIAOMI = "小米"
        const val TYPE_OPPO = "OPPO"
        const val TYPE_HUAWEI = "华为"
        const val TYPE_HARMONY = "华为鸿蒙"
        const val TYPE_OTHER = "其他"
    }

    /**
     * Model key of the guide being shown. It is written by doTransaction and the picker, and
     * updateUI treats null as TYPE_OTHER.
     */
    var mCurrentModel: String? = null

    private val mOptimizationDetailHelper: OptimizationDetailHelper by lazy {
        OptimizationDetailHelper()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_optimization
    }

    override fun doTransaction() {
        StatusBarUtils.applyBarStyle(this, false)
        val appName = StringUtils.getString(R.string.app_name)
        mBinding.fourthText.text = "优化${appName}使用体验"
        mBinding.lineHeightText.text = "为了确保${appName}的正常运行，避免使用时出现记录丢失或任务中断情况，请您按照以下流程进行设置"
        mBinding.firstText.text = "有疑问请添加幻休睡眠小助手微信：${SystemUtils.customerServiceId}"

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mAdapter = OptimizationDetailAdapter()
        mBinding.recyclerView.adapter = mAdapter

        // Huawei is checked first and split into TYPE_HARMONY or TYPE_HUAWEI. A ROM that none of
        // the checks match becomes TYPE_OTHER.
        mCurrentModel = when {
            com.blankj.utilcode.util.RomUtils.isHuawei() -> {
                if(RomUtils.isHarmonyOS()) TYPE_HARMONY else TYPE_HUAWEI
            }
            com.blankj.utilcode.util.RomUtils.isXiaomi() -> TYPE_XIAOMI
            com.blankj.utilcode.util.RomUtils.isOppo() -> TYPE_OPPO
            com.blankj.utilcode.util.RomUtils.isVivo() -> TYPE_VIVO
            else -> TYPE_OTHER
        }
        // Must run after the adapter is attached above, because updateUI reads the adapter back
        // from the RecyclerView and sets nothing if it is missing.
        updateUI()

        // Hands the click handlers to the data binding; ClickListener's methods have no other
        // callers here.
        mBinding.setVariable(1, ClickListener())
    }

    /**
     * Shows the key as the model label and replaces the whole list. For example, TYPE_OTHER shows
     * its own label but lists the Huawei steps.
     */
    fun updateUI() {
        val model = mCurrentModel ?: TYPE_OTHER
        mBinding.thirdText.text = model
        val list = mOptimizationDetailHelper.initDetailList(model)
        mBinding.recyclerView.adapter.let {
            if(it is OptimizationDetailAdapter) {
                it.setList(list)
            }
        }
    }

    inner class ClickListener {
        /**复制微信*/
        fun onCopyClick() {
            // Each handler returns early on too-frequent taps, so a double tap neither copies
            // twice nor opens two dialogs.
            if(SystemUtils.isClickTooFrequent()) return
            SleepEventReporter.instance.trackEvent("optimize_use_copy_wechat_click")
            val customerServiceId = SystemUtils.customerServiceId
            ClipboardUtils.copyText(customerServiceId)
            ToastHelper.showToastText(mContext,"已复制到剪切板")
        }

        /**切换设备型号*/
        fun onExchangeModelClick() {
            if(SystemUtils.isClickTooFrequent()) return
            SleepEventReporter.instance.trackEvent("optimize_use_application_click")
            val dialog = CustomDialog.Builder<FragmentOptimizationSelectModelBinding>(R.layout.fragment_optimization_select_model)
                .doTransaction { binding, dialog ->
                    binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                    // The picker receives the key as it is when the dialog opens, and is rebuilt
                    // on every open, so its check mark matches the shown guide.
                    val adapter = OptimizationSelectModelAdapter(mCurrentModel)
                    adapter.setList(mutableListOf(TYPE_HUAWEI, TYPE_HARMONY, TYPE_XIAOMI, TYPE_OPPO, TYPE_VIVO, TYPE_OTHER))
                    binding.recyclerView.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        val item = adapter.getItem(position)
                        // Picking the model already shown only closes the dialog and skips the
                        // rebuild.
                        if(mCurrentModel == item) {
                            dialog.dismissAllowingStateLoss()
                            return@setOnItemClickListener
                        }
                        mCurrentModel = item
                        updateUI()
                        dialog.dismissAllowingStateLoss()
                    }
                }
                .gravity(Gravity.BOTTOM)
                .dialogWindowAnimation(R.style.dialog_bottom_in_bottom_out)
                .build()
            dialog.show(supportFragmentManager, "select_model")
        }

        /**去设置*/
        fun onSettingClick() {
            if(SystemUtils.isClickTooFrequent()) return
            // The flag counts as true when unset. Only the first settings tap stores false and
            // posts close_main_optimization_enter; later taps go straight to the settings jump.
            val open = MMKVUtils.getBoolean("optimization_first_use", true) ?: true
            if(open) {
                MMKVUtils.put("optimization_first_use", false)
                LiveEventBus.get<Any>("close_main_optimization_enter").post(Any())
            }
            OptimizationJumpUtils.jumpBackgroundOperation(this@OptimizationActivity)
        }
    }
}
