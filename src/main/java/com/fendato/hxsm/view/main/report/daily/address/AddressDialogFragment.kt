/*
 * Edits a delivery address in a centered dialog and saves it through AddressVm. newInstance puts
 * an optional existing address in the arguments and sets the callback on the instance. init fills
 * the fields, wires the clicks, checks the input and reports the saved bean through the callback.
 * Tapping the area text opens AddressActivity for a result, and onActivityResult joins the
 * returned names into that text. A keyboard listener slides the content up by diff, a distance
 * measured after layout, and is removed in onDestroy.
 */
package com.fendato.hxsm.view.main.report.daily.address

import android.animation.ObjectAnimator
import com.fendato.hxsm.base.vm.check_thread.lazyWithFirstAccessCheck
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fendato.hxsm.R
import com.fendato.hxsm.base.dialog.BaseDialogFragment
import com.fendato.hxsm.databinding.DialogAddressBinding
import com.fendato.hxsm.utils.SystemUtils
import com.fendato.hxsm.utils.ToastHelper
import com.fendato.hxsm.view.main.report.daily.bean.MallSaveAddressDto
import kotlin.math.roundToInt

class AddressDialogFragment : BaseDialogFragment<DialogAddressBinding>() {

    companion object {

        const val TAG = "address"

        fun newInstance(addressBean: AddressBean?,addressCallback: AddressCallback): AddressDialogFragment {
            return AddressDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null address is stored as null, so init finds nothing and every field
                    // starts empty.
                    putSerializable("address", addressBean)
                }
                this.addressCallback = addressCallback
            }
        }
    }

    /**
     * As a fun interface it can be passed as a lambda; it receives the bean posted by
     * AddressVm.saveAddress.
     */
    fun interface AddressCallback{
        fun addressCallback(bean: AddressBean?)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than to its activity.
     */
    val mViewModel: AddressVm by lazyWithFirstAccessCheck { ViewModelProvider(this).get(AddressVm::class.java) }

    var addressCallback : AddressCallback?=null

    var addressBean: AddressBean? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_address
    }

    override fun dialogWindowAnimation(): Int {
        return R.style.dialog_bottom_in_bottom_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun hasNavigationBar(): Boolean {
        return false
    }

    override fun doTransaction() {
        init()
        initScaleHeight()
    }

    private fun init(){
        // The field is replaced only when an address was passed in; otherwise it stays null and
        // the setText calls below get null.
        if (arguments?.getSerializable("address") != null) {
            addressBean = arguments?.getSerializable("address") as AddressBean
        }

        mBinding.secondEditText.setText(addressBean?.receiverName)
        mBinding.thirdEditText.setText(addressBean?.receiverPhone)
        mBinding.textView.text = addressBean?.addressArea
        mBinding.firstEditText.setText(addressBean?.addressDetail)

        mBinding.textView.setOnClickListener {
            if (!SystemUtils.isClickTooFrequent()) {
                val intent = Intent(context, AddressActivity::class.java)
                // Request code 1000; onActivityResult checks neither request nor result code, so
                // any returned data updates the area text.
                startActivityForResult(intent, 1000)
            }
        }

        mBinding.imageView.setOnClickListener {
            dismiss()
        }

        //点击空白处 关闭键盘
        mBinding.slContent.setOnClickListener {
            KeyboardUtils.hideSoftInput(dialog?.window)
        }

        mBinding.firstShapeLayout.setOnClickListener {
            // Checks run in order: name, then phone, then area and detail together; the first
            // empty one shows its toast and stops the save. Only empty strings are rejected, so
            // text of just spaces passes.
            if(mBinding.secondEditText.text.toString().isEmpty()){
                ToastHelper.showToastText(mContext,"收货人姓名不可为空！")
                return@setOnClickListener
            }

            if(mBinding.thirdEditText.text.toString().isEmpty()){
                ToastHelper.showToastText(mContext,"收货人联系方式不可为空！")
                return@setOnClickListener
            }

            if(mBinding.textView.text.toString().isEmpty()||mBinding.firstEditText.text.toString().isEmpty()){
                ToastHelper.showToastText(mContext,"收货人地址不可为空！")
                return@setOnClickListener
            }

            // Clearing earlier observers first keeps repeated taps from stacking observers, each
            // of which would call the callback and dismiss.
            mViewModel.saveAddress.removeObservers(viewLifecycleOwner)
            mViewModel.saveAddress.observe(viewLifecycleOwner){
                ToastHelper.showToastText(mContext,"保存成功")
                addressCallback?.addressCallback(it)
                dismiss()
            }
            // The request carries no id, only the four text values as currently shown.
            mViewModel.saveAddress(
                MallSaveAddressDto(
                    addressArea = mBinding.textView.text.toString(),
                    addressDetail = mBinding.firstEditText.text.toString(),
                    receiverName = mBinding.secondEditText.text.toString(),
                    receiverPhone = mBinding.thirdEditText.text.toString()
                )
            )
        }

        //键盘弹出监听
        activity?.let {
            // A height above zero means the keyboard is showing, so the content slides from 0 to
            // -diff; at zero it slides back. Each animation starts from a fixed value, not from
            // the current position.
            KeyboardUtils.registerSoftInputChangedListener(it) { softInputHeight ->
                if (softInputHeight > 0){
                    translationY(mBinding.slContent,0f,-diff.toFloat())
                } else {
                    translationY(mBinding.slContent,-diff.toFloat(),0f)
                }
            }
        }

    }

    /**
     * Stays 0 until the posted block below runs, so a keyboard change before layout moves nothing.
     */
    private var diff = 0
    private fun initScaleHeight() {
        // post waits until the views are laid out, so bottom and top hold real values; e.g. bottom
        // 1500 and top 900 give diff 600 and a 600 px upward slide.
        mBinding.rootLayout.post {
            // 记录键盘弹出时内容上移的距离
            diff = mBinding.firstShapeLayout.bottom - mBinding.secondLinearLayout.top
        }
    }

    private fun translationY(
        view: View?,
        startValue: Float,
        endValue: Float,
    ) {
        val animator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startValue, endValue)
        animator.interpolator = LinearInterpolator()
        // The slide is linear and lasts 300 ms in both directions.
        animator.duration = 300
        animator.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the picker sets no result, so data is null and the area text keeps its old
        // value.
        data?.let {
            val province: String? = it.getStringExtra("province")
            val city: String? = it.getStringExtra("city")
            val district: String? = it.getStringExtra("district")

            val buffer = StringBuffer()
            // A city named "市辖区" is left out: province P, that city and district D give "P D"; any
            // other city C gives "P C D". A missing extra would show as the text null.
            if (city == "市辖区") {
                buffer.append(province + " " + district)
            } else {
                buffer.append(province + " " + city + " " + district)
            }
            mBinding.textView.text = buffer.toString()
        }
    }

    /**
     * Multiplying by 1.0f and rounding leaves the value unchanged, so the dialog is the full
     * screen height.
     */
    override fun height(): Int {
        return (ScreenUtils.getScreenHeight() * 1.0f).roundToInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         * 取消监听
         */
        activity?.window?.run {
            // Removes the listener added in init from the activity's window, so keyboard changes
            // stop animating this fragment's views.
            KeyboardUtils.unregisterSoftInputChangedListener(this)
        }
    }


}
