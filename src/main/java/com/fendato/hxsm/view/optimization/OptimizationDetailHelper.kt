/*
 * Builds the instruction rows for each model key. initDetailList maps the key to one private
 * builder. Each builder returns a new list of OptimizationDetailBean whose text comes from
 * SpanUtils, with the bracketed label colored color_ffcb8b, and whose images are screenshot
 * drawables. No state is kept between calls, so each call creates fresh rows and spans.
 */
package com.fendato.hxsm.view.optimization

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.fendato.hxsm.R

class OptimizationDetailHelper {

    /**华为手机使用体验-后台权限*/
    private fun initHuaweiDetailMap(): List<OptimizationDetailBean> {
        val list = mutableListOf<OptimizationDetailBean>()
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // bracketed label is colored, not the leading verb.
        val spanStr1 =
            SpanUtils().append("点击").append("【耗电详情】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        val spanStr2 =
            SpanUtils().append("点击").append("【启动管理】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        val spanStr3 = SpanUtils().append("启动").append("【允许后台活动】")
            .setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        // Every row here leaves image2 null, so the adapter hides the second image.
        list.add(OptimizationDetailBean("步骤一", spanStr1, R.drawable.huawei_allow_bg_run_step1, null))
        list.add(OptimizationDetailBean("步骤二", spanStr2, R.drawable.huawei_allow_bg_run_step2, null))
        list.add(OptimizationDetailBean("步骤三", spanStr3, R.drawable.huawei_allow_bg_run_step3, null))
        return list
    }

    /**OPPO手机使用体验-后台权限*/
    private fun initOppoDetailMap(): List<OptimizationDetailBean> {
        val list = mutableListOf<OptimizationDetailBean>()
        val spanStr1 =
            SpanUtils().append("点击").append("【耗电管理】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        val spanStr2 =
            SpanUtils().append("打开").append("【允许完全后台行为】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        list.add(OptimizationDetailBean("步骤一", spanStr1, R.drawable.oppo_allow_bg_run_step1, null))
        list.add(OptimizationDetailBean("步骤二", spanStr2, R.drawable.oppo_allow_bg_run_step2, null))
        return list
    }

    /**vivo手机使用体验-后台权限*/
    private fun initVivoDetailMap(): List<OptimizationDetailBean> {
        // The app name is read from resources on each call and placed inside the highlighted
        // brackets, so the text follows whatever R.string.app_name holds.
        val appName = StringUtils.getString(R.string.app_name)
        val list = mutableListOf<OptimizationDetailBean>()
        val spanStr1 =
            SpanUtils().append("点击").append("【后台高耗电】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        val spanStr2 =
            SpanUtils().append("找到").append("【$appName】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).append("，打开")
                .append("【后台高耗电开关】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        list.add(OptimizationDetailBean("步骤一", spanStr1, R.drawable.vivo_allow_bg_run_step1, null))
        list.add(OptimizationDetailBean("步骤二", spanStr2, R.drawable.vivo_allow_bg_run_step2, null))
        return list
    }

    /**小米手机使用体验-后台权限*/
    private fun initXiaomiDetailMap(): List<OptimizationDetailBean> {
        val appName = StringUtils.getString(R.string.app_name)
        val list = mutableListOf<OptimizationDetailBean>()
        val spanStr1 =
            SpanUtils().append("将").append("【$appName】").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).append("设置为")
                .append("“无限制”").setForegroundColor(ColorUtils.getColor(R.color.color_ffcb8b)).create()
        // A single row, labelled as the only step rather than numbered.
        list.add(OptimizationDetailBean("仅需一步", spanStr1, R.drawable.xiaomi_allow_bg_run_step1, null))
        return list
    }

    /**
     * Matches the key against the activity's TYPE_ constants. TYPE_HARMONY reuses the Huawei
     * steps. A null key, TYPE_OTHER or any unknown string matches no branch and reaches the final
     * return, so TYPE_OTHER yields the three Huawei rows.
     */
    fun initDetailList(model: String?): List<OptimizationDetailBean> {
        if(model != null) {
            when(model) {
                OptimizationActivity.TYPE_HUAWEI -> {
                    return initHuaweiDetailMap()
                }
                OptimizationActivity.TYPE_XIAOMI -> {
                    return initXiaomiDetailMap()
                }
                OptimizationActivity.TYPE_OPPO -> {
                    return initOppoDetailMap()
                }
                OptimizationActivity.TYPE_VIVO -> {
                    return initVivoDetailMap()
                }
                OptimizationActivity.TYPE_HARMONY -> {
                    return initHuaweiDetailMap()
                }
            }
        }
        return initHuaweiDetailMap()
    }

}
