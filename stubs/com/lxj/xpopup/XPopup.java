// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup, not served): the Builder hands its settings to the
// popup it is given. The one- to two-letter setters are the obfuscated names the code calls:
// F = atView, H = dismissOnTouchOutside, N = dismissOnBackPressed, S = hasShadowBg, h0 = maxHeight,
// i0 = maxWidth, k0 = navigationBarColor, u0 = shadowBgColor, t0 = setPopupCallback, r = asCustom;
// M, R, Z, f0 and j0 are kept as the remaining switches (autoDismiss, hasStatusBar, isDestroyOnDismiss,
// isViewMode, moveUpToKeyboard), which a Dialog-backed popup does not need.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder F(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder H(Boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder N(Boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder S(Boolean hasShadowBg) {
            return hasShadowBg(hasShadowBg);
        }

        public Builder M(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public Builder R(Boolean hasStatusBar) {
            popupInfo.hasStatusBar = hasStatusBar;
            return this;
        }

        public Builder Z(Boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder f0(Boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        public Builder j0(Boolean moveUpToKeyboard) {
            popupInfo.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder h0(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder i0(int maxWidth) {
            popupInfo.maxWidth = maxWidth;
            return this;
        }

        public Builder k0(int navigationBarColor) {
            popupInfo.navigationBarColor = navigationBarColor;
            return this;
        }

        public Builder u0(int shadowBgColor) {
            popupInfo.shadowBgColor = shadowBgColor;
            return this;
        }

        public Builder customAnimator(PopupAnimator animator) {
            popupInfo.customAnimator = animator;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder t0(XPopupCallback callback) {
            return setPopupCallback(callback);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView r(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, confirmListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
