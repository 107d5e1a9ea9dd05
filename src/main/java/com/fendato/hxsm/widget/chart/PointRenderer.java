/*
 * Replaces the line chart's highlight drawing. It draws the usual highlight lines for each
 * highlight, then can add a white-filled ring at the same entry index on every data set. The ring
 * settings are read straight from the owning PointLineChart. Two Paint fields are reused and are
 * reset and reconfigured on each call.
 */
package com.fendato.hxsm.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class PointRenderer extends LineChartRenderer {

    /**
     * Kept as fields so drawing allocates no Paint per frame; drawHighlighted resets both before
     * use.
     */
    private final Paint mHighlightPointStokePaint = new Paint();
    private final Paint mHighlightPointInnerPaint = new Paint();

    public PointRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Draws the provided Highlight object on the current canvas
     * and display the points highlighted.
     *
     * @param c          The canvas onto which to draw.
     * @param highlights An array with the highlight objects to be drawn onto the canvas.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] highlights) {
        LineData lineData = mChart.getLineData();

        // Ends up holding the entry index of the last highlight that passed the checks; -1 means
        // none did.
        int index = -1;

        for (Highlight high : highlights) {

            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            // Finds the entry nearest the highlight's x, using y to choose among entries that
            // share that x.
            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            index = set.getEntryIndex(e);

            // Y is scaled by the animator's phase so highlights follow an animating chart.
            MPPointD pix = mChart.getTransformer(
                    set.getAxisDependency()).getPixelForValues(e.getX(),
                    e.getY() * mAnimator.getPhaseY());

            // Stores the pixel position on the highlight, which the chart uses to place the marker
            // view.
            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
        // No highlight produced an entry, so there is nowhere to draw rings.
        if (index < 0)
            return;

        // 处理完上面这部分后,如果上面处理了切当前是BarLineChartBase才会走这个画点的逻辑
        if ((mChart instanceof BarLineChartBase)) {
            PointLineChart pointLineChart = ((PointLineChart) mChart);
            if (pointLineChart.isDrawHighlightPoint()) {
                mHighlightPointInnerPaint.reset();
                mHighlightPointInnerPaint.setAntiAlias(true);
                mHighlightPointInnerPaint.setStyle(Paint.Style.FILL);
                mHighlightPointInnerPaint.setColor(Color.WHITE);
                mHighlightPointStokePaint.reset();
                mHighlightPointStokePaint.setAntiAlias(true);
                mHighlightPointStokePaint.setStyle(Paint.Style.STROKE);
                mHighlightPointStokePaint.setStrokeWidth(pointLineChart.mHighLightPointStrokeWidth);
                mHighlightPointStokePaint.setColor(Color.parseColor("#FF294583"));

                List<ILineDataSet> dataSets = lineData.getDataSets();
                // Every data set gets a ring at the same index, not only the highlighted one; for
                // example, index 5 skips sets holding 5 entries or fewer.
                for (ILineDataSet set : dataSets) {
                    if (!(index < set.getEntryCount())) {
                        continue;
                    }
                    Entry e = set.getEntryForIndex(index);
                    MPPointD pix = mChart.getTransformer(
                            set.getAxisDependency()).getPixelForValues(e.getX(),
                            e.getY() * mAnimator.getPhaseY());
                    drawHighlightPoint(c, (float) pix.x, (float) pix.y,
                            pointLineChart
                            , set);
                }
            }
        }
    }

    private void drawHighlightPoint(Canvas c, float x, float y, PointLineChart chart, ILineDataSet iLineDataSet) {
        // Fill and stroke share the radius, giving a white dot outlined by a ring in the stroke
        // paint's color and width.
        mHighlightPointInnerPaint.setColor(Color.WHITE);
        c.drawCircle(x, y, chart.mHighLightPointInnerRadius, mHighlightPointInnerPaint);
        c.drawCircle(x, y, chart.mHighLightPointInnerRadius, mHighlightPointStokePaint);
    }
}
