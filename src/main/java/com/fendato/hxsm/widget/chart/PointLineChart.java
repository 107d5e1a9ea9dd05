/*
 * A LineChart whose renderer is swapped for PointRenderer, which reads the three highlight-point
 * settings kept here to draw rings at the highlighted entry index.
 */
package com.fendato.hxsm.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class PointLineChart extends LineChart {

    /**
     * Off by default; PointRenderer draws the rings only when this is true.
     */
    protected boolean isDrawHighlightPoint = false;

    /**
     * Radius, in pixels, shared by the white fill and the stroked ring.
     */
    protected int mHighLightPointInnerRadius = 1;

    protected int mHighLightPointStrokeWidth = 1;

    public PointLineChart(Context context) {
        super(context);
    }

    public PointLineChart(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PointLineChart(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    protected void init() {
        // init runs from the base constructor before this class's field initializers, so it may
        // only set inherited state such as mRenderer.
        super.init();

        mRenderer = new PointRenderer(this, mAnimator, mViewPortHandler);
    }

    public boolean isDrawHighlightPoint() {
        return isDrawHighlightPoint;
    }

    public void setDrawHighlightPoint(boolean drawHighlightPoint) {
        isDrawHighlightPoint = drawHighlightPoint;
    }

    public int getHighLightPointInnerRadius() {
        return mHighLightPointInnerRadius;
    }

    public void setHighLightPointInnerRadius(int mHighLightPointInnerRadius) {
        this.mHighLightPointInnerRadius = mHighLightPointInnerRadius;
    }

    public int getHighLightPointStrokeWidth() {
        return mHighLightPointStrokeWidth;
    }

    public void setHighLightPointStrokeWidth(int mHighLightPointStrokeWidth) {
        this.mHighLightPointStrokeWidth = mHighLightPointStrokeWidth;
    }

    /**
     * PointRenderer extends LineChartRenderer, so the bitmap release applies to the renderer set
     * in init.
     */
    @Override
    protected void onDetachedFromWindow() {
        // releases the bitmap in the renderer
        if (mRenderer != null && mRenderer instanceof LineChartRenderer) {
            ((LineChartRenderer) mRenderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }
}
