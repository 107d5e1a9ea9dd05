// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo, not served): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = Color.parseColor("#7F000000");
    public int navigationBarColor;
    public int maxWidth;
    public int maxHeight;
    public View atView;
    public PopupAnimator customAnimator;
    public XPopupCallback xPopupCallback;
    public Boolean autoDismiss = true;
    public Boolean isDestroyOnDismiss = false;
    public Boolean hasStatusBar = true;
    public Boolean moveUpToKeyboard = true;
    public Boolean isViewMode = false;
    public Boolean isClickThrough = false;
}
