// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aaoptionsmodel, not served): the
// chart option builders. Each setter stores its value in the property of the same name and returns the builder.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAAnimation {
    var duration: Any? = null
    fun duration(prop: Any?): AAAnimation { duration = prop; return this }
    var easing: Any? = null
    fun easing(prop: Any?): AAAnimation { easing = prop; return this }
}

class AAColumn {
    var borderRadius: Any? = null
    fun borderRadius(prop: Any?): AAColumn { borderRadius = prop; return this }
    var borderWidth: Any? = null
    fun borderWidth(prop: Any?): AAColumn { borderWidth = prop; return this }
    var groupPadding: Any? = null
    fun groupPadding(prop: Any?): AAColumn { groupPadding = prop; return this }
    var color: Any? = null
}

class AAHalo {
    var attributes: Any? = null
    fun attributes(prop: Any?): AAHalo { attributes = prop; return this }
    var opacity: Any? = null
    fun opacity(prop: Any?): AAHalo { opacity = prop; return this }
    var size: Any? = null
    fun size(prop: Any?): AAHalo { size = prop; return this }
}

class AAHover {
    var color: Any? = null
    fun color(prop: Any?): AAHover { color = prop; return this }
    var enabled: Any? = null
    fun enabled(prop: Any?): AAHover { enabled = prop; return this }
    var halo: AAHalo? = null
    fun halo(prop: AAHalo?): AAHover { halo = prop; return this }
    var lineWidth: Any? = null
    fun lineWidth(prop: Any?): AAHover { lineWidth = prop; return this }
}

class AALabels {
    var enabled: Any? = null
    fun enabled(prop: Any?): AALabels { enabled = prop; return this }
    var formatter: Any? = null
    fun formatter(prop: Any?): AALabels { formatter = prop; return this }
    var style: AAStyle? = null
    fun style(prop: AAStyle?): AALabels { style = prop; return this }
    var useHTML: Any? = null
    fun useHTML(prop: Any?): AALabels { useHTML = prop; return this }
    var x: Any? = null
    fun x(prop: Any?): AALabels { x = prop; return this }
    var y: Any? = null
    fun y(prop: Any?): AALabels { y = prop; return this }
}

class AAMarker {
    var fillColor: Any? = null
    fun fillColor(prop: Any?): AAMarker { fillColor = prop; return this }
    var lineColor: Any? = null
    fun lineColor(prop: Any?): AAMarker { lineColor = prop; return this }
    var lineWidth: Any? = null
    fun lineWidth(prop: Any?): AAMarker { lineWidth = prop; return this }
    var radius: Any? = null
    fun radius(prop: Any?): AAMarker { radius = prop; return this }
    var states: AAMarkerStates? = null
    fun states(prop: AAMarkerStates?): AAMarker { states = prop; return this }
    var symbol: Any? = null
    fun symbol(prop: Any?): AAMarker { symbol = prop; return this }
}

class AAMarkerHover {
    var enabled: Any? = null
    fun enabled(prop: Any?): AAMarkerHover { enabled = prop; return this }
}

class AAMarkerStates {
    var hover: AAMarkerHover? = null
    fun hover(prop: AAMarkerHover?): AAMarkerStates { hover = prop; return this }
}

class AAPlotOptions {
    var series: AASeries? = null
    fun series(prop: AASeries?): AAPlotOptions { series = prop; return this }
    var column: AAColumn? = null
    fun column(prop: AAColumn?): AAPlotOptions { column = prop; return this }
    /**
     * columnrange and areaspline take AAColumn in this stub, whereas the library gives each its
     * own option class (AAColumnrange, AAAreaspline) and has further plot types such as line and
     * pie.
     */
    var columnrange: AAColumn? = null
    fun columnrange(prop: AAColumn?): AAPlotOptions { columnrange = prop; return this }
    var areaspline: AAColumn? = null
    fun areaspline(prop: AAColumn?): AAPlotOptions { areaspline = prop; return this }
}

