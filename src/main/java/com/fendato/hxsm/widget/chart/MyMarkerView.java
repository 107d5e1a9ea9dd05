/*
 * Draws a chart marker and, on each draw, also moves two outside views: a vertical line image goes
 * to the touched x, and a message view is anchored to whichever side of sleep_chart_line has room.
 * refreshContent runs before draw for each highlight and fills the message text. setMsgView must
 * be called before the first refresh or draw. The marker body is drawn on a translated canvas,
 * with a small filled dot beside it marking the point.
 */
package com.fendato.hxsm.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.DensityUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 自定义提示框
 */
@SuppressLint("ViewConstructor")
public class MyMarkerView extends MarkerView {

    private ImageView chartLineView = null;
    private ViewGroup msgView = null;

    private final TextView tvContent;

    /**
     * These are parallel lists: the Entry at index i of mOriginData is labelled with the string at
     * index i of mShowData.
     */
    private List<String> mShowData;
    private List<Entry> mOriginData;

    public MyMarkerView(Context context, int layoutResource, List<String> mShowData, List<Entry> mOriginData) {
        super(context, layoutResource);
        this.mShowData = mShowData;
        this.mOriginData = mOriginData;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // use the specified offset to draw the entire MarkerView
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // True when the message view would run past the chart's right edge. For example, with an
        // unclamped offset.x of -100, a chart width of 1000, a message width of 200 and posX of
        // 750: 750 + 100 = 850 > 800, so the message is anchored to the right.
        boolean drawRight = posX + (-offset.x) > getChartView().getWidth() - msgView.getWidth();

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) msgView.getLayoutParams();
        // Each branch clears the opposite horizontal constraint; if both were set,
        // ConstraintLayout would center the view between them.
        if (drawRight) {
            lp.rightToRight = R.id.sleep_chart_line;
            lp.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            lp.setMargins(0, DensityUtils.dp(getContext(), 22f), DensityUtils.dp(getContext(), 6f)
                    , 0);
        } else {
            lp.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            lp.leftToLeft = R.id.sleep_chart_line;
            lp.setMargins(DensityUtils.dp(getContext(), 6f), DensityUtils.dp(getContext(), 22f)
                    , msgView.getWidth(), 0);

        }
        msgView.setLayoutParams(lp);
        float _posX;
        float _posY = DensityUtils.dp(getContext(), 13.5f);
        if (drawRight) {
            // Both branches put the body about 2.38dp from posX, to its left when flipped, so the
            // dot drawn below lands within a fraction of a dp of posX.
            _posX = (float) (posX + offset.x - DensityUtils.dp(getContext(), 2.38f));
        } else {
            _posX = posX + DensityUtils.dp(getContext(), 2.38f);

        }

        // The translation is undone by restoreToCount, so later chart drawing is not shifted.
        int saveId = canvas.save();

        if (chartLineView != null) {
            chartLineView.setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chartLineView.getLayoutParams();
            layoutParams.setMargins((int) posX, DensityUtils.dp(getContext(), 13.5f), 0, 6);
            chartLineView.setLayoutParams(layoutParams);
        }
        // translate to the correct position and draw
        canvas.translate(_posX, _posY);
        draw(canvas);
        // 绘制中心点
        Paint paint1 = new Paint();
        float radius = DensityUtils.dp(getContext(), 2.6f);
        paint1.setAntiAlias(true);
        paint1.setColor(Color.parseColor("#3CC4FF"));
        // Coordinates are now relative to the translated body: getWidth() + radius sits just past
        // its right edge, and -radius just before its left edge.
        posX = drawRight ? (getWidth() + radius) : (-radius);
        // 实际值为0
        if (posY + offset.y == 0) {
            // When the offset top lands exactly on the chart's top edge, the dot is pinned one
            // radius (2.6dp) down instead of using the formula below.
            posY = DensityUtils.dp(getContext(), 2.6f);
        } else {
            posY = (float) (posY + offset.y + radius - DensityUtils.dp(getContext(), 3.6f) + DensityUtils.dp(getContext(), 27.5f));
        }
        canvas.drawCircle(posX, posY, radius, paint1);

        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Places the body above and to the left of the point; getOffsetForDrawingAtPoint may clamp
        // this to keep it inside the chart.
        MPPointF point = new MPPointF(-getWidth(), -getHeight());
        return point;
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // set the entry-value as the display text
        int index = mOriginData.indexOf(e);
        // An entry that indexOf cannot match by equals falls back to the first label.
        if (index == -1) {
            index = 0;
        }
        msgView.setVisibility(VISIBLE);
        TextView textView = (TextView) msgView.getChildAt(0);
        if (textView != null) {
            textView.setText(mShowData.get(index));
        }
        // Lets MarkerView measure and lay out its own layout for this entry.
        super.refreshContent(e, highlight);
    }

    public void setChartLineView(ImageView chartLineView) {
        this.chartLineView = chartLineView;
    }

    public void setMsgView(ViewGroup msgView) {
        this.msgView = msgView;
    }
}
