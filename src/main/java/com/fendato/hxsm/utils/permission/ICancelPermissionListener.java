/*
 * Receives the confirm-button press from showConfirmDialog, after the dialog is dismissed.
 */
package com.fendato.hxsm.utils.permission;

/**
 * 隐私权限取消监听器
 */
public interface ICancelPermissionListener {
    void onConfirmListener();
}