class AASelect {
    var halo: AAHalo? = null
    fun halo(prop: AAHalo?): AASelect { halo = prop; return this }
}

class AASeries {
    var animation: AAAnimation? = null
    fun animation(prop: AAAnimation?): AASeries { animation = prop; return this }
    var connectNulls: Any? = null
    fun connectNulls(prop: Any?): AASeries { connectNulls = prop; return this }
    var pointPlacement: Any? = null
    fun pointPlacement(prop: Any?): AASeries { pointPlacement = prop; return this }
    var states: AAStates? = null
    fun states(prop: AAStates?): AASeries { states = prop; return this }
}

class AAStates {
    var hover: AAHover? = null
    fun hover(prop: AAHover?): AAStates { hover = prop; return this }
    var select: AASelect? = null
    fun select(prop: AASelect?): AAStates { select = prop; return this }
}

class AAStyle {
    var background: Any? = null
    fun background(prop: Any?): AAStyle { background = prop; return this }
    var color: Any? = null
    fun color(prop: Any?): AAStyle { color = prop; return this }
    var fontSize: Any? = null
    fun fontSize(prop: Any?): AAStyle { fontSize = prop; return this }
    var fontWeight: Any? = null
    fun fontWeight(prop: Any?): AAStyle { fontWeight = prop; return this }
    var textAlign: Any? = null
    fun textAlign(prop: Any?): AAStyle { textAlign = prop; return this }
}

class AASubtitle {
    var text: Any? = null
    fun text(prop: Any?): AASubtitle { text = prop; return this }
}

class AATitle {
    var text: Any? = null
    fun text(prop: Any?): AATitle { text = prop; return this }
}

class AAXAxis {
    var categories: Any? = null
    fun categories(prop: Any?): AAXAxis { categories = prop; return this }
    var gridLineColor: Any? = null
    fun gridLineColor(prop: Any?): AAXAxis { gridLineColor = prop; return this }
    var gridLineWidth: Any? = null
    fun gridLineWidth(prop: Any?): AAXAxis { gridLineWidth = prop; return this }
    var labels: AALabels? = null
    fun labels(prop: AALabels?): AAXAxis { labels = prop; return this }
    var lineWidth: Any? = null
    fun lineWidth(prop: Any?): AAXAxis { lineWidth = prop; return this }
    var max: Any? = null
    fun max(prop: Any?): AAXAxis { max = prop; return this }
    var min: Any? = null
    fun min(prop: Any?): AAXAxis { min = prop; return this }
    var minTickInterval: Any? = null
    fun minTickInterval(prop: Any?): AAXAxis { minTickInterval = prop; return this }
    var minorGridLineColor: Any? = null
    fun minorGridLineColor(prop: Any?): AAXAxis { minorGridLineColor = prop; return this }
    var minorGridLineWidth: Any? = null
    fun minorGridLineWidth(prop: Any?): AAXAxis { minorGridLineWidth = prop; return this }
    var minorTickWidth: Any? = null
    fun minorTickWidth(prop: Any?): AAXAxis { minorTickWidth = prop; return this }
    var startOnTick: Any? = null
    fun startOnTick(prop: Any?): AAXAxis { startOnTick = prop; return this }
    var tickInterval: Any? = null
    fun tickInterval(prop: Any?): AAXAxis { tickInterval = prop; return this }
    var tickPositions: Any? = null
    fun tickPositions(prop: Any?): AAXAxis { tickPositions = prop; return this }
    var tickWidth: Any? = null
    fun tickWidth(prop: Any?): AAXAxis { tickWidth = prop; return this }
    var tickmarkPlacement: Any? = null
    fun tickmarkPlacement(prop: Any?): AAXAxis { tickmarkPlacement = prop; return this }
    var title: AATitle? = null
    fun title(prop: AATitle?): AAXAxis { title = prop; return this }
}

