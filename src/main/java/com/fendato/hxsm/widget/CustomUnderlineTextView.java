/*
 * Draws rounded highlight bars along the bottom of chosen character ranges, on top of the text
 * drawn by the line-height view it extends. Callers pass start and end offsets through
 * setPosition. Each onDraw maps these to layout lines and horizontal positions and paints one bar
 * per covered line, pulling a bar end inward when the range starts or ends with a character from
 * mCharList. Bar height, corner radius and color come from the m0 styleable with dp defaults, and
 * init builds the paint after they are read.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.fendato.hxsm.R;

import java.util.ArrayList;
import java.util.List;

public class CustomUnderlineTextView extends CustomLineHeightTextView {

    /**
     * When one of these characters is the first or last character of a range, that bar end moves
     * inward by mMarginHorizontal; the list is public, so callers can change it.
     */
    public List<Character> mCharList = new ArrayList<Character>() {
        {
            add('【');
            add('】');
        }
    };
    /**
     * Color.parseColor reads an eight-digit hex string as alpha followed by red, green and blue.
     */
    public static final int DEFAULT_COLOR = Color.parseColor("#3373C5FF");
    private int mRadius;
    private int mHeight;

    /**
     * Each pair is a (start, end) offset into getText() with end exclusive; pairs with start >=
     * end are skipped. setPosition stores the list by reference.
     */
    private List<Pair<Integer, Integer>> mList;
    private Paint mPaint;
    private int mPaintColor = DEFAULT_COLOR;
    /**
     * Inset in pixels for a bar end that meets a character in mCharList; it is fixed at 6dp and is
     * not read from attributes.
     */
    private int mMarginHorizontal;

    public CustomUnderlineTextView(@NonNull Context context) {
        super(context);
        mRadius = dp2px(6);
        mHeight = dp2px(6);
        init();
    }

    public CustomUnderlineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.m0);
        mRadius = (int) typedArray.getDimension(1, dp2px(6));
        mHeight = (int) typedArray.getDimension(0, dp2px(6));
        mPaintColor = typedArray.getColor(2, DEFAULT_COLOR);
        typedArray.recycle();
        init();
    }

    public CustomUnderlineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.m0, defStyleAttr, 0);
        mRadius = (int) typedArray.getDimension(1, dp2px(6));
        mHeight = (int) typedArray.getDimension(0, dp2px(6));
        mPaintColor = typedArray.getColor(2, DEFAULT_COLOR);
        typedArray.recycle();
        init();
    }

    /**
     * Rounds to the nearest pixel: at density 3, 6dp gives (int) (18 + 0.5) = 18.
     */
    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * The bar bottom is the line's bounds bottom shifted down by the top padding. On every line
     * except the last, the extra line spacing is subtracted so the bar ends at the text rather
     * than below the gap. The x values are in layout coordinates, so the left padding is added to
     * them.
     */
    private void drawRoundRect(float left, float right, int line, Canvas canvas) {
        final Rect rect = new Rect();
        getLayout().getLineBounds(line, rect);
        int bottom = rect.bottom + getPaddingTop();
        if (line != getLineCount() - 1) {
            bottom = bottom - (int) getLineSpacingExtra();
        }
        // Example: with bottom 100 and mHeight 18 the bar spans y 82 to 100.
        final RectF rectF = new RectF(left + getPaddingLeft(), bottom - mHeight, right + getPaddingLeft(), bottom);
        canvas.drawRoundRect(rectF, mRadius, mRadius, mPaint);
    }

    /**
     * Must run after mPaintColor is read, because the paint takes its color here and is reused for
     * every bar.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setColor(mPaintColor);
        mPaint.setAntiAlias(true);
        mMarginHorizontal = dp2px(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout is null before the first layout pass, so no bars are drawn then.
        if (getLayout() != null) {
            if (mList != null && !mList.isEmpty()) {
                for (Pair<Integer, Integer> pair : mList) {
                    final int startIndex = pair.first;
                    final int endIndex = pair.second;
                    if (startIndex >= endIndex) {
                        continue;
                    }
                    // Comparing the line of the start offset with the line of the end offset
                    // decides between one bar and one bar per line.
                    final int startLine = getLayout().getLineForOffset(startIndex);
                    final int endLine = getLayout().getLineForOffset(endIndex);
                    LogUtils.d("onDraw: startIndex=" + startIndex + ",endIndex=" + endIndex + ",startLine=" + startLine + ",endLine=" + endLine);
                    if (startLine == endLine) {
                        float left = getLayout().getPrimaryHorizontal(startIndex);
                        float right = getLayout().getPrimaryHorizontal(endIndex);
                        LogUtils.d("onDraw: 相同，left=" + left + "，right=" + right);
                        // The bracket check looks at the first character and at the last character
                        // inside the range (endIndex - 1).
                        final char startChar = getText().charAt(startIndex);
                        final char endChar = getText().charAt(endIndex - 1);
                        if (mCharList.contains(startChar)) {
                            left += mMarginHorizontal;
                        }
                        if (mCharList.contains(endChar)) {
                            right -= mMarginHorizontal;
                        }
                        LogUtils.d("onDraw: startChar=" + startChar + ",endChar=" + endChar);
                        drawRoundRect(left, right, startLine, canvas);
                    } else {
                        // For a multi-line range, the first line starts at startIndex, the last
                        // line ends at endIndex, and the lines in between run from getLineLeft to
                        // getLineRight; e.g. startLine 2 and endLine 4 give three bars.
                        for (int i = 0, size = endLine - startLine + 1; i < size; i++) {
                            final int line = startLine + i;
                            float left;
                            float right;
                            if (line == startLine) {
                                left = getLayout().getPrimaryHorizontal(startIndex);
                                final char startChar = getText().charAt(startIndex);
                                if (mCharList.contains(startChar)) {
                                    left += mMarginHorizontal;
                                }
                            } else {
                                left = getLayout().getLineLeft(line);
                            }
                            if (line == endLine) {
                                right = getLayout().getPrimaryHorizontal(endIndex);
                                final char endChar = getText().charAt(endIndex - 1);
                                if (mCharList.contains(endChar)) {
                                    right -= mMarginHorizontal;
                                }
                            } else {
                                right = getLayout().getLineRight(line);
                            }
                            LogUtils.d("onDraw: 不同，left=" + left + "，right=" + right);
                            drawRoundRect(left, right, line, canvas);
                        }
                    }
                }

            }
        }
    }

    /**
     * Only stores the list, without invalidating; the bars appear on the next draw.
     */
    public void setPosition(List<Pair<Integer, Integer>> list) {
        mList = list;
    }
}
