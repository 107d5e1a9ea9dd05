// Stand-in for FloatWindow (com.yhao.floatwindow.IFloatWindow, not served): a view floating over the
// apps in an overlay window. The short names are the obfuscated ones the code calls: f = isShowing,
// g = show, e = hide.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class IFloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private boolean showing;

    IFloatWindow(Context context, View view, int x, int y) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.view = view;
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = x;
        params.y = y;
    }

    public boolean f() {
        return showing;
    }

    public void g() {
        if (showing) return;
        windowManager.addView(view, params);
        showing = true;
    }

    public void e() {
        if (!showing) return;
        windowManager.removeView(view);
        showing = false;
    }
}
