/*
 * Builds chart styling for AAChartCore-Kotlin: shared gradient colour stops and gradients, plus
 * four functions that each return a one-element array holding a freshly configured step-line
 * series. Each series function uses the caller's data or, when that is null, a built-in sample of
 * 7 points for the weekly case or 30 points otherwise, and casts the result to Array<Any> for the
 * series data. The three duration series share one styling recipe switched by isSingle and colour
 * the whole line with linearGradientLineColor1, while the daily series colours points through
 * fixed value zones. Object properties initialise top to bottom, so each gradient must be declared
 * after the stop array it reads.
 */
package com.fendato.hxsm.view.main.report

import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHalo
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarkerStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASelect
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAZonesElement
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection

/**
 * 自定义的报表属性
 */
object ConstChart {

    /**
     * Each stop is an [offset, colour] pair with offsets from 0 to 1; this two-stop array feeds
     * linearGradientComplexColor below.
     */
    val stopsArrComplex: Array<Any> = arrayOf(
        arrayOf(0, "rgba(104,164,240,1)"),
        arrayOf(1, "rgba(96,152,239,1)"),
    )
    /**
     * Read by defaultLinearGradientColumn during object initialisation, so it has to stay declared
     * above it.
     */
    val defaultColumnarColors: Array<Any> = arrayOf(
        arrayOf(0, "rgba(4,230,238,1)"),
        arrayOf(1, "rgba(1,153,184,1)"),
    )
    /**
     * Vertical gradient running top to bottom, so the colour at offset 0 sits at the top of the
     * filled shape and offset 1 at the bottom.
     */
    val defaultLinearGradientColumn = AAGradientColor.linearGradient(
        direction = AALinearGradientDirection.ToBottom,
        stopsArr = defaultColumnarColors
    )
    /**
     * Horizontal gradient running right to left, so offset 0 of stopsArrComplex lies at the right
     * edge.
     */
    val linearGradientComplexColor = AAGradientColor.linearGradient(
        direction = AALinearGradientDirection.ToLeft,
        stopsArr = stopsArrComplex
    )

    /**
     * Three stops make a symmetric gradient: the same colour at offsets 0 and 1 with a different
     * colour at the midpoint 0.5, so both ends match.
     */
    val stopsArrLine: Array<Any> = arrayOf(
        arrayOf(0, "rgba(68,129,236,1)"),
        arrayOf(0.5, "rgba(86,191,246,1)"),
        arrayOf(1, "rgba(68,129,236,1)")
    )
    /**
     * Two-stop array read by linearGradientLineColor1, the line colour of all three duration
     * series below.
     */
    val stopsArrLine1: Array<Any> = arrayOf(
        arrayOf(0, "rgba(1, 158, 188,1)"),
        arrayOf(1, "rgba(3, 224, 234,1)")
    )
    val stopsArrLine2: Array<Any> = arrayOf(
        arrayOf(0, "rgba(96,197,251,1)"),
        arrayOf(1, "rgba(45,108,241,1)")
    )
    /**
     * Top-to-bottom gradient from stopsArrLine1; getSleepTimeSeries, getSnoringSeries and
     * getUseSleepTimeSeries each place it in a zone with no value, so it colours their full line.
     */
    val linearGradientLineColor1 = AAGradientColor.linearGradient(
        AALinearGradientDirection.ToBottom, stopsArrLine1
    )
    /**
     * Bottom-to-top gradient, so offset 0 of stopsArrLine2 lies at the bottom.
     */
    val linearGradientLineColor2 = AAGradientColor.linearGradient(
        AALinearGradientDirection.ToTop, stopsArrLine2
    )
    /**
     * Right-to-left gradient over the symmetric three-stop stopsArrLine.
     */
    val linearGradientLineColor = AAGradientColor.linearGradient(
        AALinearGradientDirection.ToLeft, stopsArrLine
    )

