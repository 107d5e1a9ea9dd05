/*
 * Animates banner pages while they swipe. Pages within one page-width of centre shrink toward a
 * minimum scale, slide inward to close the gap the shrinking leaves, and fade and round their
 * card's top corners in step with the vertical scale. Pages further away are hidden.
 */
package com.fendato.hxsm.widget.viewpage;

import android.view.View;

import com.fendato.hxsm.App;
import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.widget.RadiusCardView;
import com.calmeto.utils.LogUtils;
import com.youth.banner.transformer.BasePageTransformer;

public class MyZoomOutPageTransformer extends BasePageTransformer {
    private static final float DEFAULT_MIN_SCALE = 0.9275F;
    private static final float DEFAULT_MIN_ALPHA = 1.0F;
    private float mMinScale = 0.9275F;
    private float mMinAlpha = 1.0F;
    /**
     * Zero unless a rounded constructor sets it, so the card's corners then stay square.
     */
    private int perRadius = 0;


    public MyZoomOutPageTransformer() {
        perRadius = DensityUtils.dp2px(App.getInstance(), 350.0F);
    }

    /** rounded: the page's top corners round as it shrinks, as with the no-argument form. */
    public MyZoomOutPageTransformer(boolean rounded) {
        if (rounded) perRadius = DensityUtils.dp2px(App.getInstance(), 350.0F);
    }

    public MyZoomOutPageTransformer(float minScale, float minAlpha) {
        this.mMinScale = minScale;
        this.mMinAlpha = minAlpha;
    }

    @Override
    public void transformPage(View view, float position) {
        float scaleFactor;
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        float translateValue;
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 1.0F) {
            // Vertical scale, for example 0.95 at position 0.05, bottoming out at mMinScale from
            // about 0.07 onward.
            translateValue = Math.max(this.mMinScale, 1.0F - Math.abs(position));
            // Horizontal scale always uses the default floor, so the two-argument constructor
            // changes only height, alpha and radius.
            scaleFactor = Math.max(DEFAULT_MIN_SCALE, 1.0F - Math.abs(position));
            float vertMargin = pageHeight * (1.0F - translateValue) / 2.0F;
            float horzMargin = pageWidth * (1.0F - scaleFactor) / 2.0F;

            if (position < 0.0F) {
                // Moves the left-hand page right by its horizontal margin less a share of the
                // vertical one; the mirror branch moves it left.
                view.setTranslationX(horzMargin - vertMargin / 2.225F);
                LogUtils.a("horzMargin - vertMargin / 2  ="+ (horzMargin - vertMargin / 2));
            }else {
                view.setTranslationX(-horzMargin + vertMargin / 2.225F);
                LogUtils.a("-horzMargin - vertMargin / 2  =" +( -horzMargin + vertMargin / 2));
            }
            view.setScaleX(scaleFactor);
            RadiusCardView cardLayout = view.findViewById(R.id.bg_card_view_video);
            if (cardLayout != null){
                // top corners grow as the page shrinks vertically
                float radius = (1.0F - translateValue) * perRadius;
                cardLayout.setTlRadiu(radius);
                cardLayout.setTrRadiu(radius);
                cardLayout.invalidate();
            }
            view.setScaleY(translateValue);
            // Maps vertical scale from mMinScale..1 onto mMinAlpha..1; with the default alpha of 1
            // pages never fade.
            view.setAlpha(this.mMinAlpha + (translateValue - this.mMinScale) / (1.0F - this.mMinScale) * (1.0F - this.mMinAlpha));
        } else {
            view.setAlpha(0.0F);
        }

    }
}
