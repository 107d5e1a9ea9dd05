// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): the entries and look of one line. The short
// names are the obfuscated ones the code calls: f = setColor, N = setLineWidth, D = enableDashedLine,
// G = setDrawValues, M = setFillDrawable, d0/e0 = setDrawVertical/HorizontalHighlightIndicator,
// A = the line mode, f0 = setFillFormatter.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    protected final List<Entry> mEntries;
    protected final String mLabel;
    protected int mColor;
    protected float mLineWidth = 1f;
    protected float[] mDash;
    protected boolean mDrawValues = true;
    protected Drawable mFillDrawable;
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected int mMode;
    protected boolean mDrawFilled;
    protected IFillFormatter mFillFormatter;
    protected boolean mHighlightEnabled = true;

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public void f(int color) {
        mColor = color;
    }

    /**
     * The width is stored as given, while the library clamps it to 0 to 10 and converts it from dp
     * to pixels.
     */
    public void N(float width) {
        mLineWidth = width;
    }

    public void D(float lineLength, float spaceLength, float phase) {
        mDash = new float[]{lineLength, spaceLength, phase};
    }

    public void G(boolean enabled) {
        mDrawValues = enabled;
    }

    public void M(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void d0(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void e0(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void A(int mode) {
        mMode = mode;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /**
     * A null formatter stays null here, while the library puts its default fill formatter in its
     * place and also starts with one.
     */
    public void f0(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /** The entry whose x is nearest to xValue (the first of equals). */
    @Override
    public Entry getEntryForXValue(float xValue, float closestToY) {
        // closestToY is ignored and entries are scanned in list order, while the library
        // binary-searches entries sorted by x and picks the equal-x entry nearest closestToY.
        Entry best = null;
        for (Entry e : mEntries) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    @Override
    public int getEntryIndex(Entry e) {
        return mEntries.indexOf(e);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        // Always LEFT, with no setter as the library has.
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : mEntries) min = Math.min(min, e.getX());
        // Min and max are recomputed on each call, and an empty set gives 0, while the library
        // caches them and leaves them at the float extremes when empty.
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : mEntries) max = Math.max(max, e.getX());
        return mEntries.isEmpty() ? 0f : max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : mEntries) min = Math.min(min, e.getY());
        return mEntries.isEmpty() ? 0f : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : mEntries) max = Math.max(max, e.getY());
        return mEntries.isEmpty() ? 0f : max;
    }
}
