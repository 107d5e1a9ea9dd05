/*
 * Classifies the active network as none, Wi-Fi, LTE mobile or other mobile. Each broadcast
 * received recomputes that class, stores it in the static networkType, and passes it to the single
 * static listener along with a text dump of the broadcast extras. getNetworkType2 can also be
 * called directly: it asks ConnectivityManager for the active network and, for mobile links, asks
 * TelephonyManager for the radio type.
 */
package com.fendato.hxsm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;

import com.fendato.hxsm.App;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Codes returned by getNetworkType2 and stored in networkType. The method body writes -1 and 0
     * as literals, so these values must stay in step with it.
     */
    private static final int NETWORK_NONE = -1;
    private static final int NETWORK_WIFI = 0;
    private static final int NETWORK_MOBILE_4G = 1;
    private static final int NETWORK_MOBILE_OTHER = 2;
    /**
     * Last computed class, shared across the process; it stays -1 until the first broadcast
     * arrives.
     */
    public static int networkType = -1;
    /**
     * Only one listener is held; assigning another replaces the previous one.
     */
    public static NetWorkListener listener;

    public static int getNetworkType2(Context context) {
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            netType = -1;
        } else {
            String typeName = networkInfo.getTypeName();
            // Any type name other than WIFI or MOBILE, such as ETHERNET, leaves the result at -1,
            // the same as no connection.
            if (typeName.equalsIgnoreCase("WIFI")) {
                netType = 0;
            } else if (typeName.equalsIgnoreCase("MOBILE")) {
                boolean lte = isLteNetwork(context);
                netType = lte ? NETWORK_MOBILE_4G : NETWORK_MOBILE_OTHER;
            }
        }
        return netType;
    }

    private static boolean isLteNetwork(Context _context) {
        TelephonyManager telephonyManager;
        telephonyManager = (TelephonyManager) _context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int mnetworkType = telephonyManager.getNetworkType();
        return mnetworkType == TelephonyManager.NETWORK_TYPE_LTE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BaseBundle b = intent.getExtras();
        StringBuilder info = new StringBuilder();
        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                // Each extra is appended as {key:K, value:V} with no separator between entries.
                // Other actions leave info empty, but the network type is still recomputed below.
                for (String key : b.keySet()) {
                    if (key.equals(WifiManager.EXTRA_WIFI_STATE)) {
                        info.append("{" + "key:" + key + ", value:"
                                + b.getInt(key) + "}");
                    } else {
                        info.append("{" + "key:" + key + ", value:"
                                + b.get(key) + "}");
                    }
                }
                break;
        }
        // Reads the type through the application context, and stores it in networkType before
        // notifying so the listener can also read the static field.
        networkType = getNetworkType2(App.getInstance());
        if (null != listener) {
            listener.onNetWorkListener(networkType, info.toString());
        }
    }

    public static interface NetWorkListener {
        void onNetWorkListener(int type, String info);
    }
}
