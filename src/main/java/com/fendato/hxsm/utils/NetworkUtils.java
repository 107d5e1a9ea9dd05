/*
 * Provides network helpers for Android: stripUrlPath trims a URL to scheme and host, the two
 * checks query ConnectivityManager's active network, and showNetworkErrorDialog offers a shortcut
 * to the wireless settings screen. The methods share no state. isNetworkConnected uses the
 * caller's Context, while isNetworkAvailable goes through App.getInstance().
 */
package com.fendato.hxsm.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.fendato.hxsm.App;

import aspect.ClickAspect;

public class NetworkUtils {
    public static String stripUrlPath(String originalUrl) {
        String protocol = "";
        String urlWithoutProtocol = originalUrl;
        int protocolIndex = originalUrl.indexOf("://");
        if (protocolIndex != -1) {
            protocol = originalUrl.substring(0, protocolIndex + 3); // 获取协议部分
            urlWithoutProtocol = originalUrl.substring(protocolIndex + 3); // 获取去掉协议后的部分
        }

        int hostEnd = urlWithoutProtocol.indexOf("/");
        if (hostEnd != -1) {
            // Using hostEnd + 1 keeps the slash itself in the result.
            urlWithoutProtocol = urlWithoutProtocol.substring(0, hostEnd + 1);
        }

        return protocol + urlWithoutProtocol;
    }

    /***
     * 检查网络是否连接
     *
     * @param context 上下文对象
     * @return true is connect ,false not
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager == null) return false;
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, so that case, a
            // missing manager and any thrown exception all give false.
            return mNetworkInfo != null
                    && mNetworkInfo.isConnected()
                    && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /***
     * 检查网络是否可用
     *
     * @return true is available ,false not
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // This checks only isAvailable, not isConnected, so it can return true while
        // isNetworkConnected returns false.
        return mNetworkInfo != null && mNetworkInfo.isAvailable();
    }

    public static void showNetworkErrorDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("网络路由发生错误")
                .setMessage("无法连接到网络，请检查网络配置")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons report the click to ClickAspect before acting.
                        ClickAspect.onDialogClick(dialog, which);
                        dialog.cancel();

                        try {
                            // Any failure to launch the settings screen, such as no activity
                            // handling that action, is swallowed after the dialog has been closed.
                            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        } catch (Exception ex) {
                        }


                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClickAspect.onDialogClick(dialog, which);
                        // The 退出 button only dismisses the dialog.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
