// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator, not served): the
// chart model, its conversion to options, the series and data elements, and the chart types. The values
// are only held: nothing is rendered.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASeries
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

/**
 * Only four chart types are defined in this stub; the library's AAChartType has many more, such as
 * bar, spline, area and pie.
 */
enum class AAChartType(val value: String) {
    Column("column"), Columnrange("columnrange"), Line("line"), Areaspline("areaspline")
}

enum class AAChartAnimationType(val value: String) { Linear("linear") }

enum class AAChartFontWeightType(val value: String) { Bold("bold") }

enum class AAChartStackingType(val value: String) { False("") }

enum class AAChartSymbolType(val value: String) { Circle("circle") }

enum class AAChartSymbolStyleType(val value: String) { InnerBlank("innerBlank") }

class AAChartModel {
    var animationDuration: Any? = null
    var backgroundColor: Any? = null
    var chartType: AAChartType? = null
    var colorsTheme: Array<out Any?>? = null
    var dataLabelsEnabled: Boolean? = null
    var inverted: Boolean? = null
    var legendEnabled: Boolean? = null
    var margin: Array<out Any?>? = null
    var markerRadius: Any? = null
    var markerSymbol: AAChartSymbolType? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var polar: Boolean? = null
    var series: Array<out Any?>? = null
    var stacking: AAChartStackingType? = null
    var subtitle: String? = null
    var title: String? = null
    var tooltipEnabled: Boolean? = null
    var touchEventEnabled: Boolean? = null
    var xAxisLabelsEnabled: Boolean? = null
    var xAxisTickInterval: Any? = null
    var yAxisLabelsEnabled: Boolean? = null
    var yAxisTitle: String? = null

    fun animationDuration(prop: Any?): AAChartModel { animationDuration = prop; return this }
    fun backgroundColor(prop: Any?): AAChartModel { backgroundColor = prop; return this }
    fun chartType(prop: AAChartType?): AAChartModel { chartType = prop; return this }
    fun colorsTheme(prop: Array<out Any?>?): AAChartModel { colorsTheme = prop; return this }
    fun dataLabelsEnabled(prop: Boolean?): AAChartModel { dataLabelsEnabled = prop; return this }
    fun inverted(prop: Boolean?): AAChartModel { inverted = prop; return this }
    fun legendEnabled(prop: Boolean?): AAChartModel { legendEnabled = prop; return this }
    fun margin(prop: Array<out Any?>?): AAChartModel { margin = prop; return this }
    fun markerRadius(prop: Any?): AAChartModel { markerRadius = prop; return this }
    fun markerSymbol(prop: AAChartSymbolType?): AAChartModel { markerSymbol = prop; return this }
    fun markerSymbolStyle(prop: AAChartSymbolStyleType?): AAChartModel { markerSymbolStyle = prop; return this }
    fun polar(prop: Boolean?): AAChartModel { polar = prop; return this }
    fun series(prop: Array<out Any?>?): AAChartModel { series = prop; return this }
    fun stacking(prop: AAChartStackingType?): AAChartModel { stacking = prop; return this }
    fun subtitle(prop: String?): AAChartModel { subtitle = prop; return this }
    fun title(prop: String?): AAChartModel { title = prop; return this }
    fun tooltipEnabled(prop: Boolean?): AAChartModel { tooltipEnabled = prop; return this }
    fun touchEventEnabled(prop: Boolean?): AAChartModel { touchEventEnabled = prop; return this }
    fun xAxisLabelsEnabled(prop: Boolean?): AAChartModel { xAxisLabelsEnabled = prop; return this }
    fun xAxisTickInterval(prop: Any?): AAChartModel { xAxisTickInterval = prop; return this }
    fun yAxisLabelsEnabled(prop: Boolean?): AAChartModel { yAxisLabelsEnabled = prop; return this }
    fun yAxisTitle(prop: String?): AAChartModel { yAxisTitle = prop; return this }
}

