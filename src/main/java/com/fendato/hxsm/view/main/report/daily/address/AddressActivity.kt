/*
 * Shows a province, city and district picker as soon as the screen starts and hands the chosen
 * names back to the caller. The picker is given a three-level config and a listener, then opened
 * after a short main-thread delay. Picking puts the three names into an Intent under "province",
 * "city" and "district" with result code 1000 and closes the screen. Cancelling closes it without
 * setting any result.
 */
package com.fendato.hxsm.view.main.report.daily.address

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.fendato.hxsm.R
import com.fendato.hxsm.base.BaseActivity
import com.fendato.hxsm.databinding.ActivityAddressBinding
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker

/**
 * 省市区选择
 */
class AddressActivity : BaseActivity<ActivityAddressBinding>() {

    /**
     * Created along with the activity, but usable only after init below gives it a context.
     */
    private val cityPicker = JDCityPicker()

    override fun getLayoutResId(): Int {
        return R.layout.activity_address
    }

    override fun doTransaction() {
        /**
         * 定义JDCityConfig
         * */
        val jdCityConfig = JDCityConfig.Builder().build()
        /**
         * 显示类型
         */
        jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS

        cityPicker.init(mContext)
        cityPicker.setConfig(jdCityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                val intent = Intent()
                intent.putExtra("province", province.name)
                intent.putExtra("city", city.name)
                intent.putExtra("district", district.name)
                // 1000 here is the result code, not the request code; AddressDialogFragment reads
                // the extras without checking it.
                setResult(1000, intent)
                finish()
            }

            override fun onCancel() {
                finish()
            }
        })

        // Opening the picker is posted 100 ms later instead of being done directly inside
        // doTransaction.
        Handler(Looper.getMainLooper()).postDelayed({
            cityPicker.showCityPicker()
        }, 100)



    }


}
