// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): a y axis. M0 is the obfuscated name the code
// calls for setDrawZeroLine.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    protected boolean mDrawZeroLine;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void M0(boolean enabled) {
        mDrawZeroLine = enabled;
    }
}
