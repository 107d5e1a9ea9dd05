// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, not served): the settings every chart component has.
// The short names are the obfuscated ones the code calls: g = setEnabled, h = setTextColor,
// i = setTextSize, l = setYOffset.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;
    protected float mYOffset = 5f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void g(boolean enabled) {
        mEnabled = enabled;
    }

    public void h(int color) {
        mTextColor = color;
    }

    public void i(float size) {
        mTextSize = size;
    }

    public void l(float yOffset) {
        mYOffset = yOffset;
    }
}
