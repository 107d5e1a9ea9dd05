/*
 * Shows a dialog naming the app and saying it lacks permissions; back and outside touches cannot
 * dismiss it. The buttons depend on showSetting.
 */
package com.fendato.hxsm.utils.permission;

import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * 权限被拒后的提示弹窗
 */
public class PermissionDialogHelper {

    private PermissionDialogHelper() {
    }

    /**
     * @param showSetting 为 true 时带“去设置”按钮，打开本应用的系统设置页
     */
    public static void show(Context context, boolean showSetting) {
        // The app is named by its label from the application info, not by its package name.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(appName + "缺少必要的权限，请在系统设置中开启")
                .setCancelable(false);
        if (showSetting) {
            builder.setPositiveButton("去设置", (dialog, which) -> AppUtils.launchAppDetailsSettings())
                    .setNegativeButton("取消", null);
        } else {
            // Without the settings option, the single button only closes the dialog.
            builder.setPositiveButton("确定", null);
        }
        builder.show();
    }
}