class AAYAxis {
    var off: Any? = null
    var gridLineColor: Any? = null
    fun gridLineColor(prop: Any?): AAYAxis { gridLineColor = prop; return this }
    var gridLineWidth: Any? = null
    fun gridLineWidth(prop: Any?): AAYAxis { gridLineWidth = prop; return this }
    var labels: AALabels? = null
    fun labels(prop: AALabels?): AAYAxis { labels = prop; return this }
    var lineWidth: Any? = null
    fun lineWidth(prop: Any?): AAYAxis { lineWidth = prop; return this }
    var max: Any? = null
    fun max(prop: Any?): AAYAxis { max = prop; return this }
    var min: Any? = null
    fun min(prop: Any?): AAYAxis { min = prop; return this }
    var minTickInterval: Any? = null
    fun minTickInterval(prop: Any?): AAYAxis { minTickInterval = prop; return this }
    var minorGridLineColor: Any? = null
    fun minorGridLineColor(prop: Any?): AAYAxis { minorGridLineColor = prop; return this }
    var minorGridLineWidth: Any? = null
    fun minorGridLineWidth(prop: Any?): AAYAxis { minorGridLineWidth = prop; return this }
    var minorTickWidth: Any? = null
    fun minorTickWidth(prop: Any?): AAYAxis { minorTickWidth = prop; return this }
    var startOnTick: Any? = null
    fun startOnTick(prop: Any?): AAYAxis { startOnTick = prop; return this }
    var tickInterval: Any? = null
    fun tickInterval(prop: Any?): AAYAxis { tickInterval = prop; return this }
    var tickPositions: Any? = null
    fun tickPositions(prop: Any?): AAYAxis { tickPositions = prop; return this }
    var tickWidth: Any? = null
    fun tickWidth(prop: Any?): AAYAxis { tickWidth = prop; return this }
    var title: AATitle? = null
    fun title(prop: AATitle?): AAYAxis { title = prop; return this }
}

class AAZonesElement {
    var color: Any? = null
    fun color(prop: Any?): AAZonesElement { color = prop; return this }
    var value: Any? = null
    fun value(prop: Any?): AAZonesElement { value = prop; return this }
}

class AAChart {
    var backgroundColor: Any? = null
    fun backgroundColor(prop: Any?): AAChart { backgroundColor = prop; return this }
    var marginLeft: Float? = null
    fun marginLeft(prop: Float?): AAChart { marginLeft = prop; return this }
    var marginRight: Float? = null
    fun marginRight(prop: Float?): AAChart { marginRight = prop; return this }
    var marginTop: Float? = null
    fun marginTop(prop: Float?): AAChart { marginTop = prop; return this }
    var marginBottom: Float? = null
    fun marginBottom(prop: Float?): AAChart { marginBottom = prop; return this }
    var type: Any? = null
    fun type(prop: Any?): AAChart { type = prop; return this }
}

class AATooltip {
    var backgroundColor: Any? = null
    fun backgroundColor(prop: Any?): AATooltip { backgroundColor = prop; return this }
    var borderColor: Any? = null
    fun borderColor(prop: Any?): AATooltip { borderColor = prop; return this }
    var borderWidth: Any? = null
    fun borderWidth(prop: Any?): AATooltip { borderWidth = prop; return this }
    var enabled: Any? = null
    fun enabled(prop: Any?): AATooltip { enabled = prop; return this }
    var formatter: Any? = null
    fun formatter(prop: Any?): AATooltip { formatter = prop; return this }
    var shadow: Any? = null
    fun shadow(prop: Any?): AATooltip { shadow = prop; return this }
    var style: AAStyle? = null
    fun style(prop: AAStyle?): AATooltip { style = prop; return this }
    var useHTML: Any? = null
    fun useHTML(prop: Any?): AATooltip { useHTML = prop; return this }
    var valueDecimals: Any? = null
    fun valueDecimals(prop: Any?): AATooltip { valueDecimals = prop; return this }
}
