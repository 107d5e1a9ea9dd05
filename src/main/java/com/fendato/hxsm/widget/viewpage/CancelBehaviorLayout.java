package com.fendato.hxsm.widget.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the main page's bottom sheet content (layout_main_bottom_sheet).
 */
public class CancelBehaviorLayout extends FrameLayout {
    public CancelBehaviorLayout(Context context) {
        super(context);
    }

    public CancelBehaviorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
