// Stand-in for ShapeView (com.hjq.shape.builder.ShapeDrawableBuilder, not served): builds a
// GradientDrawable and sets it as the view's background. The short names are the ones the code
// calls: o0 = setSolidColor, x = getSolidColor, Y/Z = solid gradient colours, S = gradient angle,
// z0 = stroke width, N = intoBackground.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private int gradientAngle;
    private int strokeWidth;
    private int strokeColor;
    private float radius;

    /**
     * Only the view is taken, so shape attributes set in XML never reach this builder, while
     * ShapeView's builder also reads them from the view's TypedArray.
     */
    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder o0(int color) {
        return setSolidColor(color);
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int x() {
        return getSolidColor();
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        gradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder Y(int startColor, int centerColor, int endColor) {
        return setSolidGradientColors(startColor, centerColor, endColor);
    }

    public ShapeDrawableBuilder Z(int[] colors) {
        return setSolidGradientColors(colors);
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(int angle) {
        gradientAngle = angle;
        return this;
    }

    public ShapeDrawableBuilder S(int angle) {
        return setSolidGradientOrientation(angle);
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder z0(int width) {
        return setStrokeWidth(width);
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Only the fill, gradient, corner radius and stroke are drawn, while ShapeView also builds
     * shape types, dashed strokes, shadows and per-state colours such as pressed or disabled into
     * the background.
     */
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientColors != null && gradientColors.length > 1) {
            drawable.setColors(gradientColors);
            drawable.setOrientation(orientation(gradientAngle));
        } else {
            drawable.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    public void N() {
        intoBackground();
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
