/*
 * Shows a bottom-sheet dialog where the user picks a bean-recharge product and pays for it.
 * doTransaction asks the view model to load products, builds a horizontal list adapter, wires the
 * click handlers and then calls subscribeUI so view-model updates reach the views. Paying runs in
 * a fixed order: pick a pay type in PayBottomFragment, createOrder, then the order LiveData fires
 * pay(), which calls PayHelper. The selected product is tracked twice, by each item's flag and by
 * the view model's selected index, and both are kept in step on click. When the dialog closes, the
 * view model's pay result goes to the callback given to newInstance.
 */
package com.fendato.hxsm.view.peas

import app.analytics.SleepEventReporter
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BindingQuickAdapter
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import com.fendato.hxsm.constants.Constants
import com.fendato.hxsm.databinding.FragmentPeasRechargeBinding
import com.fendato.hxsm.databinding.ItemPeasRechargeBinding
import com.fendato.hxsm.model.bean.PeasProductInfo
import com.fendato.hxsm.pay.PayBottomFragment
import com.fendato.hxsm.pay.PayHelper
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.DensityUtils
import com.fendato.hxsm.utils.ExpandUtils
import com.fendato.hxsm.utils.extension.getActivity
import com.fendato.hxsm.utils.extension.isActivityAlive
import com.fendato.hxsm.utils.extension.addLinearItemDecoration
import com.fendato.hxsm.utils.extension.setVisible
import com.fendato.hxsm.view.CommonWebViewActivity

class PeasRechargeFragment : BaseDialogFragment<FragmentPeasRechargeBinding>() {

    /**
     * Scoped to this fragment. The list observers, the pay flow and onDismiss all read their
     * state from this one instance.
     */
    private val mViewModel by lazyWithFirstAccessCheck {
        ViewModelProvider(this)[PeasVM::class.java]
    }

