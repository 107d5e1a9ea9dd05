// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView, not
// served): a WebView that holds the options it is given and reports the load as finished. It draws nothing.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface AAChartViewCallBack {
        fun chartViewDidFinishLoad(aaChartView: AAChartView)
        fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel)
    }

    private var callBack: AAChartViewCallBack? = null
    var aaOptions: AAOptions? = null
        private set

    fun setCallBack(callBack: AAChartViewCallBack?) {
        this.callBack = callBack
    }

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        aaOptions = chartOptions
        // Fires the finish callback at once with nothing drawn; the library fires it after its
        // chart page loads.
        post { callBack?.chartViewDidFinishLoad(this) }
    }

    fun aa_refreshChartWithChartOptions(chartOptions: AAOptions) {
        aaOptions = chartOptions
    }

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        aa_drawChartWithChartOptions(chartModel.aa_toAAOptions())
    }
}