    /**
     * 获取日规律数据
     *
     * @param elementData 轴线数据，为空时使用默认数据
     * @param isDefault 默认数据是否按周展示
     */
    fun getDailyLaw(elementData: Array<LongArray>? = null, isDefault: Boolean = true): Array<AASeriesElement> {
        // Caller data wins; only a null elementData selects the sample data, where isDefault picks
        // 7 points over 30. The two sources have different element types (LongArray versus Float),
        // which is why the data is cast to Array<Any> later; the cast holds at runtime because
        // both are JVM object arrays, and each inner LongArray is passed on as one data entry.
        val columnChartData = elementData ?: if (isDefault)
            // Seven sample values, one per day when the chart shows a week.
            arrayOf(
                8.6f,
                4.6f,
                6.0f,
                3.8f,
                8.2f,
                6.3f,
                10.0f
            )
        else
            arrayOf(
                8.6f,
                7.6f,
                6.6f, 5.6f, 4.1f, 4.5f,
                4.9f, 5.3f, 5.7f,
                6.0f, 5.5f, 5.1f,
                4.6f, 4.1f, 3.8f,
                4.4f, 5.4f, 6.4f,
                7.3f, 8.2f, 7.8f,
                7.4f, 7.0f, 6.6f,
                6.3f, 7.0f, 7.6f,
                8.5f, 9.2f,
                9.9f
            )
        val chartData = mutableListOf(
            AASeriesElement()
                .lineWidth(2.5f)
                .states(
                    AAStates().hover(
                        AAHover()
                            .color(AAColor.white)
                            .halo(
                                AAHalo()
                                    .size(0f)
                                    .opacity(0f)
                                    .attributes(
                                        mapOf(
                                            "stroke-width" to 0,
                                            "fill" to "#ffffff",
                                            "stroke" to AAColor.rgbaColor(0xff, 0xff, 0xff, 0f)
                                        )
                                    )
                            )
                            .lineWidth(2.5f)
                    ).select(AASelect().halo(AAHalo().size(0f)))
                )
                .marker(
                    AAMarker()
                        .fillColor(AAColor.rgbaColor(0x73, 0xb9, 0xff))
                        .lineWidth(0f)
                        .lineColor(AAColor.rgbaColor(0xff, 0xff, 0xff, 0f))
                        .radius(0f)
                        .states(
                            AAMarkerStates()
                                .apply {
                                    // Set as a property inside apply rather than through a chained
                                    // call; enabled(true) keeps the hover marker state on even
                                    // though the resting radius is 0.
                                    hover = AAMarkerHover()
                                        .enabled(true)
                                }
                        )
                )
                .step(true)
                .borderColor(AAColor.white)
                .data(columnChartData as Array<Any>)
                .zones(
                    arrayOf(
                        AAZonesElement().value(2.0).color(AAColor.rgbaColor(0x3b, 0x87, 0xff)),
                        AAZonesElement().value(3.5).color(AAColor.rgbaColor(0x89, 0xc0, 0xff)),
                        AAZonesElement().value(5.2).color(AAColor.rgbaColor(0x5a, 0xef, 0xff)),
                    )
                )
        )
        // Returns a one-element array; every call builds a new series object, so a caller can
        // change it without affecting later calls.
        return chartData.toTypedArray()
    }

