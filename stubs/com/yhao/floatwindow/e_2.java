// Stand-in for FloatWindow: com.yhao.floatwindow.e_2 is the obfuscated name of FloatWindow that the code
// calls: g(ctx) starts a builder, e() is the window built, c() destroys it. The builder's short names
// are the obfuscated ones: l = setView, b = setDesktopShow, s = setX(screen type, ratio),
// p = setY, g = setMoveType, f = setMoveStyle, i = setPermissionListener, a = build. The window is shown
// only when overlay permission is granted; otherwise the listener hears onFail.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

public final class e_2 {
    private static IFloatWindow window;

    private e_2() {
    }

    public static B g(Context context) {
        return new B(context);
    }

    public static IFloatWindow e() {
        return window;
    }

    public static void c() {
        if (window != null) window.e();
        window = null;
    }

    public static class B {
        private final Context context;
        private View view;
        private boolean desktopShow;
        private int x;
        private int y;
        private int moveType;
        private long duration;
        private TimeInterpolator interpolator;
        private PermissionListener permissionListener;

        B(Context context) {
            this.context = context;
        }

        public B l(View view) {
            this.view = view;
            return this;
        }

        public B b(boolean show) {
            desktopShow = show;
            return this;
        }

        public B s(int screenType, float ratio) {
            int size = screenType == 0 ? context.getResources().getDisplayMetrics().widthPixels
                    : context.getResources().getDisplayMetrics().heightPixels;
            x = (int) (size * ratio);
            return this;
        }

        public B p(int y) {
            this.y = y;
            return this;
        }

        public B g(int moveType) {
            this.moveType = moveType;
            return this;
        }

        public B f(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public B i(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public void a() {
            if (!Settings.canDrawOverlays(context)) {
                if (permissionListener != null) permissionListener.onFail();
                return;
            }
            window = new IFloatWindow(context, view, x, y);
            window.g();
            if (permissionListener != null) permissionListener.onSuccess();
        }
    }
}
