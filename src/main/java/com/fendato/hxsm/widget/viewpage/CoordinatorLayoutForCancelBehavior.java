package com.fendato.hxsm.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The CoordinatorLayout that hosts the main page's bottom sheet and its cancel area.
 */
public class CoordinatorLayoutForCancelBehavior extends CoordinatorLayout {
    public CoordinatorLayoutForCancelBehavior(Context context) {
        super(context);
    }

    public CoordinatorLayoutForCancelBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
