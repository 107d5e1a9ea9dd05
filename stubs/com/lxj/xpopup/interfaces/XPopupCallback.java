// Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.XPopupCallback, not served): the popup's life-cycle
// callbacks, all optional.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) {
    }

    default void beforeShow(BasePopupView popupView) {
    }

    default void onShow(BasePopupView popupView) {
    }

    default void beforeDismiss(BasePopupView popupView) {
    }

    default void onDismiss(BasePopupView popupView) {
    }

    default boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
