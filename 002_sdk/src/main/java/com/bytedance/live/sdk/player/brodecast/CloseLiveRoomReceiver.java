/*
 * Forwards a broadcast carrying the close-live-room action to the registered listener as a forced
 * close, and ignores broadcasts with any other action.
 */
package com.bytedance.live.sdk.player.brodecast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播用于关闭直播间
 */
public class CloseLiveRoomReceiver extends BroadcastReceiver {
    public static final String ActionCloseLiveRoom = "ByteLive_CloseLiveRoom";

    public interface CloseLiveRoomListener{
        void onForceClose();
    }

    CloseLiveRoomListener closeLiveRoomListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action =intent.getAction();
        if (ActionCloseLiveRoom.equals(action)){
            // With no listener set, a matching broadcast is dropped silently.
            if (closeLiveRoomListener != null) closeLiveRoomListener.onForceClose();
        }
    }

    public void setCloseLiveRoomListener(CloseLiveRoomListener listener){
        this.closeLiveRoomListener = listener;
    }
}
