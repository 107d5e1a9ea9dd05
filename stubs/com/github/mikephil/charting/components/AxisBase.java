// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): an axis. The short names are the obfuscated
// ones the code calls: g0 = setDrawAxisLine, h0 = setDrawGridLines, j0 = setDrawLabels,
// n0 = setAxisLineColor, c0 = setAxisMaximum, e0 = setAxisMinimum, w = getAxisMinimum.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    protected boolean mCustomAxisMax;
    protected boolean mCustomAxisMin;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected int mAxisLineColor;
    protected ValueFormatter mAxisValueFormatter;

    public void g0(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void h0(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void j0(boolean enabled) {
        mDrawLabels = enabled;
    }

    public void n0(int color) {
        mAxisLineColor = color;
    }

    public void c0(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void e0(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float w() {
        return mAxisMinimum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** Widens the axis to the data where no bound was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
    }
}
