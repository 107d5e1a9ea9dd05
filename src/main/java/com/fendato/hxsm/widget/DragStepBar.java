/*
 * Draws a rounded bar split into equal segments and lets touch choose how many of them are filled.
 * init reads the colors, divider width and step counts from the n0 styleable. onMeasure fixes the
 * bar size and derives the segment width and corner radius, which onDraw uses to paint the
 * background, then the gradient over the filled segments, then the dividers on top. When touch is
 * enabled, each move, release or cancel maps x to a segment, redraws and reports the step to the
 * listener, flagging whether the gesture ended.
 */
package com.fendato.hxsm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class DragStepBar extends View {

    private int barWidth;
    private int barHeight;
    /**
     * ARGB color ints; each can be overridden from the n0 styleable in init.
     */
    private int bgColor = 0xffdddddd;
    private int gradientStart = 0xff91c1fe;
    private int gradientEnd = 0xff495fe9;
    private int dividerColor = 0x80ffffff;
    /**
     * step is the number of segments and curStep how many are filled; drawGradient treats 0 and
     * step as the empty and full cases.
     */
    private int step = 6;
    private int curStep = step;
    /**
     * Segment width and corner radius are set only in setBarMeasure and stay zero until the first
     * measure.
     */
    private float stepWidth;
    private float corner;
    private float dividerWidth;
    private Paint paint;
    /**
     * Touch is off by default, and onTouchEvent ignores events until setTouchEnable(true) is
     * called.
     */
    private boolean touchEnable = false;
    private OnDragStepListener onDragStepListener;

    public DragStepBar(Context context) {
        this(context, null);
    }

    public DragStepBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragStepBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void drawBackGround(Canvas canvas) {
        // Each draw step resets the shared paint because the other steps leave a shader or color
        // on it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        paint.setColor(bgColor);
        RectF rectF = new RectF(0, 0, barWidth, barHeight);
        canvas.drawRoundRect(rectF, corner, corner, paint);
    }

    /**
     * Nothing is drawn for zero steps. A full bar is one rounded rect; a partial bar is a left
     * half-circle plus a square-ended rect, so the filled part ends flat at a divider.
     */
    private void drawGradient(Canvas canvas) {
        if (curStep == 0) {
            return;
        }
        // The gradient spans the whole bar diagonally, so the color at any point does not depend
        // on curStep.
        final LinearGradient gradient = new LinearGradient(0, 0, barWidth, barHeight, gradientStart, gradientEnd, Shader.TileMode.MIRROR);
        if (curStep == step) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
            paint.setShader(gradient);
            RectF rectF = new RectF(0, 0, barWidth, barHeight);
            canvas.drawRoundRect(rectF, corner, corner, paint);
        } else {
            //带圆角的
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
            paint.setShader(gradient);
            // A filled arc from 90 to 270 degrees is the left half of a circle whose diameter is
            // corner * 2, which equals barHeight.
            RectF rectF = new RectF(0, 0, corner * 2f, barHeight);
            canvas.drawArc(rectF, 90, 180, true, paint);
            //直角矩形
            paint.reset();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
            paint.setShader(gradient);
            // The right edge covers curStep segments and the curStep - 1 dividers between them;
            // e.g. stepWidth 50, dividerWidth 2 and curStep 3 give 150 + 4 = 154.
            rectF = new RectF(corner, 0, curStep * stepWidth + dividerWidth * (curStep - 1), barHeight);
            canvas.drawRect(rectF, paint);
        }
    }

    private void drawShade(Canvas canvas) {
        paint.reset();
        paint.setColor(dividerColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        // Draws step - 1 dividers, one after each segment but the last; with stepWidth 50 and
        // width 2 the first spans 50 to 52 and the second 102 to 104.
        for (int i = 1; i < step; i++) {
            final float left = stepWidth * i + dividerWidth * (i - 1);
            RectF rectF = new RectF(left, 0, left + dividerWidth, barHeight);
            canvas.drawRect(rectF, paint);
        }
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    private void init(Context context, AttributeSet attrs) {
        DisplayMetrics dm = getDisplayMetrics();
        // These defaults are the size used when wrap_content is measured (AT_MOST or UNSPECIFIED).
        barWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 322, dm);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, dm);
        dividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.n0);
        bgColor = typedArray.getColor(0, bgColor);
        gradientStart = typedArray.getColor(2, gradientStart);
        gradientEnd = typedArray.getColor(1, gradientEnd);
        dividerColor = typedArray.getColor(4, dividerColor);
        dividerWidth = typedArray.getDimension(5, dividerWidth);
        // Without a current-step attribute, curStep keeps its initial value of 6, which the clamp
        // below cuts down when fewer steps are configured.
        step = typedArray.getInt(6, step);
        curStep = typedArray.getInt(3, curStep);
        if (curStep > step) {
            curStep = step;
        }
        typedArray.recycle();
        paint = new Paint();
    }

    /**
     * Called only from onMeasure. The segments share the width left after step - 1 dividers: width
     * 322 with 6 steps and dividers of 2 gives (322 - 10) / 6 = 52.
     */
    private void setBarMeasure(int width, int height) {
        barWidth = width;
        barHeight = height;
        stepWidth = (barWidth - dividerWidth * (step - 1)) / step;
        corner = barHeight / 2f;
        setMeasuredDimension(barWidth, barHeight);
    }

    /**
     * Segment i covers (l, r], which includes the divider after it, and the last segment reaches
     * barWidth. With stepWidth 52 and divider 2, x = 60 falls in (54, 108] and gives curStep 2. An
     * x of 0 or less, or past barWidth, matches nothing and leaves curStep unchanged.
     */
    private void updateStep(float x) {
        for (int i = 0; i < step; i++) {
            float l = stepWidth * i + dividerWidth * i;
            float r = i == (step - 1) ? barWidth : (stepWidth * (i + 1) + dividerWidth * (i + 1));
            if (x > l && x <= r) {
                curStep = i + 1;
                invalidate();
                break;
            }
        }
    }

    public int getCurStep() {
        return curStep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackGround(canvas);
        drawGradient(canvas);
        drawShade(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super stores a measured size first; setBarMeasure below replaces it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST and UNSPECIFIED take the default size; EXACTLY takes the spec size as
        // given.
        if (wSpecMode != MeasureSpec.EXACTLY && hSpecMode != MeasureSpec.EXACTLY) {
            // barWidth and barHeight hold the last measured size, so after an EXACTLY pass a later
            // wrap_content pass reuses that size instead of the dp defaults.
            setBarMeasure(barWidth, barHeight);
        } else if (wSpecMode != MeasureSpec.EXACTLY) {
            setBarMeasure(barWidth, hSpecSize);
        } else if (hSpecMode != MeasureSpec.EXACTLY) {
            setBarMeasure(wSpecSize, barHeight);
        } else {
            setBarMeasure(wSpecSize, hSpecSize);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled lets the event reach other handlers. When enabled,
        // ACTION_DOWN consumes the gesture without changing the step.
        if (!touchEnable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateStep(event.getX());
                if (onDragStepListener != null) {
                    onDragStepListener.onDragStep(curStep, true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateStep(event.getX());
                if (onDragStepListener != null) {
                    onDragStepListener.onDragStep(curStep, false);
                }
                break;
        }
        // Keeps parents such as scroll containers from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * Uses the value as given, with no clamp and no listener call, then redraws.
     */
    public void setDefaultStep(int defaultStep) {
        curStep = defaultStep;
        invalidate();
    }

    public void setOnDragStepListener(OnDragStepListener onDragStepListener) {
        this.onDragStepListener = onDragStepListener;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public interface OnDragStepListener {
        /**
         * isTouchUp is true for up or cancel and false while moving.
         */
        void onDragStep(int curStep, boolean isTouchUp);
    }
}
