/*
 * Forwards connectivity broadcasts to one NetEvent listener with the state read through NetUtil.
 */
package com.bytedance.live.sdk.player.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Registered for CONNECTIVITY_ACTION; tells the NetEvent the new network type.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetEvent mNetEvent;

    public void setNetEvent(NetEvent netEvent) {
        mNetEvent = netEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and broadcasts arriving before setNetEvent, are dropped.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && mNetEvent != null) {
            mNetEvent.onNetChange(NetUtil.getNetWorkState(context));
        }
    }
}
