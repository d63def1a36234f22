/*
 * Reads network state from ConnectivityManager. getNetWorkState and isConnected look only at the
 * active network, while isNetworkAvailable scans every network the service lists, so the two
 * checks look at different things.
 */
package com.bytedance.live.sdk.player.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state helpers.
 */
public class NetUtil {

    /**
     * The three states a NetEvent is told about.
     */
    public enum NetType {
        NETWORK_NONE,
        NETWORK_MOBILE,
        NETWORK_WIFI
    }

    /**
     * The type of the active connected network: Wi-Fi, mobile data (any other type counts as
     * mobile) or none.
     */
    public static NetType getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or one not yet connected all count as none.
        if (info == null || !info.isConnected()) {
            return NetType.NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.NETWORK_WIFI : NetType.NETWORK_MOBILE;
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected(Context context) {
        return getNetWorkState(context) != NetType.NETWORK_NONE;
    }

    /**
     * True when any known network is connected (as AbstractRoomServer.isNetworkAvailable).
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] infos = cm == null ? null : cm.getAllNetworkInfo();
        if (infos == null) {
            return false;
        }
        // Returns at the first connected entry; an empty array gives false.
        for (NetworkInfo info : infos) {
            if (info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
}
