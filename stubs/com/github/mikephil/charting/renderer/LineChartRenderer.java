// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): draws a line chart's highlights. The stand-in
// draws no lines of its own; drawHighlighted is where subclasses draw.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected LineDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /** Frees the bitmap the lines are drawn into: the stand-in keeps none. */
    public void releaseBitmap() {
    }

    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        return e != null && set.getEntryIndex(e) < set.getEntryCount() * mAnimator.getPhaseX();
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineDataSet set) {
        android.graphics.RectF rect = mViewPortHandler.getContentRect();
        c.drawLine(x, rect.top, x, rect.bottom, mHighlightPaint);
    }
}
