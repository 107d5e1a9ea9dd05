/*
 * Extends SwipeBackLayout so that no layout pass runs once finish has been called. finish sets a
 * flag before delegating, and onLayout returns early while the flag is set. Nothing resets the
 * flag, so layout stays blocked for the rest of the view's life.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gw.swipeback.SwipeBackLayout;

public class SuperSwipeBackLayout extends SwipeBackLayout {

    private boolean isFinish = false;

    public SuperSwipeBackLayout(@NonNull Context context) {
        this(context, null);
    }

    public SuperSwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperSwipeBackLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void finish() {
        isFinish = true;
        super.finish();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (isFinish) return;
        super.onLayout(changed, l, t, r, b);
    }
}
