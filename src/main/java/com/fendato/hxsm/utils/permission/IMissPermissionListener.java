/*
 * Receives the cancel and confirm presses from showMissDialog, each after the dialog is dismissed.
 */
package com.fendato.hxsm.utils.permission;

/**
 * 缺失权限监听器
 */
public interface IMissPermissionListener {
    void onCancelListener();

    void onConfirmListener();
}
