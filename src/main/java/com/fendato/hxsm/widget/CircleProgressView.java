/*
 * Draws a circular progress ring: a full track circle in one color, and over it an arc stroked
 * with a sweep gradient whose sweep is progress out of a maximum. XML attributes seed the colors,
 * stroke width, start angle and progress. setProgress sets the sweep at once, while
 * setProgressWithAnim animates it through a ValueAnimator. The gradient depends on view size, so
 * it is rebuilt in onSizeChanged and in updateColor.
 */
package com.fendato.hxsm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class CircleProgressView extends View {

    private int mInnerColor;
    private int mOutColor;
    private int mWidth;
    private float sweepAngle;

    private Paint mInnerPaint;
    private Paint mOutPaint;

    private RectF rectF;

    /**
     * Given in degrees; -90 puts the start of the arc at the top of the circle.
     */
    private int startAngel = -90;
    private int startColor = Color.parseColor("#FFFE981B");
    private int endColor = Color.parseColor("#FFFED332");

    private int MaxProgress = 100;
    private int currentProgress = 0;

    private ValueAnimator progressAnimator;
    private float sweep;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);

        initInnerPaint();
        initOutPaint();

    }


    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rectF == null) {
            // The rect is built once, on first draw, inset by half the stroke width on each side
            // so the stroke stays inside the view. For a 200px view with width 20, it spans 10 to
            // 190.
            rectF = new RectF(mWidth / 2, mWidth / 2, getWidth() - mWidth / 2, getHeight() - mWidth / 2);
        }
        // 绘制内部圆
        drawInnerCircle(canvas);
        // 绘制外部圆
        if (MaxProgress != 0 && currentProgress != 0) {
            drawOutCircle(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int min = Math.min(width, height);
        // Forces a square from the smaller spec size; a 300 by 200 spec measures as 200 by 200.
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient center and rotation come from getWidth and getHeight, so the paint is
        // rebuilt once the real size is known.
        initOutPaint();
    }

    private void drawInnerCircle(Canvas canvas) {
        canvas.drawArc(rectF, 0, 360f, false, mInnerPaint);
    }

    private void drawOutCircle(Canvas canvas) {
        canvas.drawArc(rectF, startAngel, sweepAngle, false, mOutPaint);
    }

    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Values are read by raw index, so each index must match the attribute order in the
        // CircleProgressView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        mInnerColor = typedArray.getColor(0, mInnerColor);
        mOutColor = typedArray.getColor(1, mOutColor);
        mWidth = (int) typedArray.getDimension(2, mWidth);
        startAngel = typedArray.getInt(6, startAngel);
        startColor = typedArray.getColor(7, startColor);
        endColor = typedArray.getColor(4, endColor);
        MaxProgress = typedArray.getInt(5, MaxProgress);
        currentProgress = typedArray.getInt(3, currentProgress);
        typedArray.recycle();
        // Derives the initial sweep from the XML progress; setProgress only sets fields and
        // invalidates, so running it before the paints exist is harmless.
        setProgress(currentProgress);

    }

    private void initInnerPaint() {
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setDither(true);
        mInnerPaint.setStrokeWidth(mWidth);
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setStyle(Paint.Style.STROKE);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initOutPaint() {

        mOutPaint = new Paint();
        mOutPaint.setAntiAlias(true);
        mOutPaint.setDither(true);
        mOutPaint.setStrokeWidth(mWidth);
        mOutPaint.setStyle(Paint.Style.STROKE);
        mOutPaint.setStrokeCap(Paint.Cap.ROUND);

        // Repeating the start color at the end makes the gradient wrap around without a seam.
        Shader shader = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{startColor, endColor, startColor}, null);

        Matrix matrix = new Matrix();
        // SweepGradient begins at angle 0, so rotating it by the start angle lines the gradient
        // start up with the arc start.
        matrix.setRotate(startAngel, getWidth() / 2, getHeight() / 2);
        shader.setLocalMatrix(matrix);

        mOutPaint.setShader(shader);
    }


    public void setProgress(int progress) {
        currentProgress = progress;
        // Example: progress 25 with maximum 100 gives 90 degrees.
        sweepAngle = (float) progress / MaxProgress * 360f;
        invalidate();
    }

    public void setProgressWithAnim(int progress,Long duration, Long startDelay) {
        currentProgress = progress;
        // Stores the target as a fraction of the maximum; the update listener turns it into
        // degrees on each frame.
        sweep = (float)progress / MaxProgress;
        startAnim(duration, startDelay);
    }

    public void setStartColor(int startColor) {
        // Only stores the color; call updateColor to rebuild the paints and redraw.
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void updateColor() {
        initInnerPaint();
        initOutPaint();
        invalidate();
    }

    private void startAnim(Long duration, Long startDelay) {

        if (progressAnimator != null) {
            // Cancels any running animation, so two animators never write sweepAngle at once.
            progressAnimator.cancel();
        }

        progressAnimator = ValueAnimator.ofFloat(sweep);
        progressAnimator.setDuration(duration);
        progressAnimator.setStartDelay(startDelay);
        progressAnimator.addUpdateListener(animation -> {
            sweep = (float) animation.getAnimatedValue();
            sweepAngle = sweep * 360;
            postInvalidateOnAnimation();
        });
        progressAnimator.start();
    }
}
