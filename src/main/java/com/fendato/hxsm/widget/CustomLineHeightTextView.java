package com.fendato.hxsm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fendato.hxsm.R;

/**
 * Gives the text a fixed line height taken from an attribute.
 */
@Deprecated
public class CustomLineHeightTextView extends AppCompatTextView {

    private int mLineHeight;

    public CustomLineHeightTextView(@NonNull Context context) {
        super(context);
    }

    public CustomLineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.l0);
        // Falls back to the current line height, so leaving the attribute unset changes nothing.
        mLineHeight = (int) typedArray.getDimension(0, getLineHeight());
        typedArray.recycle();
    }

    public CustomLineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sets the extra spacing to the gap, e.g. 56px wanted on a 40px line gives 16px extra.
        // Once the heights match, later draws skip the call.
        if (mLineHeight != getLineHeight()) {
            setLineSpacing(mLineHeight - getLineHeight(), getLineSpacingMultiplier());
        }
    }
}
