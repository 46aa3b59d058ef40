/*
 * Turns the answers of the telephony, connectivity and wifi system services into display strings.
 * Each has a fixed fallback when a service or value is missing. getNetworkType and getNetworkState
 * share active(), so both judge the same network.
 */
package com.syvodor.s8j7z.i0e.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * The device's network as Android reports it: operator, connection type, wifi and state.
 */
public class NetworkInfo {

    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null || name.isEmpty() ? "未知" : name;
    }

    /**
     * Null when the service is absent or no network is active. Both callers treat null as not
     * connected.
     */
    private static android.net.NetworkInfo active(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static String getNetworkType(Context context) {
        android.net.NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) return "无网络";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // The mobile case appends the subtype name, for example "移动网络 LTE".
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "移动网络 " + info.getSubtypeName();
        // Any other connected type shows Android's own type name.
        return info.getTypeName();
    }

    public static String getWifiConnection(Context context) {
        // The wifi service is looked up from the application context rather than the passed one.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // A network id of -1 means no wifi network is joined. The SSID is returned exactly as
        // Android gives it, often wrapped in quotes.
        return info == null || info.getNetworkId() == -1 ? "未连接" : info.getSSID();
    }

    public static String getNetworkState(Context context) {
        android.net.NetworkInfo info = active(context);
        return info != null && info.isConnected() ? "已连接" : "未连接";
    }
}
