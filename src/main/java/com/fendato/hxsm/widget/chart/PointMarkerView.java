/*
 * Centers a marker on the highlighted point. Its draw moves an outside line view to the point's x
 * and places an outside message view beside that line, on the left when it would not fit to the
 * right. refreshContent shows the mShowData label at the touched Entry's index in mOriginData.
 * setMsgView must be called before a highlight, while draw skips whichever outside views are
 * absent.
 */
package com.fendato.hxsm.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.DensityUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PointMarkerView extends MarkerView {

    private View chartLineView = null;
    private ViewGroup msgView = null;
    private List<String> mShowData;
    private List<Entry> mOriginData;

    public PointMarkerView(Context context, List<String> mShowData, List<Entry> mOriginData) {
        super(context, R.layout.layout_marker_report);
        this.mShowData = mShowData;
        this.mOriginData = mOriginData;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The library draws the marker body first; the rest only changes layout params of the
        // outside views, which apply on their next layout pass.
        super.draw(canvas, posX, posY);
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        if (chartLineView != null) {
            chartLineView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chartLineView.getLayoutParams();
            // The left margin equals posX so the line follows the touch; the bottom margin of 6 is
            // in raw pixels.
            layoutParams.setMargins((int) posX, DensityUtils.dp(getContext(), 13.5f), 0, 6);
            chartLineView.setLayoutParams(layoutParams);
        }
        if (msgView != null) {
            // Uses the possibly clamped offset. For example, a marker width of 40 gives offset.x
            // of -20, so at posX 900, with a chart width of 1000 and a message width of 150, the
            // test 920 > 850 moves the message to the left of the line.
            boolean drawRight = posX + (-offset.x) > getChartView().getWidth() - msgView.getWidth();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) msgView.getLayoutParams();
            if (drawRight) {
                lp.rightToRight = R.id.sleep_chart_line;
                lp.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                lp.rightToLeft = chartLineView.getId();
                lp.setMargins(0, DensityUtils.dp(getContext(), 0f), DensityUtils.dp(getContext(), 6f)
                        , 0);
            } else {
                lp.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                lp.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                lp.leftToRight = chartLineView.getId();
                lp.setMargins(DensityUtils.dp(getContext(), 6f), DensityUtils.dp(getContext(), 0f), msgView.getWidth(), 0);
            }
            msgView.setLayoutParams(lp);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Integer division: a 45px-wide marker gets an x offset of -22, centering it on the point
        // to within a pixel.
        return new MPPointF(-(getWidth() / 2), -getHeight() / 2);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Without data the method returns before super.refreshContent, so the marker is neither
        // updated nor re-measured.
        if (mOriginData == null || mShowData == null) {
            return;
        }
        int index = mOriginData.indexOf(e);
        if (index == -1) {
            index = 0;
        }
        msgView.setVisibility(VISIBLE);
        TextView textView = (TextView) msgView.getChildAt(0);
        if (textView != null) {
            textView.setText(mShowData.get(index));
        }
        super.refreshContent(e, highlight);
    }

    public void setChartLineView(View chartLineView) {
        this.chartLineView = chartLineView;
    }

    public void setMsgView(ViewGroup msgView) {
        this.msgView = msgView;
    }
}