    /**
     * 获取睡觉时长数据
     *
     * @param elementData 数值集合
     * @param isWeek 是否是以周为单位
     * @param isSingle 是否显示单点数据，默认不展示；
     */
    fun getSleepTimeSeries(
        elementData: Array<AADataElement>? = null,
        isWeek: Boolean = true,
        isSingle: Boolean = false
    ): Array<AASeriesElement> {
        // Same fallback rule as getDailyLaw: a non-null elementData is used as given, otherwise
        // isWeek chooses 7 sample points or 30. Both sources pass through the unchecked Array<Any>
        // cast, which works because AADataElement and Float arrays are both object arrays.
        val chartData = elementData ?: if (isWeek)
            arrayOf(
                8.6f,
                4.6f,
                6.0f,
                3.8f,
                8.2f,
                6.3f,
                10.0f
            )
        else arrayOf(
            8.6f,
            7.6f,
            6.6f, 5.6f, 4.1f, 4.5f,
            4.9f, 5.3f, 5.7f,
            6.0f, 5.5f, 5.1f,
            4.6f, 4.1f, 3.8f,
            4.4f, 5.4f, 6.4f,
            7.3f, 8.2f, 7.8f,
            7.4f, 7.0f, 6.6f,
            6.3f, 7.0f, 7.6f,
            8.5f, 9.2f,
            9.9f
        )
        // With isSingle true the states block is null, leaving hover and select to the library
        // defaults, markers get radius 3 so each point shows as a dot, and the hover marker is
        // switched off. With isSingle false the halos are suppressed as in getDailyLaw, markers
        // have radius 0 and the hover marker is on. The fill gradient runs from fully transparent
        // at the bottom to 18% opacity at the top, and the single zone without a value spans every
        // point, so the whole line takes linearGradientLineColor1.
        val chartData2 = mutableListOf(
            AASeriesElement()
                .lineWidth(2.5f)
                .states(
                    if (isSingle) null else AAStates().hover(
                        AAHover()
                            .color(AAColor.white)
                            .halo(
                                AAHalo()
                                    .size(0f)
                                    .opacity(0f)
                                    .attributes(
                                        mapOf(
                                            "stroke-width" to 0,
                                            "fill" to "#ffffff",
                                            "stroke" to AAColor.rgbaColor(0xff, 0xff, 0xff, 0f)
                                        )
                                    )
                            )
                            .lineWidth(2.5f)
                    ).select(AASelect().halo(AAHalo().size(0f)))
                )
                .marker(
                    AAMarker()
                        .fillColor(AAColor.rgbaColor(0x73, 0xb9, 0xff))
                        .lineWidth(0f)
                        .lineColor(AAColor.rgbaColor(0xff, 0xff, 0xff, 0f))
                        .radius(if (isSingle) 3f else 0f)
                        .states(
                            AAMarkerStates()
                                .apply {
                                    // isSingle.not() turns the hover marker off exactly when the
                                    // resting dots of radius 3 are drawn.
                                    hover = AAMarkerHover()
                                        .enabled(isSingle.not())
                                }
                        )
                )
                .step(true)
                .borderColor(AAColor.white)
                .fillColor(
                    AAGradientColor.linearGradient(
                        AALinearGradientDirection.ToTop,
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0f),
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0.18f)
                    )
                )
                .data(chartData as Array<Any>)
                .zones(
                    arrayOf(
                        AAZonesElement().color(linearGradientLineColor1)
                    )
                )
        )
        // Returns a one-element array holding a series created anew on this call.
        return chartData2.toTypedArray()
    }
    /**
     * 获取打鼾时长数据
     *
     * @param elementData 数值集合
     * @param isWeek 是否是以周为单位
     * @param isSingle 是否显示单点数据，默认不展示；
     */
    fun getSnoringSeries(
        elementData: Array<AADataElement>? = null,
        isWeek: Boolean = true,
        isSingle: Boolean = false
    ): Array<AASeriesElement> {
        // Snoring fallback: 7 weekly sample values or 30 otherwise. A few literals in the 30-point
        // list are Double rather than Float; the Array<Any> cast accepts the mix because all of
        // them are boxed numbers.
        val chartData = elementData ?: if (isWeek)
            arrayOf(
                1.75f,
                1.2f,
                0.4f,
                1.5f,
                0.65f,
                1f,
                1.9f
            )
        else arrayOf(
            1.8f,
            1.65f, 1.5, 1.35f, 1.2f,
            1.04f, 0.88f, 0.72f,
            0.56f, 0.4f, 0.6, 0.8f,
            1f, 1.2f, 1.4f,
            1.2f, 1f, 0.8f,
            0.6f, 0.5f,
            0.65f, 0.74f,
            0.83f, 0.92f, 1f, 1.2f,
            1.35f, 1.5f, 1.65, 1.8f
        )
        // Styling matches getSleepTimeSeries exactly, so a change to one series' look must be
        // repeated in the others to keep the charts consistent.
        val chartData2 = mutableListOf(
            AASeriesElement()
                .lineWidth(2.5f)
                .states(
                    if (isSingle) null else AAStates().hover(
                        AAHover()
                            .color(AAColor.white)
                            .halo(
                                AAHalo()
                                    .size(0f)
                                    .opacity(0f)
                                    .attributes(
                                        mapOf(
                                            "stroke-width" to 0,
                                            "fill" to "#ffffff",
                                            "stroke" to AAColor.rgbaColor(0xff, 0xff, 0xff, 0f)
                                        )
                                    )
                            )
                            .lineWidth(2.5f)
                    ).select(AASelect().halo(AAHalo().size(0f)))
                )
                .marker(
                    AAMarker()
                        .fillColor(AAColor.rgbaColor(0x73, 0xb9, 0xff))
                        .lineWidth(0f)
                        .lineColor(AAColor.rgbaColor(0xff, 0xff, 0xff, 0f))
                        .radius(if (isSingle) 3f else 0f)
                        .states(
                            AAMarkerStates()
                                .apply {
                                    // Same rule as the sleep series: the hover marker is on only
                                    // when isSingle is false.
                                    hover = AAMarkerHover()
                                        .enabled(isSingle.not())
                                }
                        )
                )
                .step(true)
                .borderColor(AAColor.white)
                .fillColor(
                    AAGradientColor.linearGradient(
                        AALinearGradientDirection.ToTop,
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0f),
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0.18f)
                    )
                )
                .data(chartData as Array<Any>)
                .zones(
                    arrayOf(
                        AAZonesElement().color(linearGradientLineColor1)
                    )
                )
        )
        // Returns a single freshly built series in a one-element array.
        return chartData2.toTypedArray()
    }
    /**
     * 获取睡眠使用时长数据
     *
     * @param elementData 数值集合
     * @param isWeek 是否是以周为单位
     * @param isSingle 是否显示单点数据，默认不展示；
     */
    fun getUseSleepTimeSeries(
        elementData: Array<AADataElement>? = null,
        isWeek: Boolean = true,
        isSingle: Boolean = false
    ): Array<AASeriesElement> {
        // A non-null elementData is used unchanged; otherwise isWeek picks 7 sample points or 30.
        // In the 30-point sample the second to fourth entries are AADataElement objects with a
        // null y mixed in with plain numbers, so those positions carry no value and leave a gap in
        // the line instead of dropping to zero.
        val chartData = elementData ?: if (isWeek)
            arrayOf(
                1f,
                0.5f,
                0.65f,
                0.2f,
                0.75f,
                0.5f,
                1.15f
            )
        else arrayOf(
            2f,AADataElement().y(null),AADataElement().y(null),AADataElement().y(null),
            1f,1.07f,1.14f,1.21f,1.28f,
            1.35f,1.21f,1.07f,0.93f,0.79f,
            0.65f,0.88f,1.11f,1.34f,1.57f,1.8f,
            1.716f,1.632f,1.548f,1.464f,1.38f,
            1.624f,1.868f,2.112f,2.356,2.6f,
        )
        // Same styling recipe as the other two duration series; only the data passed in differs.
        val chartData2 = mutableListOf(
            AASeriesElement()
                .lineWidth(2.5f)
                .states(
                    if (isSingle) null else AAStates().hover(
                        AAHover()
                            .color(AAColor.white)
                            .halo(
                                AAHalo()
                                    .size(0f)
                                    .opacity(0f)
                                    .attributes(
                                        mapOf(
                                            "stroke-width" to 0,
                                            "fill" to "#ffffff",
                                            "stroke" to AAColor.rgbaColor(0xff, 0xff, 0xff, 0f)
                                        )
                                    )
                            )
                            .lineWidth(2.5f)
                    ).select(AASelect().halo(AAHalo().size(0f)))
                )
                .marker(
                    AAMarker()
                        .fillColor(AAColor.rgbaColor(0x73, 0xb9, 0xff))
                        .lineWidth(0f)
                        .lineColor(AAColor.rgbaColor(0xff, 0xff, 0xff, 0f))
                        .radius(if (isSingle) 3f else 0f)
                        .states(
                            AAMarkerStates()
                                .apply {
                                    // Hover marker enabled only when points are not already drawn
                                    // as dots.
                                    hover = AAMarkerHover()
                                        .enabled(isSingle.not())
                                }
                        )
                )
                .step(true)
                .borderColor(AAColor.white)
                .fillColor(
                    AAGradientColor.linearGradient(
                        AALinearGradientDirection.ToTop,
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0f),
                        AAColor.rgbaColor(0x73, 0xc5, 0xff, 0.18f)
                    )
                )
                .data(chartData as Array<Any>)
                .zones(
                    arrayOf(
                        AAZonesElement().color(linearGradientLineColor1)
                    )
                )
        )
        // Returns a one-element array; the series and all its styling objects are created again on
        // every call.
        return chartData2.toTypedArray()
    }
}
