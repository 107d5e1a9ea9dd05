/*
 * Draws a horizontal progress bar as a shallow circular arc, with a label riding on the tip of the
 * progress. onSizeChanged fits a circle of fixed radius through two points near the left and right
 * edges, and stores its center, start angle and sweep. onDraw then paints a faint full arc and a
 * solid arc scaled by progress over max. setText updates progress and label together and redraws.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

public class BreatheProgressBar extends ProgressBar {
    private static final String TAG = "BreatheProgress";

    /**
     * 默认的大小和边框
     */
    private final int DEFAULT_BORD_WIDTH = dp2px(3);
    /**
     * A very large radius keeps the curve gentle across the view; if half the chord ever exceeds
     * it, no arc is fitted.
     */
    private final int DEFAULT_RADIUS = dp2px(430);
    private final int DEFAULT_MARGIN_HORIZONTAL = dp2px(37);

    private final int DEFAULT_UNPROGRESS_COLOR = 0x55FFFFFF;
    private final int DEFAULT_PROGRESS_COLOR = 0xFFFFFFFF;

    /**
     * 变量大小和边框
     */
    private final float mRadius;
    private final int mBoardWidth;
    private final int mUnProgressColor;
    private final int mProgressColor;
    private final int mMarginHorizontal;

    private RectF mArcRectf;
    private Paint mArcPaint;
    private Paint mTextPaint;


    private String mText;


    private float mCenterX;
    private float mCenterY;
    private float mStartAngle;
    private float mSweepAngle;


    public BreatheProgressBar(Context context) {
        this(context, null);
    }

    public BreatheProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreatheProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mRadius = DEFAULT_RADIUS;
        mBoardWidth = DEFAULT_BORD_WIDTH;
        mUnProgressColor = DEFAULT_UNPROGRESS_COLOR;
        mProgressColor = DEFAULT_PROGRESS_COLOR;
        mMarginHorizontal = DEFAULT_MARGIN_HORIZONTAL;
        init();

    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void init() {
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(mBoardWidth);
        mArcPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xA8FFFFFF);
        mTextPaint.setTextSize(sp2px(getContext(), 13));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // No arc geometry has fitted yet, so there is nothing to draw.
        if (mArcRectf == null) {
            return;
        }
        //保存画布状态
        canvas.save();

        // With progress 30 and max 100 the scale is 0.3, so the solid arc spans 30 percent of the
        // fitted sweep from the same start angle.
        float scale = getProgress() * 1.0f / getMax();
        float startAngle = mStartAngle;
        float sweepAngle = mSweepAngle * scale;

        // The fitted sweep is negative, so subtracting its magnitude gives the angle where the
        // solid arc ends, which is where the label is anchored.
        float currentAngle = startAngle - Math.abs(sweepAngle);
        Path mArcPath = new Path();
        Path mProgress = new Path();
        // 绘制圆环底层
        mArcPaint.setColor(mUnProgressColor);
        // The track always uses the full sweep, so the unfilled part stays visible behind the
        // progress.
        mArcPath.arcTo(mArcRectf, startAngle, mSweepAngle, false);
        canvas.drawPath(mArcPath, mArcPaint);

        //绘制圆环进度
        mArcPaint.setColor(mProgressColor);
        mProgress.arcTo(mArcRectf, startAngle, sweepAngle, false);
        canvas.drawPath(mProgress, mArcPaint);


        float x = (float) (mRadius * Math.cos(currentAngle * Math.PI / 180));
        float y = (float) (mRadius * Math.sin(currentAngle * Math.PI / 180));

        float absX = mCenterX + x;
        // The label is lifted 10dp above the arc tip, and the text paint is center-aligned, so the
        // label sits centered over that point.
        float absY = mCenterY + y - dp2px(10);


        if (mText != null) {
            canvas.drawText(mText, absX, absY, mTextPaint);
        }


        //恢复状态
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc endpoints sit at the vertical middle, inset from each side by the margin plus
        // the stroke width.
        PointF startPoint = new PointF(mMarginHorizontal + mBoardWidth, (float) getHeight() / 2);
        PointF endPoint = new PointF(getWidth() - mMarginHorizontal - mBoardWidth, (float) getHeight() / 2);
        PointF halfPoint = new PointF(0.5f * (endPoint.x - startPoint.x), 0.5f * (endPoint.y - startPoint.y));

        // A chord longer than the diameter cannot lie on this circle. Returning keeps the previous
        // geometry, or leaves mArcRectf null on first layout, in which case onDraw draws nothing.
        if (halfPoint.length() > mRadius) {
            return;
        }


        float centerX = 0.5f * (startPoint.x + endPoint.x);
        float centerY = 0.5f * (startPoint.y + endPoint.y);
        // l is the distance from the chord midpoint to the circle center, found by Pythagoras from
        // the radius and the half chord.
        float l = (float) Math.sqrt(mRadius * mRadius - halfPoint.length() * halfPoint.length());

        float vertHalfX = -l * halfPoint.y / halfPoint.length();
        float vertHalfY = l * halfPoint.x / halfPoint.length();

        // For a horizontal chord the offset points straight up, so the center lies l above the
        // chord and the arc bows downward below it.
        mCenterX = centerX - vertHalfX;
        mCenterY = centerY - vertHalfY;

        float startX = startPoint.x - mCenterX;
        float startY = startPoint.y - mCenterY;

        mStartAngle = (float) (Math.atan2(startY, startX) * 180 / Math.PI);
        // The sweep is twice the angle subtended by the half chord. It is negated so the arc runs
        // from the left end, through the bottom, to the right end.
        mSweepAngle = (float) (-2 * Math.asin(halfPoint.length() / mRadius) * 180 / Math.PI);
        mArcRectf = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
    }


    public void setText(String text, int progress) {
        setProgress(progress);
        mText = text;

        invalidate();
    }
}
