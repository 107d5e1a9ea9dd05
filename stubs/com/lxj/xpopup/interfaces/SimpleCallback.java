// Stand-in for XPopup 2.x (com.lxj.xpopup.interfaces.SimpleCallback, not served): an XPopupCallback whose
// callbacks all do nothing, for callers that override only the ones they need (onDismiss).
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