class AAOptions {
    var chart: AAChart? = null
    var title: AATitle? = null
    var subtitle: AASubtitle? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var tooltip: AATooltip = AATooltip()
    var plotOptions: AAPlotOptions? = null
    var series: Array<out Any?>? = null
    var colors: Array<out Any?>? = null

    fun chart(prop: AAChart?): AAOptions { chart = prop; return this }
    fun title(prop: AATitle?): AAOptions { title = prop; return this }
    fun subtitle(prop: AASubtitle?): AAOptions { subtitle = prop; return this }
    fun xAxis(prop: AAXAxis?): AAOptions { xAxis = prop; return this }
    fun yAxis(prop: AAYAxis?): AAOptions { yAxis = prop; return this }
    fun tooltip(prop: AATooltip): AAOptions { tooltip = prop; return this }
    fun plotOptions(prop: AAPlotOptions?): AAOptions { plotOptions = prop; return this }
    fun series(prop: Array<out Any?>?): AAOptions { series = prop; return this }
    fun colors(prop: Array<out Any?>?): AAOptions { colors = prop; return this }
}

/** The options the model describes, with every part present so callers can adjust them. */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    // Only the chart type, background colour, titles, axis labels, x-axis tick interval, tooltip
    // switch, series and colours reach the options here. The library's conversion also applies the
    // model's stacking, inverted, polar, legend and data-label settings, which this stub drops;
    // its AAOptions here has no legend part at all.
    val model = this
    return AAOptions().apply {
        chart = AAChart().type(model.chartType?.value).backgroundColor(model.backgroundColor)
        title = AATitle().text(model.title ?: "")
        subtitle = AASubtitle().text(model.subtitle ?: "")
        xAxis = AAXAxis().labels(AALabels().enabled(model.xAxisLabelsEnabled ?: true))
            .tickInterval(model.xAxisTickInterval)
        yAxis = AAYAxis().labels(AALabels().enabled(model.yAxisLabelsEnabled ?: true))
            .title(AATitle().text(model.yAxisTitle ?: ""))
        tooltip = AATooltip().enabled(model.tooltipEnabled ?: true)
        plotOptions = AAPlotOptions().series(AASeries())
        series = model.series
        colors = model.colorsTheme
    }
}

class AASeriesElement {
    var borderColor: Any? = null
    var color: Any? = null
    var data: Array<out Any?>? = null
    var fillColor: Any? = null
    var lineWidth: Any? = null
    var marker: AAMarker? = null
    var name: String? = null
    var states: AAStates? = null
    var step: Any? = null
    var type: Any? = null
    var zones: Array<out Any?>? = null

    fun borderColor(prop: Any?): AASeriesElement { borderColor = prop; return this }
    fun color(prop: Any?): AASeriesElement { color = prop; return this }
    fun data(prop: Array<out Any?>?): AASeriesElement { data = prop; return this }
    fun fillColor(prop: Any?): AASeriesElement { fillColor = prop; return this }
    fun lineWidth(prop: Any?): AASeriesElement { lineWidth = prop; return this }
    fun marker(prop: AAMarker?): AASeriesElement { marker = prop; return this }
    fun name(prop: String?): AASeriesElement { name = prop; return this }
    fun states(prop: AAStates?): AASeriesElement { states = prop; return this }
    fun step(prop: Any?): AASeriesElement { step = prop; return this }
    fun type(prop: Any?): AASeriesElement { type = prop; return this }
    fun zones(prop: Array<out Any?>?): AASeriesElement { zones = prop; return this }
}

open class AADataElement {
    var name: String? = null
    var y: Any? = null
    var color: Any? = null

    fun name(prop: String?): AADataElement { name = prop; return this }
    fun y(prop: Any?): AADataElement { y = prop; return this }
    fun color(prop: Any?): AADataElement { color = prop; return this }
}

class AAMoveOverEventMessageModel {
    var name: String? = null
    var x: Double? = null
    var y: Double? = null
    var category: String? = null
    var offset: Map<String, Any>? = null
    var index: Int? = null
}
