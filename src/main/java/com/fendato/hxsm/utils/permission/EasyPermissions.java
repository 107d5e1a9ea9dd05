/*
 * Checks and requests runtime permissions for an activity. hasPermissions reports whether every
 * given permission is granted. requestPermissions asks the system at once, or, when any permission
 * calls for a rationale, first shows a dialog whose confirm button makes the same request.
 */
package com.fendato.hxsm.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限的检查与申请
 */
public class EasyPermissions {

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    private EasyPermissions() {
    }

    /**
     * 全部已授权时返回 true
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // With no permissions passed the loop does not run, and the result is true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限；有权限被拒过时先用 rationale 说明，确定后再申请。结果回到 activity 的
     * onRequestPermissionsResult。
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            // The results are ORed across all permissions without stopping early, so one
            // permission that needs a rationale is enough to show the dialog.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
            return;
        }
        // If the user cancels the dialog, no request is made, so onRequestPermissionsResult is not
        // called for this request code.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                .setNegativeButton("取消", null)
                .show();
    }
}
