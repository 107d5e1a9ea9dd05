package com.fendato.hxsm.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The CoordinatorLayout of the main sleep page (first_fragment_v2), holding its bottom sheet.
 */
public class CoordinatorLayoutAtMainView extends CoordinatorLayout {
    public CoordinatorLayoutAtMainView(Context context) {
        super(context);
    }

    public CoordinatorLayoutAtMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
