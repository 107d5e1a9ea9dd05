// Stand-in for XPopup 2.x (com.lxj.xpopup.enums.PopupAnimation, not served).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
