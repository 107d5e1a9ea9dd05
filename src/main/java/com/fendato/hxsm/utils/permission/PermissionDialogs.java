/*
 * Builds and shows permission dialogs whose text lists the requested permissions in user-facing
 * wording. showConfirmDialog and showMissDialog first check that the context's Activity is alive,
 * then build the message from the app label and getPermissionDescriptions. Their buttons are wired
 * to handlers that report the click to ClickAspect, dismiss the dialog, then call the listener.
 * showDialog instead hands off to PermissionDialogHelper after the same check.
 */
package com.fendato.hxsm.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aspect.ClickAspect;

/**
 * 权限申请相关弹窗
 */
public class PermissionDialogs {

    /**
     * 上下文所属的 Activity 不存在或已销毁时返回 true
     */
    public static boolean isActivityDestroyed(@Nullable Context context) {
        // Unwraps the context to its Activity; a null result, as for an application context,
        // counts as destroyed, so no dialog is shown.
        Activity activity = getActivity(context);
        if (activity==null) return true;
        return activity.isDestroyed();
    }

    @Nullable
    public static Activity getActivity(Context context) {
        // Walks nested ContextWrapper base contexts recursively until it finds an Activity or the
        // chain ends in a context that is neither.
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            // Flags 0 asks for no extra metadata; the label comes from the app's own
            // ApplicationInfo.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * 构建弹窗消息，根据不同权限展示不同文案
     */
    public static String buildPermissionMessage(Context context, List<String> permissions) {
        // Null or empty input gives an empty string rather than the header.
        if (permissions == null || permissions.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("允许" + getAppName(context) + "打开以下权限\n");
        Map<String, String> nicknames = getPermissionDescriptions();
        // Permissions without a description are skipped and duplicates repeat; the storage read
        // and write permissions share one text, so if both are listed it prints twice.
        for (String permission : permissions) {
            if (nicknames.containsKey(permission)) {
                builder.append(nicknames.get(permission)).append("\n");
            }
        }
        // The header's newline guarantees there is a character to drop. With CAMERA and an unknown
        // permission, the result is the header line then the camera line; with no known
        // permissions, only the header remains.
        builder.delete(builder.length() - 1, builder.length()); // 去掉末尾换行
        return builder.toString();
    }

    public static void showDefaultDialog(Context context) {
        showDialog(context, false);
    }

    /**
     * 上下文所属的 Activity 未销毁时显示弹窗
     *
     * @param context 上下文
     */
    public static void showDialog(Context context,
                                  boolean showSetting) {
        // Showing a dialog on a destroyed Activity's window fails, so this returns early.
        if (isActivityDestroyed(context)) {
            return;
        }
        PermissionDialogHelper.show(context, showSetting);
    }
    /**
     * 确认按钮点击事件
     */
    private static void onConfirmClick(ICancelPermissionListener listener, DialogInterface dialog, int which) {
        // Each handler reports the click to ClickAspect first, then dismisses the dialog, then
        // notifies the listener, which may be null.
        ClickAspect.onDialogClick(dialog, which);
        dialog.dismiss();
        if (listener != null) listener.onConfirmListener();
    }
    /**
     * 取消按钮点击事件
     */
    private static void onCancelClick(IMissPermissionListener listener, DialogInterface dialog, int which) {
        ClickAspect.onDialogClick(dialog, which);
        dialog.dismiss();
        if (listener != null) listener.onCancelListener();
    }
    /**
     * 缺失权限弹窗确认按钮点击事件
     */
    private static void onMissConfirmClick(IMissPermissionListener listener, DialogInterface dialog, int which) {
        ClickAspect.onDialogClick(dialog, which);
        dialog.dismiss();
        if (listener != null) listener.onConfirmListener();
    }

    /**
     * 权限名称映射
     */
    private static Map<String, String> getPermissionDescriptions() {
        // Rebuilt on every call; the keys are Manifest permission names.
        Map<String, String> nicknames = new HashMap<>();
        nicknames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "访问您设备上的照片、媒体内容和文件");
        nicknames.put(Manifest.permission.READ_EXTERNAL_STORAGE, "访问您设备上的照片、媒体内容和文件");
        nicknames.put(Manifest.permission.CAMERA, "拍摄照片和录制视频");
        nicknames.put(Manifest.permission.RECORD_AUDIO, "录制音频");
        nicknames.put(Manifest.permission.READ_PHONE_STATE, "获取手机信息");
        nicknames.put(Manifest.permission.REQUEST_INSTALL_PACKAGES, "安装来自此来源的未知应用");
        nicknames.put(Manifest.permission.READ_CONTACTS, "访问通讯录，获取联系人信息");
        nicknames.put(Manifest.permission.WRITE_CALENDAR, "添加/修改日历提醒，以便提醒到您");
        nicknames.put(Manifest.permission.READ_CALENDAR, "查看日历提醒，以便提醒到您");
        return nicknames;
    }

    /**
     * 显示权限确认弹窗
     */
    public static void showConfirmDialog(Context context, List<String> missPermissions, ICancelPermissionListener listener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // Not cancelable, so the back key and outside taps do not close it; only the button does,
        // and that runs the listener.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(buildPermissionMessage(context, missPermissions))
                .setCancelable(false)
                .setPositiveButton("确定", (dialog1, which) -> onConfirmClick(listener, dialog1, which))
                .create();
        dialog.show();
        // The buttons are read after show(), once they have been created; the null check covers a
        // missing button.
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#34c759"));
        }
    }


    /**
     * 显示缺失权限弹窗
     */
    public static void showMissDialog(Context context, List<String> missPermissions, IMissPermissionListener listener) {
        if (isActivityDestroyed(context)) {
            return;
        }
        // The negative button maps to onCancelListener and the positive button to
        // onConfirmListener.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(buildPermissionMessage(context, missPermissions))
                .setCancelable(false)
                .setNegativeButton("取消", (dialog1, which) -> onCancelClick(listener, dialog1, which))
                .setPositiveButton("确定", (dialog1, which) -> onMissConfirmClick(listener, dialog1, which))
                .create();
        dialog.show();
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#34c759"));
        }
        if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
        }
    }
}
