// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): maps data values to pixels in the content
// area, between the axis minimum and maximum.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final AxisBase xAxis;
    private final AxisBase yAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public MPPointD getPixelForValues(float x, float y) {
        android.graphics.RectF rect = viewPortHandler.getContentRect();
        float xRange = xAxis.mAxisMaximum - xAxis.mAxisMinimum;
        float yRange = yAxis.mAxisMaximum - yAxis.mAxisMinimum;
        double px = rect.left + (xRange == 0 ? 0 : (x - xAxis.mAxisMinimum) / xRange * rect.width());
        double py = rect.bottom - (yRange == 0 ? 0 : (y - yAxis.mAxisMinimum) / yRange * rect.height());
        return new MPPointD(px, py);
    }
}