    /**
     * Read lazily because newInstance attaches the arguments only after construction. If no scene
     * source was passed, the default label is used.
     */
    private val mSceneSource by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("scene_source") ?: "会员中心"
    }

    override fun dialogWindowAnimation(): Int = R.style.dialog_bottom_in_bottom_out

    override fun getLayoutId() = R.layout.fragment_peas_recharge

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Runs each time an order is created. It returns silently if no pay type is set, the payment
     * info is null or empty, or no live activity can be found, so no payment starts in those
     * cases.
     */
    private fun pay() {
        val payType = mViewModel.payType ?: return
        val paymentInfo = mViewModel.paymentInfo
        if (paymentInfo.isNullOrEmpty()) return
        val activity = mContext.getActivity() ?: return
        if (!activity.isActivityAlive()) return
        PayHelper.pay(
            activity,
            payType,
            mViewModel.paymentInfo,
            false,
            object : PayHelper.PayCallback {

                override fun onStart() {

                }

                override fun onSuccess() {
                    // Stores true in the view model so that onDismiss reports success to the
                    // caller's callback.
                    mViewModel.payResult = true
                    mViewModel.rechargeSuccess()
                    // getOrNull turns an out-of-range index or a null list into a null product.
                    // The tracked values then fall back to 0.
                    val productInfo =
                        mViewModel.productList?.getOrNull(mViewModel.selectedIndex)
                    val attr = mutableMapOf<String, Any>().apply {
                        putAll(trackAttribute())
                        put("peas_num", productInfo?.peasNum ?: 0)
                        // The discounted amount is a string parsed to a Double, for example "6.00"
                        // gives 6.0. Text that cannot be parsed is recorded as 0.
                        put(
                            "pay_amount", productInfo?.covertDiscountAmount()?.toDoubleOrNull()
                                ?: 0
                        )
                    }
                    SleepEventReporter.trackEventWithParams("wheel_recharge_peas_success", attr)
                }

                override fun onError(code: Int) {

                }
            })
    }

    /**
     * Called last in doTransaction, after the adapter is attached, so the product observer can
     * find it through the list's adapter cast.
     */
    private fun subscribeUI() {
        mViewModel.showLoadingEvent().observe(this) {
            if (it) {
                (activity as? BaseActivity<*>)?.showLoading()
            } else {
                (activity as? BaseActivity<*>)?.dismissLoading()
            }
        }

        // A null or empty list swaps which of the two views is visible. Otherwise the product at
        // the stored selected index sets the pay-button text, and the whole list replaces the
        // adapter's data.
        mViewModel.peasProductLD.observe(this) {
            val list = mViewModel.productList
            if (list.isNullOrEmpty()) {
                mBinding.e.setVisible(true)
                mBinding.b.setVisible(false)
            } else {
                mBinding.e.setVisible(false)
                mBinding.b.setVisible(true)
                val productList = mViewModel.productList
                if (productList != null) {
                    val productInfo = productList[mViewModel.selectedIndex]
                    productInfo?.let {
                        updateUI(it)
                    }
                }
                (mBinding.b.adapter as? BindingQuickAdapter<PeasProductInfo>)?.setNewInstance(
                    mViewModel.productList as MutableList<PeasProductInfo>?
                )

            }
        }

        // The emitted value is ignored. Each emission only starts payment with the view model's
        // current pay type and payment info.
        mViewModel.createOrderLD.observe(this) {
            pay()
        }

        mViewModel.peasNumLD.observe(this) {
            // A null count is skipped, so the last shown number stays on screen.
            updatePeasNums(it ?: return@observe)
        }
    }

    private fun updatePeasNums(peasNums: Int) {
        // setFontSize(15, true) applies in dp and only to the appended number, not to the label
        // before it.
        SpanUtils.with(mBinding.d).append("我的幻豆：").append("${peasNums}")
            .setFontSize(15, true)
            .create()
    }

    override fun doTransaction() {
        mViewModel.loadProduceList()
        ExpandUtils.expandTouchArea(mBinding.a, 40, 40)
        // The count passed in is shown until the view model emits its own value.
        val peasNum = arguments?.getInt("peas_num") ?: 0
        SleepEventReporter.trackEventWithParams("wheel_recharge_peas_view", trackAttribute())
        updatePeasNums(peasNum)
        // Transparent so that tapping the agreement link does not flash a highlight behind the
        // text.
        mBinding.c.highlightColor = Color.TRANSPARENT
        SpanUtils.with(mBinding.c).append("支持及同意").append("《充值协议》")
            .setClickSpan(ColorUtils.getColor(R.color.color_333333), false) {
                // The fast-click check keeps a double tap from opening the agreement page twice.
                if (SystemUtils.isClickTooFrequent()) {
                    return@setClickSpan
                }
                val intent = Intent(
                    mContext, CommonWebViewActivity::class.java
                )
                intent.putExtra("title", "充值协议")
                intent.putExtra("url", Constants.RECHARGE_AGREEMENT_URL)
                startActivity(intent)
            }
            .create()
        val adapter = object :
            BindingQuickAdapter<PeasProductInfo>(R.layout.item_peas_recharge) {

            // Only swaps the background by selection flag. Both the full and the payload bind call
            // it, so a selection change costs little to redraw.
            fun updateItemUI(mBinding: ItemPeasRechargeBinding, item: PeasProductInfo) {
                val bgRes =
                    if (item.flag) R.drawable.peas_recharge_selected_bg else R.drawable.peas_recharge_normal_bg
                mBinding.g.setImageResource(bgRes)
            }

            override fun convert(itemBinding: ViewDataBinding, item: PeasProductInfo) {
                val mBinding = itemBinding as? ItemPeasRechargeBinding ?: return
                mBinding.e.text = "${item.peasNum}幻豆"
                if (!item.businessDesc.isNullOrEmpty()) {
                    mBinding.a.setVisible(true)
                    mBinding.f.text = item.businessDesc
                } else {
                    mBinding.a.setVisible(false)
                }
                SpanUtils.with(mBinding.d).append("¥").setFontSize(10, true)
                    .append(item.covertDiscountAmount() ?: "")
                    .create()
                // The original price shows only when it is not empty. The width change is posted
                // because measuredWidth is still zero before layout. For example, a 40 px price
                // text with a 2 dp extra of 4 px makes the view 44 px wide.
                val originalPrice = item.covertAmount()
                if (!originalPrice.isNullOrEmpty()) {
                    mBinding.b.setVisible(true)
                    mBinding.c.text = "¥$originalPrice"
                    mBinding.c.post {
                        val width = mBinding.c.measuredWidth
                        val layoutParams = mBinding.h.layoutParams
                        layoutParams?.width = width + DensityUtils.dp2px(
                            context, 2.0f
                        )
                        mBinding.h.layoutParams = layoutParams
                    }
                } else {
                    mBinding.b.setVisible(false)
                }
                updateItemUI(mBinding, item)
            }

            // Reached when notifyItemChanged is given a payload, as the click handler does. Only
            // the background is refreshed.
            override fun convert(
                itemBinding: ViewDataBinding,
                item: PeasProductInfo,
                payloads: List<Any>
            ) {
                super.convert(itemBinding, item, payloads)
                val mBinding = itemBinding as? ItemPeasRechargeBinding ?: return
                updateItemUI(mBinding, item)
            }
        }

        // Tapping the item that is already selected does nothing. Otherwise every flagged item is
        // cleared and its row refreshed, the new item is flagged, and its position is stored in
        // the view model so later price and success lookups use it.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as? PeasProductInfo ?: return@setOnItemClickListener
            if (item.flag) return@setOnItemClickListener
            // Keeps the last index found with a flag. With single selection that is the one
            // previously chosen item.
            var oldSelectedPosition: Int? = null
            for (i in 0 until adapter.data.size) {
                when (val itemAtIndex = adapter.getItem(i)) {
                    is PeasProductInfo -> {
                        if (itemAtIndex.flag) {
                            itemAtIndex.flag = false
                            oldSelectedPosition = i
                        }
                    }
                }
            }
            if (oldSelectedPosition != null) {
                adapter.notifyItemChanged(oldSelectedPosition, false)
            }
            item.flag = true
            adapter.notifyItemChanged(position, false)
            mViewModel.selectedIndex = position
            updateUI(item)
            val attr = mutableMapOf<String, Any>().apply {
                putAll(trackAttribute())
                put("peas_num", item.peasNum ?: 0)
                put("pay_amount", item.covertDiscountAmount()?.toDoubleOrNull() ?: 0)
            }
            SleepEventReporter.trackEventWithParams("wheel_recharge_peas_click", attr)
        }
        mBinding.b.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.b.addLinearItemDecoration(
            0,
            0,
            DensityUtils.dp2px(mContext, 20.0f),
            DensityUtils.dp2px(mContext, 10.0f)
        )
        mBinding.b.adapter = adapter
        mBinding.a.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
        }
        // The pay type picked in the sheet is stored before createOrder. The order LiveData then
        // triggers pay().
        mBinding.f.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            PayBottomFragment.newInstance {
                mViewModel.payType = it
                mViewModel.createOrder()
            }.show(childFragmentManager, "pay_bottom")
        }

        // Reloads the product list. Its result goes back through the same product observer.
        mBinding.e.setOnClickListener {
            if (SystemUtils.isClickTooFrequent()) {
                return@setOnClickListener
            }
            mViewModel.loadProduceList()
        }

        subscribeUI()
    }

    /**
     * Kept as a field rather than in the arguments bundle. It is set only by newInstance.
     */
    private var mFunc: ((Boolean) -> Unit)? = null

    /**
     * Runs on every kind of dismissal. It passes whatever result the view model holds, which
     * becomes true only in pay()'s onSuccess.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mFunc?.invoke(mViewModel.payResult)
    }

    companion object {


        /**
         * Puts the starting count and scene source into the arguments and attaches the result
         * callback directly to the instance.
         */
        fun newInstance(
            peasNum: Int,
            sceneSource: String,
            func: (Boolean) -> Unit
        ): PeasRechargeFragment {
            val fragment = PeasRechargeFragment()
            fragment.mFunc = func
            val args = Bundle()
            args.putInt("peas_num", peasNum)
            args.putString("scene_source", sceneSource)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Base attributes that are merged into the view, click and success tracking events.
     */
    private fun trackAttribute(): Map<String, String> {
        return mapOf(
            "scene_source" to mSceneSource
        )
    }

    /**
     * Shows the discounted price of the chosen product on the pay button. It is called on first
     * load and on every selection change.
     */
    private fun updateUI(productInfo: PeasProductInfo) {
        mBinding.f.text =
            "¥${productInfo.covertDiscountAmount()} 立即充值"
    }

}
