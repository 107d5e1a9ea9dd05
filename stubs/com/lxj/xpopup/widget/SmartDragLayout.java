// Stand-in for XPopup 2.x (com.lxj.xpopup.widget.SmartDragLayout, not served): a plain FrameLayout
// whose open() and close() report to its OnCloseListener; there is no dragging.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    public interface OnCloseListener {
        void onClose();

        void onOpen();

        default void onDrag(int y, float percent, boolean isScrollUp) {
        }
    }

    private OnCloseListener listener;

    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public void open() {
        if (listener != null) listener.onOpen();
    }

    public void close() {
        if (listener != null) listener.onClose();
    }
}
