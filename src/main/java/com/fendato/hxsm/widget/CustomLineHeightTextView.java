/*
 * A text view that reaches a wanted line height by changing its extra line spacing while it draws.
 * The wanted height is read from the first dimension of the l0 styleable and falls back to the
 * current line height, so without that attribute nothing changes. The one-argument constructor
 * always uses the current height.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fendato.hxsm.R;

@Deprecated
public class CustomLineHeightTextView extends AppCompatTextView {

    /**
     * Target line height in pixels; it is set only in the constructors and never changes
     * afterwards.
     */
    private int mLineHeight;

    public CustomLineHeightTextView(@NonNull Context context) {
        super(context);
        mLineHeight = getLineHeight();
    }

    public CustomLineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.l0);
        // The float dimension is truncated to int; using getLineHeight() as the default leaves the
        // spacing untouched when the attribute is absent.
        mLineHeight = (int) typedArray.getDimension(0, getLineHeight());
        typedArray.recycle();
    }

    public CustomLineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.l0, defStyleAttr, 0);
        mLineHeight = (int) typedArray.getDimension(0, getLineHeight());
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Adds the gap to the extra spacing, e.g. 56px wanted on a 40px line adds 16px extra.
        // Once the heights match, later draws skip the call.
        if (mLineHeight != getLineHeight()) {
            setLineSpacing(getLineSpacingExtra() + mLineHeight - getLineHeight(), getLineSpacingMultiplier());
        }
    }
}
